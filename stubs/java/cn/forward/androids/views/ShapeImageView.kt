// Stand-in for ShapeImageView of the forward androids library (cn.forward.androids.views), which no registry serves: a plain ImageView.
package cn.forward.androids.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class ShapeImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs)
