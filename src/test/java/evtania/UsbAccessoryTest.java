/*
 * Checks each evtania accessory's product id, its shared USB device and, proxy by proxy, its
 * message type, connect type, port, baud rate and network type.
 */
package evtania;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

import rogo.iot.module.platform.IoTUsbManager.ConnectType;
import rogo.iot.module.platform.entity.IoTAccessoryUsbDevice;
import rogo.iot.module.platform.entity.IoTRadioNwkProxy.RadioProxyMsgType;
import rogo.iot.module.platform.entity.IoTRadioNwkProxyUsb;
import rogo.iot.module.platform.entity.IoTUsbInfo;

public class UsbAccessoryTest {
	/**
	 * Checked with assertSame, so each accessory must keep the exact reference it was given.
	 */
	private final IoTUsbInfo usbInfo = new IoTUsbInfo();

	/**
	 * proxies is a flat list with five values per proxy, in the order message type, connect type,
	 * port, baud rate, network type. For example, two proxies take 10 values.
	 */
	private void assertAccessory(IoTAccessoryUsbDevice device, String productId, Object... proxies) {
		assertSame(usbInfo, device.getUsbInfo());
		assertEquals(productId, device.getProductId());
		IoTRadioNwkProxyUsb[] proxyUsbs = device.getRadioNwkProxyUsbs();
		// The expected proxy count is the value count divided by five: 10 values give 2 proxies.
		assertEquals(proxies.length / 5, proxyUsbs.length);
		for (int i = 0; i < proxyUsbs.length; i++) {
			Object[] actual = {proxyUsbs[i].getRadioProxyMsgType(), proxyUsbs[i].getConnectType(),
					proxyUsbs[i].getPort(), proxyUsbs[i].getBaudRate(), proxyUsbs[i].getRadioNwkType()};
			for (int j = 0; j < 5; j++) {
				// Value j of proxy i sits at i × 5 + j. For example, the second proxy's port (i =
				// 1, j = 2) is at index 7.
				assertEquals(proxies[i * 5 + j], actual[j]);
			}
		}
	}

	@Test
	public void accessoriesDescribeTheirRadioProxies() {
		// The Zigbee and Mesh accessories share a product id. They differ in connect type (CDC or
		// peripheral), in message type and in network type (3 or 1).
		assertAccessory(new ZigbeeUsbDevice(usbInfo), "PLRGUBZB010101",
				RadioProxyMsgType.TELINK_ZIGBEE, ConnectType.USB_CDC, 0, 115200, 3);
		assertAccessory(new MeshUsbDevice(usbInfo), "PLRGUBZB010101",
				RadioProxyMsgType.TELINK_MESH, ConnectType.USB_PERIPHERAL, 0, 115200, 1);
		// The combined Zigbee-Mesh accessory has a single proxy on UART, with Zigbee's network
		// type 3.
		assertAccessory(new ZigbeeMeshUsbDevice(usbInfo), "RGUBZBBM010101",
				RadioProxyMsgType.TELINK_ZIGBEE_MESH, ConnectType.USB_UART, 0, 115200, 3);
		// Swapping exchanges the ports; the order stays Zigbee, then Mesh.
		assertAccessory(new DualUsbDevice(usbInfo, false), "PLRGUBZBBM010101",
				RadioProxyMsgType.TELINK_ZIGBEE, ConnectType.USB_UART, 0, 115200, 3,
				RadioProxyMsgType.TELINK_MESH, ConnectType.USB_UART, 1, 115200, 1);
		assertAccessory(new DualUsbDevice(usbInfo, true), "PLRGUBZBBM010101",
				RadioProxyMsgType.TELINK_ZIGBEE, ConnectType.USB_UART, 1, 115200, 3,
				RadioProxyMsgType.TELINK_MESH, ConnectType.USB_UART, 0, 115200, 1);
	}
}
