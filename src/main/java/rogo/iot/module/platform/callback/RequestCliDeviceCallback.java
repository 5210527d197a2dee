package rogo.iot.module.platform.callback;

/**
 * Answer to an asynchronous CLI request.
 */
public interface RequestCliDeviceCallback {
}
