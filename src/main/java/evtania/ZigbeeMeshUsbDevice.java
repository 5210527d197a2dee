/*
 * Describes a USB accessory with one radio network proxy on UART port 0 at 115200 baud that
 * carries TELINK_ZIGBEE_MESH messages. It sets the same network type value as the Zigbee channels
 * in the other accessory classes.
 */
package evtania;

import rogo.iot.module.platform.IoTUsbManager;
import rogo.iot.module.platform.entity.IoTAccessoryUsbDevice;
import rogo.iot.module.platform.entity.IoTRadioNwkProxy;
import rogo.iot.module.platform.entity.IoTRadioNwkProxyUsb;
import rogo.iot.module.platform.entity.IoTUsbInfo;

public class ZigbeeMeshUsbDevice extends IoTAccessoryUsbDevice {
	public ZigbeeMeshUsbDevice(IoTUsbInfo usbInfo) {
		super();
		setUsbInfo(usbInfo);

		setProductId("RGUBZBBM010101");

		// Zigbee Mesh
		IoTRadioNwkProxyUsb radioProxyUsb = new IoTRadioNwkProxyUsb();
		radioProxyUsb.setConnectType(IoTUsbManager.ConnectType.USB_UART);
		radioProxyUsb.setBaudRate(115200);
		radioProxyUsb.setPort(0);
		radioProxyUsb.setRadioNwkType(3);
		radioProxyUsb.setRadioProxyMsgType(IoTRadioNwkProxy.RadioProxyMsgType.TELINK_ZIGBEE_MESH);

		setRadioNwkProxyUsbs(new IoTRadioNwkProxyUsb[]{
				radioProxyUsb
		});
	}
}
