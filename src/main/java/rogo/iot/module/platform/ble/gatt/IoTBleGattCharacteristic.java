package rogo.iot.module.platform.ble.gatt;

/**
 * A GATT characteristic of a connected BLE device.
 */
public class IoTBleGattCharacteristic {
}
