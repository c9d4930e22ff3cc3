/*
 * Shows the results of one training session, chosen by an id in the launching intent. The view
 * model is configured with that id, and each time its combined data emits, both a score bar chart
 * and a heart-rate line chart are rebuilt. The session length sets the time axis range. The Done
 * button and Back both leave by starting the main tab screen and finishing this one.
 */
package com.dorbelix.develop.ui.trainingHistory.view

import android.content.Intent
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelLazy
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.dorbelix.accountkit.data.entity.TrainingHeartRateEntity
import com.dorbelix.accountkit.data.entity.TrainingScoreEntity
import com.dorbelix.develop.R
import com.dorbelix.develop.base.BaseActivity
import com.dorbelix.develop.chart.RecordBarChart
import com.dorbelix.develop.databinding.ActivityTrainingResultBinding
import com.dorbelix.develop.ui.main.view.MainTabActivity
import com.dorbelix.develop.ui.trainingHistory.control.TrainingResultViewModel
import com.dorbelix.utils.Utils

class TrainingResultActivity : BaseActivity() {

    companion object {
        const val KEY_TRAINING_MAIN_ID = "key_training_main_id"
    }

    /**
     * Built from the activity's store and default factory, so the instance lives in the store and
     * is reused across configuration changes. It is created on first access, which happens in
     * onCreate.
     */
    private val viewModelDelegate: Lazy<TrainingResultViewModel> = ViewModelLazy(TrainingResultViewModel::class, ViewModelStoreProvider(this), ViewModelFactoryProvider(this))
    private val viewModel: TrainingResultViewModel by viewModelDelegate

    private lateinit var binding: ActivityTrainingResultBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_training_result)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        // Empty text keeps the charts blank until data arrives, instead of showing the library's
        // no-data message.
        binding.barChartRateTimeline.setNoDataText("")
        binding.lineChartHeartRate.setNoDataText("")

        val trainingMainId = intent.getStringExtra(KEY_TRAINING_MAIN_ID)
        // A missing extra is passed on as an empty string rather than null.
        viewModel.configure(trainingMainId ?: "")

        // Runs on every emission while this activity is at least started and rebuilds both charts
        // from scratch. First holds the session, second the scores, third the heart-rate samples.
        viewModel.allEntity.observe(this) { triple ->
            setupTrainingScoreBarChart(triple.second)
            setupHeartRateLineChart(triple.first.fileLengthInSeconds.toFloat(), triple.third)
        }

        binding.textViewDone.setOnClickListener {
            goToMain()
        }
    }

    /**
     * Null scores return early and leave the chart empty. Only the first 18 scores are shown and
     * any beyond that are ignored. With 5 scores, indices 0–4 get their time label and score, 5–17
     * get blank labels at -1, and a further blank bar at index 18 makes 19 entries in all.
     */
    private fun setupTrainingScoreBarChart(trainingScores: List<TrainingScoreEntity>?) {
        if (trainingScores == null) return

        val xVals: ArrayList<String> = ArrayList()
        val yVals = ArrayList<BarEntry>()
        // 18 slots: a missing score is drawn as 101, an unused slot as -1
        for (i in 0..17) {
            if (i <= trainingScores.size- 1) {
                xVals.add(Utils.getTimeFormat(2, trainingScores[i].offsetInSeconds))
                if (trainingScores[i].score != null)
                    yVals.add(BarEntry(i.toFloat(), trainingScores[i].score!!.toFloat()))
                else
                    yVals.add(BarEntry(i.toFloat(), 101f))
            } else {
                xVals.add("")
                yVals.add(BarEntry(i.toFloat(), -1f))
            }
        }
        xVals.add("")
        yVals.add(BarEntry(18f, -1f))

        RecordBarChart(this, binding.barChartRateTimeline, null).setXY(xVals, yVals)
    }

    /**
     * Axes are styled before data is set. If the heart rates are null, empty or a single sample,
     * one (0, 0) point is drawn and both axes' labels are hidden. Otherwise each sample becomes a
     * point at its offset in seconds, the same unit as the x axis. notifyDataSetChanged and
     * invalidate make the chart recompute and redraw after the data is replaced.
     */
    private fun setupHeartRateLineChart(videoLengthInSeconds: Float, trainingHeartRates: List<TrainingHeartRateEntity>?) {
        initHeartRateLineChart(videoLengthInSeconds)

        val heartRateEntries = ArrayList<Entry>()
        if (trainingHeartRates == null || trainingHeartRates.size <= 1) {
            heartRateEntries.add(Entry(0f, 0f))
            setupHeartRateChartData(heartRateEntries)
            binding.lineChartHeartRate.xAxis.setDrawLabels(false)
            binding.lineChartHeartRate.axisLeft.setDrawLabels(false)
        } else {
            for (trainingHeartRate in trainingHeartRates) {
                heartRateEntries.add(Entry(trainingHeartRate.offsetInSeconds.toFloat(), trainingHeartRate.heartRate.toFloat()))
            }
            setupHeartRateChartData(heartRateEntries)
            binding.lineChartHeartRate.xAxis.setDrawLabels(true)
            binding.lineChartHeartRate.axisLeft.setDrawLabels(true)
        }
        binding.lineChartHeartRate.notifyDataSetChanged()
        binding.lineChartHeartRate.invalidate()
    }

    private fun initHeartRateLineChart(videoLengthInSeconds: Float) {
        val xAxis: XAxis = binding.lineChartHeartRate.xAxis
        xAxis.setDrawAxisLine(true)
        xAxis.setDrawGridLines(false)
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.textColor = ContextCompat.getColor(this, R.color.content_1_alpha_50)
        // getDimension returns pixels, and dividing by density turns that back into dp. This is
        // needed because the library's text size setter takes dp and scales it itself.
        xAxis.textSize = resources.getDimension(R.dimen.dp_12) / resources.displayMetrics.density
        xAxis.axisLineColor = ContextCompat.getColor(this, R.color.secondary_alpha_30)
        xAxis.gridColor = ContextCompat.getColor(this, R.color.secondary_alpha_30)
        xAxis.axisLineWidth = 1f
        xAxis.gridLineWidth = 1f
        xAxis.axisMinimum = 0f
        xAxis.axisMaximum = videoLengthInSeconds
        xAxis.granularity = 1f
        // A forced count of 7 spaces the labels evenly from 0 to the session length. For 360 s
        // they fall every 60 s and show 01:00 to 06:00, with the label at 0 left blank by
        // TimeAxisFormatter.
        xAxis.setLabelCount(7, true)
        xAxis.valueFormatter = TimeAxisFormatter()

        val leftAxis: YAxis = binding.lineChartHeartRate.axisLeft
        leftAxis.setDrawAxisLine(true)
        leftAxis.setDrawGridLines(true)
        leftAxis.position = YAxis.YAxisLabelPosition.OUTSIDE_CHART
        leftAxis.textColor = ContextCompat.getColor(this, R.color.content_1_alpha_50)
        leftAxis.textSize = resources.getDimension(R.dimen.dp_14) / resources.displayMetrics.density
        leftAxis.axisLineColor = ContextCompat.getColor(this, R.color.secondary_alpha_30)
        leftAxis.gridColor = ContextCompat.getColor(this, R.color.secondary_alpha_30)
        leftAxis.axisLineWidth = 1f
        leftAxis.gridLineWidth = 1f
        leftAxis.axisMinimum = 0f
        // The range is fixed at 0–200, and HeartRateAxisFormatter blanks any label at 40 or below,
        // including 0.
        leftAxis.axisMaximum = 200f
        leftAxis.setLabelCount(4)
        leftAxis.valueFormatter = HeartRateAxisFormatter()

        binding.lineChartHeartRate.isScaleEnabled = false

        binding.lineChartHeartRate.legend.isEnabled = false
        binding.lineChartHeartRate.description.isEnabled = false
        binding.lineChartHeartRate.axisRight.isEnabled = false
    }

    /**
     * Replaces the chart's data with a single lightly smoothed line with no circles, values, fill
     * or tap highlight, then applies the gradient to the renderer's paint.
     */
    private fun setupHeartRateChartData(heartRateEntries: List<Entry>) {
        val lineDataSet = LineDataSet(heartRateEntries, "DataSet 1")
        lineDataSet.lineWidth = 2.5f
        lineDataSet.mode = LineDataSet.Mode.CUBIC_BEZIER
        lineDataSet.cubicIntensity = 0.05f
        lineDataSet.setDrawCircles(false)
        lineDataSet.setDrawValues(false)
        lineDataSet.setDrawFilled(false)
        lineDataSet.isHighlightEnabled = false
        lineDataSet.setDrawCircleHole(false)

        binding.lineChartHeartRate.data = LineData(lineDataSet)

        setupGradient(binding.lineChartHeartRate)
    }

    /**
     * Sets a vertical gradient on the paint that the line renderer draws with, spanning the
     * chart's current height in pixels. The three colors sit at 20%, 50% and 80% of that height,
     * and MIRROR repeats the pattern reflected beyond it.
     */
    private fun setupGradient(chart: LineChart) {
        val paint: Paint = chart.renderer.paintRender
        val totalHeight = chart.height
        val colors = intArrayOf(ContextCompat.getColor(applicationContext, R.color.ab92626), ContextCompat.getColor(applicationContext, R.color.ad9d90a), ContextCompat.getColor(applicationContext, R.color.a00d6b0))
        val lineGradient = LinearGradient(0f, 0f, 0f, totalHeight.toFloat(), colors, floatArrayOf(0.2f, 0.5f, 0.8f), Shader.TileMode.MIRROR)
        paint.shader = lineGradient
    }

    /**
     * Back does not return to a previous screen; it opens the main tabs, the same as the Done
     * button.
     */
    override fun onBackPressed() {
        goToMain()
    }

    /**
     * Starts a new main tab activity with no intent flags, then finishes this one so it does not
     * stay on the stack.
     */
    private fun goToMain() {
        startActivity(Intent(this, MainTabActivity::class.java))
        finish()
    }
}
