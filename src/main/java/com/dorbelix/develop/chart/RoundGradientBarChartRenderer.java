package com.dorbelix.develop.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.utils.ViewPortHandler;

import com.dorbelix.develop.R;

/**
 * Rounded bars filled with one vertical gradient over the whole chart height, so a bar's colour
 * tells its height: the top colour is reached only by the highest values. A value above 100
 * stands for a missing score and is drawn in the plain colour.
 */
public class RoundGradientBarChartRenderer extends RoundBarChartRenderer {

    protected final Context mContext;

    public RoundGradientBarChartRenderer(Context context, BarDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
        mContext = context;
    }

    protected int[] getGradientColors() {
        return new int[]{
                ContextCompat.getColor(mContext, R.color.a00d6b0),
                ContextCompat.getColor(mContext, R.color.ad9d90a),
                ContextCompat.getColor(mContext, R.color.ab92626)
        };
    }

    protected int getPlainColor() {
        return ContextCompat.getColor(mContext, R.color.secondary_alpha_30);
    }

    @Override
    protected void drawBar(Canvas canvas, RectF rect, BarEntry entry) {
        if (entry.getY() > 100f) {
            mRenderPaint.setShader(null);
            mRenderPaint.setColor(getPlainColor());
        } else {
            mRenderPaint.setShader(new LinearGradient(0f, mViewPortHandler.contentTop(), 0f, mViewPortHandler.contentBottom(),
                    getGradientColors(), null, Shader.TileMode.CLAMP));
        }
        super.drawBar(canvas, rect, entry);
        mRenderPaint.setShader(null);
    }
}
