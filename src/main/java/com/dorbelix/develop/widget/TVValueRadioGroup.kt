/*
 * Keeps a number as the text of the first child RadioButton, written as the value rounded to a
 * whole number followed by unitText. Range, step and unit text come from XML and default to 130 to
 * 250 in steps of 1. D-pad Up and Down, routed from TVRadioGroup, raise or lower the value and
 * wrap at the ends.
 */
package com.dorbelix.develop.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.RadioButton
import androidx.core.view.children
import com.dorbelix.develop.R
import java.util.Locale

class TVValueRadioGroup @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : TVRadioGroup(context, attrs) {

    companion object {

        private const val DEFAULT_MAX = 250f
        private const val DEFAULT_MIN = 130f

        private const val DEFAULT_UNIT = 1f

        private const val VALUE_FORMAT = "%.0f %s"
    }

    private var unit = DEFAULT_UNIT
    private var unitText = ""
    private var min = DEFAULT_MIN
    private var max = DEFAULT_MAX

    init {
        init(attrs)
    }

    fun setCurrentValue(value: Float) {

        // Requires at least one child, and the first must be a RadioButton. For example, 72.6 with
        // unitText "cm" becomes "73 cm".
        children.first().let { child ->
            val childView = child as RadioButton
            // Locale.US keeps Western digits that toFloat can parse back.
            childView.text = String.format(Locale.US, VALUE_FORMAT, value, unitText)
        }
    }

    fun getCurrentValue(): Float {
        children.first().let { child ->
            val childView = child as RadioButton
            // Reverses the format by dropping unitText and surrounding spaces. The value read back
            // is the rounded one.
            val value = childView.text.toString().replace(unitText, "").trim()
            return value.toFloat()
        }
    }

    private fun init(attrs: AttributeSet?) {

        attrs?.let {
            context.obtainStyledAttributes(it, R.styleable.TVValueRadioGroup).apply {
                unitText = getString(R.styleable.TVValueRadioGroup_TVUnitText) ?: ""
                unit = getFloat(R.styleable.TVValueRadioGroup_TVUnit, DEFAULT_UNIT)
                min = getFloat(R.styleable.TVValueRadioGroup_TVMinValue, DEFAULT_MIN)
                max = getFloat(R.styleable.TVValueRadioGroup_TVMaxValue, DEFAULT_MAX)
            }.recycle()
        }
    }

    override fun onKeyDown(radioButton: RadioButton) {
        super.onKeyDown(radioButton)

        var currentValue = radioButton.text.toString().replace(unitText, "").trim().toFloat()
        // Wraps at the bottom: with min 130 and unit 1, 130 goes to max 250, not 129.
        currentValue = if (currentValue - unit >= min) {
            currentValue - unit
        } else max
        radioButton.text = String.format(Locale.US, VALUE_FORMAT, currentValue, unitText)
    }

    override fun onKeyUp(radioButton: RadioButton) {
        super.onKeyUp(radioButton)

        var currentValue = radioButton.text.toString().replace(unitText, "").trim().toFloat()
        // Wraps at the top: 250 plus 1 exceeds max, so the value becomes min 130.
        currentValue = if (currentValue + unit <= max) {
            currentValue + unit
        } else min
        radioButton.text = String.format(Locale.US, VALUE_FORMAT, currentValue, unitText)
    }
}
