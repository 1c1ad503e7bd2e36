/*
 * Shows a grid of works, each a Pair whose second value is the image source, with the same mode
 * label on every item. An edit-mode flag switches the tap handler between opening the work and
 * toggling its selection in the multi-select base class, and also sets whether the selection icon
 * is visible. Callers register the click and edit-mode listeners, then call setEditMode, which
 * tells the listener and redraws every row.
 */
package com.zaltabex.module_home.adapter

import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.lansadex.lib_base.adapter.BaseRvMultiSelectAdapter
import com.zaltabex.libbasecoreui.recycler.hide
import com.zaltabex.libbasecoreui.recycler.show
import com.zaltabex.module_home.R
import com.zaltabex.module_home.databinding.ItemZuopinBinding

class ZuoPinAdapter(list: List<Pair<String, String>>, private val mode: String) : BaseRvMultiSelectAdapter<Pair<String, String>>(list) {

    private var isEditMode = false
    private var onZuoPinClickListener: ((Pair<String, String>) -> Unit)? = null
    private var onEditModeChangeListener: ((Boolean) -> Unit)? = null

    init {
        // In edit mode a tap toggles the selection, otherwise it opens the work.
        setOnClickListener { if (isEditMode) select(it) else onZuoPinClickListener?.invoke(it) }
    }

    override fun onBind(itemView: View, item: Pair<String, String>, position: Int) {
        val binding = ItemZuopinBinding.bind(itemView)
        binding.itemMode.text = mode
        // The icon follows the base class selection state and is set on every bind, so a recycled
        // view does not keep a stale mark.
        binding.itemSelect.setImageResource(if (isSelected(item)) R.mipmap.icon_xuanzhong else R.mipmap.icon_weixuanzhong)
        if (isEditMode) binding.itemSelect.show() else binding.itemSelect.hide()
        Glide
            .with(itemView)
            .load(item.second)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .into(binding.itemImage)
    }
    override fun getLayoutId(): Int = R.layout.item_zuopin

    fun setOnZuoPinClickListener(listener: (Pair<String, String>) -> Unit) {
        onZuoPinClickListener = listener
    }

    fun setOnEditModeChangeListener(listener: (isEdit: Boolean) -> Unit) {
        onEditModeChangeListener = listener
    }

    fun setEditMode(isEditMode: Boolean) {
        this.isEditMode = isEditMode
        onEditModeChangeListener?.invoke(isEditMode)
        notifyDataSetChanged()
    }
}
