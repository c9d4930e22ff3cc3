package com.garmin.health.database.dtos;

// Stand-in for the watch SDK type DeviceRecordEntity, which the tree lacks (watch transport, see README): members as its callers use them.
public class DeviceRecordEntity {
}
