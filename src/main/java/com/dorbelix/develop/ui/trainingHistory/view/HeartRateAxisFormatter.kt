/*
 * Labels the heart-rate y axis with whole numbers and leaves any value of 40 or below blank, so 0
 * shows nothing and 80.6 shows "80".
 */
package com.dorbelix.develop.ui.trainingHistory.view

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter

class HeartRateAxisFormatter : IndexAxisValueFormatter() {

    override fun getFormattedValue(value: Float, axis: AxisBase): String {
        return if (value > 40) {
            value.toInt().toString()
        } else {
            ""
        }
    }
}
