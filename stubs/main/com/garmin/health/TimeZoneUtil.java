package com.garmin.health;

// Stand-in for the watch SDK type TimeZoneUtil, which the tree lacks (watch transport, see README): members as its callers use them.
public class TimeZoneUtil {
    public static org.joda.time.DateTimeZone toDateTimeZone(java.util.TimeZone zone) {
        return org.joda.time.DateTimeZone.forTimeZone(zone);
    }
}
