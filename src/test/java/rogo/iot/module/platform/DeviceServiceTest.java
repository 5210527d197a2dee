/*
 * Checks the static registration of device services. The newest IoTServiceDevice becomes both the
 * one getDevIoT returns and the one IoTCliHandler keeps, and setDevIoT changes both. Its
 * configuration is shared, so the newest instance's MAC is the one every instance reports.
 * IoTServiceDev also keeps the newest instance statically, but each instance reports its own MAC.
 */
package rogo.iot.module.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

import rogo.iot.module.platform.define.IoTDeviceConfiguration;
import rogo.iot.module.platform.service.IoTServiceDevice;
import rogo.iot.module.platform.service.device.IoTServiceDev;
import standin.StandInServiceDev;
import standin.StandInServiceDevice;

// In the CLI handler's package, to see the service it keeps.
public class DeviceServiceTest {
	/**
	 * Builds a configuration holding only a MAC, which is all these tests read.
	 */
	private static IoTDeviceConfiguration configuration(String mac) {
		IoTDeviceConfiguration configuration = new IoTDeviceConfiguration();
		configuration.setMacAddress(mac);
		return configuration;
	}

	@Test
	public void newestDeviceServiceIsTheOneReachedAndItsConfigurationIsShared() {
		IoTServiceDevice first = new StandInServiceDevice(configuration("AA:01"), null);
		assertSame(first, IoTServiceDevice.getDevIoT());
		// Reading moduleDevIoT directly needs package access, which is why the test lives in this
		// package.
		assertSame(first, IoTCliHandler.moduleDevIoT);
		assertEquals("AA:01", first.getLocalDevMac());

		IoTServiceDevice second = new StandInServiceDevice(configuration("AA:02"), null);
		assertSame(second, IoTServiceDevice.getDevIoT());
		assertSame(second, IoTCliHandler.moduleDevIoT);
		// The first service now reports the second one's MAC, so the configuration is held in one
		// place for all instances and replaced by each new one.
		assertEquals("AA:02", first.getLocalDevMac());
		assertEquals("AA:02", IoTServiceDevice.getDevIoT().getLocalDevMac());

		// setDevIoT also updates the CLI handler's service, so the two registrations never
		// diverge.
		IoTServiceDevice.setDevIoT(first);
		assertSame(first, IoTServiceDevice.getDevIoT());
		assertSame(first, IoTCliHandler.moduleDevIoT);
	}

	@Test
	public void newestServiceDevIsStaticButEachKeepsItsConfiguration() {
		IoTServiceDev first = new StandInServiceDev(configuration("BB:01"), null);
		IoTServiceDev second = new StandInServiceDev(configuration("BB:02"), null);
		// Like IoTServiceDevice, the newest IoTServiceDev is the one reached statically.
		assertSame(second, IoTServiceDev.getServiceDev());
		// Unlike IoTServiceDevice, the first instance keeps its own configuration after the second
		// is built.
		assertEquals("BB:01", first.getDevMac());
		assertEquals("BB:02", second.getDevMac());
	}
}
