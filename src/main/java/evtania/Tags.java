/*
 * Package-wide string constants, one for the platform and one for MQTT.
 */
package evtania;

public class Tags {
	public static final String PLATFORM_TAG = "IoTPlatform";
	public static final String MQTT_TAG = "IoTMqtt";
}
