package rogo.iot.module.platform;

import rogo.iot.module.platform.service.IoTServiceDevice;

/**
 * CLI request handler; requests go to the device service kept here.
 */
public class IoTCliHandler {
    /* Device service receiving CLI requests */
    static IoTServiceDevice moduleDevIoT;

    public static void setModuleDevIoT(IoTServiceDevice devIoT) {
        // Only the last service set is kept, and DeviceServiceTest shows that building a device
        // service also replaces it.
        moduleDevIoT = devIoT;
    }
}
