package rogo.iot.module.platform.entity;

/**
 * A BLE device found by a scan.
 */
public class IoTBleDevice {
}
