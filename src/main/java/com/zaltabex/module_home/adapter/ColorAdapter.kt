/*
 * Renders the palette as single-select swatches. Each bind puts a blue ring on the selected item,
 * a grey outline on white, and fills the swatch. The fully transparent entry is swapped for a
 * picker icon, and a tap on it goes to the picker listener. A tap on any other swatch selects the
 * item and then reports its color string.
 */
package com.zaltabex.module_home.adapter

import android.graphics.Color
import android.view.View
import com.lansadex.lib_base.adapter.BaseRvSelectAdapter
import com.zaltabex.libbasecoreui.recycler.hide
import com.zaltabex.libbasecoreui.recycler.show
import com.zaltabex.module_home.util.ShapeViewUtils
import com.zaltabex.module_home.R
import com.zaltabex.module_home.databinding.ItemColorBinding

class ColorAdapter : BaseRvSelectAdapter<String>() {

    private var onColorClickListener: OnColorClickListener? = null
    private var onColorPickerClickListener: OnColorPickerClickListener? = null

    fun setOnColorPickerClickListener(onColorPickerClickListener: OnColorPickerClickListener) {
        this.onColorPickerClickListener = onColorPickerClickListener
    }

    fun setOnColorClickListener(onColorClickListener: OnColorClickListener) {
        this.onColorClickListener = onColorClickListener
    }

    override fun onBind(itemView: View, item: String, position: Int) {
        val binding = ItemColorBinding.bind(itemView)


        // A transparent stroke means no visible outline. Only the selected swatch gets the blue
        // ring.
        ShapeViewUtils.setStroke(
            binding.sclStroke,
            if (isSelected(item)) Color.parseColor("#4959FF") else Color.TRANSPARENT
        )
        // White on a white background would vanish, so only an exact #FFFFFFFF gets the light grey
        // outline.
        ShapeViewUtils.setStroke(
            binding.sbColor,
            if (Color.parseColor(item) == Color.WHITE) Color.parseColor("#FFE5E8EA") else Color.TRANSPARENT
        )
        ShapeViewUtils.setBackground(binding.sbColor, Color.parseColor(item))
        // For example, "#00000000" parses to 0, which equals Color.TRANSPARENT, so that item shows
        // the picker icon instead of an invisible swatch.
        if (Color.parseColor(item) == Color.TRANSPARENT) {
            binding.sbColor.hide()
            binding.ivColor.show()
        } else {
            binding.sbColor.show()
            binding.ivColor.hide()
        }

        binding.ivColor.setOnClickListener {
            onColorPickerClickListener?.onClick()
        }

        binding.sbColor.setOnClickListener {
            // The swatch takes the tap from the item view: passing it on selects this swatch.
            itemView.performClick()
            // This runs after performClick, so the item view's click handling is finished before
            // the listener hears of the color.
            onColorClickListener?.onClick(item)
        }

    }

    override fun getLayoutId(): Int = R.layout.item_color

    fun interface OnColorClickListener {
        fun onClick(item: String)
    }

    fun interface OnColorPickerClickListener {
        fun onClick()
    }

}
