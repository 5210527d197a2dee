package rogo.iot.module.platform.entity;

/**
 * A paired Zigbee device.
 */
public class ZbPaired {
}
