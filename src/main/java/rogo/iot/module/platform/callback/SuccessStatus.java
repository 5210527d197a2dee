package rogo.iot.module.platform.callback;

/**
 * Status of a started operation.
 */
public interface SuccessStatus {
}
