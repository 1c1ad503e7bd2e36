// Stand-in for ShapeLinearLayout of the SuperTextView library (com.allen.library.shape), which no registry serves: a LinearLayout with a rounded GradientDrawable background.
package com.allen.library.shape

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

class ShapeLinearLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {
    init {
        applyShapeBackground()
    }
}
