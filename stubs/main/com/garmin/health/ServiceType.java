package com.garmin.health;

// Stand-in for the watch SDK type ServiceType, which the tree lacks (watch transport, see README): members as its callers use them.
// The services a watch link carries; id is the number a link registration sends for it.
public enum ServiceType {
    GFDI(1), KEEP_ALIVE(2), NFC(3),
    REAL_TIME_HR(4), REAL_TIME_STEPS(5), REAL_TIME_CALORIES(6), REAL_TIME_FLOORS(7),
    REAL_TIME_INTENSITY(8), REAL_TIME_HRV(9), REAL_TIME_STRESS(10), REAL_TIME_ACCELEROMETER(11),
    REAL_TIME_SPO2(12), REAL_TIME_BODY_BATTERY(13), REAL_TIME_RESPIRATION(14);

    public final int id;

    ServiceType(int id) {
        this.id = id;
    }
}
