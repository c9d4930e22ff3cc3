package com.dorbelix.develop.ui.trainingDevice.presenter

import android.view.View

/**
 * Scales a card up to scaleFactor while it has focus and back to its size when it loses it, over
 * duration milliseconds, or at once when immediate.
 */
class FocusAnimator(private val view: View, private val scaleFactor: Float, private val duration: Int) {

    fun animateFocus(select: Boolean, immediate: Boolean) {
        val scale = if (select) scaleFactor else 1f
        view.animate().cancel()
        if (immediate) {
            view.scaleX = scale
            view.scaleY = scale
        } else {
            view.animate().scaleX(scale).scaleY(scale).setDuration(duration.toLong()).start()
        }
    }
}
