/*
 * Binds tracing cards with the same layout and tag rules as the painting list, but each item is a
 * drawable resource id that is loaded directly instead of a remote file. The list, activity and
 * tag are optional and are passed unchanged to the base adapter.
 */
package com.zaltabex.module_home.adapter

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.lansadex.lib_base.adapter.BaseRvAdapter
import com.zaltabex.libbasecoreui.recycler.hide
import com.zaltabex.libbasecoreui.recycler.show
import com.zaltabex.module_home.R
import com.zaltabex.module_home.databinding.ItemHuabanBinding

class LinMoAdapter(list: List<Int>? = null, activity: FragmentActivity? = null, tag: String = "") :
    BaseRvAdapter<Int>(list, activity, tag) {

    override fun getLayoutId(): Int = R.layout.item_huaban

    override fun onBind(itemView: View, item: Int, position: Int) {

        val binding = ItemHuabanBinding.bind(itemView)

        if (position == 0){
            binding.itemTag.show()
            binding.itemTag.setImageResource(R.mipmap.icon_hot)
        }else if (position in 1..3){
            binding.itemTag.show()
            binding.itemTag.setImageResource(R.mipmap.icon_new)
        }else{
            binding.itemTag.hide()
        }

        // The suffix runs from 1 to 8, giving the names pic_touxiang_001 through pic_touxiang_008,
        // which are looked up by name as mipmap resources.
        Glide.with(itemView).load(
            itemView.context.resources.getIdentifier("pic_touxiang_00" + (1..8).random(), "mipmap", itemView.context.packageName)
        ).into(binding.itemTouxiang)

        Glide.with(itemView).load(item).into(binding.itemImage)
        binding.itemMode.text = "临摹"
        binding.itemNumber.text = (30..300).random().toString() + "人在看"
    }
}
