package com.dorbelix.develop.chart

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.fragment.app.FragmentActivity
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.highlight.Highlight
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The result screen's score bars: the last bar starts selected, a tap moves the selection, a tap beside the bars keeps it. */
@RunWith(RobolectricTestRunner::class)
class RecordBarChartTest {
    @Test
    fun selectionStartsOnTheLastBarAndSurvivesATapBesideTheBars() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val chart = BarChart(activity)
        val selected = mutableListOf<Int>()
        val record = RecordBarChart(activity, chart) { selected.add(it) }
        record.setXY(arrayListOf("00:10", "00:20", ""), arrayListOf(BarEntry(0f, 80f), BarEntry(1f, 101f), BarEntry(2f, -1f)))
        assertEquals(listOf(2), selected)
        assertEquals(2f, chart.highlighted[0].x)

        record.onValueSelected(chart.data.dataSets[0].getEntryForIndex(0), Highlight(0f, 0, 0))
        record.onNothingSelected()
        assertEquals(listOf(2, 0), selected)
        assertEquals(0f, chart.highlighted[0].x)

        chart.layout(0, 0, 800, 300)
        chart.draw(Canvas(Bitmap.createBitmap(800, 300, Bitmap.Config.ARGB_8888)))
    }
}
