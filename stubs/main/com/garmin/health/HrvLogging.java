package com.garmin.health;

// Stand-in for the watch SDK type HrvLogging, which the tree lacks (watch transport, see README): members as its callers use them.
public class HrvLogging extends LogProcessor<com.garmin.health.database.dtos.HeartRateVariabilityLog, RawLogSource<com.garmin.health.database.dtos.HeartRateVariabilityLog>> {

    public HrvLogging(String name, LicenseValidator validator) {
        super(name, LoggingFiles.LoggingType.LOGGING_HEART_RATE_VARIABILITY, validator, com.garmin.health.customlog.LoggingResult::setHrvList);
    }

    @Override
    protected RawLogSource<com.garmin.health.database.dtos.HeartRateVariabilityLog> createProcessor() {
        return LogProcessor.none();
    }
}
