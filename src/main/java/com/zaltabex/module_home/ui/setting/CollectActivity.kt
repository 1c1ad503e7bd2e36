/*
 * Shows the wallpapers the user has collected. On each resume it reads the collected wallpaper ids
 * from CollectDatabase, fetches the matching rows from WallpaperDatabase and hands them to
 * CollectAdapter. The adapter field is filled in initView, and while it is null the safe calls
 * skip the update.
 */
package com.zaltabex.module_home.ui.setting

import android.annotation.SuppressLint
import androidx.lifecycle.lifecycleScope
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.app.BaseViewModel
import com.zaltabex.module_home.model.local.entity.WallpaperEntity
import com.zaltabex.module_home.adapter.CollectAdapter
import com.zaltabex.module_home.databinding.ActivityPiecesBinding
import com.zaltabex.module_home.model.local.db.CollectDatabase
import com.zaltabex.module_home.model.local.db.WallpaperDatabase
import kotlinx.coroutines.launch

class CollectActivity :
    BaseActivity<BaseViewModel, ActivityPiecesBinding>(ActivityPiecesBinding::inflate) {

    /**
     * Lets the first onResume skip the clearing step, since list is still empty at that point.
     */
    private var isFirstLoad = true
    private val list = mutableListOf<WallpaperEntity>()
    private var adapter: CollectAdapter? = null
    private fun initTitleBar() {
        binding.stTitle.leftTextView.setOnClickListener { finish() }
        binding.stTitle.centerTextView.text = "收藏列表"
    }

    override fun initView() {
        initTitleBar()
        binding.rv.adapter = CollectAdapter().also { adapter = it }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onResume() {
        super.onResume()
        // The load below appends with +=, so without this clear every return to the screen would
        // add each collected wallpaper again and show duplicates.
        if (!isFirstLoad) {
            list.clear()
            // initView assigns the adapter; the load below refills list from the collect table.
            adapter?.notifyDataSetChanged()
        }
        isFirstLoad = false
        lifecycleScope.launch {
            // A null result from getAllEntity becomes an empty id list, which is treated as having
            // nothing collected.
            val ids = CollectDatabase.getInstance(this@CollectActivity).collectDao().getAllEntity().orEmpty().map { it.wallpaperId }
            list += WallpaperDatabase.getInstance(this@CollectActivity).wallpaperDao().queryByIds(ids)
            // The same list instance is passed on every load, after it has been emptied and
            // refilled.
            adapter?.setNewData(list)
        }
    }
}
