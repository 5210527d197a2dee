package rogo.iot.module.platform.deprecated;

/**
 * Syncs local data with the connected device.
 */
public interface IDevIoTSyncDataHandler {
}
