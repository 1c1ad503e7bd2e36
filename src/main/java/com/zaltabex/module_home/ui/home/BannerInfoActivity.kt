/*
 * Shows one banner's wallpapers as a horizontal thumbnail list whose selection drives a large
 * preview, with buttons to download, collect or open the selected wallpaper full screen. The index
 * position picks both the title and the slice of locally stored wallpapers that is listed.
 * currentEntity is the shared state: initRv sets it to the first item, item clicks replace it, and
 * the download, collect and full-screen buttons read it when tapped. The collect icon is checked
 * against CollectDatabase whenever the selection changes or the collect button toggles.
 */
package com.zaltabex.module_home.ui.home

import android.graphics.BitmapFactory
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.kongzue.dialogx.dialogs.TipDialog
import com.kongzue.dialogx.dialogs.WaitDialog
import com.zaltabex.lib_net.common.RetrofitUtils
import com.zaltabex.libbasecoreui.recycler.chunkedX
import com.zaltabex.libbasecoreui.recycler.decrypt
import com.zaltabex.libbasecoreui.recycler.takeAndRemove
import com.zaltabex.libbasecoreui.utils.PermissionUtils
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModel2
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModelActivity2
import com.zaltabex.libbasecoreui.widget.SimpleHorizontalLoadMoreView
import com.zaltabex.module_home.Constants
import com.zaltabex.module_home.R
import com.zaltabex.module_home.adapter.WallpaperHorAdapter
import com.zaltabex.module_home.databinding.ActivityBannerInfoBinding
import com.zaltabex.module_home.model.local.db.CollectDatabase
import com.zaltabex.module_home.model.local.db.WallpaperDatabase
import com.zaltabex.module_home.model.local.entity.CollectEntity
import com.zaltabex.module_home.model.local.entity.WallpaperEntity
import com.zaltabex.module_home.model.remote.api.BaseUrlService
import com.zaltabex.module_home.util.SaveBitmapUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@com.alibaba.android.arouter.facade.annotation.Route(path = "/home/route/BANNER_INFO_PAGE")
class BannerInfoActivity: BaseViewModelActivity2<BaseViewModel2, ActivityBannerInfoBinding>() {

    // Filled from the "position" intent extra
    @JvmField
    var position = 0

    /**
     * Null until initRv preselects the first wallpaper or an item is clicked; download and collect
     * do nothing while it is null, but full screen still navigates and passes null.
     */
    private var currentEntity : WallpaperEntity? = null

    /**
     * Listeners are attached first, but they read currentEntity only when tapped, so it does not
     * matter that the selection is set later inside the coroutine.
     */
    override fun initView() {
        val collectDatabase = CollectDatabase.getInstance(this)
        initButton(collectDatabase)
        initWallpaper(collectDatabase)
    }

    private fun initWallpaper(collectDatabase: CollectDatabase) {
        // position must lie within bannerTitles' indices or this throws; the same index picks the
        // wallpaper slice in initRv.
        binding.tvTitle.text = Constants.bannerTitles[position]
        lifecycleScope.launch {
            // initRv sets currentEntity before returning, so the collect check below sees the
            // preselected wallpaper; with an empty slice it stays null and the icon keeps its
            // layout default.
            initRv()
            currentEntity?.let {
                if (collectDatabase.collectDao().isCollect(it.id)) {
                    binding.ivCollect.setImageResource(R.mipmap.icon_shoucang_pre)
                } else {
                    binding.ivCollect.setImageResource(R.mipmap.icon_shoucang_def)
                }
            }
        }
    }

    private suspend fun initRv() {
        val all = WallpaperDatabase.getInstance(this)
            .wallpaperDao()
            .queryAll()
        // Each banner shows its own slice of all wallpapers, paged 20 at a time
        var list = all.chunkedX(Constants.bannerTitles.size)[position].toMutableList()
        // The first page holds at most 20 items; whatever remains in list is kept for load-more.
        val adapter = WallpaperHorAdapter(list.takeAndRemove(20))
            .apply {
                setLoadMoreView(SimpleHorizontalLoadMoreView())
                setOnLoadMoreListener {
                    lifecycleScope.launch {
                        // Short pause before the next page of at most 20 items is taken from list
                        // and appended.
                        delay(500)
                        with(list.takeAndRemove(20)){
                            addDataList(this)
                        }
                        loadMoreComplete(true)
                        // Once list is drained, loadMoreEnd stops further requests; a 45-item
                        // slice, for example, shows 20, then 20 more, then the last 5, and then
                        // ends.
                        if (list.isEmpty()) {
                            loadMoreEnd(true)
                        }
                    }
                }
                setOnClickListener {
                    currentEntity = it
                    // The collect icon follows the wallpaper now current.
                    lifecycleScope.launch {
                        val collected = CollectDatabase.getInstance(this@BannerInfoActivity).collectDao().isCollect(it.id)
                        binding.ivCollect.setImageResource(if (collected) R.mipmap.icon_shoucang_pre else R.mipmap.icon_shoucang_def)
                    }
                    // The preview URL is BASE_URL joined with the decrypted videoUrl, with
                    // load_info shown until the image arrives.
                    Glide.with(this@BannerInfoActivity)
                        .load(Constants.BASE_URL + it.videoUrl?.decrypt())
                        .placeholder(R.mipmap.load_info)
                        .into(binding.ivWallpaper)
                }
            }
        // Preselect the first item so the preview and buttons have a wallpaper before any click.
        if (adapter.dataSize>0){
            currentEntity = adapter.getItem(0)
        }
        Glide.with(this)
            .load(Constants.BASE_URL + currentEntity?.videoUrl?.decrypt())
            .placeholder(R.mipmap.load_info)
            .into(binding.ivWallpaper)
        binding.rvWallpaper.layoutManager = LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false)
        binding.rvWallpaper.adapter = adapter
    }

    private fun initButton(collectDatabase: CollectDatabase) {
        binding.ivBack.setOnClickListener { onBackPressed() }
        binding.ivDownload.setOnClickListener {
            currentEntity?.let { entity ->
                PermissionUtils.doOnHasStoragePermission(this) {
                    // Running on lifecycleScope means leaving the activity cancels a pending
                    // download.
                    lifecycleScope.launch {
                        delay(200)
                        // A failed request, or bytes that are no image (decodeStream gives null),
                        // show the failure tip.
                        kotlin.runCatching {
                            // A new Retrofit service is built for each download, and the full URL
                            // is passed to getUrl.
                            val wallpaperBuffer = RetrofitUtils
                                .getRetrofitStringBuilder(Constants.BASE_URL)
                                .build()
                                .create(BaseUrlService::class.java)
                                .getUrl(Constants.BASE_URL + entity.videoUrl?.decrypt())
                            // use closes the response once its stream has been decoded.
                            val bitmap = wallpaperBuffer.use { BitmapFactory.decodeStream(it.byteStream()) }
                            // The file name contains the wallpaper id, so each wallpaper saves
                            // under its own name.
                            SaveBitmapUtils.saveWallpaper(
                                this@BannerInfoActivity,
                                bitmap,
                                "壁纸-${entity.id}.png"
                            )
                        }.onFailure {
                            it.printStackTrace()
                            TipDialog.show("保存失败!", WaitDialog.TYPE.ERROR)
                        }
                    }
                }
            }
        }
        binding.ivCollect.setOnClickListener {
            currentEntity?.let { entity ->
                lifecycleScope.launch {
                    val collectDao = collectDatabase.collectDao()
                    // The database, not the icon, decides the toggle: if no row exists one is
                    // added for the wallpaper id, otherwise it is deleted, and the icon is then
                    // set to match.
                    if (!collectDao.isCollect(entity.id)) {
                        collectDao.addEntity(
                            CollectEntity(
                                null,
                                entity.id,
                                1,
                                null
                            )
                        )
                        binding.ivCollect.setImageResource(R.mipmap.icon_shoucang_pre)
                    } else {
                        collectDao.deleteEntity(entity.id)
                        binding.ivCollect.setImageResource(R.mipmap.icon_shoucang_def)
                    }
                }
            }
        }
        binding.ivFullScreen.setOnClickListener {
            // The selected wallpaper goes to the full-screen page under the key "wallpaperEntity".
            ARouter.getInstance().build("/home/route/FULL_SCREEN_WALLPAPER_PAGE")
                .withSerializable("wallpaperEntity",currentEntity)
                .navigation()
        }
    }

    override fun createViewModel(): BaseViewModel2 = BaseViewModel2()

    override fun createViewBinding(): ActivityBannerInfoBinding = ActivityBannerInfoBinding.inflate(layoutInflater)
}
