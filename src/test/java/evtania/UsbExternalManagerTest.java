/*
 * Checks how UsbExternalManager connects through a USB host. A permitted, attached device gets a
 * data channel and the manager then hands out BLE handlers. Reconnecting closes the previous
 * channel. Each failure reports -1 with its reason, and a failed open keeps the handlers that
 * existed before. With no host at all, nothing is reported.
 */
package evtania;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import rogo.iot.module.platform.IoTUsbManager;
import rogo.iot.module.platform.ble.handler.IoTBleScanHandler;
import rogo.iot.module.platform.callback.SuccessRequestCallback;
import rogo.iot.module.platform.entity.IoTUsbInfo;
import standin.StandInUsbManager;

public class UsbExternalManagerTest {
	private final IoTUsbInfo usbInfo = new IoTUsbInfo();
	private final StandInUsbManager usbHost = new StandInUsbManager();
	private final UsbExternalManager manager = new UsbExternalManager(usbHost);
	private final List<String> results = new ArrayList<>();
	/**
	 * Records each outcome as text, so the tests can compare both the order of results and the
	 * messages.
	 */
	private final SuccessRequestCallback result = new SuccessRequestCallback() {
		@Override
		public void onSuccess() {
			results.add("success");
		}

		@Override
		public void onFailure(int errCode, String errMsg) {
			results.add(errCode + " " + errMsg);
		}
	};

	@Test
	public void permittedDeviceOpensCdcChannelAndHandsOutBleHandlers() {
		// No handler exists before the first successful connect.
		assertNull(manager.getBleScanHandler());
		usbHost.attach(usbInfo);
		usbHost.grantPermission(usbInfo);
		manager.connectUsb(usbInfo, result);

		assertEquals("[success]", results.toString());
		// The channel list is kept by StandInUsbManager in opening order, so index 0 is this
		// connect's channel.
		StandInUsbManager.Channel channel = usbHost.channels.get(0);
		assertEquals(IoTUsbManager.ConnectType.USB_CDC, channel.connectType);
		assertEquals(0, channel.port);
		// A channel with a data callback set means received data is routed back to the manager.
		assertNotNull(channel.callback);
		assertTrue(manager.getBleScanHandler() instanceof StubBleScanHandler);
		assertTrue(manager.getBleConnectionHandler() instanceof StubBleConnectionHandler);

		// Reconnecting closes the previous channel before opening the next one.
		manager.connectUsb(usbInfo, result);
		assertTrue(channel.disconnected);
		assertFalse(usbHost.channels.get(1).disconnected);
	}

	@Test
	public void failuresSayWhy() {
		usbHost.attach(usbInfo);
		// The device is attached but not permitted, so the connect fails and opens no channel.
		manager.connectUsb(usbInfo, result);
		assertEquals("[-1 Require usb permission]", results.toString());
		assertTrue(usbHost.channels.isEmpty());

		usbHost.grantPermission(usbInfo);
		manager.connectUsb(usbInfo, result);
		IoTBleScanHandler scanHandler = manager.getBleScanHandler();
		IoTUsbInfo detached = new IoTUsbInfo();
		usbHost.grantPermission(detached);
		// This device is permitted but was never attached, so the host cannot open it. results
		// holds the permission failure at 0, the success at 1 and this open failure at 2.
		manager.connectUsb(detached, result);
		assertEquals("-1 Open usb in out data handler failure", results.get(2));
		// The failed open leaves the handlers from the earlier successful connect in place.
		assertSame(scanHandler, manager.getBleScanHandler());
	}

	@Test
	public void withoutUsbManagerNothingIsReported() {
		// With a null host, connectUsb returns without calling either callback method.
		new UsbExternalManager(null).connectUsb(usbInfo, result);
		assertTrue(results.isEmpty());
	}
}
