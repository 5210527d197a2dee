package evtania;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

import rogo.iot.module.platform.entity.IoTAccessoryUsbDevice;
import rogo.iot.module.platform.entity.IoTRadioNwkProxyUsb;
import rogo.iot.module.platform.entity.IoTUsbInfo;

public class UsbAccessoryTest {
	private static String describe(IoTAccessoryUsbDevice device) {
		StringBuilder s = new StringBuilder(device.getProductId());
		for (IoTRadioNwkProxyUsb proxy : device.getRadioNwkProxyUsbs()) {
			s.append(" | ").append(proxy.getRadioProxyMsgType()).append(' ').append(proxy.getConnectType())
					.append(" port ").append(proxy.getPort()).append(' ').append(proxy.getBaudRate())
					.append(" nwk ").append(proxy.getRadioNwkType());
		}
		return s.toString();
	}

	@Test
	public void accessoriesDescribeTheirRadioProxies() {
		IoTUsbInfo usbInfo = new IoTUsbInfo();
		assertSame(usbInfo, new ZigbeeUsbDevice(usbInfo).getUsbInfo());
		assertEquals("PLRGUBZB010101 | TELINK_ZIGBEE USB_CDC port 0 115200 nwk 3",
				describe(new ZigbeeUsbDevice(usbInfo)));
		assertEquals("PLRGUBZB010101 | TELINK_MESH USB_PERIPHERAL port 0 115200 nwk 1",
				describe(new MeshUsbDevice(usbInfo)));
		assertEquals("RGUBZBBM010101 | TELINK_ZIGBEE_MESH USB_UART port 0 115200 nwk 3",
				describe(new ZigbeeMeshUsbDevice(usbInfo)));
		assertEquals("PLRGUBZBBM010101 | TELINK_ZIGBEE USB_UART port 0 115200 nwk 3"
				+ " | TELINK_MESH USB_UART port 1 115200 nwk 1", describe(new DualUsbDevice(usbInfo, false)));
		assertEquals("PLRGUBZBBM010101 | TELINK_ZIGBEE USB_UART port 1 115200 nwk 3"
				+ " | TELINK_MESH USB_UART port 0 115200 nwk 1", describe(new DualUsbDevice(usbInfo, true)));
	}
}
