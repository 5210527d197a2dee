/*
 * Shares one platform BLE scan among any number of handlers made by factoryScanHandler. Each
 * handler's callback is stored in a map, and a fan-out callback relays scan events to the stored
 * callbacks. The first registration starts the subclass scan and removing the last one stops it.
 * All of these decisions happen under lock.
 */
package evtania;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import rogo.iot.module.platform.ILogR;
import rogo.iot.module.platform.ble.callback.IoTBleScanCallback;
import rogo.iot.module.platform.ble.handler.IoTBleScanHandler;

public abstract class PlatformBleScanManager {
	final String TAG = "PlatformBleScanManagerImpl";
	/**
	 * Each entry is keyed by its handler's random UUID string, so a handler holds at most one
	 * entry and rescanning replaces that entry.
	 */
	private final HashMap<String, IoTBleScanCallback> scanCallbacks = new HashMap<>();
	final Object lock = new Object();
	UsbExternalManager usbWifiBleExternalManager;

	public void setUsbWifiBleExternalManager(UsbExternalManager usbWifiBleExternalManager) {
		this.usbWifiBleExternalManager = usbWifiBleExternalManager;
	}

	/**
	 * Each event reaches every stored callback while lock is held. A callback that adds or removes
	 * a handler from inside would change the map mid-iteration, and HashMap iterators fail fast on
	 * that. onScanStop is not relayed.
	 */
	IoTBleScanCallback scanCallbackInternal = new IoTBleScanCallback() {
		@Override
		public void onBleDeviceFound(String address, String name, int rssi, byte[] regData) {
			synchronized (lock) {
				for (IoTBleScanCallback scanCallback : scanCallbacks.values()) {
					scanCallback.onBleDeviceFound(address, name, rssi, regData);
				}
			}
		}

		@Override
		public void onBleDeviceFound(String macAddress, String deviceName, int deviceRssi, List<UUID> advertisementUuid, Map<String, byte[]> serviceData, Map<Integer, byte[]> manufacturerData) {
			synchronized (lock) {
				for (IoTBleScanCallback scanCallback : scanCallbacks.values()) {
					scanCallback.onBleDeviceFound(macAddress, deviceName, deviceRssi, advertisementUuid, serviceData, manufacturerData);
				}
			}
		}

		@Override
		public void onError(int errCode, String errMsg) {
			synchronized (lock) {
				for (IoTBleScanCallback scanCallback : scanCallbacks.values()) {
					scanCallback.onError(errCode, errMsg);
				}
			}
		}

		@Override
		public void onScanStop() {

		}
	};

	private class ScanHandler implements IoTBleScanHandler {
		private String key;
		private UUID filterUuid;
		private IoTBleScanCallback callback;

		private boolean active = false;

		public ScanHandler() {
			this.key = UUID.randomUUID().toString();
		}

		/**
		 * A callback set before scan() is only stored; it is registered at once only if this
		 * handler is already scanning, through scan(), which starts the platform scan if needed.
		 */
		@Override
		public void addCallback(IoTBleScanCallback scanCallback) {
			this.callback = scanCallback;
			if (active) {
				scan(filterUuid);
			}
		}

		@Override
		public void scan() {
			scan(null);
		}

		@Override
		public void scan(UUID uuid) {
			this.filterUuid = uuid;
			this.active = true;

			synchronized (lock) {
				// The size is read before the put so the platform scan starts only when the map
				// goes from empty to non-empty. The first handler sees 0 then 1 and starts the
				// scan. A second handler sees 1 and only joins. A repeat scan by the same handler
				// replaces its entry.
				int size = scanCallbacks.size();
				if (callback != null) {
					scanCallbacks.put(this.key, this.callback);
				}

				// If callback is still null nothing was registered and no scan is started until
				// addCallback registers one.
				if (size == 0) {
					if (!scanCallbacks.isEmpty()) {
						// start scanning
						startScanInternal(scanCallbackInternal);
					}
				}
			}
			ILogR.D(TAG, "scan", "size", scanCallbacks.size(), "filterUuid", uuid);
		}

		@Override
		public void stop() {
			this.active = false;

			synchronized (lock) {
				scanCallbacks.remove(this.key);
				// This also runs when the map was already empty, for example for a handler that
				// never registered.
				if (scanCallbacks.isEmpty()) {
					// stop scan
					stopScanInternal();
				}
			}

			ILogR.D(TAG, "stop:size", scanCallbacks.size());
		}
	}

	public IoTBleScanHandler factoryScanHandler() {
		return new ScanHandler();
	}

	protected abstract void startScanInternal(IoTBleScanCallback callback);

	protected abstract void stopScanInternal();
}
