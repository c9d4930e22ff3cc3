/*
 * These tests drive RecordBarChart against a real MPAndroidChart BarChart inside a Robolectric
 * activity. Scores reach the chart only through setXY, which takes the time labels and the bar
 * entries. The first test calls the chart's selection-listener methods directly to stand in for
 * taps, and records each index the wrapper reports. The second test draws onto a Canvas subclass
 * that captures each label's text box instead of painting it. It then checks where those boxes sit
 * against the chart's viewport and the bars' pixel positions.
 */
package com.dorbelix.develop.chart

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import androidx.fragment.app.FragmentActivity
import com.dorbelix.stub.host.TvHost
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.highlight.Highlight
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The result screen's score bars: the last bar starts selected, a tap moves the selection, a tap beside the bars keeps it; each time label is drawn under its bar. */
@RunWith(RobolectricTestRunner::class)
class RecordBarChartTest {
    @Test
    fun selectionStartsOnTheLastBarAndSurvivesATapBesideTheBars() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val chart = BarChart(activity)
        // Collects every index the wrapper passes to its callback, in order, so both the first
        // selection and later ones can be compared as one list.
        val selected = mutableListOf<Int>()
        val record = RecordBarChart(activity, chart) { selected.add(it) }
        // The third bar has an empty label and a y of -1. It is still the last bar, and the next
        // assertions expect it to be the one selected.
        record.setXY(arrayListOf("00:10", "00:20", ""), arrayListOf(BarEntry(0f, 80f), BarEntry(1f, 101f), BarEntry(2f, -1f)))
        assertEquals(listOf(2), selected)
        // The chart's own highlight must agree with the callback, at x = 2.
        assertEquals(2f, chart.highlighted[0].x)

        // Stands in for a tap on bar 0 by passing that bar's entry and a Highlight at x = 0
        // straight to the listener method.
        record.onValueSelected(chart.data.dataSets[0].getEntryForIndex(0), Highlight(0f, 0, 0))
        // A tap beside the bars reaches the listener as onNothingSelected. The list staying [2, 0]
        // and the highlight staying at x = 0 show that the selection is kept.
        record.onNothingSelected()
        assertEquals(listOf(2, 0), selected)
        assertEquals(0f, chart.highlighted[0].x)

        // Lays out and draws with a selection in place. Only an exception during drawing would
        // fail this step.
        chart.layout(0, 0, 800, 300)
        chart.draw(Canvas(Bitmap.createBitmap(800, 300, Bitmap.Config.ARGB_8888)))
    }

    /**
     * The native graphics mode gives Paint real text metrics, so the measured label boxes below
     * have true widths and heights.
     */
    @Test
    @Config(qualifiers = TvHost.TV_QUALIFIERS)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun eachTimeLabelIsDrawnInsideTheChartUnderItsBar() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val chart = BarChart(activity)
        // laid out at the result screen's size before the scores come, as there
        chart.layout(0, 0, 1240, 178)
        // Builds 18 labels, one per bar. For example, it = 1 gives "00:20", it = 3 gives "01:00"
        // and it = 18 gives "06:00".
        val times = ArrayList((1..18).map { "%02d:%02d".format(it / 3, it % 3 * 20) })
        RecordBarChart(activity, chart, null).setXY(times, ArrayList(times.indices.map { BarEntry(it.toFloat(), 80f) }))
        val labels = mutableListOf<Pair<String, RectF>>()
        // Only the String overload of drawText is overridden. Text that reaches it is recorded,
        // not painted.
        chart.draw(object : Canvas(Bitmap.createBitmap(1240, 178, Bitmap.Config.ARGB_8888)) {
            override fun drawText(text: String, x: Float, y: Float, paint: Paint) {
                val half = paint.measureText(text) / 2f
                // The box is centred on x using the measured width. Vertically it runs from the
                // baseline plus ascent, which is negative, down to the baseline plus descent.
                if (text in times) labels.add(text to RectF(x - half, y + paint.ascent(), x + half, y + paint.descent()))
            }
        })
        // Each label must be drawn exactly once and in bar order, with none skipped and none
        // repeated.
        assertEquals(times, labels.map { it.first })
        // This is the strip between the bottom of the plotted content and the bottom of the view.
        val below = RectF(0f, chart.viewPortHandler.contentBottom(), chart.width.toFloat(), chart.height.toFloat())
        // Each label box must lie wholly in that strip and must span the pixel x of its own bar's
        // centre.
        labels.forEachIndexed { i, (text, at) ->
            assertTrue("$text $at", below.contains(at) && chart.getPixelX(i.toFloat()) in at.left..at.right)
        }
    }
}
