package rogo.iot.module.platform.entity;

/**
 * A USB device attached to the gateway.
 */
public class IoTUsbInfo {
}
