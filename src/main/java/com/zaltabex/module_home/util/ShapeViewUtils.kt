/*
 * Recolors the fill or the 2dp stroke of a view's GradientDrawable background.
 */
package com.zaltabex.module_home.util

import android.graphics.drawable.GradientDrawable
import android.view.View
import com.blankj.utilcode.util.SizeUtils

object ShapeViewUtils {

    fun setBackground(
        v: View?,
        colorInt: Int
    ) {
        // mutate gives this view its own drawable state, so views sharing the same shape resource
        // keep their color.
        val drawable = (v?.background as? GradientDrawable)?.mutate() as? GradientDrawable
        drawable?.setColor(colorInt)
        v?.background = drawable
    }

    fun setStroke(
        v: View?,
        colorInt: Int
    ) {
        val drawable = (v?.background as? GradientDrawable)?.mutate() as? GradientDrawable
        drawable?.setStroke(SizeUtils.dp2px(2f), colorInt)
        v?.background = drawable
    }
}
