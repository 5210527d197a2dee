/*
 * Checks USB permission, then opens a CDC data channel through the platform USB manager and
 * attaches an incoming-data callback. It wraps the channel in the stub BLE handlers, marks itself
 * ready and reports the outcome through a success-or-failure callback.
 */
package evtania;

import rogo.iot.module.platform.IoTDataInOutHandler;
import rogo.iot.module.platform.IoTUsbManager;
import rogo.iot.module.platform.ble.handler.IoTBleConnectionHandler;
import rogo.iot.module.platform.ble.handler.IoTBleScanHandler;
import rogo.iot.module.platform.callback.SuccessRequestCallback;
import rogo.iot.module.platform.entity.IoTUsbInfo;

/**
 * Holds one USB data channel and builds the BLE handlers on top of it; both handler getters
 * return null until the first successful connect.
 */
public class UsbExternalManager {
	private final IoTUsbManager usbManager;
	private IoTDataInOutHandler dataInOutHandler;

	private IoTDataInOutHandler.IoTDataInOutCallback dataInOutCallback = new IoTDataInOutHandler.IoTDataInOutCallback() {
		@Override
		public void onDataReceived(byte[] data) {
			synchronized (lock) {
			}
		}
	};
	private StubBleConnectionHandler bleConnectionHandler;
	private StubBleScanHandler bleScanHandler;

	private boolean ready = false;
	private Object lock = new Object();
	private byte[] buffer = new byte[256];
	private int index;

	public UsbExternalManager(IoTUsbManager mIoTUsbManager) {
		this.usbManager = mIoTUsbManager;
	}

	public IoTBleScanHandler getBleScanHandler() {
		return bleScanHandler;
	}

	public IoTBleConnectionHandler getBleConnectionHandler() {
		return bleConnectionHandler;
	}

	public void connectUsb(IoTUsbInfo usbInfo, SuccessRequestCallback successRequestCallback) {
		// With no manager the method returns without calling either callback method, so the caller
		// is never told the result.
		if (usbManager == null) {
			return;
		}
		boolean isDirectPermission = usbManager.isPermissionGranted(usbInfo, true);
		if (isDirectPermission) {
			// Any earlier channel is disconnected before a new one is opened, so only one channel
			// is held at a time.
			if (dataInOutHandler != null) {
				dataInOutHandler.disconnect(null);
			}
			this.dataInOutHandler = usbManager.getUsbDataInOutHandler(usbInfo, IoTUsbManager.ConnectType.USB_CDC, 0, 110052);
			// successRequestCallback is called on every path past the manager check, so it must
			// not be null. On failure, the earlier handlers and the ready flag stay as they were.
			if (dataInOutHandler != null) {
				dataInOutHandler.setDataInOutCallback(dataInOutCallback);
				this.bleConnectionHandler = new StubBleConnectionHandler(this.dataInOutHandler);
				this.bleScanHandler = new StubBleScanHandler(this.dataInOutHandler);
				ready = true;
				successRequestCallback.onSuccess();
			} else {
				successRequestCallback.onFailure(-1, "Open usb in out data handler failure");
			}
		} else {
			successRequestCallback.onFailure(-1, "Require usb permission");
		}
	}

	/**
	 * This clears only the flag. The open channel and both handlers stay in place until the next
	 * connectUsb.
	 */
	public void reset() {
		ready = false;
	}

	public boolean isReady() {
		return ready;
	}
}
