package com.garmin.health;

// Stand-in for the watch SDK type StepsLogging, which the tree lacks (watch transport, see README): members as its callers use them.
public class StepsLogging extends LogProcessor<com.garmin.health.database.dtos.StepLog, StepLogCollector> {

    public StepsLogging(String name, LicenseValidator validator) {
        super(name, LoggingFiles.LoggingType.LOGGING_STEPS, validator, com.garmin.health.customlog.LoggingResult::setStepList);
    }

    @Override
    protected StepLogCollector createProcessor() {
        return new StepLogCollector(deviceId);
    }
}
