package com.garmin.health;

// Stand-in for the watch SDK type PpgMessage, which the tree lacks (watch transport, see README): members as its callers use them.
public class PpgMessage {

    private DateTime timestamp;
    private int sensor;
    private Integer fractionalTimestamp = 0;
    private Long timestampMs;
    private Long[] green = new Long[0];
    private Long[] ir = new Long[0];
    private Long[] red = new Long[0];

    public DateTime getTimestamp() {
        return timestamp;
    }

    public int getSensor() {
        return sensor;
    }

    public Integer getFractionalTimestamp() {
        return fractionalTimestamp;
    }

    public Long getTimestampMs() {
        return timestampMs;
    }

    public int getGreenCount() {
        return green.length;
    }

    public Long getGreen(int index) {
        return green[index];
    }

    public int getIrCount() {
        return ir.length;
    }

    public Long getIr(int index) {
        return ir[index];
    }

    public int getRedCount() {
        return red.length;
    }

    public Long getRed(int index) {
        return red[index];
    }
}
