/*
 * Does the same binding as WallpaperAdapter but for the horizontal item layout, and takes a
 * non-null list with no activity or tag.
 */
package com.zaltabex.module_home.adapter

import android.view.View
import com.bumptech.glide.Glide
import com.lansadex.lib_base.adapter.BaseRvAdapter
import com.zaltabex.libbasecoreui.recycler.decrypt
import com.lansadex.module.wallpaper.WallpaperUtils
import com.zaltabex.module_home.model.local.entity.WallpaperEntity
import com.zaltabex.module_home.R
import com.zaltabex.module_home.databinding.ItemWallpaperHorizontal1Binding

//横向展示
class WallpaperHorAdapter(list: List<WallpaperEntity>) : BaseRvAdapter<WallpaperEntity>(list) {

    override fun onBind(itemView: View, item: WallpaperEntity, position: Int) {
        val binding = ItemWallpaperHorizontal1Binding.bind(itemView)
        // A null thumbUrl makes the !! throw; the decrypted path has backslashes swapped for
        // forward slashes before the URL lookup.
        WallpaperUtils.getImageUrl(item.thumbUrl!!.decrypt().replace("\\", "/")) {
            Glide.with(itemView).load(it).into(binding.itemImage)
        }
    }
    override fun getLayoutId(): Int = R.layout.item_wallpaper_horizontal1
}
