/*
 * Shows a birth date as three radio buttons, year, month and day, each stepped with up and down
 * keys through a fixed list that wraps around at both ends. setBirth must run after inflation,
 * since it reads the years list built in onFinishInflate; it then fills the month and day lists
 * and their indexes and draws all three labels. Key events go through updateBirth, which moves one
 * index and, when year or month changes, rebuilds the day list to fit that month's length.
 * getSelectedDate joins the three selected values back into a Date.
 */
package com.dorbelix.develop.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.RadioButton
import com.dorbelix.develop.R
import com.dorbelix.utils.LogUtil
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar

class TVBirthRadioGroup : TVRadioGroup {

    constructor(context: Context) : super(context) {
        yearText = context.getString(R.string.wonderciselargesize_common_unit_year)
        monthText = context.getString(R.string.wonderciselargesize_common_unit_month)
        dayText = context.getString(R.string.wonderciselargesize_common_unit_day)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        yearText = context.getString(R.string.wonderciselargesize_common_unit_year)
        monthText = context.getString(R.string.wonderciselargesize_common_unit_month)
        dayText = context.getString(R.string.wonderciselargesize_common_unit_day)
    }

    /**
     * Unit words put after the number on a label, but only when the language code resource
     * contains "zh"; each constructor loads them.
     */
    private val yearText: String
    private val monthText: String
    private val dayText: String

    /**
     * Number of selectable years: with current year Y this is Y - 1940, matching a list that runs
     * from 1940 to Y - 1.
     */
    private val yearSize: Int = Calendar.getInstance().get(Calendar.YEAR) - 1940
    /**
     * years, months and days hold the values on offer, and yearIndex, monthIndex and dayIndex
     * point into them; months is set only in setBirth, so whether it is initialized tells whether
     * the picker holds a date.
     */
    private lateinit var years: IntArray
    private lateinit var months: IntArray
    private lateinit var days: IntArray
    private var yearIndex = 0
    private var monthIndex = 0
    private var dayIndex = 0
    /** The date last given to setBirth, which getSelectedDate returns while the picker is empty. */
    private var birth: Date? = null

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Years from 1940 up to last year, in ascending order
        years = IntArray(yearSize) {
            // it counts from 0, so before reversal the entries run from the current year minus 1
            // down to 1940.
            Calendar.getInstance().get(Calendar.YEAR) - it - 1
        }.reversedArray()
    }

    fun setBirth(date: Date) {
        birth = date
        val calendar = Calendar.getInstance()
        calendar.time = date
        val y = calendar.get(Calendar.YEAR)
        // Calendar.MONTH is 0-based, so m + 1 is what gets looked up in the 1-based months list;
        // March gives m = 2 and monthIndex 2.
        val m = calendar.get(Calendar.MONTH)
        val d = calendar.get(Calendar.DAY_OF_MONTH)
        // A year not in years, such as the current year, makes indexOf give -1. Such a date is
        // ignored and the earlier selection stays.
        if (years.indexOf(y) == -1) return
        months = IntArray(12) { it + 1 }
        yearIndex = years.indexOf(y)
        monthIndex = months.indexOf(m + 1)
        val numberOfDays = getNumberOfDaysInMonth(years[yearIndex], months[monthIndex])
        days = IntArray(numberOfDays) { it + 1 }
        dayIndex = days.indexOf(d)

        // INIT moves no index and only writes the label; the year and month INIT calls leave the
        // day list as built just above.
        updateBirth(ACTION.INIT, R.id.radio_button_year)
        updateBirth(ACTION.INIT, R.id.radio_button_month)
        updateBirth(ACTION.INIT, R.id.radio_button_day)
    }

    private fun updateNumbersOfDayByYearAndMonth(newYear: Int, newMonth: Int) {
        // Called before the new year or month index is stored, with the values it is about to
        // take. The day list is rebuilt only when its length changes; a day that still exists
        // keeps its index, since day d always sits at d - 1, so dayIndex needs no change. A day
        // past the new end, such as 31 when moving to a 30-day month, falls back to day 1.
        val newNumbersOfDay = getNumberOfDaysInMonth(newYear, newMonth)
        if (::days.isInitialized) {
            if (days.size != newNumbersOfDay) {
                val day = days[dayIndex]
                days = IntArray(newNumbersOfDay) { it + 1 }
                val newIndex = days.indexOf(day)
                if (newIndex == -1) {
                    dayIndex = 0
                }
            } else {
                // Same length, so the day label is already right and is not redrawn.
                return
            }
        } else {
            days = IntArray(newNumbersOfDay) { it + 1 }
        }
        updateBirth(ACTION.INIT, R.id.radio_button_day)
    }

    private fun getNumberOfDaysInMonth(year: Int, month: Int): Int {
        // month is 1-based here while GregorianCalendar takes 0-based months; month 2 gives 29 in
        // a leap year and 28 otherwise.
        return GregorianCalendar(year, month - 1, 1).getActualMaximum(Calendar.DAY_OF_MONTH)
    }

    private fun updateBirth(direction: ACTION, inputId: Int) {
        // Until setBirth has given an in-range date there is nothing to step.
        if (!::months.isInitialized) return
        // Dispatches on the button id; any other id changes nothing.
        if (inputId == R.id.radio_button_day) {
            dayIndex = when (direction) {
                ACTION.INCREASE -> increaseSafely(days, dayIndex)
                ACTION.DECREASE -> decreaseSafely(days, dayIndex)
                ACTION.INIT -> dayIndex
            }
            val number = days[dayIndex]
            val printText = if (context.getString(R.string.wonderciselargesize_language_code).contains("zh")) { "$number $dayText" } else { number.toString() }
            findViewById<RadioButton>(inputId).text = printText
        } else if (inputId == R.id.radio_button_month) {
            monthIndex = when (direction) {
                ACTION.INCREASE -> {
                    val newMonthIndex = increaseSafely(months, monthIndex)
                    // The day list is fitted to the new month, in the current year, before
                    // monthIndex is stored.
                    updateNumbersOfDayByYearAndMonth(years[yearIndex], months[newMonthIndex])
                    newMonthIndex
                }
                ACTION.DECREASE -> {
                    val newMonthIndex = decreaseSafely(months, monthIndex)
                    updateNumbersOfDayByYearAndMonth(years[yearIndex], months[newMonthIndex])
                    newMonthIndex
                }

                ACTION.INIT -> {
                    monthIndex
                }
            }
            val number = months[monthIndex]
            val printText = if (context.getString(R.string.wonderciselargesize_language_code).contains("zh")) { "$number $monthText" } else { number.toString() }
            findViewById<RadioButton>(inputId).text = printText
        } else if (inputId == R.id.radio_button_year) {
            yearIndex = when (direction) {
                ACTION.INCREASE -> {
                    val newYearIndex = increaseSafely(years, yearIndex)
                    // A year change can alter the day list only through February's length.
                    updateNumbersOfDayByYearAndMonth(years[newYearIndex], months[monthIndex])
                    newYearIndex
                }
                ACTION.DECREASE -> {
                    val newYearIndex = decreaseSafely(years, yearIndex)
                    updateNumbersOfDayByYearAndMonth(years[newYearIndex], months[monthIndex])
                    newYearIndex
                }
                ACTION.INIT -> {
                    yearIndex
                }
            }
            val number = years[yearIndex]
            val printText = if (context.getString(R.string.wonderciselargesize_language_code).contains("zh")) { "$number $yearText" } else { number.toString() }
            findViewById<RadioButton>(inputId).text = printText
        }
    }

    private fun increaseSafely(intArray: IntArray, currentPosition: Int): Int {
        // Past the last entry it wraps to the first: months index 11 (December) goes to 0
        // (January).
        return if (currentPosition + 1 < intArray.size) {
            currentPosition + 1
        } else {
            0
        }
    }

    private fun decreaseSafely(intArray: IntArray, currentPosition: Int): Int {
        // Below zero it wraps to the last entry, so stepping down from 1940 lands on the latest
        // year.
        return if (currentPosition - 1 >= 0) {
            currentPosition - 1
        } else {
            intArray.size - 1
        }
    }

    /**
     * The up key steps the focused field forward and the down key steps it back, each after super
     * has run.
     */
    override fun onKeyUp(radioButton: RadioButton) {
        super.onKeyUp(radioButton)
        updateBirth(ACTION.INCREASE, radioButton.id)
    }

    override fun onKeyDown(radioButton: RadioButton) {
        super.onKeyDown(radioButton)
        updateBirth(ACTION.DECREASE, radioButton.id)
    }

    /**
     * INIT redraws a label without moving its index.
     */
    enum class ACTION {
        INCREASE, DECREASE, INIT
    }

    fun getSelectedDate(): Date? {
        // A date outside years was never put into the picker, so it comes back unchanged.
        if (!::months.isInitialized) return birth
        val calendar = Calendar.getInstance()
        // The month goes back to 0-based; hour, minute, second and millisecond keep the values
        // getInstance gave.
        calendar.set(years[yearIndex], months[monthIndex]-1, days[dayIndex])
        // Leniency is turned off before the time is computed, so an invalid field combination
        // makes calendar.time throw instead of rolling over into the next month; the error is
        // logged and null is returned.
        calendar.isLenient = false
        return try {
            calendar.time
        } catch (e: Exception) {
            LogUtil.ww("[DEBUG]", "selected date invalid = $e")
            null
        }
    }
}
