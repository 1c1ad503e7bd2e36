/*
 * Binds a plain grid of local drawable resource ids, one image per row, with no labels or tags.
 */
package com.zaltabex.module_home.adapter

import android.view.View
import com.bumptech.glide.Glide
import com.lansadex.lib_base.adapter.BaseRvAdapter
import com.zaltabex.module_home.R
import com.zaltabex.module_home.databinding.ItemLinmoBinding

class LinMoAdapter2 : BaseRvAdapter<Int>() {

    override fun getLayoutId(): Int = R.layout.item_linmo

    override fun onBind(itemView: View, item: Int, position: Int) {
        val binding = ItemLinmoBinding.bind(itemView)
        Glide.with(itemView).load(item).into(binding.itemImage)
    }
}
