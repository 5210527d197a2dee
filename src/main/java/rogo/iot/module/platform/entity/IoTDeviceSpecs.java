package rogo.iot.module.platform.entity;

/**
 * Specification info of a device.
 */
public class IoTDeviceSpecs {
}
