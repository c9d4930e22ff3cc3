// Stand-in for MPAndroidChart (not served): only the members this app calls, drawing plain bars and lines.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

/** Joins the entries of each set with straight lines, or with cubic curves in CUBIC_BEZIER mode. */
public class LineChartRenderer extends DataRenderer {
    private final LineChart mChart;
    private final Path mPath = new Path();

    public LineChartRenderer(LineChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
        mRenderPaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    public void drawData(Canvas canvas) {
        LineData data = mChart.getData();
        if (data == null) return;
        for (ILineDataSet set : data.getDataSets()) {
            int count = (int) Math.ceil(set.getEntryCount() * mAnimator.getPhaseX());
            if (count < 2) continue;
            mPath.reset();
            float prevX = 0f, prevY = 0f;
            for (int i = 0; i < count; i++) {
                Entry e = set.getEntryForIndex(i);
                float x = mChart.getPixelX(e.getX());
                float y = mChart.getPixelY(e.getY() * mAnimator.getPhaseY());
                if (i == 0) {
                    mPath.moveTo(x, y);
                } else if (set.getMode() == LineDataSet.Mode.CUBIC_BEZIER) {
                    // Each control point sits level with its end point, offset by dx = gap ×
                    // intensity × 2. A 100 px gap at intensity 0.2 gives 40 px, so every point
                    // gets a flat tangent. MPAndroidChart slopes the control points toward the
                    // neighbouring points instead.
                    float dx = (x - prevX) * set.getCubicIntensity() * 2f;
                    mPath.cubicTo(prevX + dx, prevY, x - dx, y, x, y);
                } else {
                    mPath.lineTo(x, y);
                }
                prevX = x;
                prevY = y;
            }
            if (mRenderPaint.getShader() == null) mRenderPaint.setColor(set.getColor());
            mRenderPaint.setStrokeWidth(Utils.convertDpToPixel(set.getLineWidth()));
            canvas.drawPath(mPath, mRenderPaint);
        }
    }

    @Override
    public void drawValues(Canvas canvas) {
        LineData data = mChart.getData();
        if (data == null) return;
        mValuePaint.setTextSize(Utils.convertDpToPixel(data.getValueTextSize()));
        mValuePaint.setColor(data.getValueTextColor());
        for (ILineDataSet set : data.getDataSets()) {
            if (!set.isDrawValuesEnabled()) continue;
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                canvas.drawText(String.valueOf((int) e.getY()), mChart.getPixelX(e.getX()), mChart.getPixelY(e.getY()) - 4f, mValuePaint);
            }
        }
    }

    /**
     * This is empty here, so selection draws nothing. MPAndroidChart draws highlight lines through
     * the selected point.
     */
    @Override
    public void drawHighlighted(Canvas canvas, Highlight[] highlights) {
    }
}
