package com.lansadex.module.wallpaper

import android.app.WallpaperManager
import android.content.ComponentName
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.WindowCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.lansadex.lib_base.app.BaseActivity
import kotlinx.coroutines.launch

/**
 * The wallpaper screens: bar style, collect and share buttons, live wallpaper setup.
 */
abstract class BaseWallpaperActivity<VM : WallpaperModel, VB : ViewBinding>(
    inflate: (LayoutInflater) -> VB,
    vmClass: Class<VM>
) : BaseActivity<VM, VB>(inflate, vmClass) {

    class BarState {
        /** Lets the content run under the status bar. */
        var removeFitsSystem = false
    }

    /** Makes the status bar transparent, styled by block. */
    fun changeBarState(block: BarState.() -> Unit) {
        val state = BarState().apply(block)
        window.statusBarColor = Color.TRANSPARENT
        WindowCompat.setDecorFitsSystemWindows(window, !state.removeFitsSystem)
    }

    /** Toggles the collect row of the wallpaper on screen; the view is selected while collected. */
    fun collectClickListener(isVideo: Boolean, activity: FragmentActivity) = View.OnClickListener { view ->
        activity.lifecycleScope.launch { view.isSelected = model.toggleCollect(isVideo) }
    }

    /** Shares the picture on screen; videos are not shared. */
    fun shareClickListener(isVideo: Boolean, activity: FragmentActivity) = View.OnClickListener {
        if (isVideo) showToast("暂不支持分享视频") else model.shareCurrent(activity)
    }

    /** Opens the system's page for setting the app's live wallpaper. */
    fun setupLiveWallpaper() {
        startActivity(
            Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER).putExtra(
                WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                ComponentName(this, LiveWallpaperService::class.java)
            )
        )
    }
}
