// Stand-in for the unserved at.grabner circleprogress library: a ring filled in proportion to its value.
package at.grabner.circleprogress;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class CircleProgressView extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mBounds = new RectF();
    private float mValue;
    private float mMaxValue = 100;
    private ValueAnimator mAnimator;
    private AnimationStateChangedListener mListener;

    public CircleProgressView(Context context) {
        this(context, null);
    }

    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The stub hands attrs only to View and reads none of the library's cpv_ styling
        // attributes, so bar colour, widths or a value set in a layout have no effect here, unlike
        // the library view, which takes them from attrs.
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(Color.WHITE);
    }

    public void setMaxValue(float maxValue) {
        mMaxValue = maxValue;
        invalidate();
    }

    public void setValue(float value) {
        mValue = value;
        invalidate();
    }

    public float getCurrentValue() {
        return mValue;
    }

    public void setValueAnimated(float from, float to, long durationMs) {
        if (mAnimator != null) mAnimator.cancel();
        mAnimator = ValueAnimator.ofFloat(from, to);
        mAnimator.setDuration(durationMs);
        mAnimator.addUpdateListener(a -> setValue((float) a.getAnimatedValue()));
        mAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                notifyState(AnimationState.ANIMATING);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                notifyState(AnimationState.IDLE);
            }
        });
        mAnimator.start();
    }

    public void setOnAnimationStateChangedListener(AnimationStateChangedListener listener) {
        mListener = listener;
    }

    private void notifyState(AnimationState state) {
        if (mListener != null) mListener.onAnimationStateChanged(state);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float stroke = Math.min(getWidth(), getHeight()) / 12f;
        mPaint.setStrokeWidth(stroke);
        mBounds.set(stroke, stroke, getWidth() - stroke, getHeight() - stroke);
        float sweep = 360f * Math.max(0f, Math.min(1f, mValue / mMaxValue));
        canvas.drawArc(mBounds, -90, sweep, false, mPaint);
    }
}
