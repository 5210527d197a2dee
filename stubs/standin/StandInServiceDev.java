/*
 * Concrete subclass whose constructor passes the configuration and callback straight to
 * IoTServiceDev. The static registration that DeviceServiceTest checks happens there.
 */
package standin;

import rogo.iot.module.platform.callback.RequestCliDeviceCallback;
import rogo.iot.module.platform.callback.SuccessStatus;
import rogo.iot.module.platform.define.IoTDeviceConfiguration;
import rogo.iot.module.platform.feature.IoTFeature;
import rogo.iot.module.platform.service.device.IoTServiceDev;
import rogo.iot.module.platform.service.device.IoTServiceDevCallback;

/**
 * Stand-in for the platform's generic device service, which is not part of this library: every
 * abstract method does nothing and returns a default, so the base class's own code can run.
 */
public class StandInServiceDev extends IoTServiceDev<IoTDeviceConfiguration, IoTServiceDevCallback> {
	public StandInServiceDev(IoTDeviceConfiguration deviceConfiguration, IoTServiceDevCallback serviceDeviceHandler) {
		super(deviceConfiguration, serviceDeviceHandler);
	}

	@Override
	public String getDevId() {
		return null;
	}

	@Override
	public int getDevEid() {
		return 0;
	}

	@Override
	public void startServiceDevModeConfig() {
	}

	@Override
	public void startServiceDev(SuccessStatus handler) {
	}

	@Override
	public int startServiceDev(String devId, String devVer, String devName, int devType, int devSubType,
			String devModel, String devHash, String devKey, String extId, String extKey, String[] netIds,
			String[] eids, int productId, SuccessStatus handler) {
		return 0;
	}

	@Override
	public void registerFeatureHandler(IoTFeature compatibilityHandler) {
	}

	@Override
	public void registerFeatureSupports(int[] supportFeatureTypes) {
	}

	@Override
	public void controlDevice(int eid, int cmd, int[] values, int[] types) {
	}

	@Override
	public void controlGroup(int groupId, int[] types, int cmd) {
	}

	@Override
	public void controlLocation(int[] types, int cmd) {
	}

	@Override
	public void activeSmart(int eid, int[] types, int[] ids) {
	}

	@Override
	public boolean runCliCommand(byte[] data) {
		return false;
	}

	@Override
	public void runCliCommand(byte[] data, RequestCliDeviceCallback handler) {
	}

	@Override
	public byte[] getSensorDeviceLog(int eid, int type, int startTime, int endTime, int idx) {
		return null;
	}

	@Override
	public void updateDeviceState(int eid, int type, int[] values, boolean isChanged, boolean isSensor) {
	}

	@Override
	public boolean updateDevElmSetting(int eid, int epId, int[] data) {
		return false;
	}

	@Override
	public void signOut() {
	}
}
