/*
 * Reads custom attributes once at construction and sizes and styles the button text based on
 * whether the context locale's language tag contains the English tag. English locales use the
 * Default autosize range and DefaultFontFamily. Every other locale uses the zh autosize range and
 * zh_textStyle. Nothing is applied when attrs is null.
 */
package com.dorbelix.develop.widget

import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.RadioButton
import androidx.core.content.res.ResourcesCompat
import com.dorbelix.develop.R
import com.dorbelix.utils.ext.getLocale
import java.util.Locale

class TVRadioButton @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null
) : RadioButton(context, attrs) {

  /**
   * Font resource id read from DefaultFontFamily. 0 means the attribute is absent, and only the
   * English branch uses it.
   */
  private var mDefaultFontFamily: Int = 0
  /**
   * 0 gives NORMAL and 1 gives BOLD. Any other value leaves the style unchanged, and an absent
   * attribute reads as 0.
   */
  private var mZhTextStyle: Int = 0

  /**
   * Pixel sizes. 0 means the attribute was not set, so a range is used only when both of its ends
   * are non-zero.
   */
  private var mDefaultAutoSizeMinTextSize: Int = 0
  private var mDefaultAutoSizeMaxTextSize: Int = 0
  private var mZhAutoSizeMinTextSize: Int = 0
  private var mZhAutoSizeMaxTextSize: Int = 0

  init {
    init(attrs)
  }

  private fun init(attrs: AttributeSet?) {
    attrs?.let {
      val typedArray =
        context.obtainStyledAttributes(it, R.styleable.TVRadioButton)

      mDefaultFontFamily =
        typedArray.getResourceId(R.styleable.TVRadioButton_DefaultFontFamily, 0)

      mZhTextStyle =
        typedArray.getInt(R.styleable.TVRadioButton_zh_textStyle, 0)

      mDefaultAutoSizeMinTextSize =
        typedArray.getDimensionPixelSize(R.styleable.TVRadioButton_DefaultAutoSizeMinTextSize, 0)

      mDefaultAutoSizeMaxTextSize =
        typedArray.getDimensionPixelSize(R.styleable.TVRadioButton_DefaultAutoSizeMaxTextSize, 0)

      mZhAutoSizeMinTextSize =
        typedArray.getDimensionPixelSize(R.styleable.TVRadioButton_zh_autoSizeMinTextSize, 0)

      mZhAutoSizeMaxTextSize =
        typedArray.getDimensionPixelSize(R.styleable.TVRadioButton_zh_autoSizeMaxTextSize, 0)

      // This is a substring match, so a tag such as "en-US" contains "en" and takes the English
      // branch.
      val currentLanguage = context.getLocale().toLanguageTag()
      if (currentLanguage.contains(Locale.ENGLISH.toLanguageTag())) {
        /** Default autoSizeResize & font family */
        if ((mDefaultAutoSizeMaxTextSize != 0) && (mDefaultAutoSizeMinTextSize != 0)) {
          // A valid range turns on uniform autosizing in 1 px steps. For example, min 12 px and
          // max 18 px lets the text scale between them.
          if (mDefaultAutoSizeMaxTextSize > mDefaultAutoSizeMinTextSize) {
            // Autosizing needs API 26. Below that, a valid range applies nothing, not even a fixed
            // size.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
              setAutoSizeTextTypeUniformWithConfiguration(
                mDefaultAutoSizeMinTextSize,
                mDefaultAutoSizeMaxTextSize,
                1,
                TypedValue.COMPLEX_UNIT_PX
              )
            }
          } else {
            // When max is not above min, for example both 16 px, autosizing is skipped and the
            // text is fixed at the max value.
            setTextSize(
              TypedValue.COMPLEX_UNIT_PX,
              mDefaultAutoSizeMaxTextSize.toFloat()
            )
          }
        }
        if (0 != mDefaultFontFamily) {
          // Replaces any typeface that came from the standard TextView attributes.
          typeface = ResourcesCompat.getFont(context, mDefaultFontFamily)
        }

      } else {
        /** another languages  autoSizeResize & font style */
        if ((mZhAutoSizeMaxTextSize != 0) && (mZhAutoSizeMinTextSize != 0)) {
          // Uses the same range rules as the English branch, with the zh values.
          if (mZhAutoSizeMaxTextSize > mZhAutoSizeMinTextSize) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
              setAutoSizeTextTypeUniformWithConfiguration(
                mZhAutoSizeMinTextSize,
                mZhAutoSizeMaxTextSize,
                1,
                TypedValue.COMPLEX_UNIT_PX
              )
            }
          } else {
            setTextSize(
              TypedValue.COMPLEX_UNIT_PX,
              mZhAutoSizeMaxTextSize.toFloat()
            )
          }
        }

        when (mZhTextStyle) {
          0 -> {
            // Keeps the current typeface and changes only its style, so a font set through the
            // standard attributes survives.
            setTypeface(typeface, Typeface.NORMAL)
          }
          1 -> {
            setTypeface(typeface, Typeface.BOLD)
          }
        }
      }
      // Recycled only after every attribute has been read.
      typedArray.recycle()
    }
  }
}
