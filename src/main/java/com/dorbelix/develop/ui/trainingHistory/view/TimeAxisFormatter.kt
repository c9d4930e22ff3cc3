/*
 * Labels the time x axis as minutes and seconds from a value in seconds, and leaves 0 and
 * negatives blank; 75.9 truncates to 75 and shows "01:15".
 */
package com.dorbelix.develop.ui.trainingHistory.view

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter

class TimeAxisFormatter : IndexAxisValueFormatter() {

    override fun getFormattedValue(value: Float, axis: AxisBase): String {
        val min = value.toInt() / 60
        val sec = value.toInt() % 60
        return if (value > 0) {
            String.format("%02d:%02d", min, sec)
        } else {
            ""
        }
    }
}
