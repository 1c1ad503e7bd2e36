/*
 * Binds painting cards with the item_huaban3 layout, loading each image from HUABAN_URL plus
 * file_name.
 */
package com.zaltabex.module_home.adapter

import android.view.View
import com.bumptech.glide.Glide
import com.lansadex.lib_base.adapter.BaseRvAdapter
import com.zaltabex.module_home.Constants
import com.zaltabex.module_home.HuaBanData
import com.zaltabex.module_home.R
import com.zaltabex.module_home.databinding.ItemHuaban2Binding

class HuaBanAdapter3 : BaseRvAdapter<HuaBanData>() {

    override fun getLayoutId(): Int = R.layout.item_huaban3

    override fun onBind(itemView: View, item: HuaBanData, position: Int) {
        val binding = ItemHuaban2Binding.bind(itemView)

        Glide.with(itemView).load(Constants.HUABAN_URL + item.file_name).into(binding.itemImg)
        // Both ends of 1000..4000 can come up, and the number changes each time the row binds.
        binding.itemTimes.text = (1000..4000).random().toString() + "人画过"
    }

}
