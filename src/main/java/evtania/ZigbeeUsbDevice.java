/*
 * Describes a USB accessory with one radio network proxy on port 0 that carries Telink Zigbee
 * messages at 115200 baud over a USB CDC connection. The Zigbee channels in the dual and
 * Zigbee-mesh accessories use UART instead.
 */
package evtania;

import rogo.iot.module.platform.IoTUsbManager;
import rogo.iot.module.platform.entity.IoTAccessoryUsbDevice;
import rogo.iot.module.platform.entity.IoTRadioNwkProxy;
import rogo.iot.module.platform.entity.IoTRadioNwkProxyUsb;
import rogo.iot.module.platform.entity.IoTUsbInfo;

public class ZigbeeUsbDevice extends IoTAccessoryUsbDevice {
	public ZigbeeUsbDevice(IoTUsbInfo usbInfo) {
		super();
		setUsbInfo(usbInfo);

		setProductId("PLRGUBZB010101");

		// Zigbee
		IoTRadioNwkProxyUsb radioNwkProxyZigbeeUsb = new IoTRadioNwkProxyUsb();
		radioNwkProxyZigbeeUsb.setConnectType(IoTUsbManager.ConnectType.USB_CDC);
		radioNwkProxyZigbeeUsb.setBaudRate(115200);
		radioNwkProxyZigbeeUsb.setPort(0);
		radioNwkProxyZigbeeUsb.setRadioNwkType(3);
		radioNwkProxyZigbeeUsb.setRadioProxyMsgType(IoTRadioNwkProxy.RadioProxyMsgType.TELINK_ZIGBEE);

		setRadioNwkProxyUsbs(new IoTRadioNwkProxyUsb[]{
				radioNwkProxyZigbeeUsb
		});
	}
}
