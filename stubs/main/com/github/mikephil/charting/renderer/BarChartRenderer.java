// Stand-in for MPAndroidChart (not served): only the members this app calls, drawing plain bars and lines.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.RectF;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

/** Draws each entry as a rectangle from the axis minimum up to its value. */
public class BarChartRenderer extends DataRenderer {
    protected final BarDataProvider mChart;
    protected final RectF mBarRect = new RectF();

    public BarChartRenderer(BarDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
    }

    @Override
    public void drawData(Canvas canvas) {
        BarData data = mChart.getBarData();
        if (data == null) return;
        for (int i = 0; i < data.getDataSetCount(); i++) {
            drawDataSet(canvas, data.getDataSets().get(i), i);
        }
    }

    protected void drawDataSet(Canvas canvas, IBarDataSet dataSet, int index) {
        mRenderPaint.setColor(dataSet.getColor());
        for (int i = 0; i < dataSet.getEntryCount(); i++) {
            BarEntry entry = dataSet.getEntryForIndex(i);
            if (prepareBarRect(entry)) {
                drawBar(canvas, mBarRect, entry);
            }
        }
    }

    /** Sets mBarRect to the entry's bar in pixels; false when nothing is to be drawn. */
    protected boolean prepareBarRect(BarEntry entry) {
        BarData data = mChart.getBarData();
        float half = data.getBarWidth() / 2f;
        float bottom = Math.max(mChart.getAxis(YAxis.AxisDependency.LEFT).getAxisMinimum(), 0f);
        float top = bottom + (entry.getY() - bottom) * mAnimator.getPhaseY();
        // The base is max(axis minimum, 0), and entries at or below it are skipped, so negative
        // bars never appear. MPAndroidChart draws them downward from zero.
        if (entry.getY() <= bottom) return false;
        mBarRect.set(mChart.getPixelX(entry.getX() - half), mChart.getPixelY(top),
                mChart.getPixelX(entry.getX() + half), mChart.getPixelY(bottom));
        return mBarRect.right >= mViewPortHandler.contentLeft() && mBarRect.left <= mViewPortHandler.contentRight();
    }

    protected void drawBar(Canvas canvas, RectF rect, BarEntry entry) {
        canvas.drawRect(rect, mRenderPaint);
    }

    @Override
    public void drawValues(Canvas canvas) {
        BarData data = mChart.getBarData();
        if (data == null) return;
        mValuePaint.setTextSize(Utils.convertDpToPixel(data.getValueTextSize()));
        mValuePaint.setColor(data.getValueTextColor());
        if (data.getValueTypeface() != null) mValuePaint.setTypeface(data.getValueTypeface());
        for (IBarDataSet set : data.getDataSets()) {
            if (!set.isDrawValuesEnabled()) continue;
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry entry = set.getEntryForIndex(i);
                if (!prepareBarRect(entry)) continue;
                // The label is the value cast to int, so 2.7 shows as 2. MPAndroidChart passes
                // values through a value formatter instead.
                canvas.drawText(String.valueOf((int) entry.getY()), mBarRect.centerX(), mBarRect.top - 4f, mValuePaint);
            }
        }
    }

    @Override
    public void drawHighlighted(Canvas canvas, Highlight[] highlights) {
        BarData data = mChart.getBarData();
        if (data == null) return;
        for (Highlight h : highlights) {
            if (h.getDataSetIndex() >= data.getDataSetCount()) continue;
            IBarDataSet set = data.getDataSets().get(h.getDataSetIndex());
            if (!set.isHighlightEnabled()) continue;
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry entry = set.getEntryForIndex(i);
                // Highlights match on x alone and ignore getStackIndex. MPAndroidChart uses that
                // index for stacked bars.
                if (entry.getX() != h.getX() || !prepareBarRect(entry)) continue;
                mHighlightPaint.setColor(set.getHighLightColor());
                mHighlightPaint.setAlpha(set.getHighLightAlpha());
                canvas.drawRect(mBarRect, mHighlightPaint);
            }
        }
    }
}
