package rogo.iot.module.platform.ble.callback;

/**
 * Receiver of BLE connection events.
 */
public interface IoTBleConnectionCallback {
}
