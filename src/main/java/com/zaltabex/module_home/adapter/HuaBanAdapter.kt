/*
 * Binds painting cards with a tag on the first four rows, a random avatar, the image from
 * HUABAN_URL plus file_name, and a random viewer count. The random parts are drawn again on every
 * bind, so the same card can change when it is rebound.
 */
package com.zaltabex.module_home.adapter

import android.view.View
import com.bumptech.glide.Glide
import com.lansadex.lib_base.adapter.BaseRvAdapter
import com.zaltabex.libbasecoreui.recycler.hide
import com.zaltabex.libbasecoreui.recycler.show
import com.zaltabex.module_home.Constants
import com.zaltabex.module_home.HuaBanData
import com.zaltabex.module_home.R
import com.zaltabex.module_home.databinding.ItemHuabanBinding

class HuaBanAdapter : BaseRvAdapter<HuaBanData>() {

    override fun getLayoutId(): Int = R.layout.item_huaban

    override fun onBind(itemView: View, item: HuaBanData, position: Int) {

        val binding = ItemHuabanBinding.bind(itemView)

        // Position 0 gets the hot icon and positions 1 to 3 get the new icon. Every other row
        // hides the tag explicitly, so no icon left by an earlier bind remains.
        if (position == 0){
            binding.itemTag.show()
            binding.itemTag.setImageResource(R.mipmap.icon_hot)
        }else if (position in 1..3){
            binding.itemTag.show()
            binding.itemTag.setImageResource(R.mipmap.icon_new)
        }else{
            binding.itemTag.hide()
        }

        Glide.with(itemView).load(
            itemView.context.resources.getIdentifier("pic_touxiang_00" + (1..8).random(), "mipmap", itemView.context.packageName)
        ).into(binding.itemTouxiang)

        Glide.with(itemView).load(Constants.HUABAN_URL + item.file_name).into(binding.itemImage)
        binding.itemMode.text = "绘画"
        binding.itemNumber.text = (30..300).random().toString() + "人在看"
    }
}
