package standin;

import evtania.PlatformBleScanManager;
import rogo.iot.module.platform.ble.callback.IoTBleScanCallback;

/**
 * Stand-in for the calling app's BLE radio (hardware this machine lacks): a simulated radio that
 * starts and stops, and while it scans hands each advertisement the caller gives it to the
 * callback it was started with.
 */
public class StandInBleScanManager extends PlatformBleScanManager {
	/* Callback of the running scan; null while the radio is off */
	public IoTBleScanCallback radioCallback;
	public int starts;

	@Override
	protected void startScanInternal(IoTBleScanCallback callback) {
		radioCallback = callback;
		starts++;
	}

	@Override
	protected void stopScanInternal() {
		radioCallback = null;
	}

	/* The radio receives one advertisement */
	public void advertise(String address, String name, int rssi, byte[] data) {
		if (radioCallback != null) {
			radioCallback.onBleDeviceFound(address, name, rssi, data);
		}
	}
}
