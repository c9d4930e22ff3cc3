package com.garmin.health;

// Stand-in for the watch SDK type ZeroCrossingLogging, which the tree lacks (watch transport, see README): members as its callers use them.
public class ZeroCrossingLogging extends LogProcessor<com.garmin.health.database.dtos.ZeroCrossingLog, RawLogSource<com.garmin.health.database.dtos.ZeroCrossingLog>> {

    public ZeroCrossingLogging(String name, LicenseValidator validator) {
        super(name, LoggingFiles.LoggingType.LOGGING_ZERO_CROSSING, validator, com.garmin.health.customlog.LoggingResult::setZeroCrossingList);
    }

    @Override
    protected RawLogSource<com.garmin.health.database.dtos.ZeroCrossingLog> createProcessor() {
        return LogProcessor.none();
    }
}
