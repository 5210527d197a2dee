/*
 * Checks that the evtania BLE handlers do nothing and report nothing. The connection never becomes
 * ready and reads fail. Lookups by service return empty arrays, lookups of a single item return
 * null, and the scan handler accepts a null callback because it never calls it. The test also pins
 * the platform log tag.
 */
package evtania;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import java.util.UUID;

import org.junit.Test;

public class StubBleHandlersTest {
	@Test
	public void stubHandlersDoNothingAndReportNothing() {
		// A null argument is accepted; none of the calls below dereference it.
		StubBleConnectionHandler connection = new StubBleConnectionHandler(null);
		UUID uuid = new UUID(0, 1);
		connection.connect(null, null);
		assertFalse(connection.isConnectionReady());
		assertFalse(connection.read(null));
		assertEquals(0, connection.getBleServices().length);
		assertEquals(0, connection.getBleCharacteristics(uuid).length);
		assertNull(connection.getBleService(uuid));
		assertNull(connection.getBleCharacteristics(uuid, uuid));

		// A scan handler never calls its callback, so a null one is never touched.
		StubBleScanHandler scan = new StubBleScanHandler(null);
		scan.addCallback(null);
		scan.scan(uuid);
		scan.stop();
		// If the tag string changes, this assertion fails.
		assertEquals("IoTPlatform", Tags.PLATFORM_TAG);
	}
}
