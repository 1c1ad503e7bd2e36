/*
 * Builds the home screen from three parts: a gallery-style banner of five fixed image pairs that
 * route to a banner detail page, a header that opens MoreWallpaperActivity, and a list of random
 * wallpapers from WallpaperModel that opens WallpaperInfoActivity on tap. An information-flow ad
 * is loaded into the ad container on each resume and destroyed along with the fragment.
 */
package com.zaltabex.module_home.ui.dongmanmanhua1

import android.util.DisplayMetrics
import com.alibaba.android.arouter.launcher.ARouter
import com.lansadex.lib_base.app.BaseFragment
import com.zaltabex.libbasecoreui.recycler.goActivity
import com.zaltabex.libbasecoreui.recycler.px2dp
import com.lansadex.module.wallpaper.WallpaperInfoActivity
import com.lansadex.module.wallpaper.WallpaperModel
import com.lansadex.module.wallpaper.WallpaperUtils
import com.zaltabex.module_home.R
import com.zaltabex.module_home.adapter.HomeBannerAdapter
import com.zaltabex.module_home.adapter.WallpaperAdapter
import com.zaltabex.module_home.databinding.FragmentHomeBinding
import com.zaltabex.module_home.ui.wallpaper.MoreWallpaperActivity
import com.sc.lib_ad.destroyInformationFlowAd
import com.sc.lib_ad.loadInformationFlowAd
import com.youth.banner.indicator.RoundLinesIndicator

class HomeFragment : BaseFragment<WallpaperModel, FragmentHomeBinding>(FragmentHomeBinding::inflate, WallpaperModel::class.java) {

    override fun initView() {
        // WallpaperUtils.init runs before the adapters that call getImageUrl are created.
        WallpaperUtils.init("https://cdn.example/android/config.json")

        initBanner()
        initStMore()
        initRvWallpaper()
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, not just the first, so coming back to the screen calls the ad
        // loader again.
        loadInformationFlowAd(binding.ad)
    }

    override fun onDestroy() {
        super.onDestroy()
        destroyInformationFlowAd()
    }

    private fun initRvWallpaper() {
        val adapter = WallpaperAdapter()
        adapter.setOnClickListener {
            WallpaperInfoActivity.start(requireContext(), it)
        }
        // The adapter starts empty and is attached at once; setNewData fills it when the
        // getRandom(30) callback fires.
        model.getRandom(30) {
            adapter.setNewData(it)
        }

        binding.rvWallpaper.adapter = adapter
    }

    private fun initStMore() {
        binding.stMore.setLeftTextIsBold(true)
        binding.stMore.setRightTextIsBold(true)
        binding.stMore.setOnClickListener {
            goActivity(MoreWallpaperActivity::class.java)
        }
    }

    private fun initBanner() {

        binding.banner.addBannerLifecycleObserver(this)

        // Each pair holds two mipmap images for one page; the click handler gets the page position
        // and sends it as the position extra.
        val list = listOf(
            Pair(R.mipmap.pic_keaibizhi, R.mipmap.pic_keaibizhi2),
            Pair(R.mipmap.pic_cainixihuan, R.mipmap.pic_cainixihuan2),
            Pair(R.mipmap.pic_zuixinbizhi, R.mipmap.pic_zuixinbizhi2),
            Pair(R.mipmap.pic_yinrituijian, R.mipmap.pic_yinrituijian2),
            Pair(R.mipmap.pic_remenbizhi, R.mipmap.pic_remenbizhi2),
        )
        val adapter = HomeBannerAdapter(list)
        adapter.setOnClickListener {
            ARouter.getInstance().build("/home/route/BANNER_INFO_PAGE").withInt("position", it).navigation()
        }
        binding.banner.setAdapter(adapter)
        binding.banner.setIndicator(RoundLinesIndicator(requireContext()))
        // side margin in dp so neighbouring pages peek in gallery mode
        val w = (requireContext().px2dp(screenWidth()) - 145) / 2 - 12
        binding.banner.setBannerGalleryEffect(
            w,
            12,
            0.85f
        )
    }

    private fun screenWidth(): Int {
        val outMetrics = DisplayMetrics()
        // Gives the pixel width of the activity's default display, which the caller converts to
        // dp.
        requireActivity().windowManager.defaultDisplay.getMetrics(outMetrics)
        return outMetrics.widthPixels
    }
}
