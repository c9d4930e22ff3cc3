package com.garmin.health;

// Stand-in for the watch SDK type RespirationLogging, which the tree lacks (watch transport, see README): members as its callers use them.
public class RespirationLogging extends LogProcessor<com.garmin.health.database.dtos.RespirationLog, RawLogSource<com.garmin.health.database.dtos.RespirationLog>> {

    public RespirationLogging(String name, LicenseValidator validator) {
        super(name, LoggingFiles.LoggingType.LOGGING_RESPIRATION, validator, com.garmin.health.customlog.LoggingResult::setRespirationList);
    }

    @Override
    protected RawLogSource<com.garmin.health.database.dtos.RespirationLog> createProcessor() {
        return LogProcessor.none();
    }
}
