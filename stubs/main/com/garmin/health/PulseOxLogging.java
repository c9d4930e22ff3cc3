package com.garmin.health;

// Stand-in for the watch SDK type PulseOxLogging, which the tree lacks (watch transport, see README): members as its callers use them.
public class PulseOxLogging extends LogProcessor<com.garmin.health.database.dtos.PulseOxLog, RawLogSource<com.garmin.health.database.dtos.PulseOxLog>> {

    public PulseOxLogging(String name, LicenseValidator validator) {
        super(name, LoggingFiles.LoggingType.LOGGING_PULSE_OX, validator, com.garmin.health.customlog.LoggingResult::setPulseOxList);
    }

    @Override
    protected RawLogSource<com.garmin.health.database.dtos.PulseOxLog> createProcessor() {
        return LogProcessor.none();
    }
}
