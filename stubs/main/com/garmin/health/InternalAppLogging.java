package com.garmin.health;

// Stand-in for the watch SDK type InternalAppLogging, which the tree lacks (watch transport, see README): members as its callers use them.
public class InternalAppLogging extends LogProcessor<com.garmin.health.database.dtos.HeartRateLog, RawLogSource<com.garmin.health.database.dtos.HeartRateLog>> {

    public InternalAppLogging(String name, LicenseValidator validator) {
        super(name, LoggingFiles.LoggingType.LOGGING_NONE, validator, (result, records) -> { });
    }

    @Override
    protected RawLogSource<com.garmin.health.database.dtos.HeartRateLog> createProcessor() {
        return LogProcessor.none();
    }
}
