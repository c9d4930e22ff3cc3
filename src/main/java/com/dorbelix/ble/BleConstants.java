/*
 * Holds the UUIDs, a descriptor value and a timeout shared by the BLE code.
 */
package com.dorbelix.ble;

import java.util.UUID;

public class BleConstants {

    public static final UUID SERVICE_OAD = UUID.fromString("f000ffc0-0451-4000-b000-000000000000");
    public static final UUID CHARACTERISTIC_OAD_IMAGE_IDENTIFY = UUID.fromString("f000ffc1-0451-4000-b000-000000000000");
    public static final UUID CHARACTERISTIC_OAD_IMAGE_BLOCK = UUID.fromString("f000ffc2-0451-4000-b000-000000000000");
    public static final UUID CHARACTERISTIC_OAD_IMAGE_STATUS = UUID.fromString("f000ffc4-0451-4000-b000-000000000000");

    public static final UUID SERVICE_CONNECTING_CONTROL = UUID.fromString("f000ccc0-0451-4000-b000-000000000000");
    /**
     * Uses the Bluetooth base UUID with a 16-bit value, as does every other 0000xxxx UUID here.
     */
    public static final UUID SERVICE_2000 = UUID.fromString("00002000-0000-1000-8000-00805f9b34fb");

    /**
     * 0x2902 is the standard Client Characteristic Configuration Descriptor; writing {0x01} to it
     * enables notifications.
     */
    public static final UUID CHARACTERISTIC_UPDATE_NOTIFICATION_DESCRIPTOR_UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    public static final UUID CHARACTERISTIC_STATE = UUID.fromString("0000200b-0000-1000-8000-00805f9b34fb");
    public static final byte[] CHARACTERISTIC_REQUEST_NOTIFY_VALUE = new byte[]{0x01};

    /**
     * In seconds.
     */
    public static final long SYNC_BRACELET_DATA_TIMEOUT_SECOND = 5L;
}
