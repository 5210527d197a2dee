/*
 * Implements the BLE scan handler with no behavior: the constructor ignores its data channel, and
 * addCallback, scan and stop return at once, so no scan callback ever fires.
 */
package evtania;

import java.util.UUID;

import rogo.iot.module.platform.IoTDataInOutHandler;
import rogo.iot.module.platform.ble.callback.IoTBleScanCallback;
import rogo.iot.module.platform.ble.handler.IoTBleScanHandler;

public class StubBleScanHandler implements IoTBleScanHandler {
	public StubBleScanHandler(IoTDataInOutHandler dataInOutHandler) {
	}

	@Override
	public void addCallback(IoTBleScanCallback callback) {

	}

	@Override
	public void scan() {

	}

	@Override
	public void scan(UUID filterUuid) {

	}

	@Override
	public void stop() {

	}
}
