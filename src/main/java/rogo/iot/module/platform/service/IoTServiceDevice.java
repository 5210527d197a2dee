package rogo.iot.module.platform.service;

import java.util.ArrayList;

import rogo.iot.module.platform.IoTCliHandler;
import rogo.iot.module.platform.callback.RequestCliDeviceCallback;
import rogo.iot.module.platform.callback.SuccessRequestCallback;
import rogo.iot.module.platform.callback.SuccessStatus;
import rogo.iot.module.platform.define.IoTDeviceConfiguration;
import rogo.iot.module.platform.entity.IoTAccessoryUsbDevice;
import rogo.iot.module.platform.entity.IoTDeviceSpecs;
import rogo.iot.module.platform.feature.IoTFeature;

/**
 * Base for the device service; the last constructed or set instance is kept statically so static
 * callers and the CLI handler reach it.
 */
public abstract class IoTServiceDevice<C extends IoTServiceDevice.IoTServiceDeviceCallback> {
    /* Self instance for static */
    public static IoTServiceDevice devIoT;
    /* Device common properties */
    protected static IoTDeviceConfiguration deviceConfiguration;
    /* Callback */
    protected C serviceDeviceHandler;

    /**
     * Construction has global side effects: the configuration is static and shared by every
     * instance, and this instance replaces the static one.
     */
    public IoTServiceDevice(IoTDeviceConfiguration deviceConfiguration, C serviceDeviceHandler) {
        // Static field, so a second instance overwrites the configuration seen by the first one
        // too.
        IoTServiceDevice.deviceConfiguration = deviceConfiguration;
        this.serviceDeviceHandler = serviceDeviceHandler;
        // Published before a subclass constructor finishes, so the CLI handler can see a partly
        // built object.
        IoTServiceDevice.devIoT = this;
        // Keeps the CLI handler pointed at the same instance as devIoT; both must change together.
        IoTCliHandler.setModuleDevIoT(devIoT);
    }

    /* Get service device handler */
    public C getServiceHandler() {
        return serviceDeviceHandler;
    }

    /* Get instance of IoT service device */
    public synchronized static IoTServiceDevice getDevIoT() {
        return devIoT;
    }

    /* Set static instance for receiving broadcast and callback */
    public static void setDevIoT(IoTServiceDevice devIoT) {
        // Only this static setter is synchronized-free, while the getter is synchronized; reads
        // and writes do not share one lock.
        IoTServiceDevice.devIoT = devIoT;
        // Same pairing as in the constructor: the CLI handler must follow every change of devIoT.
        IoTCliHandler.setModuleDevIoT(devIoT);
    }

    /* Set app service for unauthorized device */
    public abstract void setDeviceApp(IoTServiceDeviceApp deviceApp);

    /* Get radio MAC of device */
    public String getLocalDevMac() {
        // Reads the shared static configuration, so it reflects the most recently constructed
        // instance.
        return deviceConfiguration.getMacAddress();
    }

    public IoTDeviceConfiguration getDeviceConfiguration() {
        return deviceConfiguration;
    }

    /* Get device ID */
    public abstract String getLocalDevUuid();

    /* Get device EID */
    public abstract int getLocalDevEid();

    /* Get Specs info */
    public abstract IoTDeviceSpecs getDeviceSpecInfo();

    /* Get extended device info */
    public abstract IoTDeviceSpecs getExtDeviceSpecInfo(String sDev);

    /* Check if specs will be updated for new device */
    public abstract void checkDeviceStatus();

    /* Get the status if device connected */
    public abstract boolean hasEidDevice(int eid);

    /* Get the status if device is controlled */
    public abstract boolean isManageDevice(String dev);

    /* Get radio MAC for extended devices */
    public abstract String getDeviceMacExt(int eid);

    /* Get UUID for extended devices */
    public abstract String getDeviceUuidExt(int eid);

    /* Get EID for extended devices */
    public abstract int getDeviceEidExt(int idx);

    /* Start states access periodically */
    public abstract void startServiceModeConfig();

    /* Start service */
    public abstract void startService();

    /**
     * Starts with explicit gateway and network identity; netId and rfMac are arrays passed through
     * unchanged to the implementation.
     */
    public abstract int startService(String devMac, String devName, String devVer, int devType, String gwId, String gwName,
                                     String gwMac, String gwKey, String[] netId, String[] rfMac, SuccessStatus handler);

    /* Register extended features */
    public abstract void registerFeature(IoTFeature feature);

    /* Notify device connected */
    public abstract void onExtDeviceAdded(String dev, String mac, int eid, boolean flag);

    /* Notify smarts activated */
    public abstract void activeSmart(int eid, int[] smartTypes, int[] smartIds);

    /* Notify smart schedules */
    public abstract void unloadSmartSchedule(String dev, int eid);

    /* Process CLI request for specific device */
    public abstract boolean runCliCommand(byte[] data);

    /* Process CLI command by asynchronize way */
    public abstract void runCliCommand(byte[] data, RequestCliDeviceCallback handler);

    /* Turn on/off device */
    public abstract void controlDevice(int eid, int cmd, int[] values, int[] types);

    /* Turn on/off group */
    public abstract void controlGroup(int cmds, int[] ids, int level);

    /* Turn on/off for all */
    public abstract void controlLocation(int[] types, int cmd);

    /* Request log for sensor */
    public abstract byte[] getSensorDeviceLog(int eid, int seconds, int time, int sTime, int eTime);

    /* Notify new device state */
    public abstract void updateDeviceState(int eid, int timestamp, int command, int[] values, boolean isChanged, boolean isUpdateProfile);

    /**
     * Overload without a timestamp argument.
     */
    public abstract void updateDeviceState(int eid, int command, int[] values, boolean isChanged, boolean isUpdateProfile);

    /* Set device element setting */
    public abstract boolean updateDevElmSetting(int eid, int epId, int[] data);

    /* Get device element setting */
    public abstract ArrayList<int[]> getDevElmSetting(int eid, int eType);

    /* Send network command */
    public abstract void sendNwkCmd(int eid, int domain, int subId, byte[] data);

    /**
     * Overload addressing by an index instead of domain and sub-id.
     */
    public abstract void sendNwkCmd(int eid, int idx, byte[] data);

    /* Request to switch the network */
    public abstract void setRadioNwkChannel(final int panId, final int gwId, SuccessStatus handler);

    /* Sign out service */
    public abstract void signOut();

    /* Service handler callback */
    public interface IoTServiceDeviceCallback {
        /* Process service status */
        void onServiceInitStatus(IoTServiceDevice iotServiceDevice, boolean isSuccess);

        /* Process service request */
		void handleRequestCloudConfig(String path, String prop, SuccessRequestCallback callback);

        /* Process unauthorized device for network */
        void onServiceUnauthorizationStarted(String id, String mac);

        /* Process authorized device for network */
		void onServiceAuthorizationStarted(String id, String mac, String key);

        /* Process stopped state for service */
        void onServiceStop();

        /* Request to plug/unplug device */
        void onAccessoryUsbDevice(IoTAccessoryUsbDevice accessDevice, boolean isConnected);

        /* Process device state */
        void onStateChange(int id, int[] values, boolean isSensor, boolean isChanged);

        /* Process notify request */
        void onCliNotify(byte[] bytes);

        /* Process local CLI handler */
        void onCliRequest(byte[] data, RequestCliDeviceCallback handler);
    }
}
