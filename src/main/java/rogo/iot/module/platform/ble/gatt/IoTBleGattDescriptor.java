package rogo.iot.module.platform.ble.gatt;

/**
 * A GATT descriptor of a connected BLE device.
 */
public class IoTBleGattDescriptor {
}
