/*
 * Dialog base that inflates a data-binding layout chosen by subclasses, passes control to
 * afterViews, and sizes the window on every resume using constructor ratios of the display size. A
 * ratio of 1.0 means match parent, 0.0 means wrap content, and any other value is that fraction of
 * the screen.
 */
package com.dorbelix.develop.base

import android.graphics.Point
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import androidx.annotation.StyleRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment

abstract class BaseDialogFragment<T : ViewDataBinding>(
    private val widthRatio: Double = 0.8,
    private val heightRatio: Double = 0.0,
    private val dimAmount: Float = 0.5f,
    private val cancelable: Boolean = false,
    @StyleRes private val animationStyle: Int = android.R.style.Animation_Dialog
) : DialogFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView. It is cleared so the view tree is not
     * held after the view is destroyed.
     */
    var bindings: T? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        bindings = DataBindingUtil.inflate(inflater, layout(), container, false) as T

        bindings!!.lifecycleOwner = viewLifecycleOwner
        // Applies the constructor flag, which by default blocks dismissal by Back or by an outside
        // touch.
        setCancelable(cancelable)

        return bindings!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        bindings = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        afterViews(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // Sizing runs in onResume, once the dialog window exists, and is repeated after each
        // resume.
        configWindowSize()
    }

    @CallSuper
    open fun afterViews(savedInstanceState: Bundle? = null) {}

    @LayoutRes
    protected abstract fun layout(): Int

    private fun configWindowSize() {
        dialog?.window?.run {
            setWindowAnimations(animationStyle)
            setBackgroundDrawable(null)

            val point = Point()
            // Display size in pixels. For example, a 1920 x 1080 display with widthRatio 0.8 gives
            // a width of 1536, and heightRatio 0.0 gives wrap-content height.
            windowManager.defaultDisplay.getSize(point)

            val width = transferRatioToWidth(point.x)
            val height = transferRatioToHeight(point.y)

            setLayout(width, height)
            setGravity(Gravity.CENTER)
            setDimAmount(dimAmount)
        }
    }

    private fun transferRatioToWidth(widthSize: Int): Int =
        if (widthRatio == 1.0) WindowManager.LayoutParams.MATCH_PARENT
        else if (widthRatio == 0.0) WindowManager.LayoutParams.WRAP_CONTENT
        else (widthSize * widthRatio).toInt()

    private fun transferRatioToHeight(heightSize: Int): Int =
        if (heightRatio == 1.0) WindowManager.LayoutParams.MATCH_PARENT
        else if (heightRatio == 0.0) WindowManager.LayoutParams.WRAP_CONTENT
        else (heightSize * heightRatio).toInt()
}
