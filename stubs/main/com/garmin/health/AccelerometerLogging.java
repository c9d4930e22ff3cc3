package com.garmin.health;

// Stand-in for the watch SDK type AccelerometerLogging, which the tree lacks (watch transport, see README): members as its callers use them.
public class AccelerometerLogging extends LogProcessor<com.garmin.health.database.dtos.RawAccelerometerLog, AccelerometerLogCollector> {

    public AccelerometerLogging(String name, LicenseValidator validator) {
        super(name, LoggingFiles.LoggingType.LOGGING_ACCELEROMETER, validator, com.garmin.health.customlog.LoggingResult::setRawAccelerometerList);
    }

    @Override
    protected AccelerometerLogCollector createProcessor() {
        return new AccelerometerLogCollector(deviceId);
    }
}
