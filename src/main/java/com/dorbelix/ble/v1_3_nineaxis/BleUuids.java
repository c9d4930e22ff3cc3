/*
 * Holds the UUIDs of the wearable's GATT characteristics, each a 16-bit short value placed in the
 * standard Bluetooth base UUID. The decoder compares an incoming characteristic's UUID against
 * these constants with equals to choose a parser.
 */
package com.dorbelix.ble.v1_3_nineaxis;

import java.util.UUID;

public class BleUuids {

    /**
     * Each constant follows one pattern: the short UUID sits in the first eight hex digits, so
     * this one is 0x2001 and the following ones run 0x2002 to 0x200c in declaration order.
     */
    public static final UUID CHARACTERISTIC_BODY_DATA = UUID.fromString("00002001-0000-1000-8000-00805f9b34fb");
    public static final UUID CHARACTERISTIC_CLOCK_TIME = UUID.fromString("00002002-0000-1000-8000-00805f9b34fb");
    public static final UUID CHARACTERISTIC_ALARM_CLOCK = UUID.fromString("00002003-0000-1000-8000-00805f9b34fb");
    public static final UUID CHARACTERISTIC_DISTURB = UUID.fromString("00002004-0000-1000-8000-00805f9b34fb");
    public static final UUID CHARACTERISTIC_SHOCK = UUID.fromString("00002005-0000-1000-8000-00805f9b34fb");
    public static final UUID CHARACTERISTIC_PHONE_CALL = UUID.fromString("00002006-0000-1000-8000-00805f9b34fb");
    public static final UUID CHARACTERISTIC_SMS = UUID.fromString("00002007-0000-1000-8000-00805f9b34fb");
    public static final UUID CHARACTERISTIC_SETTING = UUID.fromString("00002008-0000-1000-8000-00805f9b34fb");
    public static final UUID CHARACTERISTIC_BIND = UUID.fromString("00002009-0000-1000-8000-00805f9b34fb");
    public static final UUID CHARACTERISTIC_LOGIN = UUID.fromString("0000200a-0000-1000-8000-00805f9b34fb");
    public static final UUID CHARACTERISTIC_STATE = UUID.fromString("0000200b-0000-1000-8000-00805f9b34fb");
    public static final UUID CHARACTERISTIC_9_AXIS = UUID.fromString("0000200c-0000-1000-8000-00805f9b34fb");

    /**
     * The decoder parses sleep (0x200d) and walk/run (0x200e) values as per-day summaries that end
     * with a package count and a serial number.
     */
    public static final UUID CHARACTERISTIC_SLEEP_DATA = UUID.fromString("0000200d-0000-1000-8000-00805f9b34fb");
    public static final UUID CHARACTERISTIC_WALK_RUN_DATA = UUID.fromString("0000200e-0000-1000-8000-00805f9b34fb");

    /**
     * The decoder splits heart-rate values (0x2010) into packed 4-byte samples and returns them as
     * a list, not as a single object.
     */
    public static final UUID CHARACTERISTIC_HEART_RATE_DATA = UUID.fromString("00002010-0000-1000-8000-00805f9b34fb");
    public static final UUID CHARACTERISTIC_MAGNETIC = UUID.fromString("00002011-0000-1000-8000-00805f9b34fb");


}
