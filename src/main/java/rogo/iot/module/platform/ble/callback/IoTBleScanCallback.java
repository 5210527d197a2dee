package rogo.iot.module.platform.ble.callback;

import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Receiver of BLE scan events.
 */
public interface IoTBleScanCallback {
    /* Device found, with its raw advertisement */
    void onBleDeviceFound(String address, String name, int rssi, byte[] regData);

    /* Device found, with its parsed advertisement */
    void onBleDeviceFound(String macAddress, String deviceName, int deviceRssi, List<UUID> advertisementUuid,
                          Map<String, byte[]> serviceData, Map<Integer, byte[]> manufacturerData);

    /* Scan failed */
    void onError(int errCode, String errMsg);

    /* Scan stopped */
    void onScanStop();
}
