// Stand-in for MPAndroidChart (not served): only the members this app calls, drawing plain bars and lines.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.ChartInterface;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.renderer.AxisRenderer;
import com.github.mikephil.charting.utils.Utils;

/** A chart with an x axis and a left and right y axis; values map linearly onto the content area. */
public abstract class BarLineChartBase<T extends ChartData<? extends IDataSet<? extends Entry>>> extends Chart<T> implements ChartInterface {
    protected final YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    protected final YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private final AxisRenderer mAxisRenderer = new AxisRenderer(this, mViewPortHandler);
    private boolean mScaleEnabled = true;
    private boolean mPinchZoom;
    private boolean mDragEnabled = true;
    private boolean mDrawGridBackground;
    private float mVisibleXRangeMaximum = Float.MAX_VALUE;

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    @Override
    public YAxis getAxis(YAxis.AxisDependency dependency) {
        return dependency == YAxis.AxisDependency.LEFT ? mAxisLeft : mAxisRight;
    }

    /**
     * The pinch zoom, scaling and dragging flags are only stored, and onTouchEvent handles taps
     * alone; MPAndroidChart uses these flags to zoom and pan the chart.
     */
    public void setPinchZoom(boolean enabled) {
        mPinchZoom = enabled;
    }

    public boolean isScaleEnabled() {
        return mScaleEnabled;
    }

    public void setScaleEnabled(boolean enabled) {
        mScaleEnabled = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        mDragEnabled = enabled;
    }

    /**
     * Nothing reads this flag, while MPAndroidChart fills the content area with a grey background
     * when it is set.
     */
    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    /** At most this many x units are shown; the first ones in the data. */
    public void setVisibleXRangeMaximum(float maxXRange) {
        mVisibleXRangeMaximum = maxXRange;
    }

    @Override
    public void notifyDataSetChanged() {
        if (mData == null) return;
        mXAxis.calculate(mData.getXMin(), mData.getXMax());
        // Both y axes take the range of all data sets, floored at zero, with no extra space above
        // the top value. MPAndroidChart instead pads the range and bounds each axis by the sets
        // bound to it.
        mAxisLeft.calculate(Math.min(mData.getYMin(), 0f), mData.getYMax());
        mAxisRight.calculate(Math.min(mData.getYMin(), 0f), mData.getYMax());
        calculateOffsets();
    }

    @Override
    protected void calculateOffsets() {
        float min = Utils.convertDpToPixel(mMinOffset);
        float left = min + Utils.convertDpToPixel(mExtraLeft);
        float top = min + Utils.convertDpToPixel(mExtraTop);
        float right = min + Utils.convertDpToPixel(mExtraRight);
        float bottom = min + Utils.convertDpToPixel(mExtraBottom);
        if (mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled()) {
            float label = Utils.convertDpToPixel(mXAxis.getTextSize() + 4f);
            if (mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM) bottom += label;
            else top += label;
        }
        if (mAxisLeft.isEnabled() && mAxisLeft.isDrawLabelsEnabled()) left += Utils.convertDpToPixel(mAxisLeft.getTextSize() * 2f);
        if (mAxisRight.isEnabled() && mAxisRight.isDrawLabelsEnabled()) right += Utils.convertDpToPixel(mAxisRight.getTextSize() * 2f);
        mViewPortHandler.restrainViewPort(left, top, right, bottom);
    }

    private float visibleXMax() {
        return Math.min(mXAxis.getAxisMaximum(), mXAxis.getAxisMinimum() + mVisibleXRangeMaximum);
    }

    @Override
    public float getPixelX(float x) {
        float range = visibleXMax() - mXAxis.getAxisMinimum();
        return mViewPortHandler.contentLeft() + (x - mXAxis.getAxisMinimum()) / range * mViewPortHandler.contentWidth();
    }

    @Override
    public float getPixelY(float y) {
        float range = mAxisLeft.getAxisMaximum() - mAxisLeft.getAxisMinimum();
        return mViewPortHandler.contentBottom() - (y - mAxisLeft.getAxisMinimum()) / range * mViewPortHandler.contentHeight();
    }

    @Override
    protected void drawChart(Canvas canvas) {
        mAxisRenderer.renderYAxis(canvas, mAxisLeft, true);
        mAxisRenderer.renderYAxis(canvas, mAxisRight, false);
        mAxisRenderer.renderXAxis(canvas, mXAxis);
        if (mRenderer == null) return;
        canvas.save();
        canvas.clipRect(mViewPortHandler.getContentRect());
        mRenderer.drawData(canvas);
        mRenderer.drawHighlighted(canvas, mIndicesToHighlight);
        canvas.restore();
        mRenderer.drawValues(canvas);
    }

    /** A tap selects the nearest entry of the first data set, or nothing when the tap misses the data. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mTouchEnabled || mData == null || mData.getDataSetCount() == 0) return false;
        if (event.getAction() != MotionEvent.ACTION_UP) return true;
        IDataSet<? extends Entry> set = mData.getDataSets().get(0);
        Entry nearest = null;
        float best = Float.MAX_VALUE;
        for (int i = 0; i < set.getEntryCount(); i++) {
            Entry e = set.getEntryForIndex(i);
            float d = Math.abs(getPixelX(e.getX()) - event.getX());
            if (d < best) {
                best = d;
                nearest = e;
            }
        }
        float slot = Math.abs(getPixelX(1f) - getPixelX(0f)) / 2f;
        if (mSelectionListener != null) {
            if (nearest != null && best <= slot) {
                Highlight h = new Highlight(nearest.getX(), 0, 0);
                highlightValue(h.getX(), 0, 0);
                mSelectionListener.onValueSelected(nearest, h);
            } else {
                mSelectionListener.onNothingSelected();
            }
        }
        return true;
    }
}
