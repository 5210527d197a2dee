/*
 * Adds to a radio proxy the USB settings needed to open its channel: connect type, port and baud
 * rate. Together with the device, these are the arguments IoTUsbManager.getUsbDataInOutHandler
 * takes.
 */
package rogo.iot.module.platform.entity;

import rogo.iot.module.platform.IoTUsbManager;

/**
 * A radio proxy reached over USB: connect type, port and baud rate.
 */
public class IoTRadioNwkProxyUsb extends IoTRadioNwkProxy {
    private IoTUsbManager.ConnectType connectType;
    private int baudRate;
    /**
     * Index of the port on the accessory. The single-radio accessories use 0, and DualUsbDevice
     * uses 0 and 1.
     */
    private int port;

    public IoTUsbManager.ConnectType getConnectType() {
        return connectType;
    }

    public void setConnectType(IoTUsbManager.ConnectType connectType) {
        this.connectType = connectType;
    }

    public int getBaudRate() {
        return baudRate;
    }

    public void setBaudRate(int baudRate) {
        this.baudRate = baudRate;
    }

    public int getPort() {
        return port;
    }

    public void setPort(int port) {
        this.port = port;
    }
}
