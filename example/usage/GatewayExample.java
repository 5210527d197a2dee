/*
 * Runs the library end to end against the StandIn classes, in five independent steps. It prints
 * each accessory's radio proxies, then connects the USB accessory before and after permission is
 * granted and shows the BLE handlers the manager then hands out. It also shares one simulated
 * radio scan between two handlers, registers a device service so the static accessor can reach its
 * MAC, and shifts a weekly schedule and a log time with TimeUtil. The USB step needs the host to
 * have the device attached before connectUsb, or opening the channel fails.
 */
package usage;

import java.util.List;
import java.util.Map;
import java.util.UUID;

import evtania.DualUsbDevice;
import evtania.MeshUsbDevice;
import evtania.UsbExternalManager;
import evtania.ZigbeeMeshUsbDevice;
import evtania.ZigbeeUsbDevice;
import rogo.iot.module.platform.ble.callback.IoTBleScanCallback;
import rogo.iot.module.platform.ble.handler.IoTBleScanHandler;
import rogo.iot.module.platform.callback.SuccessRequestCallback;
import rogo.iot.module.platform.define.IoTDeviceConfiguration;
import rogo.iot.module.platform.entity.IoTAccessoryUsbDevice;
import rogo.iot.module.platform.entity.IoTRadioNwkProxyUsb;
import rogo.iot.module.platform.entity.IoTUsbInfo;
import rogo.iot.module.platform.service.IoTServiceDevice;
import rogo.iot.module.platform.utils.TimeUtil;
import standin.StandInBleScanManager;
import standin.StandInServiceDevice;
import standin.StandInUsbManager;

/**
 * The library as a gateway app uses it, with the stand-ins in place of the USB host, the BLE radio
 * and the platform's device service.
 */
public class GatewayExample {
	public static void main(String[] args) {
		// One IoTUsbInfo serves every accessory and the USB host. IoTUsbInfo has no equals, so the
		// host tells devices apart by reference, and only an attached instance gets a channel.
		IoTUsbInfo usbInfo = new IoTUsbInfo();

		System.out.println("1. Accessories");
		// DualUsbDevice's flag exchanges its two ports. With false, Zigbee is on port 0 and Mesh
		// on port 1; with true, it is the reverse.
		IoTAccessoryUsbDevice[] accessories = {new ZigbeeUsbDevice(usbInfo), new MeshUsbDevice(usbInfo),
				new ZigbeeMeshUsbDevice(usbInfo), new DualUsbDevice(usbInfo, false), new DualUsbDevice(usbInfo, true)};
		for (IoTAccessoryUsbDevice accessory : accessories) {
			System.out.println(accessory.getClass().getSimpleName() + " " + accessory.getProductId());
			// Each accessory lists one proxy per radio it carries, so only the DualUsbDevice
			// entries print two lines.
			for (IoTRadioNwkProxyUsb proxy : accessory.getRadioNwkProxyUsbs()) {
				System.out.println("   " + proxy.getRadioProxyMsgType() + " " + proxy.getConnectType() + " port "
						+ proxy.getPort() + " baud " + proxy.getBaudRate() + " network type " + proxy.getRadioNwkType());
			}
		}

		System.out.println("2. USB connection");
		StandInUsbManager usbHost = new StandInUsbManager();
		usbHost.attach(usbInfo);
		UsbExternalManager usbManager = new UsbExternalManager(usbHost);
		SuccessRequestCallback result = new SuccessRequestCallback() {
			@Override
			public void onSuccess() {
				System.out.println("   connected");
			}

			@Override
			public void onFailure(int errCode, String errMsg) {
				System.out.println("   failed: " + errCode + " " + errMsg);
			}
		};
		// Permission has not been granted yet, so this call reports onFailure with -1 and "Require
		// usb permission" and opens no channel.
		usbManager.connectUsb(usbInfo, result);
		usbHost.grantPermission(usbInfo);
		// Now that permission is granted, this call succeeds. Because the manager already holds a
		// channel, the earlier one is closed before a new one opens.
		usbManager.connectUsb(usbInfo, result);
		// getBleScanHandler returns null until a connect succeeds, so these prints would throw a
		// NullPointerException if the second connect had failed.
		System.out.println("   BLE scan handler: " + usbManager.getBleScanHandler().getClass().getSimpleName());
		System.out.println("   BLE connection handler: " + usbManager.getBleConnectionHandler().getClass().getSimpleName());

		System.out.println("3. Shared BLE scan");
		StandInBleScanManager radio = new StandInBleScanManager();
		// Both handlers come from the same manager, so they share its single radio scan.
		IoTBleScanHandler first = radio.factoryScanHandler();
		IoTBleScanHandler second = radio.factoryScanHandler();
		first.addCallback(new PrintingScanCallback("first"));
		second.addCallback(new PrintingScanCallback("second"));
		// The first handler with a callback starts the radio; the second scan adds a listener
		// without starting it again.
		first.scan();
		second.scan();
		// The raw-data overload reaches both PrintingScanCallbacks, so this prints two "found"
		// lines.
		radio.advertise("A4:C1:38:00:00:01", "sensor", -58, new byte[]{0x02, 0x01, 0x06});
		first.stop();
		second.stop();
		// The radio stops only after the last scanning handler stops, so this prints false.
		System.out.println("   radio on after both stopped: " + (radio.radioCallback != null));

		System.out.println("4. Device service");
		IoTDeviceConfiguration configuration = new IoTDeviceConfiguration();
		configuration.setMacAddress("A4:C1:38:12:34:56");
		// The instance is not kept in a variable because its constructor registers it as the
		// static device service that getDevIoT returns.
		new StandInServiceDevice(configuration, null);
		// getLocalDevMac reads the MAC from the configuration passed to the constructor.
		System.out.println("   device MAC: " + IoTServiceDevice.getDevIoT().getLocalDevMac());

		System.out.println("5. Time");
		// Monday 02:00 at UTC+7 is Sunday 19:00 UTC.
		int[] schedule = {1 * 1440 + 120};
		// Passing true subtracts the offset. Monday 02:00 is 1 × 1440 + 120 = 1560 minutes; 1560 −
		// 7 × 60 = 1140, which is day 0 (Sunday) at 19:00.
		TimeUtil.updateTimeScheduleDayweeksByFractionOffSet(true, 7, schedule);
		// Integer division by 1440 gives the day, and the remainder gives the minute of the day,
		// so this prints "day 0 19:00".
		System.out.println("   schedule: day " + schedule[0] / 1440 + " " + TimeUtil.getTimeString(schedule[0] % 1440));
		// 13230 s is past the 7200 s seconds tier, so it falls in the minute tier, where
		// TimeUtilTest maps 13200 s to 7300. The seconds left over after whole minutes cannot be
		// stored in that tier.
		int logTime = TimeUtil.convertLogSecondToTime(13230);
		System.out.println("   13230 s as log time " + logTime + ", back to " + TimeUtil.convertLogTimeToSeconds(logTime) + " s");
	}

	/* Prints what a handler receives */
	private static class PrintingScanCallback implements IoTBleScanCallback {
		/**
		 * Prefix that tells the two handlers' output apart.
		 */
		private final String name;

		PrintingScanCallback(String name) {
			this.name = name;
		}

		/**
		 * This is the overload that StandInBleScanManager.advertise calls.
		 */
		@Override
		public void onBleDeviceFound(String address, String deviceName, int rssi, byte[] regData) {
			System.out.println("   " + name + " found " + address + " " + deviceName + " rssi " + rssi);
		}

		@Override
		public void onBleDeviceFound(String macAddress, String deviceName, int deviceRssi, List<UUID> advertisementUuid,
				Map<String, byte[]> serviceData, Map<Integer, byte[]> manufacturerData) {
			System.out.println("   " + name + " found " + macAddress + " " + deviceName + " " + advertisementUuid);
		}

		@Override
		public void onError(int errCode, String errMsg) {
			System.out.println("   " + name + " error " + errCode + " " + errMsg);
		}

		/**
		 * Prints nothing, so when a handler stops the output stays silent.
		 */
		@Override
		public void onScanStop() {
		}
	}
}
