/*
 * Implements the BLE connection handler with fixed answers and no side effects. The constructor
 * ignores its data channel. Discovery, MTU, writes, descriptor and notify changes, connect,
 * disconnect and close all return at once. Reads and both readiness checks return false, single
 * lookups return null, and list getters return empty arrays, so callers must handle null and
 * zero-length results.
 */
package evtania;

import java.util.UUID;

import rogo.iot.module.platform.IoTDataInOutHandler;
import rogo.iot.module.platform.ble.callback.IoTBleConnectionCallback;
import rogo.iot.module.platform.ble.gatt.IoTBleGattCharacteristic;
import rogo.iot.module.platform.ble.gatt.IoTBleGattDescriptor;
import rogo.iot.module.platform.ble.gatt.IoTBleGattService;
import rogo.iot.module.platform.ble.handler.IoTBleConnectionHandler;
import rogo.iot.module.platform.entity.IoTBleDevice;

public class StubBleConnectionHandler implements IoTBleConnectionHandler {
	public StubBleConnectionHandler(IoTDataInOutHandler dataInOutHandler) {
	}

	@Override
	public void discoveryService() {
	}

	@Override
	public void requestMtu(int mtu) {

	}

	@Override
	public void write(IoTBleGattCharacteristic characteristic, byte[] data) {

	}

	@Override
	public void write(IoTBleGattCharacteristic characteristic, byte[] data, boolean writeType) {

	}

	@Override
	public boolean read(IoTBleGattCharacteristic characteristic) {
		return false;
	}

	@Override
	public IoTBleGattService[] getBleServices() {
		return new IoTBleGattService[0];
	}

	@Override
	public IoTBleGattService getBleService(UUID serviceUuid) {
		return null;
	}

	@Override
	public IoTBleGattCharacteristic[] getBleCharacteristics(UUID serviceUuid) {
		return new IoTBleGattCharacteristic[0];
	}

	@Override
	public IoTBleGattCharacteristic getBleCharacteristics(UUID serviceUuid, UUID characteristicUuid) {
		return null;
	}

	@Override
	public IoTBleGattDescriptor getBleDescriptorInfo(UUID serviceUuid, UUID characteristicUuid, UUID descriptorUuid) {
		return null;
	}

	@Override
	public void enableDescriptor(UUID serviceUuid, UUID characteristicUuid, UUID descriptorUuid, boolean enable) {

	}

	@Override
	public void enableCharacteristicNotify(UUID serviceUuid, UUID characteristicUuid, boolean enable) {

	}

	@Override
	public boolean isAutoDiscoveryService() {
		return false;
	}

	/**
	 * The connection callback is never invoked, so a caller waiting for a connect result gets
	 * none.
	 */
	@Override
	public void connect(IoTBleDevice bleDevice, IoTBleConnectionCallback bleConnectionCallback) {

	}

	@Override
	public void disconnect() {

	}

	@Override
	public void close() {

	}

	/**
	 * This is always false, since connect() changes no state.
	 */
	@Override
	public boolean isConnectionReady() {
		return false;
	}
}
