/*
 * Turns a RadioGroup into a D-pad selector where checking a child enters an editing state. The
 * group's own checked-change listener records the checked child's id and index, then forwards to
 * checkChangedListener. While a child is checked, dispatchKeyEvent intercepts keys. Enter or Back
 * clears the check, and Left or Right moves the check two children over or clears it at an edge.
 * Up and Down call the onKeyUp and onKeyDown hooks for subclasses, and focus listeners keep focus
 * on the checked child.
 */
package com.dorbelix.develop.widget

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.core.view.children

open class TVRadioGroup @JvmOverloads constructor(
  context: Context, attrs: AttributeSet? = null
) : RadioGroup(context, attrs) {

  /**
   * Every intercepting key branch below is gated on this flag.
   */
  private var isChildChecked = false
  private var checkedChildId: Int = -1
  private var checkedChildIndex: Int = -1

  var checkChangedListener: ((group: RadioGroup, checkedId: Int) -> Unit)? =
          null

  init {
    init(attrs)
  }

  private fun init(attrs: AttributeSet?) {

    // Calling setOnCheckedChangeListener from outside would replace this and stop the tracking, so
    // external code uses checkChangedListener instead.
    setOnCheckedChangeListener { group, checkedId ->

      val childView = findViewById<RadioButton?>(checkedId)
      // clearCheck reports -1, which finds no view, so the state below resets.
      isChildChecked = childView?.isChecked ?: false

      if (isChildChecked) {

        checkedChildId = checkedId
        // Index among all children, including non-RadioButton ones. The Left and Right steps rely
        // on this.
        checkedChildIndex = indexOfChild(childView)

      } else {

        checkedChildId = -1
        checkedChildIndex = -1

      }

      checkChangedListener?.invoke(group, checkedId)


    }
  }

  override fun onFinishInflate() {
    super.onFinishInflate()
    children.forEach { view ->

      view.setOnFocusChangeListener { childView, hasFocus ->

        if (checkedChildId != -1) {
          if (childView.id != checkedChildId) {
            // Any child gaining or losing focus while another child is checked pulls focus back to
            // the checked one. Only children present at inflation get this listener.
            findViewById<RadioButton?>(checkedChildId)?.requestFocus()
          }
        }
      }
    }
  }

  override fun dispatchKeyEvent(event: KeyEvent): Boolean {

    return when {
      // The event is consumed, so the checked child never sees this Enter.
      isChildChecked && event.action == KeyEvent.ACTION_UP && isDpadEnterCode(event) -> {

        clearCheck()
        true
      }

      isChildChecked && event.keyCode == KeyEvent.KEYCODE_DPAD_LEFT && event.action == KeyEvent.ACTION_DOWN -> {

        // At index 0 the check is cleared and the event continues to normal focus handling.
        checkedChildIndex
                .takeIf { it == 0 }
                ?.run {
                  clearCheck()
                  super.dispatchKeyEvent(event)

                }
                ?: kotlin.run {
                  // Skips the neighbouring child, so index 4 checks index 2. At index 1,
                  // getChildAt(-1) is null and nothing is checked. Checking another button makes
                  // RadioGroup uncheck the old one and rerun the tracking listener.
                  val leftIndex = checkedChildIndex - 2

                  getChildAt(leftIndex).apply {
                    if (this is RadioButton) {
                      isChecked = true
                    }
                  }
                  super.dispatchKeyEvent(event)
                }
      }

      isChildChecked && event.keyCode == KeyEvent.KEYCODE_DPAD_RIGHT && event.action == KeyEvent.ACTION_DOWN -> {
        // Mirrors Left: the last child clears the check, otherwise index + 2 is checked when it is
        // a RadioButton.
        checkedChildIndex
                .takeIf { it == childCount - 1 }
                ?.run {
                  clearCheck()
                  super.dispatchKeyEvent(event)
                } ?: kotlin.run {
          val rightIndex = checkedChildIndex + 2
          getChildAt(rightIndex).apply {
            if (this is RadioButton) {
              this.isChecked = true
            }
          }
          super.dispatchKeyEvent(event)
        }
      }

      isChildChecked && event.keyCode == KeyEvent.KEYCODE_DPAD_UP && event.action == KeyEvent.ACTION_DOWN -> {

        // checkedChildId is set whenever isChildChecked is true.
        val childView = findViewById<RadioButton>(checkedChildId)!!
        onKeyUp(childView)
        true

      }
      isChildChecked && event.keyCode == KeyEvent.KEYCODE_DPAD_DOWN && event.action == KeyEvent.ACTION_DOWN -> {

        val childView = findViewById<RadioButton>(checkedChildId)!!
        onKeyDown(childView)
        true

      }
      // Matches both the down and up actions of Back.
      isChildChecked && event.keyCode == KeyEvent.KEYCODE_BACK -> {

        clearCheck()
        true

      }
      else -> super.dispatchKeyEvent(event)
    }

  }

  private fun isDpadEnterCode(event: KeyEvent): Boolean = when (event.keyCode) {

    KeyEvent.KEYCODE_ENTER, KeyEvent.KEYCODE_DPAD_CENTER, KeyEvent.KEYCODE_NUMPAD_ENTER -> {

      true
    }

    else -> false
  }

  /**
   * Called for D-pad Down on the checked button. It is empty here.
   */
  open fun onKeyDown(radioButton: RadioButton) {
  }

  /**
   * Called for D-pad Up on the checked button. It is empty here.
   */
  open fun onKeyUp(radioButton: RadioButton) {
  }

}
