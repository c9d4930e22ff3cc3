/*
 * Shows a training result screen for a session without a device. The training id from the
 * launching intent goes to the view model, and each time its trainingMainEntity emits, a bar chart
 * and a heart-rate line chart are rebuilt from values hard-coded here; the emitted entity itself
 * is never read. The bar chart is built through RecordBarChart, while the line chart is styled
 * directly on the bound view. Both the Done button and the back key start MainTabActivity and
 * finish this activity.
 */
package com.dorbelix.develop.ui.trainingHistory.view

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.dorbelix.develop.R
import com.dorbelix.develop.base.BaseActivity
import com.dorbelix.develop.chart.RecordBarChart
import com.dorbelix.develop.databinding.ActivityTrainingResultWithoutDeviceBinding
import com.dorbelix.develop.ui.main.view.MainTabActivity
import com.dorbelix.develop.ui.trainingHistory.control.TrainingResultWithoutDeviceViewModel
import com.dorbelix.utils.ext.lazyCreateBinding

class TrainingResultWithoutDeviceActivity : BaseActivity() {

    private val viewModel by viewModels<TrainingResultWithoutDeviceViewModel>()
    private val binding: ActivityTrainingResultWithoutDeviceBinding by lazyCreateBinding(R.layout.activity_training_result_without_device)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        // An empty no-data text keeps both charts blank until the observer fills them.
        binding.barChartRateTimeline.setNoDataText("")
        binding.lineChartHeartRate.setNoDataText("")

        // If the extra is missing, configure receives an empty string.
        viewModel.configure(intent.getStringExtra("key_training_main_id") ?: "")
        viewModel.trainingMainEntity.observe(this, Observer {
            setupTrainingScoreBarChart()
            // The 100f x-axis length matches the x of the last heart-rate entry, so the curve ends
            // at the right edge.
            setupHeartRateLineChart(100f)
            binding.lineChartHeartRate.postInvalidate()
        })

        binding.textViewDone.setOnClickListener {
            goToMain()
        }
    }

    private fun setupTrainingScoreBarChart() {
        val xVals = ArrayList<String>()
        val yVals = ArrayList<BarEntry>()

        // Builds 17 bars at x 1 to 17, with a blank label for each. Even x gets 40 and odd x gets
        // 80, so x=1 gives 80 and x=2 gives 40.
        for (i in 1..17) {
            xVals.add("")
            yVals.add(BarEntry(i.toFloat(), if (i % 2 == 0) 40f else 80f))
        }

        // A new RecordBarChart wrapper is created on every emission.
        val recordBarChart = RecordBarChart(this@TrainingResultWithoutDeviceActivity, binding.barChartRateTimeline, null)
        recordBarChart.setRenderer(binding.barChartRateTimeline, false)
        recordBarChart.setXY(xVals, yVals)
        recordBarChart.barChart.run {
            // Runs after setXY so it reaches the data sets that setXY placed on the chart, hiding
            // their value labels.
            data.dataSets.forEach {
                it.setDrawValues(false)
            }
        }
    }

    private fun setupHeartRateLineChart(videoLengthInSeconds: Float) {
        initHeartRateLineChart(videoLengthInSeconds)

        // Five points spaced 20 apart, from x=20 to x=100.
        val heartRateEntries = ArrayList<Entry>().apply {
            add(Entry(20f, 50f))
            add(Entry(40f, 60f))
            add(Entry(60f, 120f))
            add(Entry(80f, 90f))
            add(Entry(100f, 100f))
        }
        setupHeartRateChartData(heartRateEntries)
        // notifyDataSetChanged comes before invalidate so the chart recomputes its bounds from the
        // new data before it redraws.
        binding.lineChartHeartRate.notifyDataSetChanged()
        binding.lineChartHeartRate.invalidate()
    }

    private fun initHeartRateLineChart(videoLengthInSeconds: Float) {

        binding.lineChartHeartRate.xAxis.apply {
            setDrawAxisLine(true)
            setDrawGridLines(false)
            position = XAxis.XAxisPosition.BOTTOM
            textColor = ContextCompat.getColor(this@TrainingResultWithoutDeviceActivity, R.color.content_1_alpha_50)
            textSize = 6f
            axisLineColor = ContextCompat.getColor(this@TrainingResultWithoutDeviceActivity, R.color.secondary_alpha_30)
            gridColor = ContextCompat.getColor(this@TrainingResultWithoutDeviceActivity, R.color.secondary_alpha_30)
            axisLineWidth = 1f
            gridLineWidth = 1f
            axisMinimum = 0f
            axisMaximum = videoLengthInSeconds
            granularity = 1f
            // Seven forced labels over 0 to 100 fall about 16.67 apart, but the formatter below
            // blanks every one, so only the ticks show.
            setLabelCount(7, true)
            valueFormatter = object : IndexAxisValueFormatter() {
                override fun getFormattedValue(value: Float, axis: AxisBase): String {
                    return ""
                }
            }
        }
        binding.lineChartHeartRate.axisLeft.apply {
            setDrawAxisLine(true)
            setDrawGridLines(true)
            position = YAxis.YAxisLabelPosition.OUTSIDE_CHART
            textColor = ContextCompat.getColor(this@TrainingResultWithoutDeviceActivity, R.color.content_1_alpha_50)
            textSize = 7f
            axisLineColor = ContextCompat.getColor(this@TrainingResultWithoutDeviceActivity, R.color.secondary_alpha_30)
            gridColor = ContextCompat.getColor(this@TrainingResultWithoutDeviceActivity, R.color.acfcac3_bk_alpha40)
            axisLineWidth = 1f
            gridLineWidth = 1f
            axisMinimum = 0f
            axisMaximum = 240f
            // Four forced labels over 0 to 240 land on 0, 80, 160 and 240. The formatter keeps
            // values above 40, so 0 is blank and the other three print.
            setLabelCount(4, true)
            valueFormatter = object : IndexAxisValueFormatter() {
                override fun getFormattedValue(value: Float, axis: AxisBase): String {
                    return if (value > 40) {
                        value.toInt().toString()
                    } else {
                        ""
                    }
                }
            }
        }
        binding.lineChartHeartRate.apply {
            isScaleEnabled = false
            legend.isEnabled = false
            description.isEnabled = false
            axisRight.isEnabled = false
        }
    }

    private fun setupHeartRateChartData(heartRateEntries: List<Entry>) {
        val lineDataSet = LineDataSet(heartRateEntries, "DataSet 1").apply {
            lineWidth = 2.5f
            // A cubic intensity of 0.05 keeps the curve close to straight segments between the
            // points.
            mode = LineDataSet.Mode.CUBIC_BEZIER
            cubicIntensity = 0.05f
            setDrawCircles(false)
            setDrawValues(false)
            setDrawFilled(false)
            color = ContextCompat.getColor(this@TrainingResultWithoutDeviceActivity.applicationContext, R.color.content_1_alpha_30)
            isHighlightEnabled = false
            setDrawCircleHole(false)
        }

        // Assigning new data replaces whatever an earlier emission set.
        binding.lineChartHeartRate.data = LineData(lineDataSet)
    }

    /**
     * The back key takes the same route as Done instead of returning to the previous screen.
     */
    override fun onBackPressed() {
        goToMain()
    }

    private fun goToMain() {
        startActivity(Intent(this@TrainingResultWithoutDeviceActivity, MainTabActivity::class.java))
        // Finishing after the start removes this screen, so backing out of MainTabActivity does
        // not return here.
        finish()
    }
}
