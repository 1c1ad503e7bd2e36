/*
 * Binds each WallpaperEntity to an ItemWallpaper1Binding row: the thumbnail path goes through
 * decrypt, has its backslashes turned into forward slashes, and is handed to
 * WallpaperUtils.getImageUrl, whose callback value Glide loads into the row image.
 */
package com.zaltabex.module_home.adapter

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.lansadex.lib_base.adapter.BaseRvAdapter
import com.zaltabex.libbasecoreui.recycler.decrypt
import com.lansadex.module.wallpaper.WallpaperUtils
import com.zaltabex.module_home.model.local.entity.WallpaperEntity
import com.zaltabex.module_home.R
import com.zaltabex.module_home.databinding.ItemWallpaper1Binding

class WallpaperAdapter(list: List<WallpaperEntity>? = null, activity: FragmentActivity? = null, tag: String = "") :
    BaseRvAdapter<WallpaperEntity>(list, activity, tag) {

    override fun onBind(itemView: View, item: WallpaperEntity, position: Int) {
        val binding = ItemWallpaper1Binding.bind(itemView)

        // The !! throws if thumbUrl is null, so every entity in the list must carry one.
        WallpaperUtils.getImageUrl(item.thumbUrl!!.decrypt().replace("\\", "/")) {
            Glide.with(itemView).load(it).into(binding.itemImage)
        }
    }
    override fun getLayoutId(): Int = R.layout.item_wallpaper1
}
