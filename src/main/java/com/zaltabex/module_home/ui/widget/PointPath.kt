package com.zaltabex.module_home.ui.widget

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode

/**
 * One stroke of the board: its path with the width, colour and mode it was drawn with.
 */
class PointPath(val path: Path, width: Int, color: Int, val mode: PathMode) {

    enum class PathMode { PEN, ERASER }

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeJoin = Paint.Join.ROUND
        strokeWidth = width.toFloat()
        this.color = color
        // The eraser clears the strokes' layer, not the background under it.
        if (mode == PathMode.ERASER) xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
    }

    fun draw(canvas: Canvas) = canvas.drawPath(path, paint)
}
