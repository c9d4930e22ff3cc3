package com.garmin.health;

// Stand-in for the watch SDK type StressLogging, which the tree lacks (watch transport, see README): members as its callers use them.
public class StressLogging extends LogProcessor<com.garmin.health.database.dtos.StressLog, RawLogSource<com.garmin.health.database.dtos.StressLog>> {

    public StressLogging(String name, LicenseValidator validator) {
        super(name, LoggingFiles.LoggingType.LOGGING_STRESS, validator, com.garmin.health.customlog.LoggingResult::setStressList);
    }

    @Override
    protected RawLogSource<com.garmin.health.database.dtos.StressLog> createProcessor() {
        return LogProcessor.none();
    }
}
