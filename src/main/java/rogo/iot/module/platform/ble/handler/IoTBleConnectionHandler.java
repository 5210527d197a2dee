/*
 * Declares a connection to one BLE device: connect with a device and a callback, then reach its
 * GATT services, characteristics and descriptors by UUID to read, write and turn on notifications.
 * disconnect and close end the connection. In this code the only class that implements it is
 * StubBleConnectionHandler, which does nothing.
 */
package rogo.iot.module.platform.ble.handler;

import java.util.UUID;

import rogo.iot.module.platform.ble.callback.IoTBleConnectionCallback;
import rogo.iot.module.platform.ble.gatt.IoTBleGattCharacteristic;
import rogo.iot.module.platform.ble.gatt.IoTBleGattDescriptor;
import rogo.iot.module.platform.ble.gatt.IoTBleGattService;
import rogo.iot.module.platform.entity.IoTBleDevice;

/**
 * A connection to one BLE device and its GATT services.
 */
public interface IoTBleConnectionHandler {
    void discoveryService();

    void requestMtu(int mtu);

    void write(IoTBleGattCharacteristic characteristic, byte[] data);

    void write(IoTBleGattCharacteristic characteristic, byte[] data, boolean writeType);

    /**
     * Returns whether the read could be issued; StubBleConnectionHandler always returns false.
     */
    boolean read(IoTBleGattCharacteristic characteristic);

    IoTBleGattService[] getBleServices();

    IoTBleGattService getBleService(UUID serviceUuid);

    /**
     * The one-UUID overload returns every characteristic of a service as an array. The two-UUID
     * overload returns the single characteristic that matches.
     */
    IoTBleGattCharacteristic[] getBleCharacteristics(UUID serviceUuid);

    IoTBleGattCharacteristic getBleCharacteristics(UUID serviceUuid, UUID characteristicUuid);

    IoTBleGattDescriptor getBleDescriptorInfo(UUID serviceUuid, UUID characteristicUuid, UUID descriptorUuid);

    void enableDescriptor(UUID serviceUuid, UUID characteristicUuid, UUID descriptorUuid, boolean enable);

    void enableCharacteristicNotify(UUID serviceUuid, UUID characteristicUuid, boolean enable);

    boolean isAutoDiscoveryService();

    /**
     * isConnectionReady reports whether this has completed; StubBleConnectionHandler stays not
     * ready after it.
     */
    void connect(IoTBleDevice bleDevice, IoTBleConnectionCallback bleConnectionCallback);

    void disconnect();

    void close();

    boolean isConnectionReady();
}
