/*
 * Gives Leanback cards a rounded background whose shadow shows only while the card has focus, plus
 * a focus animation. bind first forces the unfocused look, because holders are reused. It then
 * installs a focus listener that redraws the background, runs the cached animator and calls
 * onFocusChanged, in that order. Subclasses call super.bind before binding their own data.
 */
package com.dorbelix.develop.ui.trainingDevice.presenter

import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.leanback.widget.Presenter
import com.dorbelix.develop.R
import com.dorbelix.develop.widget.ShadowDrawable

abstract class BaseShadowViewHolder<T>(private val rootView: View) : Presenter.ViewHolder(rootView) {
    /**
     * Read only when a view's animator is first created, so changing it after the first bind has
     * no effect on that view. At 1.17, a 100px card grows to about 117px.
     */
    open var scaleFactor = 1.17f

    open fun bind(item: T) {
        // Reset to the unfocused state, since a reused view may still hold a focused item's shadow
        // and scale.
        setShadowDrawable(false)
        getOrCreateAnimator(rootView).animateFocus(false, true)
        // Setting the listener replaces any earlier one, so rebinding never stacks listeners.
        rootView.setOnFocusChangeListener { _, hasFocus ->
            setShadowDrawable(hasFocus)
            getOrCreateAnimator(rootView).animateFocus(hasFocus, false)
            onFocusChanged(hasFocus)
        }
    }

    /**
     * Hook for subclasses that runs after the shadow and animation have already been updated.
     */
    open fun onFocusChanged(hasFocus: Boolean) {
    }

    /**
     * A new drawable is built on every call. Color and corner radius stay the same, and only the
     * shadow color switches between the focused color and transparent.
     */
    private fun setShadowDrawable(enableShadow: Boolean) {
        val shadowBuilder = ShadowDrawable.Builder().apply {
            setBgColor(ContextCompat.getColor(rootView.context, R.color.card))
            setShapeRadius(view.context.resources.getDimensionPixelSize(R.dimen.dp_20))
            setShadowColor(
                if (enableShadow) {
                    ContextCompat.getColor(rootView.context, R.color.backgroundBlackAlpha10)
                } else {
                    ContextCompat.getColor(rootView.context, R.color.transparent)
                }
            )
            setShadowRadius(view.context.resources.getDimensionPixelSize(R.dimen.dp_6))
        }
        val shadowDrawable = shadowBuilder.build()
        rootView.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        ViewCompat.setBackground(rootView, shadowDrawable)
    }

    // The animator is cached in the view's tag so it is created only once per view
    private fun getOrCreateAnimator(view: View): FocusAnimator {
        var animator = view.getTag(R.id.lb_focus_animator) as? FocusAnimator
        if (animator == null) {
            animator = FocusAnimator(rootView, scaleFactor, 150)
            view.setTag(R.id.lb_focus_animator, animator)
        }
        return animator
    }
}
