package rogo.iot.module.platform.ble.handler;

import java.util.UUID;

import rogo.iot.module.platform.ble.callback.IoTBleScanCallback;

/**
 * A BLE scan: its callback receives what the scan finds.
 */
public interface IoTBleScanHandler {
    void addCallback(IoTBleScanCallback callback);

    /**
     * With no callback added yet this starts no radio; the radio starts once a callback is added.
     */
    void scan();

    /* Scan for devices advertising the service filterUuid */
    void scan(UUID filterUuid);

    void stop();
}
