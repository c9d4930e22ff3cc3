package com.garmin.device.realtime.util;

import com.garmin.device.realtime.RealTimeDataType;

import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

// Stand-in for the watch SDK type RealTimeUuidDefinition, which the tree lacks (watch transport, see README): members as its callers use them.
// The watch's real-time GATT UUIDs are not in the tree: these are placeholders, one distinct UUID per name.
public final class RealTimeUuidDefinition {
    private RealTimeUuidDefinition() {
    }

    private static UUID placeholder(String name) {
        return UUID.nameUUIDFromBytes(name.getBytes());
    }

    public static final UUID REAL_TIME_SERVICE_UUID = placeholder("REAL_TIME_SERVICE_UUID");
    public static final UUID REAL_TIME_HEART_RATE_CHARACTERISTIC_UUID = placeholder("REAL_TIME_HEART_RATE_CHARACTERISTIC_UUID");
    public static final UUID REAL_TIME_STEPS_CHARACTERISTIC_UUID = placeholder("REAL_TIME_STEPS_CHARACTERISTIC_UUID");
    public static final UUID REAL_TIME_CALORIES_CHARACTERISTIC_UUID = placeholder("REAL_TIME_CALORIES_CHARACTERISTIC_UUID");
    public static final UUID REAL_TIME_FLOORS_CLIMBED_CHARACTERISTIC_UUID = placeholder("REAL_TIME_FLOORS_CLIMBED_CHARACTERISTIC_UUID");
    public static final UUID REAL_TIME_INTENSITY_MINUTES_CHARACTERISTIC_UUID = placeholder("REAL_TIME_INTENSITY_MINUTES_CHARACTERISTIC_UUID");
    public static final UUID REAL_TIME_HEART_RATE_VARIABILITY_UUID = placeholder("REAL_TIME_HEART_RATE_VARIABILITY_UUID");
    public static final UUID REAL_TIME_STRESS_UUID = placeholder("REAL_TIME_STRESS_UUID");
    public static final UUID REAL_TIME_ACCELEROMETER_UUID = placeholder("REAL_TIME_ACCELEROMETER_UUID");
    public static final UUID REAL_TIME_SPO2_UUID = placeholder("REAL_TIME_SPO2_UUID");
    public static final UUID REAL_TIME_BODY_BATTERY_UUID = placeholder("REAL_TIME_BODY_BATTERY_UUID");
    public static final UUID REAL_TIME_RESPIRATION_UUID = placeholder("REAL_TIME_RESPIRATION_UUID");

    public static final Map<RealTimeDataType, UUID> REAL_TIME_DATA_TYPE_TO_UUID;
    public static final Map<UUID, RealTimeDataType> REAL_TIME_UUID_TO_DATA_TYPE;

    static {
        EnumMap<RealTimeDataType, UUID> m = new EnumMap<>(RealTimeDataType.class);
        m.put(RealTimeDataType.HEART_RATE, REAL_TIME_HEART_RATE_CHARACTERISTIC_UUID);
        m.put(RealTimeDataType.STEPS, REAL_TIME_STEPS_CHARACTERISTIC_UUID);
        m.put(RealTimeDataType.CALORIES, REAL_TIME_CALORIES_CHARACTERISTIC_UUID);
        m.put(RealTimeDataType.ASCENT, REAL_TIME_FLOORS_CLIMBED_CHARACTERISTIC_UUID);
        m.put(RealTimeDataType.INTENSITY_MINUTES, REAL_TIME_INTENSITY_MINUTES_CHARACTERISTIC_UUID);
        m.put(RealTimeDataType.HEART_RATE_VARIABILITY, REAL_TIME_HEART_RATE_VARIABILITY_UUID);
        m.put(RealTimeDataType.STRESS, REAL_TIME_STRESS_UUID);
        m.put(RealTimeDataType.ACCELEROMETER, REAL_TIME_ACCELEROMETER_UUID);
        m.put(RealTimeDataType.SPO2, REAL_TIME_SPO2_UUID);
        m.put(RealTimeDataType.BODY_BATTERY, REAL_TIME_BODY_BATTERY_UUID);
        m.put(RealTimeDataType.RESPIRATION, REAL_TIME_RESPIRATION_UUID);
        HashMap<UUID, RealTimeDataType> back = new HashMap<>();
        for (Map.Entry<RealTimeDataType, UUID> e : m.entrySet()) back.put(e.getValue(), e.getKey());
        REAL_TIME_DATA_TYPE_TO_UUID = Collections.unmodifiableMap(m);
        REAL_TIME_UUID_TO_DATA_TYPE = Collections.unmodifiableMap(back);
    }
}
