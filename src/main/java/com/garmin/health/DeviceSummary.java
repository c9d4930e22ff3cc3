/*
 * Describes a parcelable summary of a device: its application key, part number, image, names and
 * id. The nested Keys class repeats the interface's key strings as public constants.
 */
package com.garmin.health;

import android.os.Parcelable;

public interface DeviceSummary extends Parcelable {
    static final String APPLICATION_KEY = "applicationKey";
    static final String PART_NUMBER = "partNumber";
    static final String PRODUCT_DISPLAY_NAME = "productDisplayName";
    static final String IMAGE_URL = "imageUrl";
    static final String DEVICE_ID = "deviceId";
    static final String DISPLAY_NAME = "displayName";
    static final Keys KEYS = Keys.INSTANCE;

    public String getApplicationKey();

    public String getPartNumber();

    public String getImageUrl();

    public String getProductDisplayName();

    public String getModelName();

    public long getDeviceId();

    public String getDisplayName();

    /**
     * Implementations that know no serial need not override this, and callers must allow for null.
     */
    default String getDeviceSerial() { return null; }

    /**
     * Holds the same key strings as the interface constants, reachable through the single KEYS
     * instance.
     */
    final class Keys {
        public static final String APPLICATION_KEY = "applicationKey";
        public static final String PART_NUMBER = "partNumber";
        public static final String PRODUCT_DISPLAY_NAME = "productDisplayName";
        public static final String IMAGE_URL = "imageUrl";
        public static final String DEVICE_ID = "deviceId";
        public static final String DISPLAY_NAME = "displayName";
        static final Keys INSTANCE = new Keys();

        /**
         * Private, so INSTANCE is the only Keys object.
         */
        private Keys() {}
    }
}
