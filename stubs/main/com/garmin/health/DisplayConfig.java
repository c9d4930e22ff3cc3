package com.garmin.health;

// Stand-in for the watch SDK type DisplayConfig, which the tree lacks (watch transport, see README): members as its callers use them.
public class DisplayConfig {

    private DateFormat dateFormat;
    private final java.util.Map<Integer, DisplayTimeFormat> timeFormats = new java.util.HashMap<>();

    public void setDateFormat(DateFormat dateFormat) {
        this.dateFormat = dateFormat;
    }

    public DateFormat getDateFormat() {
        return dateFormat;
    }

    /** The time format of one display (index). */
    public void setTimeFormat(int index, DisplayTimeFormat timeFormat) {
        timeFormats.put(index, timeFormat);
    }

    public DisplayTimeFormat getTimeFormat(int index) {
        return timeFormats.get(index);
    }
}
