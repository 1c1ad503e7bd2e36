// Stand-in for ShapeButton of the SuperTextView library (com.allen.library.shape), which no registry serves: an AppCompatButton with a rounded GradientDrawable background.
package com.allen.library.shape

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton

class ShapeButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatButton(context, attrs) {
    init {
        applyShapeBackground()
    }
}
