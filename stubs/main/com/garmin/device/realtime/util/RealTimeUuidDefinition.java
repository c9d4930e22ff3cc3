/*
 * Gives each real-time data type a characteristic UUID and builds the reverse lookup once, at
 * class load. Both maps are read-only, and the service UUID is in neither.
 */
package com.garmin.device.realtime.util;

import com.garmin.device.realtime.RealTimeDataType;

import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

// Stand-in for the watch SDK type RealTimeUuidDefinition, which the tree lacks (watch transport, see README): members as its callers use them.
// The real GATT UUIDs are not in the tree: each constant is a fixed name-based UUID standing in for it.
public final class RealTimeUuidDefinition {
    /**
     * nameUUIDFromBytes hashes the prefixed label with MD5 into a version 3 UUID, so each constant
     * comes out the same on every run.
     */
    private static UUID stand(String name) {
        return UUID.nameUUIDFromBytes(("realtime:" + name).getBytes(StandardCharsets.UTF_8));
    }

    public static final UUID REAL_TIME_SERVICE_UUID = stand("service");
    public static final UUID REAL_TIME_HEART_RATE_CHARACTERISTIC_UUID = stand("heart_rate");
    public static final UUID REAL_TIME_STEPS_CHARACTERISTIC_UUID = stand("steps");
    public static final UUID REAL_TIME_CALORIES_CHARACTERISTIC_UUID = stand("calories");
    public static final UUID REAL_TIME_FLOORS_CLIMBED_CHARACTERISTIC_UUID = stand("floors_climbed");
    public static final UUID REAL_TIME_INTENSITY_MINUTES_CHARACTERISTIC_UUID = stand("intensity_minutes");
    public static final UUID REAL_TIME_HEART_RATE_VARIABILITY_UUID = stand("heart_rate_variability");
    public static final UUID REAL_TIME_STRESS_UUID = stand("stress");
    public static final UUID REAL_TIME_ACCELEROMETER_UUID = stand("accelerometer");
    public static final UUID REAL_TIME_SPO2_UUID = stand("spo2");
    public static final UUID REAL_TIME_BODY_BATTERY_UUID = stand("body_battery");
    public static final UUID REAL_TIME_RESPIRATION_UUID = stand("respiration");

    /** The characteristic that carries each real-time data type. */
    public static final Map<RealTimeDataType, UUID> REAL_TIME_DATA_TYPE_TO_UUID;
    /** The inverse of REAL_TIME_DATA_TYPE_TO_UUID. */
    public static final Map<UUID, RealTimeDataType> REAL_TIME_UUID_TO_DATA_TYPE;

    static {
        Map<RealTimeDataType, UUID> m = new EnumMap<>(RealTimeDataType.class);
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
        Map<UUID, RealTimeDataType> inv = new HashMap<>();
        for (Map.Entry<RealTimeDataType, UUID> e : m.entrySet()) {
            inv.put(e.getValue(), e.getKey());
        }
        REAL_TIME_DATA_TYPE_TO_UUID = Collections.unmodifiableMap(m);
        REAL_TIME_UUID_TO_DATA_TYPE = Collections.unmodifiableMap(inv);
    }

    private RealTimeUuidDefinition() {
    }
}
