/*
 * Shows one wallpaper for preview as a looping video, a remote image or a local image, chosen by
 * static state that a companion start() call sets just before launching. For the video and image
 * modes, initView decrypts the entity's videoUrl, turns its backslashes into slashes and passes it
 * to WallpaperUtils.getImageUrl; the address returned by the callback is stored in url and then
 * played or loaded. Save and set-up run at once, unless a reward video id is configured: then they
 * first show a prompt and a reward ad. The ad path performs the action only if onRewardVerify
 * fired before onAdClose. onResume shows a feed ad, and onDestroy releases it.
 */
package com.lansadex.module.wallpaper

import android.content.Context
import android.graphics.Color
import android.net.Uri
import androidx.core.view.drawToBitmap
import com.bumptech.glide.Glide
import com.zaltabex.libbasecoreui.recycler.decrypt
import com.zaltabex.libbasecoreui.recycler.goActivity
import com.zaltabex.libbasecoreui.recycler.hide
import com.zaltabex.libbasecoreui.recycler.show
import com.zaltabex.module_home.databinding.ActivityWallpaperInfoBinding
import com.zaltabex.module_home.model.local.entity.WallpaperEntity
import com.lansadex.module.wallpaper.local.WallpaperLiveEntity
import com.sc.lib_ad.AdUtils
import com.sc.lib_ad.destroyInformationFlowAd
import com.sc.lib_ad.showInformationFlowAdAndScrollToBottom
import com.shuyu.gsyvideoplayer.utils.GSYVideoType

class WallpaperInfoActivity : BaseWallpaperActivity<WallpaperModel, ActivityWallpaperInfoBinding>(
    ActivityWallpaperInfoBinding::inflate,
    WallpaperModel::class.java
) {
    /**
     * Assigned only inside the getImageUrl callbacks of the video and image modes, and read later
     * by the save and set-up handlers; local mode never assigns it.
     */
    private lateinit var url: String

    override fun initView() {
        changeBarState { removeFitsSystem = true }
        // Set before the player is configured, so the video is laid out with the full-screen show
        // type.
        GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_FULL)
        binding.back.setOnClickListener { finish() }
        // The empty else branch also covers a null mode, so the screen stays blank apart from the
        // back button.
        when (mode) {
            WallpaperMode.VIDEO -> {
                initButton(true)
                model.isCollect(true, liveEntity.id) { binding.collect.isSelected = it }
                binding.video.show()
                // This observer is added only in video mode, which is why onDestroy removes it
                // only in that mode.
                lifecycle.addObserver(binding.video)
                // The null assertion throws if the live entity has no videoUrl; after decryption,
                // a value such as a\b.mp4 becomes a/b.mp4 before it is resolved.
                WallpaperUtils.getImageUrl(liveEntity.videoUrl!!.decrypt().replace("\\", "/")) {
                    url = it
                    // Playback is set up only after the address arrives, and it loops from then
                    // on.
                    binding.video.setUpLazy(url, false, null, null, "")
                    binding.video.isLooping = true
                    binding.video.startPlayLogic()
                }
            }

            WallpaperMode.IMAGE -> {
                initButton(false)
                model.isCollect(false, entity.id) { binding.collect.isSelected = it }
                binding.img.show()
                WallpaperUtils.getImageUrl(entity.videoUrl!!.decrypt().replace("\\", "/")) {
                    url = it
                    Glide.with(this).load(url).into(binding.img)
                }
            }

            WallpaperMode.LOCAL -> {
                // A local URI has no entity to collect or save, so those buttons are hidden and
                // share and set-up are bound without any ad gate.
                binding.collect.hide()
                binding.save.hide()
                binding.img.show()
                binding.share.setOnClickListener { model.shareImage(this, uri) }
                // drawToBitmap captures the ImageView as it is rendered on screen, so the view
                // must already be laid out when the button is tapped.
                binding.setup.setOnClickListener { model.setupWallpaper(this, binding.img.drawToBitmap()) }
                Glide.with(this).load(uri).into(binding.img)
            }

            else -> {}
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the feed ad is requested again each time the screen returns to
        // the foreground.
        showInformationFlowAdAndScrollToBottom(binding.ad, this, binding.scrollView)
    }

    private fun initButton(isVideo: Boolean) {
        binding.collect.setOnClickListener(collectClickListener(isVideo, this))
        binding.save.setOnClickListener {
            // The gate applies only when ad data exists and its reward id is not blank; otherwise
            // control falls through to the direct save below.
            if (AdUtils.getInstance().adData?.rewardVideoId?.isNotBlank() == true) {
                showMsg(
                    "提示",
                    "观看广告后即可免费使用该功能",
                    "立即观看",
                    confirmColor = Color.parseColor("#4E85FF")
                ) {
                    // Each tap creates a new listener, so the reward flag starts false for every
                    // ad shown.
                    AdUtils.getInstance().loadRewardVideoAd(this, object : AdUtils.RewAdInteractionListener {
                        // Becomes true once the reward has been granted
                        private var isRewardVerified = false
                        // Saving depends on the order of callbacks: if the ad closes before the
                        // reward is verified, only the toast is shown.
                        override fun onAdClose() {
                            if (isRewardVerified) {
                                if (isVideo) {
                                    model.saveVideo(this@WallpaperInfoActivity, url)
                                } else {
                                    model.saveBitmap(this@WallpaperInfoActivity, url)
                                }
                            } else {
                                showToast("未到达奖励时间,无法获取奖励")
                            }
                        }

                        override fun onRewardVerify() {
                            isRewardVerified = true
                        }

                        override fun onAdLoadError() {}

                        override fun onAdShow() {}

                        override fun onAdVideoBarClick() {}

                        override fun onSkippedVideo() {}

                        override fun onVideoComplete() {}

                        override fun onVideoError() {}
                    })
                    false
                }
                // Returning here keeps the direct save below from also running before the ad
                // finishes.
                return@setOnClickListener
            }
            if (isVideo) {
                model.saveVideo(this, url)
            } else {
                model.saveBitmap(this, url)
            }
        }
        // Share uses the shared click handler for the current mode, with no reward gate.
        binding.share.setOnClickListener(shareClickListener(isVideo, this))
        binding.setup.setOnClickListener {
            // Same reward gate as save, with the set-up action instead.
            if (AdUtils.getInstance().adData?.rewardVideoId?.isNotBlank() == true) {
                showMsg(
                    "提示",
                    "观看广告后即可免费使用该功能",
                    "立即观看",
                    confirmColor = Color.parseColor("#4E85FF")
                ) {
                    AdUtils.getInstance().loadRewardVideoAd(this, object : AdUtils.RewAdInteractionListener {
                        // Becomes true once the reward has been granted
                        private var isRewardVerified = false
                        override fun onAdClose() {
                            if (isRewardVerified) {
                                if (isVideo) {
                                    // A live wallpaper must be downloaded before it can be
                                    // applied, so setupLiveWallpaper runs only in the download
                                    // callback.
                                    model.downloadLiveWallpaper(url) { setupLiveWallpaper() }
                                } else {
                                    model.setupWallpaper(this@WallpaperInfoActivity, binding.img.drawToBitmap())
                                }
                            } else {
                                showToast("未到达奖励时间,无法获取奖励")
                            }
                        }

                        override fun onRewardVerify() {
                            isRewardVerified = true
                        }

                        override fun onAdLoadError() {}

                        override fun onAdShow() {}

                        override fun onAdVideoBarClick() {}

                        override fun onSkippedVideo() {}

                        override fun onVideoComplete() {}

                        override fun onVideoError() {}
                    })
                    false
                }
                return@setOnClickListener
            }
            if (isVideo) {
                // Ungated path, with the same download-then-apply order as the rewarded one.
                model.downloadLiveWallpaper(url) { setupLiveWallpaper() }
            } else {
                model.setupWallpaper(this, binding.img.drawToBitmap())
            }
        }
    }

    override fun onDestroy() {
        // The observer is removed before super.onDestroy, while binding.video is still reachable.
        if (mode == WallpaperMode.VIDEO) lifecycle.removeObserver(binding.video)
        super.onDestroy()
        // The feed ad shown in onResume is released after the activity's own teardown.
        destroyInformationFlowAd(this)
    }

    companion object {
        /**
         * start() assigns mode and only the entity field for that mode before launching, and
         * initView reads only that field. The state is static, so a later start() overwrites what
         * an open screen would read. A screen that the system recreates without start() finds no
         * mode and shows nothing.
         */
        private lateinit var uri: Uri
        private var mode: WallpaperMode? = null
        private lateinit var entity: WallpaperEntity
        private lateinit var liveEntity: WallpaperLiveEntity

        /**
         * Sets the mode before storing the URI and launching, so initView picks the local branch.
         */
        fun start(context: Context, uri: Uri) {
            mode = WallpaperMode.LOCAL
            this.uri = uri
            context.goActivity(WallpaperInfoActivity::class.java)
        }

        /**
         * Only entity is assigned here; liveEntity keeps whatever an earlier call stored.
         */
        fun start(context: Context, entity: WallpaperEntity) {
            mode = WallpaperMode.IMAGE
            this.entity = entity
            context.goActivity(WallpaperInfoActivity::class.java)
        }

        /**
         * Video mode reads only liveEntity, which this overload assigns before launching.
         */
        fun start(context: Context, liveEntity: WallpaperLiveEntity) {
            mode = WallpaperMode.VIDEO
            this.liveEntity = liveEntity
            context.goActivity(WallpaperInfoActivity::class.java)
        }
    }
}
