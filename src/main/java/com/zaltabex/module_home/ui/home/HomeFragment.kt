/*
 * Builds the home screen: an image banner, a header row whose right-hand text and icon open
 * MoreWallpaperActivity, and a three-column wallpaper grid filled from WallpaperDatabase. The grid
 * reads every stored wallpaper once, shows 30, and serves later load-more requests from the same
 * local list. Banner and wallpaper clicks navigate through ARouter paths.
 */
package com.zaltabex.module_home.ui.home

import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.zaltabex.libbasecoreui.recycler.takeAndRemove
import com.zaltabex.libbasecoreui.utils.JumpActivityUtils
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModel2
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModelFragment2
import com.zaltabex.libbasecoreui.widget.SimpleLoadMoreView
import com.zaltabex.module_home.R
import com.zaltabex.module_home.adapter.HomeBannerAdapter
import com.zaltabex.module_home.adapter.WallpaperAdapter
import com.zaltabex.module_home.databinding.FragmentHomeBinding
import com.zaltabex.module_home.model.local.db.WallpaperDatabase
import com.youth.banner.indicator.RoundLinesIndicator
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class HomeFragment :
    BaseViewModelFragment2<BaseViewModel2, FragmentHomeBinding>(),
    View.OnClickListener {
    companion object {
        private const val INFORMATION_FLOW_AD = "INFORMATION_FLOW_AD"
    }
    override fun createViewModel(): BaseViewModel2 {
        return BaseViewModel2()
    }

    override fun createViewBinding(): FragmentHomeBinding {
        return FragmentHomeBinding.inflate(layoutInflater)
    }

    /**
     * The grid setup only starts a coroutine, so the grid has no adapter until the database query
     * returns.
     */
    override fun initView(containerView: View) {
        initBanner()
        initStMore()
        initRvWallpaper()
    }

    private fun initRvWallpaper() {
        lifecycleScope.launch {
            val db = WallpaperDatabase.getInstance(requireContext())
            // The whole table is read once; this mutable list is captured by the load-more
            // listener and shared by every later page request.
            val wallpapers = db.wallpaperDao().queryAll().toMutableList()
            val homeData = wallpapers.takeAndRemove(30)
            val adapter = WallpaperAdapter(
                homeData,
                requireActivity(),
                INFORMATION_FLOW_AD
            )
            adapter.setLoadMoreView(SimpleLoadMoreView())
            // Each load-more waits 500 ms, then draws the next 30 from the same wallpapers list,
            // so paging state lives only in that list.
            adapter.setOnLoadMoreListener {
                lifecycleScope.launch {
                    delay(500L)
                    val list = wallpapers.takeAndRemove(30)
                    adapter.addDataList(list)
                    // loadMoreComplete runs even for an empty batch; an empty result is the only
                    // sign the list is exhausted, and only then is loadMoreEnd called.
                    adapter.loadMoreComplete(true)
                    if (list.isEmpty()) {
                        adapter.loadMoreEnd(true)
                    }
                }
            }
            // The clicked item is sent as a Serializable extra under "wallpaperEntity", so the
            // receiving page must read that key.
            adapter.setOnClickListener {
                ARouter.getInstance()
                    .build("/home/route/FULL_SCREEN_WALLPAPER_PAGE")
                    .withSerializable("wallpaperEntity", it)
                    .navigation()
            }
            val gridLayoutManager = GridLayoutManager(requireContext(), 3)
            gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // Full-width rows for the adapter's special view types (273, 4369)
                    return when (adapter.getItemViewType(position)) {
                        // With three spans, these view types fill a whole row while each wallpaper
                        // takes one cell, giving three wallpapers per row.
                        273, 4369 -> gridLayoutManager.spanCount
                        else -> 1
                    }
                }
            }
            binding.rvWallpaper.layoutManager = gridLayoutManager
            binding.rvWallpaper.adapter = adapter
        }
    }

    private fun initStMore() {
        binding.stMore.leftTextIsBold = true
        binding.stMore.rightTextIsBold = true
        // Both views share this fragment as listener, so onClick handles them the same way.
        binding.stMore.rightTextView.setOnClickListener(this)
        binding.stMore.rightIconIV.setOnClickListener(this)
    }

    private fun initBanner() {
        binding.banner.addBannerLifecycleObserver(this)
        // Five banner pages, each a pair of image resources handed to HomeBannerAdapter.
        val list = listOf(
            Pair(R.mipmap.pic_keaibizhi, R.mipmap.pic_keaibizhi2),
            Pair(R.mipmap.pic_cainixihuan, R.mipmap.pic_cainixihuan2),
            Pair(R.mipmap.pic_zuixinbizhi, R.mipmap.pic_zuixinbizhi2),
            Pair(R.mipmap.pic_yinrituijian, R.mipmap.pic_yinrituijian2),
            Pair(R.mipmap.pic_remenbizhi, R.mipmap.pic_remenbizhi2)
        )
        val homeBannerAdapter = HomeBannerAdapter(list)
        // The Int the click lambda receives is forwarded as the "position" extra.
        homeBannerAdapter.setOnClickListener {
            ARouter.getInstance()
                .build("/home/route/BANNER_INFO_PAGE")
                .withInt("position", it)
                .navigation()
        }
        binding.banner.setAdapter(homeBannerAdapter)
        binding.banner.setIndicator(RoundLinesIndicator(requireContext()))
        binding.banner.setBannerGalleryEffect(80, 20)
    }

    /**
     * The clicked view is not checked, so every view registered here opens MoreWallpaperActivity.
     */
    override fun onClick(v: View) {
        JumpActivityUtils.goNormalActivity(requireContext(), MoreWallpaperActivity::class.java)
    }

    override fun initData() {

    }

}
