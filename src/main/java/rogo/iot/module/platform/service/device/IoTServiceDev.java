package rogo.iot.module.platform.service.device;

import rogo.iot.module.platform.callback.RequestCliDeviceCallback;
import rogo.iot.module.platform.callback.SuccessStatus;
import rogo.iot.module.platform.define.IoTDeviceConfiguration;
import rogo.iot.module.platform.feature.IoTFeature;

/**
 * Generic variant of the device service; unlike IoTServiceDevice its configuration is per instance
 * and final.
 */
public abstract class IoTServiceDev<E extends IoTDeviceConfiguration, C extends IoTServiceDevCallback> {
    /* Static instance */
    public static IoTServiceDev serviceDev;
    /* Device common properties */
    private final E deviceConfiguration;
    /* Callback */
    protected C serviceDeviceHandler;

    /**
     * The newest instance replaces the static serviceDev; earlier instances stay usable through
     * their own references.
     */
    public IoTServiceDev(E deviceConfiguration, C serviceDeviceHandler) {
        this.deviceConfiguration = deviceConfiguration;
        this.serviceDeviceHandler = serviceDeviceHandler;
        // Published from the constructor, before any subclass fields are initialised.
        IoTServiceDev.serviceDev = this;
    }

    /* Get service device handler */
    public C getServiceHandler() {
        return serviceDeviceHandler;
    }

    /* Get instance of IoT service device */
    public synchronized static IoTServiceDev getServiceDev() {
        return serviceDev;
    }

    /* Device common properties */
    public E getDeviceConfiguration() {
        return deviceConfiguration;
    }

    /* Get radio MAC of device */
    public String getDevMac() {
        // Delegates to this instance's configuration, which must not be null.
        return deviceConfiguration.getMacAddress();
    }

    /* Get device ID */
    public abstract String getDevId();

    /* Get device EID */
    public abstract int getDevEid();

    /* Start states access periodically */
    public abstract void startServiceDevModeConfig();

    /* Start service */
    public abstract void startServiceDev(SuccessStatus handler);

    /* Start special service with extended properties */
    public abstract int startServiceDev(String devId, String devVer, String devName, int devType, int devSubType,
                                        String devModel, String devHash, String devKey, String extId, String extKey,
                                        String[] netIds, String[] eids, int productId, SuccessStatus handler);

    /* Register features from service */
    public abstract void registerFeatureHandler(IoTFeature compatibilityHandler);

    /* Register extended features */
    public abstract void registerFeatureSupports(int[] supportFeatureTypes);

    /* Turn ON or turn OFF for a specify device */
    public abstract void controlDevice(int eid, int cmd, int[] values, int[] types);

    /* Turn ON or turn OFF for a specify group */
    public abstract void controlGroup(int groupId, int[] types, int cmd);

    /* Turn ON or turn OFF for all devices */
    public abstract void controlLocation(int[] types, int cmd);

    /* Notify smarts activated */
    public abstract void activeSmart(int eid, int[] types, int[] ids);

    /* Process CLI request for specific device */
    public abstract boolean runCliCommand(byte[] data);

    /* Process CLI command by asynchronize way */
    public abstract void runCliCommand(byte[] data, RequestCliDeviceCallback handler);

    /* Request log for sensor */
    public abstract byte[] getSensorDeviceLog(int eid, int type, int startTime, int endTime, int idx);

    /* Notify state of the device */
    public abstract void updateDeviceState(int eid, int type, int[] values, boolean isChanged, boolean isSensor);

    /* Set device element setting */
    public abstract boolean updateDevElmSetting(int eid, int epId, int[] data);

    /* Sign out */
    public abstract void signOut();

}
