/*
 * Keeps strokes as PointPath objects on two stacks: paths, drawn in order, and redoPaths, filled
 * by undo. A touch down starts a stroke with the current width, colour and mode and empties the
 * redo stack; later moves and the up extend the newest stroke. Each change to the stacks goes
 * through changed(), which tells the listener whether undo and redo are possible and redraws.
 * onDraw paints the background scaled to fit, then every stroke in a separate layer.
 */
package com.zaltabex.module_home.ui.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * The drawing board: strokes drawn by touch over an optional background image, with undo and redo.
 */
class ScaleSketchView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    /**
     * Read only when a stroke starts, so changing it leaves earlier strokes as they were drawn;
     * the same holds for paintColor and mode.
     */
    var paintWidth = 12
    var paintColor = 0xFF000000.toInt()
    var mode = PointPath.PathMode.PEN

    /**
     * Drawing order; the last element is the stroke that undo takes back.
     */
    private val paths = mutableListOf<PointPath>()
    /**
     * Example: with strokes A, B, C, two undos leave paths [A] and redoPaths [C, B], so the first
     * redo restores B.
     */
    private val redoPaths = mutableListOf<PointPath>()
    private var backgroundImage: Bitmap? = null
    private var listener: ((Boolean, Boolean) -> Unit)? = null

    fun setUndoAndRedoListener(listener: (canUndo: Boolean, canRedo: Boolean) -> Unit) {
        this.listener = listener
    }

    fun undoPath() {
        if (paths.isEmpty()) return
        redoPaths.add(paths.removeAt(paths.lastIndex))
        changed()
    }

    fun redoPath() {
        if (redoPaths.isEmpty()) return
        paths.add(redoPaths.removeAt(redoPaths.lastIndex))
        changed()
    }

    /** Removes every stroke; the background stays. */
    fun clear() {
        paths.clear()
        redoPaths.clear()
        changed()
    }

    fun addBackgroundImage(bitmap: Bitmap) {
        backgroundImage = bitmap
        invalidate()
    }

    private fun changed() {
        // Called after each stack change but not on moves, so the listener sees history changes
        // only.
        listener?.invoke(paths.isNotEmpty(), redoPaths.isNotEmpty())
        invalidate()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                val path = Path().apply { moveTo(event.x, event.y) }
                paths.add(PointPath(path, paintWidth, paintColor, mode))
                // A new stroke ends the redo history: undone strokes can no longer come back.
                redoPaths.clear()
                changed()
            }
            MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP -> {
                // A move or up with no stroke yet extends nothing.
                paths.lastOrNull()?.path?.lineTo(event.x, event.y)
                invalidate()
            }
        }
        // Claiming every event keeps the move and up events of the gesture coming to this view.
        return true
    }

    override fun onDraw(canvas: Canvas) {
        backgroundImage?.let {
            // Scaled to fit the board, centred.
            val matrix = Matrix()
            // CENTER keeps the aspect ratio, so the image may leave empty bands at two sides.
            matrix.setRectToRect(
                RectF(0f, 0f, it.width.toFloat(), it.height.toFloat()),
                RectF(0f, 0f, width.toFloat(), height.toFloat()),
                Matrix.ScaleToFit.CENTER
            )
            canvas.drawBitmap(it, matrix, Paint(Paint.FILTER_BITMAP_FLAG))
        }
        // The strokes get a layer of their own so the eraser clears strokes only.
        val layer = canvas.saveLayer(0f, 0f, width.toFloat(), height.toFloat(), null)
        paths.forEach { it.draw(canvas) }
        // Restoring composites the stroke layer over the background, where pixels cleared by the
        // eraser let the background show.
        canvas.restoreToCount(layer)
    }
}
