package com.garmin.health;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class GarminTimestamp {

    // This is the minimum allowable timestamp in seconds since Garmin Epoch.
    static final public long MIN_TIMESTAMP = 0x10000000L;

    // All garmin timestamps are calculated off of this epoch which is
    // Dec 31, 1989.
    public static final long GARMIN_EPOCH_MILLIS = 631065600 * 1000L;


    static final public long DEFAULT_TIMESTAMP = DefaultValues.TIMESTAMP;

    /**
     * Only "MIN" is registered, so nameOf and timestampOf resolve that single value.
     */
    private static final Map<Long, String> NAMES_BY_TIMESTAMP = new HashMap<>();

    static {

        NAMES_BY_TIMESTAMP.put(MIN_TIMESTAMP, "MIN");
    }

    private long secondsSinceEpoch;

    public GarminTimestamp(long timestamp) {

        secondsSinceEpoch = timestamp;
    }

    /**
     * Returns the friendly name of a timestamp given its value.
     * @param timestamp - value of timestamp
     * @return String
     */
    static public String nameOf(Long timestamp) {

        if (NAMES_BY_TIMESTAMP.containsKey(timestamp)) {

            return NAMES_BY_TIMESTAMP.get(timestamp);

        }

        return "";
    }

    public Long toLong() {

        return new Long(secondsSinceEpoch);
    }

    @Override
    public String toString() {

        return toDate().toString();
    }

    public GarminTimestamp(Date date) {

        // Integer division drops the milliseconds: epoch + 1999 ms becomes 1 s. Dates before the
        // epoch truncate toward zero.
        secondsSinceEpoch = (date.getTime() - GARMIN_EPOCH_MILLIS) / 1000;
    }

    /**
     * Returns the timestamp with the given name
     *@param name
     * @return Long
     */
    static public Long timestampOf(String name) {

        for (Map.Entry<Long, String> entry : NAMES_BY_TIMESTAMP.entrySet()) {

            if (entry.getValue().equals(name)) {

                return entry.getKey();
            }
        }

        // An unknown or null name returns DEFAULT_TIMESTAMP, not null.
        return DEFAULT_TIMESTAMP;
    }

    /**
     * Return true if the given object is equal to this one
     * @param obj
     * @return boolean
     */
    public boolean isEqualTo(DeviceIdentifier obj) {
        // Long.equals is true only if getId() yields a Long of the same value.
        return this.toLong().equals(obj.getId());
    }

    public void addSeconds(long seconds) {

        // Seconds are added only while the value is below MIN_TIMESTAMP. At or above it, the call
        // does nothing.
        if (this.secondsSinceEpoch < MIN_TIMESTAMP) {

            this.secondsSinceEpoch += seconds;

        }
    }

    public Date toDate() {

        // Converts seconds back to milliseconds before adding the epoch offset.
        return new Date(secondsSinceEpoch * 1000 + GARMIN_EPOCH_MILLIS);
    }
}
