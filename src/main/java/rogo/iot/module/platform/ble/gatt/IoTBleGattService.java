package rogo.iot.module.platform.ble.gatt;

/**
 * A GATT service of a connected BLE device.
 */
public class IoTBleGattService {
}
