package standin;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import rogo.iot.module.platform.IoTDataInOutHandler;
import rogo.iot.module.platform.IoTUsbManager;
import rogo.iot.module.platform.callback.SuccessRequestCallback;
import rogo.iot.module.platform.entity.IoTUsbInfo;

/**
 * Stand-in for the USB host that the calling app provides (hardware this machine lacks). Devices
 * are attached and granted permission by the caller; each attached device hands out a data channel
 * that keeps its callback and knows whether it was disconnected.
 */
public class StandInUsbManager implements IoTUsbManager {
	private final Set<IoTUsbInfo> attached = new HashSet<>();
	private final Set<IoTUsbInfo> permitted = new HashSet<>();
	/* Every channel handed out, oldest first */
	public final List<Channel> channels = new ArrayList<>();

	public void attach(IoTUsbInfo usbInfo) {
		attached.add(usbInfo);
	}

	public void grantPermission(IoTUsbInfo usbInfo) {
		permitted.add(usbInfo);
	}

	@Override
	public boolean isPermissionGranted(IoTUsbInfo usbInfo, boolean request) {
		return permitted.contains(usbInfo);
	}

	@Override
	public IoTDataInOutHandler getUsbDataInOutHandler(IoTUsbInfo usbInfo, ConnectType connectType, int port, int baudRate) {
		if (!attached.contains(usbInfo)) {
			return null;
		}
		Channel channel = new Channel(connectType, port, baudRate);
		channels.add(channel);
		return channel;
	}

	/**
	 * One open port of an attached device.
	 */
	public static class Channel implements IoTDataInOutHandler {
		public final ConnectType connectType;
		public final int port;
		public final int baudRate;
		public IoTDataInOutCallback callback;
		public boolean disconnected;

		Channel(ConnectType connectType, int port, int baudRate) {
			this.connectType = connectType;
			this.port = port;
			this.baudRate = baudRate;
		}

		@Override
		public void setDataInOutCallback(IoTDataInOutCallback dataInOutCallback) {
			this.callback = dataInOutCallback;
		}

		@Override
		public void disconnect(SuccessRequestCallback successRequestCallback) {
			disconnected = true;
			if (successRequestCallback != null) {
				successRequestCallback.onSuccess();
			}
		}
	}
}
