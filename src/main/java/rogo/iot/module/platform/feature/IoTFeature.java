package rogo.iot.module.platform.feature;

/**
 * An extended feature of the device service.
 */
public interface IoTFeature {
}
