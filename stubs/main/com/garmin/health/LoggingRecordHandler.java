package com.garmin.health;

// Stand-in for the watch SDK type LoggingRecordHandler, which the tree lacks (watch transport, see README): members as its callers use them.
public interface LoggingRecordHandler {

    void processData(LoggingRecord data);
}
