package com.garmin.health;

// Stand-in for the watch SDK type RawDataListener, which the tree lacks (watch transport, see README): members as its callers use them.
public interface RawDataListener {

    void onRawData(RawDataEvent eventArgs);
}
