/*
 * Builds a text sticker. The setters configure the drawable, text, colour and alignment;
 * resizeText lays out the text and derives the sticker's size; draw paints the drawable as the
 * background and the text inset by the padding, all offset to x, y. Callers must call resizeText
 * after changing the text, colour or alignment, because width, height and the layout are updated
 * only there.
 */
package com.lansadex.lib_base.widget.sticker

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.util.TypedValue
import kotlin.math.ceil

/**
 * A text sticker: its text laid out over its drawable, placed at x, y in the StickerView.
 */
class TextSticker(context: Context) {

    private var drawable: Drawable? = null
    private var text = ""
    private var alignment = Layout.Alignment.ALIGN_CENTER
    private var layout: StaticLayout? = null
    private val textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 24f, context.resources.displayMetrics)
    }
    /**
     * Half the 24sp text size in pixels; with a text size of 72px at scale 3, the padding is 36.
     */
    private val padding = (textPaint.textSize / 2).toInt()

    var x = 0f
    var y = 0f
    var width = 0
        private set
    var height = 0
        private set

    fun setDrawable(drawable: Drawable) = apply { this.drawable = drawable }

    fun setText(text: String) = apply { this.text = text }

    fun setTextColor(color: Int) = apply { textPaint.color = color }

    fun setTextAlign(alignment: Layout.Alignment) = apply { this.alignment = alignment }

    /** Lays the text out and sizes the sticker (and its drawable) around it. */
    fun resizeText() = apply {
        // The width of the text's widest line, rounded up. It is at least 1, so an empty text
        // still gives StaticLayout a positive width.
        val textWidth = ceil(Layout.getDesiredWidth(text, textPaint)).toInt().coerceAtLeast(1)
        val textLayout = StaticLayout.Builder.obtain(text, 0, text.length, textPaint, textWidth)
            .setAlignment(alignment)
            .build()
        layout = textLayout
        // For example, text 100px wide and 30px tall with a padding of 36 gives a sticker of 172
        // by 102.
        width = textWidth + 2 * padding
        height = textLayout.height + 2 * padding
        // The drawable fills the whole sticker, including the padding, and draw later paints it at
        // the translated origin.
        drawable?.setBounds(0, 0, width, height)
    }

    fun contains(px: Float, py: Float) = px >= x && px <= x + width && py >= y && py <= y + height

    fun draw(canvas: Canvas) {
        canvas.save()
        canvas.translate(x, y)
        drawable?.draw(canvas)
        // The second translate places the text inside the padding, on top of the drawable that was
        // painted over the full bounds.
        canvas.translate(padding.toFloat(), padding.toFloat())
        layout?.draw(canvas)
        canvas.restore()
    }
}
