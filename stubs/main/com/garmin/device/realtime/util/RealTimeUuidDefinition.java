package com.garmin.device.realtime.util;

import com.garmin.device.realtime.RealTimeDataType;

import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

// Stand-in for the watch SDK type RealTimeUuidDefinition, which the tree lacks (watch transport, see README): the real-time GATT
// service and characteristic UUIDs. Their values are not in the tree, so each is null and no data type has a characteristic.
public final class RealTimeUuidDefinition {
    public static final UUID REAL_TIME_SERVICE_UUID = null;
    public static final UUID REAL_TIME_HEART_RATE_CHARACTERISTIC_UUID = null;
    public static final UUID REAL_TIME_STEPS_CHARACTERISTIC_UUID = null;
    public static final UUID REAL_TIME_CALORIES_CHARACTERISTIC_UUID = null;
    public static final UUID REAL_TIME_FLOORS_CLIMBED_CHARACTERISTIC_UUID = null;
    public static final UUID REAL_TIME_INTENSITY_MINUTES_CHARACTERISTIC_UUID = null;
    public static final UUID REAL_TIME_HEART_RATE_VARIABILITY_UUID = null;
    public static final UUID REAL_TIME_STRESS_UUID = null;
    public static final UUID REAL_TIME_ACCELEROMETER_UUID = null;
    public static final UUID REAL_TIME_SPO2_UUID = null;
    public static final UUID REAL_TIME_RESPIRATION_UUID = null;
    public static final UUID REAL_TIME_BODY_BATTERY_UUID = null;

    /** The characteristic of each data type that has a known one. */
    public static final Map<RealTimeDataType, UUID> REAL_TIME_DATA_TYPE_TO_UUID;

    /** The data type behind each known characteristic. */
    public static final Map<UUID, RealTimeDataType> REAL_TIME_UUID_TO_DATA_TYPE;

    static {
        Map<RealTimeDataType, UUID> byType = new EnumMap<>(RealTimeDataType.class);
        put(byType, RealTimeDataType.HEART_RATE, REAL_TIME_HEART_RATE_CHARACTERISTIC_UUID);
        put(byType, RealTimeDataType.STEPS, REAL_TIME_STEPS_CHARACTERISTIC_UUID);
        put(byType, RealTimeDataType.CALORIES, REAL_TIME_CALORIES_CHARACTERISTIC_UUID);
        put(byType, RealTimeDataType.ASCENT, REAL_TIME_FLOORS_CLIMBED_CHARACTERISTIC_UUID);
        put(byType, RealTimeDataType.INTENSITY_MINUTES, REAL_TIME_INTENSITY_MINUTES_CHARACTERISTIC_UUID);
        put(byType, RealTimeDataType.HEART_RATE_VARIABILITY, REAL_TIME_HEART_RATE_VARIABILITY_UUID);
        put(byType, RealTimeDataType.STRESS, REAL_TIME_STRESS_UUID);
        put(byType, RealTimeDataType.ACCELEROMETER, REAL_TIME_ACCELEROMETER_UUID);
        put(byType, RealTimeDataType.SPO2, REAL_TIME_SPO2_UUID);
        put(byType, RealTimeDataType.RESPIRATION, REAL_TIME_RESPIRATION_UUID);
        put(byType, RealTimeDataType.BODY_BATTERY, REAL_TIME_BODY_BATTERY_UUID);
        Map<UUID, RealTimeDataType> byUuid = new HashMap<>();
        for (Map.Entry<RealTimeDataType, UUID> e : byType.entrySet()) {
            byUuid.put(e.getValue(), e.getKey());
        }
        REAL_TIME_DATA_TYPE_TO_UUID = Collections.unmodifiableMap(byType);
        REAL_TIME_UUID_TO_DATA_TYPE = Collections.unmodifiableMap(byUuid);
    }

    private static void put(Map<RealTimeDataType, UUID> map, RealTimeDataType type, UUID uuid) {
        if (uuid != null) {
            map.put(type, uuid);
        }
    }

    private RealTimeUuidDefinition() {
    }
}
