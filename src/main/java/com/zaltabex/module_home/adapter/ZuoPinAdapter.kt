package com.zaltabex.module_home.adapter

import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.lansadex.lib_base.adapter.BaseRvMultiSelectAdapter
import com.lansadex.lib_base.recycler.hide
import com.zaltabex.module_home.R
import com.zaltabex.module_home.databinding.ItemZuopinBinding

class ZuoPinAdapter(private val string: String) : BaseRvMultiSelectAdapter<String>() {

    override fun onBind(itemView: View, item: String, position: Int) {
        val binding = ItemZuopinBinding.bind(itemView)
        binding.itemMode.text = string
        // The selection icon always stays hidden here; this list only displays items.
        binding.itemSelect.hide()
        Glide
            .with(itemView)
            .load(item)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .into(binding.itemImage)
    }
    override fun getLayoutId(): Int = R.layout.item_zuopin
}
