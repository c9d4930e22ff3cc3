package com.garmin.health;

// Stand-in for the watch SDK type PpgLogging, which the tree lacks (watch transport, see README): members as its callers use them.
public class PpgLogging extends LogProcessor<com.garmin.health.database.dtos.RawPpgLog, RawPpgLogCollector> {

    public PpgLogging(String name, LicenseValidator validator) {
        super(name, LoggingFiles.LoggingType.LOGGING_PPG, validator, com.garmin.health.customlog.LoggingResult::setRawPpgList);
    }

    @Override
    protected RawPpgLogCollector createProcessor() {
        return new RawPpgLogCollector(deviceId);
    }
}
