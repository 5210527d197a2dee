package rogo.iot.module.platform.service;

/**
 * Lifecycle contract for an app-level service: run, stop and clearing its stored data.
 */
public interface IoTServiceApp {
	/* Run service */
	public void run();

	/* Stop */
	public void stop();

	/* Clear data */
	public void clearAppData();
}
