package com.garmin.health;

// Stand-in for the watch SDK type HeartRateLogging, which the tree lacks (watch transport, see README): members as its callers use them.
public class HeartRateLogging extends LogProcessor<com.garmin.health.database.dtos.HeartRateLog, RawLogSource<com.garmin.health.database.dtos.HeartRateLog>> {

    public HeartRateLogging(String name, LicenseValidator validator) {
        super(name, LoggingFiles.LoggingType.LOGGING_HEART_RATE, validator, com.garmin.health.customlog.LoggingResult::setHeartRateList);
    }

    @Override
    protected RawLogSource<com.garmin.health.database.dtos.HeartRateLog> createProcessor() {
        return LogProcessor.none();
    }
}
