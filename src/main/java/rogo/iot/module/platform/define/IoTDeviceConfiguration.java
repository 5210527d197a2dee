package rogo.iot.module.platform.define;

/**
 * Common properties of the device.
 */
public class IoTDeviceConfiguration {
    /* Radio MAC of device */
    private String macAddress;

    public String getMacAddress() {
        return macAddress;
    }

    public void setMacAddress(String macAddress) {
        // Not checked: any string, or null, is kept as given.
        this.macAddress = macAddress;
    }
}
