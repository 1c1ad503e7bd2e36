// Stand-in for ColorWheelPickerView of the colour picker library (com.ricky.color_picker.ui), which no registry serves: a hue wheel that turns touches into colours.
package com.ricky.color_picker.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RadialGradient
import android.graphics.Shader
import android.graphics.SweepGradient
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.ricky.color_picker.api.OnColorSelectedListener
import kotlin.math.atan2
import kotlin.math.hypot
import kotlin.math.min

/**
 * Hue runs clockwise from the right (0° red), saturation from the centre (white) to the rim;
 * value is always 1.
 */
class ColorWheelPickerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    private var listener: OnColorSelectedListener? = null
    private val huePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val whitePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val markerPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 2 * resources.displayMetrics.density
        color = Color.WHITE
    }
    private var markerX = Float.NaN
    private var markerY = Float.NaN

    fun setOnColorSelectedListener(listener: OnColorSelectedListener) {
        this.listener = listener
    }

    private val centerX get() = width / 2f
    private val centerY get() = height / 2f
    private val radius get() = min(width - paddingLeft - paddingRight, height - paddingTop - paddingBottom) / 2f

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (radius <= 0f) return
        val hues = IntArray(7) { Color.HSVToColor(floatArrayOf((it * 60 % 360).toFloat(), 1f, 1f)) }
        huePaint.shader = SweepGradient(centerX, centerY, hues, null)
        whitePaint.shader = RadialGradient(centerX, centerY, radius, Color.WHITE, Color.TRANSPARENT, Shader.TileMode.CLAMP)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (radius <= 0f) return
        canvas.drawCircle(centerX, centerY, radius, huePaint)
        canvas.drawCircle(centerX, centerY, radius, whitePaint)
        if (!markerX.isNaN()) canvas.drawCircle(markerX, markerY, 6 * resources.displayMetrics.density, markerPaint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (radius <= 0f) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                parent?.requestDisallowInterceptTouchEvent(true)
                listener?.onColorSelecting(pick(event.x, event.y))
            }
            MotionEvent.ACTION_UP -> listener?.onColorSelected(pick(event.x, event.y))
        }
        return true
    }

    /** The colour at a point (points beyond the rim take the rim's colour); the marker moves there. */
    private fun pick(x: Float, y: Float): Int {
        val dx = x - centerX
        val dy = y - centerY
        val distance = hypot(dx, dy)
        val hue = (Math.toDegrees(atan2(dy, dx).toDouble()).toFloat() + 360f) % 360f
        val saturation = min(distance / radius, 1f)
        val scale = if (distance > radius) radius / distance else 1f
        markerX = centerX + dx * scale
        markerY = centerY + dy * scale
        invalidate()
        return Color.HSVToColor(floatArrayOf(hue, saturation, 1f))
    }
}
