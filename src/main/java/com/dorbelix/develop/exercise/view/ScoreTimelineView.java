/*
 * Draws a vertical stack of horizontal score bars with the newest on top, each as wide as its
 * score percent of the view width and filled from one horizontal gradient. addScore pushes a score
 * to the front and trims the list to what fits in the height. It then runs animators that grow the
 * top bar from zero width, thin it from focus to default thickness, and slide every bar down one
 * slot. The animators drive the score, thickness and move properties through the public setters,
 * and onDraw reads them to place and fade each bar.
 */
package com.dorbelix.develop.exercise.view;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.dorbelix.develop.R;

import java.util.ArrayList;
import java.util.List;

public class ScoreTimelineView extends View {
    private int mScore = 0;
    private float mThickness = 0;
    private int mMove = 0;
    private int mMaxSize = 0;

    private List<Integer> mScoreList = new ArrayList<>();

    private Paint mBarPaint = new Paint();

    private AnimatorSet mAnimatorSet;

    private float mDefaultThickness;
    private float mFocusThickness;
    private float mSpacingThickness;

    private int mGradientBarStartColor;
    private int mGradientBarEndColor;

    private float mFadeOutProportion;
    private float mFadeOutStartAlpha;
    private float mFadeOutEndAlpha;

    public ScoreTimelineView(Context context) {
        super(context);
        init(context, null);
    }

    public ScoreTimelineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ScoreTimelineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    @Override protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // The gradient spans the full view width, so a bar with a low score shows only the
        // start-colour side.
        mBarPaint.setShader(new LinearGradient(0, 0, getWidth(), 0, mGradientBarStartColor,
            mGradientBarEndColor, Shader.TileMode.MIRROR));

        // Number of bar slots that fit in the height, e.g. 400 px / (10 + 10) = 20; addScore drops
        // older scores beyond this count.
        mMaxSize = getHeight() / (int) (mDefaultThickness + mSpacingThickness);
    }

    private void init(Context context, AttributeSet attrs) {
        TypedArray ta = context.getTheme()
            .obtainStyledAttributes(attrs, R.styleable.ScoreTimelineView, 0, 0);

        mFocusThickness = ta.getDimension(R.styleable.ScoreTimelineView_focus_thickness, 36f);
        mDefaultThickness = ta.getDimension(R.styleable.ScoreTimelineView_default_thickness, 10f);
        mSpacingThickness = ta.getDimension(R.styleable.ScoreTimelineView_spacing_thickness, 10f);

        mGradientBarStartColor = ta.getColor(R.styleable.ScoreTimelineView_gradient_bar_start_color, 0xFFFFFFFF);
        mGradientBarEndColor = ta.getColor(R.styleable.ScoreTimelineView_gradient_bar_end_color, 0xFF000000);

        mFadeOutProportion = ta.getFloat(R.styleable.ScoreTimelineView_fade_out_proportion, 0.5f);
        mFadeOutStartAlpha = ta.getFloat(R.styleable.ScoreTimelineView_fade_out_start_alpha, 0.5f);
        mFadeOutEndAlpha = ta.getFloat(R.styleable.ScoreTimelineView_fade_out_end_alpha, 0f);

        ta.recycle();
    }

    public void setScore(int score) {
        mScore = score;
    }

    public void setThickness(float thickness) {
        mThickness = thickness;
    }

    /**
     * Only this setter invalidates the view. The score and thickness animations become visible
     * because the one-second move animation runs alongside them and triggers each redraw.
     */
    public void setMove(int move) {
        mMove = move;
        this.invalidate();
    }

    /**
     * Append Score data when received
     */
    public void addScore(int score) {
        mScoreList.add(0, score);

        if (mScoreList.size() > mMaxSize) {
            mScoreList.remove(mScoreList.size() - 1);
        }

        mThickness = mFocusThickness;

        /* lightUp score */
        ValueAnimator scoreAnimator = ObjectAnimator.ofInt(this, "score", 0, score);
        scoreAnimator.setInterpolator(new LinearInterpolator());
        scoreAnimator.setDuration(300);

        /* slim */
        ValueAnimator thicknessAnimator = ObjectAnimator.ofFloat(this, "thickness",
            mFocusThickness, mDefaultThickness);
        thicknessAnimator.setInterpolator(new LinearInterpolator());
        thicknessAnimator.setStartDelay(200);
        thicknessAnimator.setDuration(500);

        AnimatorSet firstBarAnimatorSet = new AnimatorSet();
        // Timeline of the top bar: its width fills over 300 ms, then after a 200 ms delay it thins
        // over 500 ms, ending at 1000 ms, the same length as the move animation.
        firstBarAnimatorSet.play(scoreAnimator).before(thicknessAnimator);

        /* move */
        ObjectAnimator moveAnimator = ObjectAnimator.ofInt(this, "move", 0,
            (int) (mDefaultThickness + mSpacingThickness));
        moveAnimator.setInterpolator(new LinearInterpolator());
        moveAnimator.setDuration(1000);

        AnimatorSet animatorSet = new AnimatorSet();
        /* let move animation and data insertion animation doing at same moment */
        animatorSet.play(firstBarAnimatorSet).with(moveAnimator);

        // Cancelling leaves the old animation at its current values. The new set restarts score
        // and move from zero, so a quick second score snaps the stack back before it slides again.
        if (mAnimatorSet != null && mAnimatorSet.isRunning()) {
            mAnimatorSet.cancel();
        }
        animatorSet.start();

        mAnimatorSet = animatorSet;
    }

    public void reset() {
        mScoreList.clear();
    }

    public void stop() {
        if (mAnimatorSet != null && mAnimatorSet.isRunning()) {
            mAnimatorSet.cancel();
        }
    }

    @Override protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        for (int i = 0; i < mScoreList.size(); i++) {
            RectF rect;
            // Resting top of bar i before the slide. With thicknesses 36/10/10, bar 1 starts at
            // 36, just under the focus bar, each further bar sits 20 px lower, and mMove adds up
            // to one more slot.
            int top = (int) (mFocusThickness - mDefaultThickness - mSpacingThickness + (mSpacingThickness + mDefaultThickness) * i);
            int alpha = 255;
            if (i == 0) {
                float score = mScore / 100f;
                // The top bar stays anchored at mFocusThickness until mMove passes the default
                // thickness, then is pushed down by the excess; e.g. mMove 15 with thickness 10
                // moves it down 5 px.
                int firstBarMove = (int) (mMove - mDefaultThickness);
                if (firstBarMove > 0) {
                    rect = new RectF(0, mFocusThickness - mThickness + firstBarMove,
                        getWidth() * score, mFocusThickness + firstBarMove);
                } else {
                    rect = new RectF(0, mFocusThickness - mThickness, getWidth() * score,
                        mFocusThickness);
                }
            } else {
                float score = mScoreList.get(i) / 100f;
                rect = new RectF(0, mMove + top, getWidth() * score,
                    mDefaultThickness + mMove + top);

                // Below the fade-out line, alpha falls linearly from the start alpha at the line
                // to the end alpha at the bottom edge. With height 400, proportion 0.5 and top
                // 300, the proportion is 100/200 = 0.5 and alpha = (0 + 0.5 × 0.5) × 255 = 63.
                if (mMove + top > getHeight() * mFadeOutProportion) {
                    float proportion =
                        (getHeight() - (mMove + top)) / ((1 - mFadeOutProportion) * getHeight());
                    alpha = (int) ((mFadeOutEndAlpha + (mFadeOutStartAlpha - mFadeOutEndAlpha) * proportion) * 255);
                }
            }
            mBarPaint.setAlpha(alpha);
            canvas.drawRect(rect, mBarPaint);
        }
    }
}
