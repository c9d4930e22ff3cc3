/*
 * TextView holding two sets of typography attributes, one for Chinese and one default, and
 * applying the matching set once, at construction, depending on whether the default locale's
 * language contains zh. Font family is applied before style because the style step reuses the
 * current typeface. The one-argument constructor skips this, so a view built in code keeps plain
 * AppCompatTextView settings, and a later locale change is not reflected.
 */
package com.dorbelix.widget;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.res.ResourcesCompat;

import com.dorbelix.develop.R;

import java.util.Locale;

public class MultipleTextView extends AppCompatTextView {

    /**
     * Default-locale settings. A missing font or size reads 0, meaning not set, while a missing
     * style reads 0 and applies normal.
     */
    private int mDefaultFontFamily;
    private int mDefaultTextStyle;
    private int mDefaultAutoSizeMinTextSize;
    private int mDefaultAutoSizeMaxTextSize;

    /**
     * The same four settings for a Chinese default locale.
     */
    private int mZhFontFamily;
    private int mZhTextStyle;
    private int mZhAutoSizeMinTextSize;
    private int mZhAutoSizeMaxTextSize;


    public MultipleTextView(Context context) {
        super(context);
    }

    public MultipleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public MultipleTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        Resources.Theme theme = context.getTheme();
        // Resolved through the theme so values from styles are picked up; no default style
        // attribute or resource is passed.
        TypedArray a = theme.obtainStyledAttributes(attrs, R.styleable.MultipleTextView, 0, 0);

        mDefaultFontFamily = a.getResourceId(R.styleable.MultipleTextView_defaultFontFamily, 0);
        mZhFontFamily = a.getResourceId(R.styleable.MultipleTextView_zh_FontFamily, 0);
        mDefaultTextStyle = a.getInt(R.styleable.MultipleTextView_defaultFontStyle, 0);
        mZhTextStyle = a.getInt(R.styleable.MultipleTextView_zh_FontStyle, 0);
        mDefaultAutoSizeMinTextSize = a.getDimensionPixelSize(R.styleable.MultipleTextView_defaultAutoSizeMinTextSize, 0);
        mDefaultAutoSizeMaxTextSize = a.getDimensionPixelSize(R.styleable.MultipleTextView_defaultAutoSizeMaxTextSize, 0);
        mZhAutoSizeMinTextSize = a.getDimensionPixelSize(R.styleable.MultipleTextView_zh_AutoSizeMinTextSize, 0);
        mZhAutoSizeMaxTextSize = a.getDimensionPixelSize(R.styleable.MultipleTextView_zh_AutoSizeMaxTextSize, 0);
        // Recycling releases the TypedArray, so every read must come before it.
        a.recycle();


        // Locales such as zh_CN and zh_TW both have language zh and take this branch; every other
        // language uses the default set.
        if (Locale.getDefault().getLanguage().contains("zh")) {
            // Auto-size is used only when max exceeds min, stepping 1 px. Otherwise a set max value
            // becomes a fixed pixel size, and with none set the text size stays as it is.
            if (mZhAutoSizeMaxTextSize > mZhAutoSizeMinTextSize) {
                setAutoSizeTextTypeUniformWithConfiguration(mZhAutoSizeMinTextSize, mZhAutoSizeMaxTextSize, 1, TypedValue.COMPLEX_UNIT_PX);
            } else if (mZhAutoSizeMaxTextSize > 0) {
                // Equal min and max, for example both 20 px, reach here and fix the size at 20 px.
                setTextSize(TypedValue.COMPLEX_UNIT_PX, mZhAutoSizeMaxTextSize);
            }

            // A font id of 0 means none was set, so the inherited typeface stays.
            if (mZhFontFamily != 0) {
                Typeface typeface = ResourcesCompat.getFont(context, mZhFontFamily);
                setTypeface(typeface);
            }

            // 0 forces normal and 1 forces bold on the current typeface; any other value leaves it
            // unchanged.
            switch (mZhTextStyle) {
                case 0:
                    setTypeface(getTypeface(), Typeface.NORMAL);
                    break;
                case 1:
                    setTypeface(getTypeface(), Typeface.BOLD);
                    break;
                default:
                    // do nothing.
                    break;
            }
        } else {
            // Same steps as the Chinese branch, using the default set.
            if (mDefaultAutoSizeMaxTextSize > mDefaultAutoSizeMinTextSize) {
                setAutoSizeTextTypeUniformWithConfiguration(mDefaultAutoSizeMinTextSize, mDefaultAutoSizeMaxTextSize, 1, TypedValue.COMPLEX_UNIT_PX);
            } else if (mDefaultAutoSizeMaxTextSize > 0) {
                setTextSize(TypedValue.COMPLEX_UNIT_PX, mDefaultAutoSizeMaxTextSize);
            }

            if (mDefaultFontFamily != 0) {
                Typeface typeface = ResourcesCompat.getFont(context, mDefaultFontFamily);
                setTypeface(typeface);
            }

            switch (mDefaultTextStyle) {
                case 0:
                    setTypeface(getTypeface(), Typeface.NORMAL);
                    break;
                case 1:
                    setTypeface(getTypeface(), Typeface.BOLD);
                    break;
                default:
                    // do nothing.
                    break;
            }
        }
    }
}
