package com.zaltabex.module_home.ui.setting

import android.annotation.SuppressLint
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.module.wallpaper.local.WallpaperEntity
import com.zaltabex.module_home.adapter.CollectAdapter
import com.zaltabex.module_home.databinding.ActivityPiecesBinding

class CollectActivity :
    BaseActivity<BaseViewModel, ActivityPiecesBinding>(ActivityPiecesBinding::inflate) {

    /**
     * The first onResume comes right after initView, so only later resumes (returning to this
     * screen) reset the list.
     */
    private var isFirstLoad = true
    private val list = mutableListOf<WallpaperEntity>()
    private var adapter: CollectAdapter? = null
    private fun initTitleBar() {
        binding.titleBar.getLeftTextView().setOnClickListener { finish() }
        binding.titleBar.getTitleTextView().text = "收藏列表"
    }

    override fun initView() {
        initTitleBar()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onResume() {
        super.onResume()
        if (!isFirstLoad) {
            list.clear()
            // The safe call covers adapter still being null, as nothing here assigns it.
            adapter?.notifyDataSetChanged()
        }
        isFirstLoad = false
    }
}
