// Stand-in for the shape views of the SuperTextView library (com.allen.library.shape), which no registry serves: their shared background.
package com.allen.library.shape

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.view.View

private val DEFAULT_COLOR = Color.parseColor("#F5F5F5")
private const val CORNER_RADIUS_DP = 4f

/**
 * Gives the view a GradientDrawable background (so its colour and stroke can be changed later):
 * an XML background colour is kept as the fill, an XML GradientDrawable is kept as it is.
 */
internal fun View.applyShapeBackground() {
    val current = background
    if (current is GradientDrawable) return
    background = GradientDrawable().apply {
        setColor(if (current is ColorDrawable) current.color else DEFAULT_COLOR)
        setCornerRadius(CORNER_RADIUS_DP * resources.displayMetrics.density)
    }
}
