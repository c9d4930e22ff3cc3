/*
 * Sets up an MPAndroidChart bar chart with a rounded gradient renderer and keeps one bar selected.
 * Subclasses supply createBarData and setupBarChartXY; setXY stores the labels and entries, builds
 * and installs the data through them, then selects the last bar. Taps arrive in onValueSelected,
 * which records the index, tells the listener and redoes the highlight for stacked bars, while
 * onNothingSelected restores the recorded index.
 */
package com.dorbelix.develop.chart;

import android.content.Context;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.util.ArrayList;
import java.util.Collection;

public abstract class AbstractStaticGradientBarChart implements OnChartValueSelectedListener {

    public interface OnValueSelectedListener {
        void onValueSelected(int index);
    }

    protected ArrayList<String> mXVals;
    protected ArrayList<BarEntry> mYVals;
    private int mSelectedIndex;

    protected Context mContext;
    protected BarChart mBarChart;

    /**
     * Typed with AbstractStatisticBarChart's listener interface, so callers pass that type rather
     * than the one nested in this class.
     */
    protected AbstractStatisticBarChart.OnValueSelectedListener mOnValueSelectedListener;

    public AbstractStaticGradientBarChart(Context context, BarChart barChart, AbstractStatisticBarChart.OnValueSelectedListener onValueSelectedListener) {
        this.mContext = context;

        this.mBarChart = barChart;
        this.mOnValueSelectedListener = onValueSelectedListener;

        // This runs during construction, before any subclass field initializers, so overrides of
        // setupBarChart or setRenderer cannot rely on subclass fields.
        setupBarChart(mBarChart, true);
    }

    public BarChart getBarChart() {
        return mBarChart;
    }

    public Context getContext() {
        return mContext;
    }

    public void setupBarChart(BarChart barChart, boolean isEnable) {
        barChart.setDescription(null);
        barChart.setPinchZoom(false);
        barChart.setScaleEnabled(false);
        barChart.setDrawBarShadow(false);
        barChart.setDrawGridBackground(false);
        barChart.getXAxis().setDrawAxisLine(false);
        barChart.getAxisLeft().setEnabled(false);

        barChart.setOnChartValueSelectedListener(this);

        setRenderer(barChart, isEnable);
    }

    /**
     * isEnable chooses between the gradient renderer and its disabled variant; the constructor
     * passes true, so the disabled variant appears only when a caller invokes this again with
     * false.
     */
    public void setRenderer(BarChart barChart, boolean isEnable) {
        if (isEnable) {
            barChart.setRenderer(new RoundGradientBarChartRenderer(
                    barChart.getContext(), barChart,
                    barChart.getAnimator(), barChart.getViewPortHandler()
            ));
        } else {
            barChart.setRenderer(new DisableRoundGradientBarChartRenderer(
                    barChart.getContext(), barChart,
                    barChart.getAnimator(), barChart.getViewPortHandler()
            ));
        }
    }

    @Override
    public void onValueSelected(Entry entry, Highlight highlight) {
        // Bars sit at whole-number x positions, so rounding the entry's x gives its index into
        // mYVals; for example, x 3.0 gives index 3.
        int xValue = Math.round(entry.getX());
        notifyOnValueSelected(xValue);

        // When the bottom segment of a stacked bar is tapped and the entry's second stacked value
        // is nonzero, the highlight is redone on the same x with indices 0 and 1. A missing stack
        // array, a stack with a single value or an x past the list's end throws, which is caught
        // and logged, leaving the first highlight in place.
        if (highlight.getStackIndex() == 0) {
            try {
                if (getYVals().get(xValue).getYVals()[1] != 0) {
                    getBarChart().highlightValue(highlight.getX(), 0, 1);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void notifyOnValueSelected(int index) {
        // Stored before the listener runs so onNothingSelected can restore this bar later.
        mSelectedIndex = index;
        if (mOnValueSelectedListener != null) {
            mOnValueSelectedListener.onValueSelected(index);
        }
    }

    @Override
    public void onNothingSelected() {
        // A tap outside the bars clears the chart's highlight; redrawing the recorded index keeps
        // a bar marked.
        getBarChart().highlightValue(mSelectedIndex, 0, 1);
    }

    protected abstract BarData createBarData(ArrayList<BarEntry> yVals);

    protected abstract void setupBarChartXY(BarChart barChart, Collection<String> stringArrayList, BarData data);

    public void setXY(ArrayList<String> xVals, ArrayList<BarEntry> yVals) {
        mXVals = xVals;
        mYVals = yVals;
        BarData data = createBarData(yVals);
        setupBarChartXY(getBarChart(), mXVals, data);

        // default select last
        if (mYVals != null && mYVals.size() != 0) {
            // With 7 entries, for example, index 6 is selected; a null or empty list leaves
            // nothing selected.
            setSelectedBar(yVals.size() - 1);
        }
    }

    public void setSelectedBar(int index) {
        // setXY must run first, since mYVals is read here; indexes at or past the end are ignored.
        if (index >= mYVals.size()) {
            return;
        }

        notifyOnValueSelected(index);
        getBarChart().highlightValue(index, 0, 1);
    }

    public void setBarTouchEnable(boolean isTouchEnable) {
        mBarChart.setTouchEnabled(isTouchEnable);
    }

    public ArrayList<String> getXVals() {
        return mXVals;
    }

    public ArrayList<BarEntry> getYVals() {
        return mYVals;
    }
}
