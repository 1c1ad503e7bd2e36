/*
 * Binds a compact painting card: the image from HUABAN_URL plus the item's file_name, and a count
 * label.
 */
package com.zaltabex.module_home.adapter

import android.view.View
import com.bumptech.glide.Glide
import com.lansadex.lib_base.adapter.BaseRvAdapter
import com.zaltabex.module_home.Constants
import com.zaltabex.module_home.HuaBanData
import com.zaltabex.module_home.R
import com.zaltabex.module_home.databinding.ItemHuaban2Binding

class HuaBanAdapter2 : BaseRvAdapter<HuaBanData>() {

    override fun getLayoutId(): Int = R.layout.item_huaban2

    override fun onBind(itemView: View, item: HuaBanData, position: Int) {
        val binding = ItemHuaban2Binding.bind(itemView)

        Glide.with(itemView).load(Constants.HUABAN_URL + item.file_name).into(binding.itemImg)
        // The count is a fresh random number from 1000 to 4000 on each bind, not stored data.
        binding.itemTimes.text = (1000..4000).random().toString() + "人画过"
    }

}
