package com.garmin.health;

// Stand-in for the watch SDK type AccelerometerRecordProcessor, which the tree lacks (watch transport, see README): members as its callers use them.
public interface AccelerometerRecordProcessor {

    void parseLog(AccelerometerDataRecord record);
}
