/*
 * A recycler adapter that binds each wallpaper entity's thumbnail into the item's image view. The
 * stored thumbnail path is decrypted and its backslashes become slashes. WallpaperUtils then
 * resolves it to an address, and Glide loads that address.
 */
package com.lansadex.module.wallpaper.adapter

import android.view.View
import com.bumptech.glide.Glide
import com.lansadex.lib_base.adapter.BaseRvAdapter
import com.lansadex.module.wallpaper.WallpaperUtils
import com.zaltabex.libbasecoreui.recycler.decrypt
import com.zaltabex.module_home.R
import com.zaltabex.module_home.databinding.ItemWallpaperBinding
import com.zaltabex.module_home.model.local.entity.WallpaperEntity

/**
 * One static wallpaper thumbnail per item.
 */
class StaticWallpaperAdapter : BaseRvAdapter<WallpaperEntity>() {

    override fun onBind(itemView: View, item: WallpaperEntity, position: Int) {
        val binding = ItemWallpaperBinding.bind(itemView)
        // thumbUrl is asserted non-null, so an entity without a thumbnail throws while it is being
        // bound.
        WallpaperUtils.getImageUrl(item.thumbUrl!!.decrypt().replace("\\", "/")) {
            Glide.with(itemView).load(it).into(binding.itemImage)
        }
    }

    override fun getLayoutId(): Int = R.layout.item_wallpaper
}
