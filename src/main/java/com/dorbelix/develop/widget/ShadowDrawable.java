/*
 * The Builder collects four values, each 0 unless set, and build creates the drawable.
 * onBoundsChange insets the card rectangle by the shadow radius. draw then paints the same rounded
 * rectangle twice: first with the shadow paint, then with the card paint on top.
 */
package com.dorbelix.develop.widget;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * A rounded card background with a soft shadow around it. The shadow is drawn with a shadow
 * layer, which needs the view's software layer. The card is inset by the shadow radius so the
 * shadow stays inside the bounds.
 */
public class ShadowDrawable extends Drawable {

    private final Paint mShadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mBgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int mShapeRadius;
    private final int mShadowRadius;
    private final RectF mRect = new RectF();

    private ShadowDrawable(int bgColor, int shapeRadius, int shadowColor, int shadowRadius) {
        mShapeRadius = shapeRadius;
        mShadowRadius = shadowRadius;
        // The shadow paint's fill uses the card colour and is covered by the second draw, so only
        // the blurred layer around it stays visible.
        mShadowPaint.setColor(bgColor);
        // Zero offsets spread the shadow evenly on every side. A radius of 0 removes the shadow
        // layer.
        mShadowPaint.setShadowLayer(shadowRadius, 0, 0, shadowColor);
        mBgPaint.setColor(bgColor);
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        // For example, bounds of 0,0,200,100 with a shadow radius of 10 give a card at
        // 10,10,190,90.
        mRect.set(bounds.left + mShadowRadius, bounds.top + mShadowRadius,
                bounds.right - mShadowRadius, bounds.bottom - mShadowRadius);
    }

    @Override
    public void draw(Canvas canvas) {
        // Drawing the shadow first matters, because the card paint must cover the shadow paint's
        // own fill.
        canvas.drawRoundRect(mRect, mShapeRadius, mShapeRadius, mShadowPaint);
        canvas.drawRoundRect(mRect, mShapeRadius, mShapeRadius, mBgPaint);
    }

    @Override
    public void setAlpha(int alpha) {
        mShadowPaint.setAlpha(alpha);
        mBgPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        mShadowPaint.setColorFilter(colorFilter);
        mBgPaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // The rounded corners and the soft shadow leave pixels partly covered, so the drawable
        // cannot report itself as opaque.
        return PixelFormat.TRANSLUCENT;
    }

    public static class Builder {
        private int mBgColor;
        private int mShapeRadius;
        private int mShadowColor;
        /**
         * Left at 0, there is no inset and no shadow.
         */
        private int mShadowRadius;

        public Builder setBgColor(int bgColor) {
            mBgColor = bgColor;
            return this;
        }

        public Builder setShapeRadius(int shapeRadius) {
            mShapeRadius = shapeRadius;
            return this;
        }

        public Builder setShadowColor(int shadowColor) {
            mShadowColor = shadowColor;
            return this;
        }

        public Builder setShadowRadius(int shadowRadius) {
            mShadowRadius = shadowRadius;
            return this;
        }

        public ShadowDrawable build() {
            return new ShadowDrawable(mBgColor, mShapeRadius, mShadowColor, mShadowRadius);
        }
    }
}
