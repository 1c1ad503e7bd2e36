/*
 * Variant of ZuoPinAdapter where items are plain image source strings, the selection icon is never
 * hidden, and this class sets no click handler of its own.
 */
package com.zaltabex.module_home.adapter

import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.lansadex.lib_base.adapter.BaseRvMultiSelectAdapter
import com.zaltabex.module_home.R
import com.zaltabex.module_home.databinding.ItemZuopinBinding

class ZuoPinEditAdapter(private val mode: String) : BaseRvMultiSelectAdapter<String>() {

    override fun onBind(itemView: View, item: String, position: Int) {
        val binding = ItemZuopinBinding.bind(itemView)
        binding.itemMode.text = mode
        binding.itemSelect.setImageResource(
            if (isSelected(item)) {
                R.mipmap.icon_xuanzhong
            } else {
                R.mipmap.icon_weixuanzhong
            }
        )
        // The disk cache is skipped, so each bind loads the image from its source and not from a
        // copy cached on disk.
        Glide
            .with(itemView)
            .load(item)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .into(binding.itemImage)
    }
    override fun getLayoutId(): Int = R.layout.item_zuopin
}
