package com.garmin.android.deviceinterface;

// Stand-in for the watch SDK type ConnectedDevice, which the tree lacks (watch transport, see README): members as its callers use them.
public class ConnectedDevice {
    private final int productId;

    public ConnectedDevice(int productId) {
        this.productId = productId;
    }

    public int getProductId() {
        return productId;
    }

    /** The device's service of the given type; none without the transport. */
    public <T> T getService(Class<T> type) {
        return null;
    }
}
