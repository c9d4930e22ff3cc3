/*
 * Shows a gender as the text of the group's first radio button and switches it between two
 * localized strings on either key. setCurrentValue and getCurrentValue write and read that same
 * text, so the choice is kept only in the button label.
 */
package com.dorbelix.develop.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.RadioButton
import com.dorbelix.develop.R

class TVGenderRadioGroup : TVRadioGroup {

    private var female: String
    private var male: String

    constructor(context: Context) : super(context) {
        female = context.getString(R.string.wonderciselargesize_common_female)
        male = context.getString(R.string.wonderciselargesize_common_male)
        init(null)
    }

    constructor(
        context: Context,
        attrs: AttributeSet
    ) : super(context, attrs) {
        female = context.getString(R.string.wonderciselargesize_common_female)
        male = context.getString(R.string.wonderciselargesize_common_male)
        init(attrs)
    }
    fun setCurrentValue(gender: String) {
        (getChildAt(0) as RadioButton).text = gender
    }
    fun getCurrentValue(): String {
        return (getChildAt(0) as RadioButton).text.toString()
    }

    private fun init(attrs: AttributeSet?) {
    }

    override fun onKeyDown(radioButton: RadioButton) {
        super.onKeyDown(radioButton)
        // The match ignores case; any text other than the male string, including one set through
        // setCurrentValue, becomes male, so the up and down keys act the same.
        if (radioButton.text.toString().equals(male, ignoreCase = true)) {
            radioButton.text = female
        } else {
            radioButton.text = male
        }
    }

    override fun onKeyUp(radioButton: RadioButton) {
        super.onKeyUp(radioButton)
        if (radioButton.text.toString().equals(male, ignoreCase = true)) {
            radioButton.text = female
        } else {
            radioButton.text = male
        }
    }
}
