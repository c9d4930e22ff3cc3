// Stand-in for MPAndroidChart (not served): only the members this app calls, drawing plain bars and lines.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.interfaces.dataprovider.ChartInterface;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

/** Draws an axis line, its grid lines and its labels. */
public class AxisRenderer {
    private final ChartInterface mChart;
    private final ViewPortHandler mViewPortHandler;
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public AxisRenderer(ChartInterface chart, ViewPortHandler viewPortHandler) {
        mChart = chart;
        mViewPortHandler = viewPortHandler;
    }

    /**
     * Grid lines, labels and axis line are all drawn in one call here, where MPAndroidChart's
     * XAxisRenderer splits them into renderGridLines, renderAxisLabels and renderAxisLine.
     */
    public void renderXAxis(Canvas canvas, XAxis axis) {
        if (!axis.isEnabled()) return;
        float y = axis.getPosition() == XAxis.XAxisPosition.BOTTOM ? mViewPortHandler.contentBottom() : mViewPortHandler.contentTop();
        setupLabelPaint(axis);
        mLabelPaint.setTextAlign(Paint.Align.CENTER);
        for (float value : axis.getLabelValues()) {
            float x = mChart.getPixelX(value);
            if (axis.isDrawGridLinesEnabled()) {
                setupLinePaint(axis.getGridColor(), axis.getGridLineWidth());
                canvas.drawLine(x, mViewPortHandler.contentTop(), x, mViewPortHandler.contentBottom(), mLinePaint);
            }
            if (axis.isDrawLabelsEnabled()) {
                float ty = axis.getPosition() == XAxis.XAxisPosition.BOTTOM ? y + mLabelPaint.getTextSize() : y - 4f;
                String label = axis.getFormattedLabel(value);
                // moved in from the chart's edges, so that the label under a bar at the edge is not cut
                float half = mLabelPaint.measureText(label) / 2f;
                // This stub always clamps labels inside the chart width. MPAndroidChart only
                // shifts the first and last labels when avoid-first-last-clipping is turned on.
                canvas.drawText(label, Math.max(half, Math.min(x, mViewPortHandler.getChartWidth() - half)), ty, mLabelPaint);
            }
        }
        if (axis.isDrawAxisLineEnabled()) {
            setupLinePaint(axis.getAxisLineColor(), axis.getAxisLineWidth());
            canvas.drawLine(mViewPortHandler.contentLeft(), y, mViewPortHandler.contentRight(), y, mLinePaint);
        }
    }

    public void renderYAxis(Canvas canvas, AxisBase axis, boolean left) {
        if (!axis.isEnabled()) return;
        float x = left ? mViewPortHandler.contentLeft() : mViewPortHandler.contentRight();
        setupLabelPaint(axis);
        mLabelPaint.setTextAlign(left ? Paint.Align.RIGHT : Paint.Align.LEFT);
        for (float value : axis.getLabelValues()) {
            float y = mChart.getPixelY(value);
            if (axis.isDrawGridLinesEnabled()) {
                setupLinePaint(axis.getGridColor(), axis.getGridLineWidth());
                canvas.drawLine(mViewPortHandler.contentLeft(), y, mViewPortHandler.contentRight(), y, mLinePaint);
            }
            if (axis.isDrawLabelsEnabled()) {
                canvas.drawText(axis.getFormattedLabel(value), left ? x - 4f : x + 4f, y, mLabelPaint);
            }
        }
        if (axis.isDrawAxisLineEnabled()) {
            setupLinePaint(axis.getAxisLineColor(), axis.getAxisLineWidth());
            canvas.drawLine(x, mViewPortHandler.contentTop(), x, mViewPortHandler.contentBottom(), mLinePaint);
        }
    }

    private void setupLinePaint(int color, float width) {
        mLinePaint.setColor(color);
        mLinePaint.setStrokeWidth(Utils.convertDpToPixel(width));
    }

    private void setupLabelPaint(AxisBase axis) {
        mLabelPaint.setColor(axis.getTextColor());
        mLabelPaint.setTextSize(Utils.convertDpToPixel(axis.getTextSize()));
        if (axis.getTypeface() != null) mLabelPaint.setTypeface(axis.getTypeface());
    }
}
