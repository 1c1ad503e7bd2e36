/*
 * Lists the wallpapers of the single category passed in as "classify". It shows at most 30 of
 * them, and a click opens WallpaperInfoActivity for the chosen item.
 */
package com.zaltabex.module_home.ui.wallpaper

import com.lansadex.lib_base.app.BaseFragment
import com.lansadex.module.wallpaper.WallpaperInfoActivity
import com.lansadex.module.wallpaper.WallpaperModel
import com.zaltabex.module_home.adapter.WallpaperAdapter
import com.zaltabex.module_home.databinding.FragmentWallpaperRvBinding

class WallpaperRvFragment : BaseFragment<WallpaperModel, FragmentWallpaperRvBinding>(FragmentWallpaperRvBinding::inflate,
    WallpaperModel::class.java){
    override fun initView() {
        // Without the argument, initView returns early, so no adapter is set and the list stays
        // empty.
        val classify = requireArguments().getString("classify") ?: return
        val adapter = WallpaperAdapter()
        adapter.setOnClickListener {
            WallpaperInfoActivity.start(requireContext(), it)
        }
        // take(30) shows the first 30 items, or all of them when fewer come back.
        model.getDataByClassify(classify) { adapter.setNewData(it.take(30)) }
        binding.rvWallpaper.adapter = adapter
    }
}
