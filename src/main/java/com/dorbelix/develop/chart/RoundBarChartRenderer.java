/*
 * Replaces the square bars and highlights of MPAndroidChart's bar renderer with rounded
 * rectangles. drawBar rounds each normal bar using whatever paint the caller set up.
 * drawHighlighted redraws the highlighted bars with the same rounding in the data set's highlight
 * colour.
 */
package com.dorbelix.develop.chart;

import android.graphics.Canvas;
import android.graphics.RectF;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Draws each bar with fully rounded ends: the corner radius is half the bar's width.
 */
public class RoundBarChartRenderer extends com.github.mikephil.charting.renderer.BarChartRenderer {

    public RoundBarChartRenderer(BarDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
    }

    @Override
    protected void drawBar(Canvas canvas, RectF rect, BarEntry entry) {
        // Half the width gives semicircular ends: a bar 20 px wide has radius 10.
        float radius = rect.width() / 2f;
        canvas.drawRoundRect(rect, radius, radius, mRenderPaint);
    }

    @Override
    public void drawHighlighted(Canvas canvas, Highlight[] highlights) {
        for (Highlight h : highlights) {
            // A highlight may point past the current data sets, for example after the data
            // shrinks; such highlights are skipped so get() is not called out of range.
            if (h.getDataSetIndex() >= mChart.getBarData().getDataSetCount()) continue;
            IBarDataSet set = mChart.getBarData().getDataSets().get(h.getDataSetIndex());
            if (!set.isHighlightEnabled()) continue;
            // Every entry whose x equals the highlight's x is drawn. An entry is skipped when
            // prepareBarRect returns false.
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry entry = set.getEntryForIndex(i);
                if (entry.getX() != h.getX() || !prepareBarRect(entry)) continue;
                // setColor also replaces the paint's alpha, so setAlpha has to come after it; in
                // the other order the highlight alpha would be lost.
                mHighlightPaint.setColor(set.getHighLightColor());
                mHighlightPaint.setAlpha(set.getHighLightAlpha());
                // Uses the same half-width radius as drawBar, so the highlight matches the bar's
                // shape.
                float radius = mBarRect.width() / 2f;
                canvas.drawRoundRect(mBarRect, radius, radius, mHighlightPaint);
            }
        }
    }
}
