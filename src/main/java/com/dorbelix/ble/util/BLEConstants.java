/*
 * Central table of GATT UUIDs for addressing services, characteristics and the notification
 * descriptor on the remote GATT server. The OAD and connecting-control UUIDs share one 128-bit
 * pattern that differs only in the first group. The 2000 service and its characteristics use
 * 16-bit values expanded into the standard Bluetooth base UUID
 * 0000xxxx-0000-1000-8000-00805f9b34fb. The 2902 descriptor is the standard Client Characteristic
 * Configuration descriptor, whose value switches notifications on the remote side. Because every
 * field is static final, each string is parsed once when the class loads.
 */
package com.dorbelix.ble.util;

import java.util.UUID;

public class BLEConstants {

    // OAD Service
    public final static UUID SERVICE_OAD = UUID.fromString("f000ffc0-0451-4000-b000-000000000000");

    /**
     * Each OAD characteristic keeps the service's pattern and changes only the last hex digit of
     * the first group, such as ffc0 for the service and ffc1 here.
     */
    public final static UUID CHARACTERISTIC_OAD_IMAGE_IDENTIFY = UUID.fromString("f000ffc1-0451-4000-b000-000000000000");
    public final static UUID CHARACTERISTIC_OAD_IMAGE_BLOCK = UUID.fromString("f000ffc2-0451-4000-b000-000000000000");
    public final static UUID CHARACTERISTIC_OAD_IMAGE_STATUS = UUID.fromString("f000ffc4-0451-4000-b000-000000000000");

    // Connecting Control Service
    public final static UUID SERVICE_CONNECTING_CONTROL = UUID.fromString("f000ccc0-0451-4000-b000-000000000000");

    // Service 2000
    public final static UUID SERVICE_2000 = UUID.fromString("00002000-0000-1000-8000-00805f9b34fb");

    /**
     * The characteristics count up in hexadecimal from 2001, so the values after 2009 are 200a to
     * 200f before 2010. Each keeps the same base suffix as SERVICE_2000.
     */
    public final static UUID CHARACTERISTIC_BODY_DATA = UUID.fromString("00002001-0000-1000-8000-00805f9b34fb");
    public final static UUID CHARACTERISTIC_CLOCK_TIME = UUID.fromString("00002002-0000-1000-8000-00805f9b34fb");
    public final static UUID CHARACTERISTIC_ALARM_CLOCK = UUID.fromString("00002003-0000-1000-8000-00805f9b34fb");
    public final static UUID CHARACTERISTIC_SLEEP_TIME = UUID.fromString("00002004-0000-1000-8000-00805f9b34fb");
    public final static UUID CHARACTERISTIC_SHOCK = UUID.fromString("00002005-0000-1000-8000-00805f9b34fb");
    public final static UUID CHARACTERISTIC_PHONE_CALL = UUID.fromString("00002006-0000-1000-8000-00805f9b34fb");
    public final static UUID CHARACTERISTIC_SMS = UUID.fromString("00002007-0000-1000-8000-00805f9b34fb");
    public final static UUID CHARACTERISTIC_SETTING = UUID.fromString("00002008-0000-1000-8000-00805f9b34fb");

    public final static UUID CHARACTERISTIC_BIND = UUID.fromString("00002009-0000-1000-8000-00805f9b34fb");
    public final static UUID CHARACTERISTIC_LOGIN = UUID.fromString("0000200a-0000-1000-8000-00805f9b34fb");

    public final static UUID CHARACTERISTIC_STATE = UUID.fromString("0000200b-0000-1000-8000-00805f9b34fb");
    public final static UUID CHARACTERISTIC_ACCELERATOR = UUID.fromString("0000200c-0000-1000-8000-00805f9b34fb");
    public final static UUID CHARACTERISTIC_SLEEP_DATA = UUID.fromString("0000200d-0000-1000-8000-00805f9b34fb");
    public final static UUID CHARACTERISTIC_TEN_MINUTE_DATE = UUID.fromString("0000200e-0000-1000-8000-00805f9b34fb");
    public final static UUID CHARACTERISTIC_TEN_MINUTE_DATA = UUID.fromString("0000200f-0000-1000-8000-00805f9b34fb");
    public final static UUID CHARACTERISTIC_HEART_RATE = UUID.fromString("00002010-0000-1000-8000-00805f9b34fb");

    // Descriptor UUID
    public final static UUID CHARACTERISTIC_UPDATE_NOTIFICATION_DESCRIPTOR_UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
}
