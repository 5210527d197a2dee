package rogo.iot.module.platform.service.device;

import rogo.iot.module.platform.callback.RequestCliDeviceCallback;
import rogo.iot.module.platform.callback.SuccessRequestCallback;
import rogo.iot.module.platform.entity.IoTAccessoryUsbDevice;

/**
 * Events raised by IoTServiceDev towards its owner; onServiceInitStatus receives the reporting
 * instance.
 */
public interface IoTServiceDevCallback {
    /* Process service development status */
    void onServiceInitStatus(IoTServiceDev serviceDev, boolean isSuccess);

    /* Process floating device */
    void onServiceUnauthorizationStarted(String sDev, String sRadioMac);

    /* Process authenticated with defined code */
    void onServiceAuthorizationStarted(String sDev, String sId, String sCode);

    /* Process connected usb device */
    void onAccessoryUsbDevice(IoTAccessoryUsbDevice accessoryInfo, boolean isPlugged);

    /* Process received state */
    void onStateChange(int eid, int[] values, boolean direction, boolean sensor);

    /* Process notify request */
    void onCliNotify(byte[] bytes);

    /* Handle cloud request */
    void handleCloudConfig(final String target, String json, SuccessRequestCallback handler);

    /* Handle async request for device from own cli handler */
    void handleCliRequest(byte[] bytes, RequestCliDeviceCallback handler);
}
