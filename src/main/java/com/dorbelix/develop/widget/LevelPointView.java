/*
 * Draws a horizontal row of filled circles, the first enabled-count of them in one color and the
 * rest in another. Colors, radius, spacing and both counts come from XML attributes or else the
 * field defaults. The paints are built once from the colors after the attributes are read. The two
 * setters change the counts and schedule a redraw.
 */
package com.dorbelix.develop.widget;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.dorbelix.develop.R;

public class LevelPointView extends View {

    private int mEnablePointColor = 0xFFFF0000;
    private int   mDisablePointColor = 0xFF0000FF;

    private float mPointRadius = 3;
    private float mPointMargin = 1;

    private int mDefaultPointCount = 5;
    private int mEnablePointCount = 3;

    private Paint mEnablePointPaint;
    private Paint mDisablePointPaint;
    /**
     * Without attributes, the field defaults for colors, sizes and counts apply.
     */
    public LevelPointView(Context context) {
        super(context);
        initPaint();
    }

    public LevelPointView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
        // initPaint must run after init because it copies the colors init just loaded; the paints
        // do not pick up later color changes.
        initPaint();
    }
    public LevelPointView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
        initPaint();
    }
    private void init(AttributeSet attrs, int defStyle) {
        // Load attributes
        final TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.LevelPointView, defStyle, 0);
        mEnablePointColor = a.getColor(R.styleable.LevelPointView_enablePointColor, 0xFFFF0000);
        mDisablePointColor = a.getColor(R.styleable.LevelPointView_disablePointColor, 0xFF0000FF);

        // getDimension converts dp or sp values to pixels; a missing attribute gives 3 or 1
        // pixels.
        float pointRadius = a.getDimension(R.styleable.LevelPointView_pointRadius, 3);
        float pointMargin = a.getDimension(R.styleable.LevelPointView_pointMargin, 1);

        Resources res = getResources();
        // With COMPLEX_UNIT_PX, applyDimension returns the value unchanged, so both sizes stay in
        // pixels.
        mPointRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, pointRadius, res.getDisplayMetrics());
        mPointMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, pointMargin, res.getDisplayMetrics());

        mDefaultPointCount = a.getInteger(R.styleable.LevelPointView_defaultPointCount, mDefaultPointCount);
        // Defaults to the total count just read, so a layout without enablePointCount shows every
        // point enabled.
        mEnablePointCount = a.getInteger(R.styleable.LevelPointView_enablePointCount, mDefaultPointCount);
        a.recycle();
    }
    private void initPaint() {
        mEnablePointPaint = new Paint();
        mEnablePointPaint.setAntiAlias(true);
        mEnablePointPaint.setStyle(Paint.Style.FILL);
        mEnablePointPaint.setColor(mEnablePointColor);
        mDisablePointPaint = new Paint();
        mDisablePointPaint.setAntiAlias(true);
        mDisablePointPaint.setStyle(Paint.Style.FILL);
        mDisablePointPaint.setColor(mDisablePointColor);
    }
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        canvas.drawColor(Color.TRANSPARENT);

        // The stored enabled count is lowered to the total here, so a larger value set earlier
        // stays clamped afterwards.
        if (mEnablePointCount > mDefaultPointCount) mEnablePointCount = mDefaultPointCount;
        for (int i = 0; i < mDefaultPointCount; i++) {
            // Each point takes 2r + 2m of width and the first is centered at m + r; with r = 3 and
            // m = 1 the centers fall at 4, 12 and 20. The center y equals the radius, so the
            // points touch the top edge.
            float startX = mPointMargin + mPointRadius + i * (2 * mPointRadius + 2 * mPointMargin);
            if (i < mEnablePointCount) {
                canvas.drawCircle(startX, mPointRadius, mPointRadius, mEnablePointPaint);
            } else {
                canvas.drawCircle(startX, mPointRadius, mPointRadius, mDisablePointPaint);
            }
        }
    }

    public void setDefaultPointCount(int count) {
        mDefaultPointCount = count;
        // postInvalidate schedules onDraw and may be called from any thread.
        this.postInvalidate();
    }
    /**
     * The value is not checked here; onDraw clamps it to the total count.
     */
    public void setEnablePointCount(int count) {
        mEnablePointCount = count;
        this.postInvalidate();
    }
}
