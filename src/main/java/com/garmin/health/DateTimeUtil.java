/*
 * Converts Java time zones to Joda-Time zones and converts between Unix time and Garmin time,
 * which counts seconds from an epoch that lies GARMIN_EPOCH_SECONDS after the Unix epoch.
 * toDateTimeZone tries a direct conversion first, then another zone with matching rules, and
 * finally a fixed-offset zone whose ID comes from formatGmtId.
 */
package com.garmin.health;

import java.util.Date;
import java.util.Locale;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

import org.joda.time.DateTimeZone;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DateTimeUtil
{
    private static final int MILLIS_PER_HOUR = 60 * 60 * 1000;
    private static final int MILLIS_PER_MINUTE = 60 * 1000;
    private static final int GARMIN_EPOCH_DAYS = 7304;
    /**
     * 7304 days times 86,400 seconds gives 631,065,600 seconds, which still fits in an int.
     */
    private static final int GARMIN_EPOCH_SECONDS = GARMIN_EPOCH_DAYS * 24 * 3600;
    private static final Logger LOG = LoggerFactory.getLogger("GFDI#DateTimeUtil");

    /**
     * The fallback keeps the raw offset and DST rules when another zone ID matches, and keeps only
     * the raw offset when none does.
     */
    public static DateTimeZone toDateTimeZone(TimeZone timeZone)
    {
        try
        {
            return DateTimeZone.forTimeZone(timeZone);
        }
        catch (IllegalArgumentException e)
        {
            LOG.debug(e.getMessage());

            // Look for a known time zone with the same offset and rules
            String[] availableIDs = TimeZone.getAvailableIDs(timeZone.getRawOffset());

            Date currentDate = new Date();

            for (String aid : availableIDs)
            {
                TimeZone alternateTimeZone = TimeZone.getTimeZone(aid);
                // The candidate must have the same rules and must agree on whether DST is in
                // effect right now.
                if (alternateTimeZone.hasSameRules(timeZone) && timeZone.inDaylightTime(currentDate) == alternateTimeZone.inDaylightTime(currentDate))
                {
                    try
                    {
                        DateTimeZone dtz = DateTimeZone.forTimeZone(alternateTimeZone);
                        LOG.debug("Use alternate time zone: " + alternateTimeZone.getID());
                        return dtz;
                    }
                    catch (IllegalArgumentException ignored)
                    {
                    }
                }
            }

            // This zone has no DST, so times inside a DST period come out one DST step off.
            SimpleTimeZone simpleTimeZone = new SimpleTimeZone(timeZone.getRawOffset(), formatGmtId(timeZone));
            LOG.warn("No alternate time zone found. Use simple time zone (no DST) instead: " + simpleTimeZone.getID());
            return DateTimeZone.forTimeZone(simpleTimeZone);
        }
    }

    private static String formatGmtId(TimeZone timeZone)
    {
        // A raw offset of -5,400,000 ms gives h=1 and m=30, so the ID is "GMT-01:30".
        int h = Math.abs(timeZone.getRawOffset()) / MILLIS_PER_HOUR ;
        int m = (Math.abs(timeZone.getRawOffset()) / MILLIS_PER_MINUTE) % 60 ;

        return String.format(
                Locale.ROOT,
                "GMT%c%02d:%02d",
                timeZone.getRawOffset() >= 0 ? '+' : '-',
                h,
                m);
    }

    /**
     * Get the current time, in seconds since the Garmin epoch of 1989-12-31 00:00:00Z.
     *
     * @return the current time, in seconds, since the Garmin epoch
     */
    public static int currentGarminTime()
    {
        // The Unix seconds are cast to int before the epoch is subtracted.
        return (int)(System.currentTimeMillis() / 1000) - GARMIN_EPOCH_SECONDS;
    }

    public static long garminToMillis(long garminTime)
    {
        // The sum is computed in long before multiplying, so large Garmin times do not overflow an
        // int.
        return (garminTime + GARMIN_EPOCH_SECONDS) * 1000;
    }
}
