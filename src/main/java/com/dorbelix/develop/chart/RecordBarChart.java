/*
 * Record chart built on the gradient base: it makes one unlabeled data set and lays the chart out
 * with a fixed 0 to 102 y range, narrow bars, index-based x labels and a one-second linear entry
 * animation. The base calls createBarData and then setupBarChartXY from setXY, so new data arrives
 * through setXY, which also selects the last bar afterward.
 */
package com.dorbelix.develop.chart;

import android.content.Context;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.dorbelix.develop.R;

import java.util.ArrayList;
import java.util.Collection;

public class RecordBarChart extends AbstractStaticGradientBarChart {

    /**
     * Width in x-axis units; with bars one unit apart, each bar fills 0.24 of its slot and leaves
     * 0.76 as gap.
     */
    private final float BAR_WIDTH = 0.24f;

    public RecordBarChart(Context context, BarChart barChart, AbstractStatisticBarChart.OnValueSelectedListener onValueSelectedListener) {
        super(context, barChart, onValueSelectedListener);
    }

    @Override
    protected BarData createBarData(ArrayList<BarEntry> yVals) {

        BarDataSet dataSet;

        // The empty label matches the legend being turned off in setupBarChartXY.
        dataSet = new BarDataSet(yVals, "");

        // The color and full alpha only take effect if highlighting is turned on for this set
        // again.
        dataSet.setHighLightColor(0xFF444444);
        dataSet.setHighLightAlpha(255);
        dataSet.setHighlightEnabled(false);

        BarData data = new BarData(dataSet);

        // getDimension returns pixels while the value text size is taken in dp, so dividing by
        // density converts back; for example, a 20dp dimension at density 3.0 is 60 px and becomes
        // 20.
        float writeTextSize = mContext.getResources().getDimension(R.dimen.dp_20) / mContext.getResources().getDisplayMetrics().density;

        data.setValueTextSize(writeTextSize);
        data.setValueTypeface(ResourcesCompat.getFont(mContext, R.font.bebasneue));
        data.setValueTextColor(ContextCompat.getColor(getContext(), R.color.content_1));

        return data;
    }

    @Override
    protected void setupBarChartXY(BarChart barChart, Collection<String> stringArrayList, BarData data) {
        // The data is set first, because the bar width, visible range and animation below act on
        // the loaded data.
        barChart.setData(data);

        barChart.getLegend().setEnabled(false);
        barChart.setDragEnabled(false);
        barChart.getBarData().setBarWidth(BAR_WIDTH);
        barChart.notifyDataSetChanged();
        barChart.invalidate();
        // At most 18 x units are visible at once.
        barChart.setVisibleXRangeMaximum(18f);
        barChart.setMinOffset(0f);
        barChart.setExtraOffsets(8f, 16f, 8f, 8f);
        barChart.animateXY(1000, 1000, Easing.EasingOption.Linear, Easing.EasingOption.Linear);

        // Both y axes are pinned to 0–102, so bar heights stay comparable across data sets instead
        // of rescaling to each set's maximum.
        barChart.getAxis(YAxis.AxisDependency.LEFT).setAxisMaximum(102f);
        barChart.getAxis(YAxis.AxisDependency.LEFT).setAxisMinimum(0f);
        barChart.getAxis(YAxis.AxisDependency.RIGHT).setAxisMaximum(102f);
        barChart.getAxis(YAxis.AxisDependency.RIGHT).setAxisMinimum(0f);

        barChart.getAxis(YAxis.AxisDependency.LEFT).setGridLineWidth(1f);
        barChart.getAxis(YAxis.AxisDependency.RIGHT).setGridLineWidth(1f);

        barChart.getAxis(YAxis.AxisDependency.LEFT).setDrawGridLines(true);
        barChart.getAxis(YAxis.AxisDependency.RIGHT).setDrawGridLines(true);

        barChart.getAxis(YAxis.AxisDependency.LEFT).setDrawLabels(false);
        barChart.getAxis(YAxis.AxisDependency.RIGHT).setDrawLabels(false);

        barChart.getAxis(YAxis.AxisDependency.LEFT).setGridColor(ContextCompat.getColor(getContext(), R.color.secondary_alpha_30));
        barChart.getAxis(YAxis.AxisDependency.RIGHT).setGridColor(ContextCompat.getColor(getContext(), R.color.secondary_alpha_30));

        // With labels hidden but grid lines drawn, a label count of 2 keeps the horizontal grid to
        // about two lines.
        barChart.getAxis(YAxis.AxisDependency.LEFT).setLabelCount(2);
        barChart.getAxis(YAxis.AxisDependency.RIGHT).setLabelCount(2);

        barChart.getAxis(YAxis.AxisDependency.LEFT).setDrawAxisLine(false);
        barChart.getAxis(YAxis.AxisDependency.RIGHT).setDrawAxisLine(false);

        barChart.getXAxis().setDrawGridLines(false);
        barChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        // One label per entry: the formatter maps x position n to the nth string, and a
        // granularity of 1 keeps fractional positions from repeating a label.
        barChart.getXAxis().setLabelCount(stringArrayList.size());
        barChart.getXAxis().setValueFormatter(new IndexAxisValueFormatter(stringArrayList));
        barChart.getXAxis().setTextColor(ContextCompat.getColor(getContext(), R.color.content_1_alpha_70));
        barChart.getXAxis().setGranularity(1f);

        // The axis text size is also taken in dp, so the pixel dimension is divided by density in
        // the same way as the value text above.
        float groupTextSize = mContext.getResources().getDimension(R.dimen.dp_12) / mContext.getResources().getDisplayMetrics().density;
        barChart.getXAxis().setTextSize(groupTextSize);
    }
}
