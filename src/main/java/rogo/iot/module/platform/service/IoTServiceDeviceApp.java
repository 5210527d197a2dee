package rogo.iot.module.platform.service;

import java.util.Collection;

import rogo.iot.module.platform.callback.SuccessStatus;
import rogo.iot.module.platform.deprecated.IDevIoTSyncDataHandler;
import rogo.iot.module.platform.entity.IoTAccessoryUsbDevice;
import rogo.iot.module.platform.entity.ZbPaired;

/**
 * Callbacks from the device service into the hosting app for authorization, local state and paired
 * radio data.
 */
public interface IoTServiceDeviceApp {
    /* Send sharing code to verify the token received */
    void requestAuthenBySharingCode(String dev, String sharingCode, SuccessStatus handler);

    /* Request to set DevIoTSyncDataTaskHandler to sync local data with the connected device */
    void setDevIoTSyncDataHandler(IDevIoTSyncDataHandler dataHandler);

    /* Inform to Application while local device is registered into cloud */
    void onDevIoTStarted(String dev, int eid);

    /* Inform the app about the network of device */
    void onRadioNwkStatus(boolean isState, int gwId, int panId);

    /* Inform to App while a new accessory USB device is plugged */
    void onNewAccessoryUsbDevice(IoTAccessoryUsbDevice accessDevice);

    /* Notify state */
    void onStateChange(int eid, int[] values, boolean flag, boolean hasNotify);

    /* Notify the app for removing local device */
    void onLocalDeviceStopped(String dev, int eid);

    /* Save zigbee paired to cloud */
    void updateZbPairedToCloud(final int idx, final ZbPaired zbPairedInfo, SuccessStatus handler);

    /* Get the list zigbee paired which is local */
    Collection<ZbPaired> getZbPaired(int eid);

    /* Get device which linked with eid */
    int getEidDevice(String dev);

    /* Get ID by MAC address */
    String getDevId(String devMac);

    /* Get model name */
    String getDevLabel(String dev);
}
