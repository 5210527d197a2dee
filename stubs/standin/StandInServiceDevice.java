/*
 * Concrete subclass whose constructor passes the configuration and callback straight to
 * IoTServiceDevice. The static registration and the shared configuration that DeviceServiceTest
 * and GatewayExample rely on come from there, so getLocalDevMac still returns the configured MAC.
 */
package standin;

import java.util.ArrayList;

import rogo.iot.module.platform.callback.RequestCliDeviceCallback;
import rogo.iot.module.platform.callback.SuccessStatus;
import rogo.iot.module.platform.define.IoTDeviceConfiguration;
import rogo.iot.module.platform.entity.IoTDeviceSpecs;
import rogo.iot.module.platform.feature.IoTFeature;
import rogo.iot.module.platform.service.IoTServiceDevice;
import rogo.iot.module.platform.service.IoTServiceDeviceApp;

/**
 * Stand-in for the platform's device service (cloud, radio networks, CLI), which is not part of
 * this library: every abstract method does nothing and returns a default, so the base class's own
 * code can run.
 */
public class StandInServiceDevice extends IoTServiceDevice<IoTServiceDevice.IoTServiceDeviceCallback> {
	public StandInServiceDevice(IoTDeviceConfiguration deviceConfiguration, IoTServiceDeviceCallback serviceDeviceHandler) {
		super(deviceConfiguration, serviceDeviceHandler);
	}

	@Override
	public void setDeviceApp(IoTServiceDeviceApp deviceApp) {
	}

	@Override
	public String getLocalDevUuid() {
		return null;
	}

	@Override
	public int getLocalDevEid() {
		return 0;
	}

	@Override
	public IoTDeviceSpecs getDeviceSpecInfo() {
		return null;
	}

	@Override
	public IoTDeviceSpecs getExtDeviceSpecInfo(String sDev) {
		return null;
	}

	@Override
	public void checkDeviceStatus() {
	}

	@Override
	public boolean hasEidDevice(int eid) {
		return false;
	}

	@Override
	public boolean isManageDevice(String dev) {
		return false;
	}

	@Override
	public String getDeviceMacExt(int eid) {
		return null;
	}

	@Override
	public String getDeviceUuidExt(int eid) {
		return null;
	}

	@Override
	public int getDeviceEidExt(int idx) {
		return 0;
	}

	@Override
	public void startServiceModeConfig() {
	}

	@Override
	public void startService() {
	}

	@Override
	public int startService(String devMac, String devName, String devVer, int devType, String gwId, String gwName,
			String gwMac, String gwKey, String[] netId, String[] rfMac, SuccessStatus handler) {
		return 0;
	}

	@Override
	public void registerFeature(IoTFeature feature) {
	}

	@Override
	public void onExtDeviceAdded(String dev, String mac, int eid, boolean flag) {
	}

	@Override
	public void activeSmart(int eid, int[] smartTypes, int[] smartIds) {
	}

	@Override
	public void unloadSmartSchedule(String dev, int eid) {
	}

	@Override
	public boolean runCliCommand(byte[] data) {
		return false;
	}

	@Override
	public void runCliCommand(byte[] data, RequestCliDeviceCallback handler) {
	}

	@Override
	public void controlDevice(int eid, int cmd, int[] values, int[] types) {
	}

	@Override
	public void controlGroup(int cmds, int[] ids, int level) {
	}

	@Override
	public void controlLocation(int[] types, int cmd) {
	}

	@Override
	public byte[] getSensorDeviceLog(int eid, int seconds, int time, int sTime, int eTime) {
		return null;
	}

	@Override
	public void updateDeviceState(int eid, int timestamp, int command, int[] values, boolean isChanged,
			boolean isUpdateProfile) {
	}

	@Override
	public void updateDeviceState(int eid, int command, int[] values, boolean isChanged, boolean isUpdateProfile) {
	}

	@Override
	public boolean updateDevElmSetting(int eid, int epId, int[] data) {
		return false;
	}

	@Override
	public ArrayList<int[]> getDevElmSetting(int eid, int eType) {
		return null;
	}

	@Override
	public void sendNwkCmd(int eid, int domain, int subId, byte[] data) {
	}

	@Override
	public void sendNwkCmd(int eid, int idx, byte[] data) {
	}

	@Override
	public void setRadioNwkChannel(int panId, int gwId, SuccessStatus handler) {
	}

	@Override
	public void signOut() {
	}
}
