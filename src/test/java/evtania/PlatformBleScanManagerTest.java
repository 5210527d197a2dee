/*
 * Checks that PlatformBleScanManager, through StandInBleScanManager, runs one radio scan for all
 * its handlers. The radio starts once a scanning handler has a callback, whichever of scan and
 * addCallback comes first. Every radio event except scan stop reaches every such handler. Stopping
 * a handler detaches only its callbacks, and the radio stops when the last handler stops.
 */
package evtania;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.junit.Test;

import rogo.iot.module.platform.ble.callback.IoTBleScanCallback;
import rogo.iot.module.platform.ble.handler.IoTBleScanHandler;
import standin.StandInBleScanManager;

public class PlatformBleScanManagerTest {
	/**
	 * JUnit creates a new test instance for each test method, so each test starts with the radio
	 * off and starts at 0.
	 */
	private final StandInBleScanManager radio = new StandInBleScanManager();

	/* Records each event as one line */
	private static class Recorder implements IoTBleScanCallback {
		final List<String> events = new ArrayList<>();

		@Override
		public void onBleDeviceFound(String address, String name, int rssi, byte[] regData) {
			// Records only the length of regData, so tests can pass arrays of any contents.
			events.add("raw " + address + " " + name + " " + rssi + " " + regData.length);
		}

		@Override
		public void onBleDeviceFound(String macAddress, String deviceName, int deviceRssi, List<UUID> advertisementUuid,
				Map<String, byte[]> serviceData, Map<Integer, byte[]> manufacturerData) {
			events.add("parsed " + macAddress + " " + advertisementUuid);
		}

		@Override
		public void onError(int errCode, String errMsg) {
			events.add("error " + errCode + " " + errMsg);
		}

		@Override
		public void onScanStop() {
			events.add("stop");
		}
	}

	/**
	 * Adds the callback before scanning, which is the order that starts the radio at once.
	 */
	private IoTBleScanHandler scanning(Recorder recorder) {
		IoTBleScanHandler handler = radio.factoryScanHandler();
		handler.addCallback(recorder);
		handler.scan();
		return handler;
	}

	@Test
	public void oneRadioScanFansOutToEveryHandler() {
		Recorder first = new Recorder();
		Recorder second = new Recorder();
		scanning(first);
		scanning(second);
		// Two scanning handlers, but the radio started only once.
		assertEquals(1, radio.starts);

		UUID uuid = new UUID(1, 2);
		radio.advertise("AA:BB", "plug", -60, new byte[3]);
		// advertise only sends raw data, so the parsed overload and the other events are fired
		// through the radio's callback directly.
		radio.radioCallback.onBleDeviceFound("CC:DD", "lamp", -70, Collections.singletonList(uuid),
				Collections.<String, byte[]>emptyMap(), Collections.<Integer, byte[]>emptyMap());
		radio.radioCallback.onError(2, "busy");
		// The radio's scan-stop is not passed on: neither expected list ends with "stop".
		radio.radioCallback.onScanStop();

		List<String> expected = Arrays.asList("raw AA:BB plug -60 3", "parsed CC:DD [" + uuid + "]",
				"error 2 busy");
		assertEquals(expected, first.events);
		assertEquals(expected, second.events);
	}

	@Test
	public void radioStopsAfterTheLastHandler() {
		Recorder first = new Recorder();
		Recorder second = new Recorder();
		IoTBleScanHandler firstHandler = scanning(first);
		IoTBleScanHandler secondHandler = scanning(second);

		// After the first handler stops, the radio stays on for the second handler, and only the
		// second handler's recorder sees the advertisement.
		firstHandler.stop();
		assertNotNull(radio.radioCallback);
		radio.advertise("AA:BB", "plug", -60, new byte[0]);
		assertEquals(0, first.events.size());
		assertEquals(1, second.events.size());

		secondHandler.stop();
		// Stopping the last handler turns the radio off.
		assertNull(radio.radioCallback);
	}

	@Test
	public void callbackRegistrationFollowsScanState() {
		IoTBleScanHandler idle = radio.factoryScanHandler();
		// A handler that scans without a callback does not start the radio. Adding the callback
		// afterwards starts it.
		idle.scan();
		assertEquals(0, radio.starts);
		Recorder early = new Recorder();
		idle.addCallback(early);
		assertEquals(1, radio.starts);

		scanning(new Recorder());
		IoTBleScanHandler active = scanning(new Recorder());
		Recorder late = new Recorder();
		// A callback added to an already scanning handler receives events right away. The radio is
		// not restarted, so starts stays at 1 across all three handlers.
		active.addCallback(late);
		radio.advertise("AA:BB", "plug", -60, new byte[0]);
		assertEquals(1, late.events.size());
		assertEquals(1, early.events.size());
		assertEquals(1, radio.starts);
	}
}
