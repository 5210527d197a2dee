package rogo.iot.module.platform.callback;

/**
 * Result of a request: success, or the error code and message.
 */
public interface SuccessRequestCallback {
    void onSuccess();

    /**
     * UsbExternalManager reports each of its failures with code -1 and a message naming the cause.
     */
    void onFailure(int errCode, String errMsg);
}
