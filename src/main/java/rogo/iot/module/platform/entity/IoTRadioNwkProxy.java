package rogo.iot.module.platform.entity;

/**
 * A radio network proxy: the message type it speaks and its radio network type.
 */
public class IoTRadioNwkProxy {
    public enum RadioProxyMsgType {
        TELINK_ZIGBEE, TELINK_MESH, TELINK_ZIGBEE_MESH
    }

    private RadioProxyMsgType radioProxyMsgType;
    /**
     * The shown accessories set 3 for Zigbee and Zigbee-Mesh proxies and 1 for Mesh, as
     * UsbAccessoryTest checks.
     */
    private int radioNwkType;

    public RadioProxyMsgType getRadioProxyMsgType() {
        return radioProxyMsgType;
    }

    public void setRadioProxyMsgType(RadioProxyMsgType radioProxyMsgType) {
        this.radioProxyMsgType = radioProxyMsgType;
    }

    public int getRadioNwkType() {
        return radioNwkType;
    }

    public void setRadioNwkType(int radioNwkType) {
        this.radioNwkType = radioNwkType;
    }
}
