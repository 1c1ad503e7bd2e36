// Stand-in for ShapeTextView of the SuperTextView library (com.allen.library.shape), which no registry serves: an AppCompatTextView with a rounded GradientDrawable background.
package com.allen.library.shape

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class ShapeTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {
    init {
        applyShapeBackground()
    }
}
