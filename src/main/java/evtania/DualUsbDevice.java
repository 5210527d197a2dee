/*
 * Describes a USB accessory that carries two radio network proxies over UART at 115200 baud, one
 * for Telink Zigbee messages and one for Telink Mesh messages, and hands both to the accessory
 * base class. The isSwap flag exchanges their ports: false puts Zigbee on port 0 and Mesh on port
 * 1, and true reverses them.
 */
package evtania;

import rogo.iot.module.platform.IoTUsbManager;
import rogo.iot.module.platform.entity.IoTAccessoryUsbDevice;
import rogo.iot.module.platform.entity.IoTRadioNwkProxy;
import rogo.iot.module.platform.entity.IoTRadioNwkProxyUsb;
import rogo.iot.module.platform.entity.IoTUsbInfo;

public class DualUsbDevice extends IoTAccessoryUsbDevice {
	public DualUsbDevice(IoTUsbInfo usbInfo, boolean isSwap) {
		super();
		setUsbInfo(usbInfo);

		setProductId("PLRGUBZBBM010101");

		// Zigbee
		IoTRadioNwkProxyUsb radioNwkProxyZigbeeUsb = new IoTRadioNwkProxyUsb();
		radioNwkProxyZigbeeUsb.setConnectType(IoTUsbManager.ConnectType.USB_UART);
		radioNwkProxyZigbeeUsb.setRadioProxyMsgType(IoTRadioNwkProxy.RadioProxyMsgType.TELINK_ZIGBEE);
		radioNwkProxyZigbeeUsb.setBaudRate(115200);
		radioNwkProxyZigbeeUsb.setPort(isSwap ? 1 : 0);
		radioNwkProxyZigbeeUsb.setRadioNwkType(3);

		// Mesh
		IoTRadioNwkProxyUsb radioNwkProxyMeshUsb = new IoTRadioNwkProxyUsb();
		radioNwkProxyMeshUsb.setConnectType(IoTUsbManager.ConnectType.USB_UART);
		radioNwkProxyMeshUsb.setRadioProxyMsgType(IoTRadioNwkProxy.RadioProxyMsgType.TELINK_MESH);
		radioNwkProxyMeshUsb.setBaudRate(115200);
		radioNwkProxyMeshUsb.setPort(isSwap ? 0 : 1);
		radioNwkProxyMeshUsb.setRadioNwkType(1);

		// Zigbee stays first in the array whichever way the ports are swapped.
		setRadioNwkProxyUsbs(new IoTRadioNwkProxyUsb[]{
				radioNwkProxyZigbeeUsb, radioNwkProxyMeshUsb
		});
	}
}
