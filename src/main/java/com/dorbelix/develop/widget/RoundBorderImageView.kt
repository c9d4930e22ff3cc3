/*
 * Draws an image view that, while focused, paints two touching rings outside its edge, each
 * borderSize thick and colored from the RoundBorderImageView attributes. Both constructors run
 * init, which copies those colors into the lazy paints. A down press of Enter, Space or D-pad
 * center calls onConfirmKeyClick and is consumed.
 */
package com.dorbelix.develop.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.KeyEvent
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.dorbelix.develop.R

class RoundBorderImageView : AppCompatImageView {

    /**
     * Called on each confirm key-down; if null, the key is still consumed.
     */
    var onConfirmKeyClick: (() -> Unit)? = null

    /**
     * Used as both stroke widths, as the radius step between rings and in the clip margin.
     */
    internal val borderSize by lazy {
        resources.getDimension(R.dimen.dp_6)
    }

    private val paintBorderOuter by lazy {
        Paint().apply {
            isAntiAlias = true
            strokeWidth = borderSize
            style = Paint.Style.STROKE
        }
    }

    private val paintBorderInner by lazy {
        Paint().apply {
            isAntiAlias = true
            strokeWidth = borderSize
            style = Paint.Style.STROKE
        }
    }

    constructor(context: Context) : super(context) {
        init(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs)
    }

    private fun init(attrs: AttributeSet?) {
        // With the one-argument constructor attrs is null, so both paints keep their default
        // color.
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundBorderImageView)
            // Styleable index 1: outer border color, index 0: inner border color
            val outerBorderColor = typedArray.getColor(1, ContextCompat.getColor(context, R.color.aeeeeee))
            paintBorderOuter.color = outerBorderColor
            val innerBorderColor = typedArray.getColor(0, ContextCompat.getColor(context, R.color.a11141d_bar))
            paintBorderInner.color = innerBorderColor
            typedArray.recycle()
        }
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        if (event.action == KeyEvent.ACTION_DOWN) {
            // Key-down events are consumed here only for confirm keys; others are not passed to super
            return when (event.keyCode) {
                KeyEvent.KEYCODE_ENTER, KeyEvent.KEYCODE_SPACE, KeyEvent.KEYCODE_DPAD_CENTER -> {
                    onConfirmKeyClick?.invoke()
                    true
                }
                else -> false
            }
        }
        return super.dispatchKeyEvent(event)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (isFocused) {
            val newRect = canvas.clipBounds
            // A negative inset grows each side by three borderSize, e.g. 18 px for a 6 px border,
            // covering the outer ring that reaches 2.5 borderSize past the half-width.
            newRect.inset(-(borderSize * 3).toInt(), -(borderSize * 3).toInt())
            canvas.clipRect(newRect)
            // Inner radius is half-width plus borderSize, outer adds another borderSize, so the
            // strokes meet edge to edge.
            canvas.drawCircle(width.div(2f), height.div(2f), width.div(2f) + borderSize * 2, paintBorderOuter)
            canvas.drawCircle(width.div(2f), height.div(2f), width.div(2f) + borderSize, paintBorderInner)
        }
    }
}
