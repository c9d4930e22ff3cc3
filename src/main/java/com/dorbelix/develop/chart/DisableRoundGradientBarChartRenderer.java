/*
 * Reuses the rounded gradient bar drawing but swaps in two colours from the content_1 resources.
 * With no positions given, the first colour sits at the top of the chart content and the second at
 * the bottom. Bars above 100 still use the parent's plain colour.
 */
package com.dorbelix.develop.chart;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.utils.ViewPortHandler;

import com.dorbelix.develop.R;

/**
 * The greyed-out look of RoundGradientBarChartRenderer, for a chart shown without real values.
 */
public class DisableRoundGradientBarChartRenderer extends RoundGradientBarChartRenderer {

    public DisableRoundGradientBarChartRenderer(Context context, BarDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(context, chart, animator, viewPortHandler);
    }

    @Override
    protected int[] getGradientColors() {
        // The parent builds a new gradient on each bar draw, so these colours are read on every
        // bar.
        return new int[]{
                ContextCompat.getColor(mContext, R.color.content_1_alpha_50),
                ContextCompat.getColor(mContext, R.color.content_1_alpha_30)
        };
    }
}
