package com.garmin.health;

import java.util.Collections;
import java.util.Map;

// Stand-in for the watch SDK type GarminDeviceType, which the tree lacks (watch transport, see README): members as its callers use them.
// The SDK's table of device types by product number. The table itself is not in the tree, so it
// has no entries: every lookup by product number gives null.
public enum GarminDeviceType {
    // The device types the tree names; their product numbers are not in the tree.
    INDEX_SMART_SCALE, INDEX_SMART_SCALE_2, VIVOFIT, VIVOFIT2, VIVOFIT3, VIVOFIT4, VIVOKI, VIVOMOVE;

    /** Logging data type the device type stores under; none known. */
    public String dataType;

    /** How such a device is set up. */
    public ProductSyncConfig handshake;

    /** Class name of the strategy run when such a device reconnects outside pairing; none known. */
    public String nonSetupStrategyClassName;

    public static final Map<String, GarminDeviceType> BY_PRODUCT_NUMBER = Collections.emptyMap();
    public static final Map<String, GarminDeviceType> byProductNumber = BY_PRODUCT_NUMBER;
    public static final Map<String, GarminDeviceType> productNumberMap = BY_PRODUCT_NUMBER;

    public static Map<String, GarminDeviceType> getByProductNumber() {
        return BY_PRODUCT_NUMBER;
    }

    /** The activity that sets such a device up; none known. */
    public Class<?> getActivityClass() {
        return null;
    }

    /** How such a device is set up, as handshake handlers read it. */
    public ProductSyncConfig handshakeOptions;

    /** The product numbers of the given device types, as the table lists them. */
    public static java.util.Set<String> getProductNumbers(java.util.Collection<GarminDeviceType> types) {
        java.util.Set<String> productNumbers = new java.util.HashSet<>();
        for (Map.Entry<String, GarminDeviceType> entry : BY_PRODUCT_NUMBER.entrySet()) {
            if (types.contains(entry.getValue())) {
                productNumbers.add(entry.getKey());
            }
        }
        return productNumbers;
    }
    /** The product numbers of this device type, as the table lists them. */
    public java.util.List<String> productNumbers;

    /** How such a device authenticates and which activity sets it up; none known. */
    public DeviceAuthDetails authDetails;

    static {
        for (GarminDeviceType type : values()) {
            type.productNumbers = new java.util.ArrayList<>(getProductNumbers(Collections.singleton(type)));
        }
    }
}
