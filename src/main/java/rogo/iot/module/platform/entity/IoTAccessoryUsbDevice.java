/*
 * Plain holder of a USB accessory's device, product id and radio proxies. The evtania accessory
 * classes fill it when constructed, as UsbAccessoryTest shows.
 */
package rogo.iot.module.platform.entity;

/**
 * A USB accessory: its USB device, product id and radio proxies.
 */
public class IoTAccessoryUsbDevice {
    private IoTUsbInfo usbInfo;
    private String productId;
    private IoTRadioNwkProxyUsb[] radioNwkProxyUsbs;

    public IoTUsbInfo getUsbInfo() {
        return usbInfo;
    }

    public void setUsbInfo(IoTUsbInfo usbInfo) {
        this.usbInfo = usbInfo;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    /**
     * Returns the stored array itself, so a caller's changes to its elements show up in this
     * accessory.
     */
    public IoTRadioNwkProxyUsb[] getRadioNwkProxyUsbs() {
        return radioNwkProxyUsbs;
    }

    public void setRadioNwkProxyUsbs(IoTRadioNwkProxyUsb[] radioNwkProxyUsbs) {
        this.radioNwkProxyUsbs = radioNwkProxyUsbs;
    }
}
