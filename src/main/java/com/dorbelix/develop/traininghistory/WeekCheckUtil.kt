package com.dorbelix.develop.traininghistory

import java.util.Calendar
import java.util.TimeZone

import org.threeten.bp.DateTimeUtils
import org.threeten.bp.temporal.ChronoUnit
import org.threeten.bp.temporal.WeekFields

object WeekCheckUtil {

    fun isDateInCurrentWeek(
        /**
         * Defaults to the current time in GMT+8.
         */
        now: Calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT+8")),
        checkDate: Calendar
    ): Boolean {
        val nowZonedDateTime = DateTimeUtils.toZonedDateTime(now)
        val checkDateZonedDateTime = DateTimeUtils.toZonedDateTime(checkDate)

        // Day-of-week value 1 under SUNDAY_START is Sunday, so weekStart is Sunday midnight in the
        // zone of now.
        val sundayStartDayOfWeek = WeekFields.SUNDAY_START.dayOfWeek()
        val weekStart = nowZonedDateTime
            .with(sundayStartDayOfWeek, 1)
            .truncatedTo(ChronoUnit.DAYS)
        val weekEnd = weekStart
            .plusDays(7)
        // The start bound is inclusive and the end bound (next Sunday 00:00:00) is exclusive.
        // Comparison is by instant, so the zone of checkDate does not matter.
        return !checkDateZonedDateTime.isBefore(weekStart) && checkDateZonedDateTime.isBefore(weekEnd)
    }
}
