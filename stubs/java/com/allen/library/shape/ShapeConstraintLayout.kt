// Stand-in for ShapeConstraintLayout of the SuperTextView library (com.allen.library.shape), which no registry serves: a ConstraintLayout with a rounded GradientDrawable background.
package com.allen.library.shape

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

class ShapeConstraintLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {
    init {
        applyShapeBackground()
    }
}
