/*
 * Shows saved wallpapers as a multi-select grid whose selection marks appear only in edit mode.
 * Each bind loads the thumbnail from BASE_URL plus the decrypted thumbUrl. setEditMode flips the
 * flag, tells the listener and rebinds every row so the marks show or hide.
 */
package com.zaltabex.module_home.adapter

import android.view.View
import com.bumptech.glide.Glide
import com.lansadex.lib_base.adapter.BaseRvMultiSelectAdapter
import com.zaltabex.libbasecoreui.recycler.decrypt
import com.zaltabex.libbasecoreui.recycler.hide
import com.zaltabex.libbasecoreui.recycler.show
import com.zaltabex.module_home.model.local.entity.WallpaperEntity
import com.zaltabex.module_home.Constants
import com.zaltabex.module_home.R
import com.zaltabex.module_home.databinding.ItemCollectBinding

class CollectAdapter : BaseRvMultiSelectAdapter<WallpaperEntity>() {

    private var isEditMode = false
    private var onEditModeChangeListener: OnEditModeChangeListener? = null

    override fun getLayoutId(): Int = R.layout.item_collect

    override fun onBind(itemView: View, item: WallpaperEntity, position: Int) {
        val binding = ItemCollectBinding.bind(itemView)

        // The icon follows the selection even while it is hidden, so entering edit mode shows the
        // current state at once.
        binding.itemSelect.setImageResource(if (isSelected(item)) R.mipmap.icon_xuanzhong else R.mipmap.icon_weixuanzhong)

        if (isEditMode){
            binding.itemSelect.show()
        }else{
            binding.itemSelect.hide()
        }

        Glide.with(itemView).load(Constants.BASE_URL + item.thumbUrl?.decrypt())
            .into(binding.itemImage)

    }

    fun setOnEditModeChangeListener(onEditModeChangeListener: OnEditModeChangeListener){
        this.onEditModeChangeListener = onEditModeChangeListener
    }

    fun setEditMode(isEditMode:Boolean){
        this.isEditMode = isEditMode
        onEditModeChangeListener?.onChange(isEditMode)
        // Rebinding all rows is what applies the new flag; the listener fires even when the value
        // did not change.
        notifyDataSetChanged()
    }

    interface OnEditModeChangeListener{
        fun onChange(isEditMode: Boolean)
    }

}
