package rogo.iot.module.platform;

import rogo.iot.module.platform.callback.SuccessRequestCallback;

/**
 * An open data channel: received data goes to its callback.
 */
public interface IoTDataInOutHandler {
    /* Set the receiver of incoming data */
    void setDataInOutCallback(IoTDataInOutCallback dataInOutCallback);

    /* Close the channel; the callback may be null */
    void disconnect(SuccessRequestCallback successRequestCallback);

    /**
     * UsbExternalManager sets one of these on every channel it opens, as its test checks.
     */
    interface IoTDataInOutCallback {
        /* Process received data */
        void onDataReceived(byte[] data);
    }
}
