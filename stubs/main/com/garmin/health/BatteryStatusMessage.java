package com.garmin.health;

// Stand-in for the watch SDK type BatteryStatusMessage, which the tree lacks (watch transport, see README): members as its callers use them.
// The phone's battery level for the watch: one byte of data after the header.
public class BatteryStatusMessage extends BaseMessage {
    private static final int PERCENT = DATA_OFFSET;

    public BatteryStatusMessage(int percent) {
        super(DATA_OFFSET + 1 + 2);
        data[PERCENT] = (byte) percent;
    }

    public BatteryStatusMessage(BaseMessage2 from) {
        super(from);
    }

    public int getBatteryPercent() {
        return data[PERCENT] & 0xFF;
    }

    // The level as the per-device object reads it: 15 % or less is low.
    public int getCapacity() {
        return getBatteryPercent();
    }

    public boolean isBatteryLow() {
        return getCapacity() <= 15;
    }

    public boolean isBatteryGood() {
        return !isBatteryLow();
    }
}
