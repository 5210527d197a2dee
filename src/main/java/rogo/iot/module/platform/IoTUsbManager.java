package rogo.iot.module.platform;

import rogo.iot.module.platform.entity.IoTUsbInfo;

/**
 * USB host of the gateway: permission for a device and the data channel to one of its ports.
 */
public interface IoTUsbManager {
    /**
     * Each radio proxy names the type its port needs; UsbExternalManager opens USB_CDC on port 0.
     */
    enum ConnectType {
        USB_UART, USB_PERIPHERAL, USB_CDC
    }

    /* Check the permission for the device, asking for it when request is set */
    boolean isPermissionGranted(IoTUsbInfo usbInfo, boolean request);

    /* Open the data channel of a port; null when it cannot be opened */
    IoTDataInOutHandler getUsbDataInOutHandler(IoTUsbInfo usbInfo, ConnectType connectType, int port, int baudRate);
}
