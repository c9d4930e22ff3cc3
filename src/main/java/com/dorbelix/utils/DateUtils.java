package com.dorbelix.utils;

import java.util.Calendar;
import java.util.Date;

/**
 * Calendar helpers for the training analyses, all in the device's time zone.
 */
public class DateUtils {

    private static final long DAY_IN_MILLIS = 24L * 60 * 60 * 1000;

    /**
     * Midnight at the start of the given date's day.
     */
    public static Date clearTime(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    /**
     * Midnight of the first day (per the locale's first day of week) of the given date's week.
     */
    public static Date getFirstDateOfWeek(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(clearTime(date));
        int back = (calendar.get(Calendar.DAY_OF_WEEK) - calendar.getFirstDayOfWeek() + 7) % 7;
        calendar.add(Calendar.DAY_OF_YEAR, -back);
        return calendar.getTime();
    }

    /**
     * Midnight of the first day of the given date's month.
     */
    public static Date getFirstDateOfMonth(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(clearTime(date));
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        return calendar.getTime();
    }

    /**
     * Calendar days from base to date: 0 on the same day, negative when date is earlier.
     */
    public static int getDiffDays(Date date, Date base) {
        return (int) Math.round((clearTime(date).getTime() - clearTime(base).getTime()) / (double) DAY_IN_MILLIS);
    }

    /**
     * Calendar months from base to date: 0 in the same month, negative when date is earlier.
     */
    public static int getDiffMonth(Date date, Date base) {
        Calendar d = Calendar.getInstance();
        d.setTime(date);
        Calendar b = Calendar.getInstance();
        b.setTime(base);
        return (d.get(Calendar.YEAR) - b.get(Calendar.YEAR)) * 12 + d.get(Calendar.MONTH) - b.get(Calendar.MONTH);
    }

    /**
     * True when date falls in the given number of weeks starting with start's week.
     */
    public static boolean isWithinWeeksFuture(Date date, Date start, int weeks) {
        int diffDays = getDiffDays(date, getFirstDateOfWeek(start));
        return diffDays >= 0 && diffDays < weeks * 7;
    }
}
