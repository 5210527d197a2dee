/*
 * Describes a USB accessory with one radio network proxy on port 0 that carries Telink Mesh
 * messages. It connects as a USB peripheral, where the other accessory classes here use UART or
 * CDC.
 */
package evtania;

import rogo.iot.module.platform.IoTUsbManager;
import rogo.iot.module.platform.entity.IoTAccessoryUsbDevice;
import rogo.iot.module.platform.entity.IoTRadioNwkProxy;
import rogo.iot.module.platform.entity.IoTRadioNwkProxyUsb;
import rogo.iot.module.platform.entity.IoTUsbInfo;

public class MeshUsbDevice extends IoTAccessoryUsbDevice {
	public MeshUsbDevice(IoTUsbInfo usbInfo) {
		super();
		setUsbInfo(usbInfo);

		setProductId("PLRGUBZB010101");

		// Mesh
		IoTRadioNwkProxyUsb radioNwkProxyMeshUsb = new IoTRadioNwkProxyUsb();
		radioNwkProxyMeshUsb.setConnectType(IoTUsbManager.ConnectType.USB_PERIPHERAL);
		radioNwkProxyMeshUsb.setBaudRate(115200);
		radioNwkProxyMeshUsb.setPort(0);
		radioNwkProxyMeshUsb.setRadioNwkType(1);
		radioNwkProxyMeshUsb.setRadioProxyMsgType(IoTRadioNwkProxy.RadioProxyMsgType.TELINK_MESH);

		// The one-element array means the accessory exposes only this channel.
		setRadioNwkProxyUsbs(new IoTRadioNwkProxyUsb[]{
				radioNwkProxyMeshUsb
		});
	}
}
