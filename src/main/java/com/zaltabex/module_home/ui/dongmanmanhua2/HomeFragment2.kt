/*
 * Builds a home screen. initView points WallpaperUtils at a remote config, fills five banner
 * buttons with the top half of bundled images and with titles taken by index from
 * Constants.bannerTitles, and wires clicks to routePage or to other activities. It then sets up
 * the "more" row and a wallpaper list filled from the model's getRandom callback. getCropBitmap
 * and initView share mBitmap, which holds the last decoded source image and is recycled once all
 * five crops are made.
 */
package com.zaltabex.module_home.ui.dongmanmanhua2

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.lansadex.lib_base.app.BaseFragment
import com.zaltabex.libbasecoreui.recycler.goActivity
import com.lansadex.module.wallpaper.WallpaperInfoActivity
import com.lansadex.module.wallpaper.WallpaperModel
import com.lansadex.module.wallpaper.WallpaperUtils
import com.lansadex.module.wallpaper.adapter.StaticWallpaperAdapter
import com.zaltabex.module_home.Constants
import com.zaltabex.module_home.R
import com.zaltabex.module_home.databinding.FragmentHome2Binding
import com.zaltabex.module_home.ui.setting.CollectActivity
import com.zaltabex.module_home.ui.wallpaper.MoreWallpaperActivity

class HomeFragment2 : BaseFragment<WallpaperModel, FragmentHome2Binding>(
    FragmentHome2Binding::inflate,
    WallpaperModel::class.java
) {

    private var mBitmap: Bitmap? = null

    override fun initView() {
        WallpaperUtils.init("https://files.example/android/LiuLanQi1/config.json")
        binding.banner.setOnClickListener {
            // The banner routes with index 5, one past the 0 to 4 used by the five buttons.
            routePage(5)
        }
        // Button i uses bannerTitles[i] and routePage(i), so Constants.bannerTitles needs at least
        // five entries or this block throws IndexOutOfBoundsException.
        binding.bannerButton1.image.setImageBitmap(getCropBitmap(R.mipmap.pic_remenbizhi))
        binding.bannerButton1.title.text = Constants.bannerTitles[0]
        binding.bannerButton1.root.setOnClickListener {
            routePage(0)
        }

        binding.bannerButton2.image.setImageBitmap(getCropBitmap(R.mipmap.pic_cainixihuan))
        binding.bannerButton2.title.text = Constants.bannerTitles[1]
        binding.bannerButton2.root.setOnClickListener {
            routePage(1)
        }
        binding.bannerButton3.image.setImageBitmap(getCropBitmap(R.mipmap.pic_zuixinbizhi))
        binding.bannerButton3.title.text = Constants.bannerTitles[2]
        binding.bannerButton3.root.setOnClickListener {
            routePage(2)
        }
        binding.bannerButton4.image.setImageBitmap(getCropBitmap(R.mipmap.pic_keaibizhi))
        binding.bannerButton4.title.text = Constants.bannerTitles[3]
        binding.bannerButton4.root.setOnClickListener {
            routePage(3)
        }
        binding.bannerButton5.image.setImageBitmap(getCropBitmap(R.mipmap.pic_yinrituijian))
        binding.bannerButton5.title.text = Constants.bannerTitles[4]
        binding.bannerButton5.root.setOnClickListener {
            routePage(4)
        }
        binding.collect.setOnClickListener {
            goActivity(CollectActivity::class.java)
        }
        // Runs after all five getCropBitmap calls, so it releases only the full-size source
        // decoded for the fifth button.
        mBitmap?.recycle()

        initStMore()
        initRvWallpaper()
    }

    // Returns the top half of the given drawable resource.
    private fun getCropBitmap(id: Int): Bitmap {
        // Example: a 400x300 resource gives a 400x150 crop starting at the top-left corner; the
        // height is halved with integer division, so 301 also gives 150.
        val bitmap = BitmapFactory.decodeResource(resources, id)
        // Overwrites the previous reference, so after initView's five calls only the last source
        // is still held.
        mBitmap = bitmap
        return Bitmap.createBitmap(
            bitmap,
            0,
            0,
            bitmap.width,
            bitmap.height / 2
        )
    }

    private fun initRvWallpaper() {
        val staticWallpaperAdapter = StaticWallpaperAdapter()
        staticWallpaperAdapter.setOnClickListener {
            // requireContext throws if the fragment is detached when an item is clicked.
            WallpaperInfoActivity.start(requireContext(), it)
        }
        // The adapter is attached below whenever this callback delivers its 30 items; setNewData
        // replaces whatever the adapter showed before.
        model.getRandom(30) {
            staticWallpaperAdapter.setNewData(it)
        }
        binding.rvWallpaper.adapter = staticWallpaperAdapter
    }

    private fun initStMore() {
        binding.stMore.setLeftTextIsBold(true)
        binding.stMore.setRightTextIsBold(true)
        binding.stMore.setOnClickListener {
            goActivity(MoreWallpaperActivity::class.java)
        }
    }

    private fun routePage(page: Int) {
    }
}
