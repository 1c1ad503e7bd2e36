/*
 * A frame layout that keeps an ordered list of text stickers and draws them after its children,
 * with a grey frame around the selected one. addSticker, clearSelect and removeAllStickers change
 * the list or the selection and then redraw. onTouchEvent picks the topmost sticker hit on
 * touch-down and moves it by the pointer delta on each move, measured from the lastX and lastY
 * saved at the previous event.
 */
package com.lansadex.lib_base.widget.sticker

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout

/**
 * Holds text stickers and draws them over its children. A touch on a sticker selects it and drags it
 * (unless locked); a touch elsewhere is left to the views below.
 */
class StickerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    var isLocked = false

    /** Keeps dragged stickers inside the view. */
    var isConstrained = false

    private val stickers = mutableListOf<TextSticker>()
    private var selected: TextSticker? = null
    private var lastX = 0f
    private var lastY = 0f
    private val framePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 2f
        color = Color.GRAY
    }

    /** Adds the sticker in the centre and selects it. */
    fun addSticker(sticker: TextSticker) {
        // This centres the sticker on the view's current size, so the sticker's width and height
        // must already be set by resizeText.
        sticker.x = (width - sticker.width) / 2f
        sticker.y = (height - sticker.height) / 2f
        stickers.add(sticker)
        selected = sticker
        invalidate()
    }

    fun clearSelect() {
        selected = null
        invalidate()
    }

    fun removeAllStickers() {
        stickers.clear()
        selected = null
        invalidate()
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        // Later stickers draw over earlier ones, which matches the hit test that picks the last
        // match on touch-down.
        stickers.forEach { it.draw(canvas) }
        selected?.let { canvas.drawRect(it.x, it.y, it.x + it.width, it.y + it.height, framePaint) }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Returning false while locked lets the touch fall through to the views below.
        if (isLocked) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                selected = stickers.lastOrNull { it.contains(event.x, event.y) }
                invalidate()
                // Returning false on touch-down means this view gets no further events of the
                // gesture, so a drag can only start on a sticker.
                if (selected == null) return false
            }
            MotionEvent.ACTION_MOVE -> selected?.let {
                it.x += event.x - lastX
                it.y += event.y - lastY
                if (isConstrained) {
                    // The upper bound is clamped at 0, so coerceIn never gets an empty range. For
                    // example, a 400px sticker in a 300px view gives an upper bound of -100, which
                    // becomes 0, so x is pinned to 0.
                    it.x = it.x.coerceIn(0f, (width - it.width).coerceAtLeast(0).toFloat())
                    it.y = it.y.coerceIn(0f, (height - it.height).coerceAtLeast(0).toFloat())
                }
                invalidate()
            }
        }
        // This is saved after every handled event, including touch-down, so the first move is
        // measured from the touch-down point.
        lastX = event.x
        lastY = event.y
        return true
    }
}
