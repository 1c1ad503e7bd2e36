package com.lansadex.module.wallpaper

import android.content.Context
import android.media.MediaPlayer
import android.service.wallpaper.WallpaperService
import android.view.SurfaceHolder
import java.io.File

/**
 * The live wallpaper of the video mode: plays the video that WallpaperModel.downloadLiveWallpaper
 * saved on the wallpaper's surface, looping and muted.
 */
class LiveWallpaperService : WallpaperService() {

    override fun onCreateEngine(): Engine = VideoEngine()

    inner class VideoEngine : Engine() {

        private var player: MediaPlayer? = null

        override fun onSurfaceCreated(holder: SurfaceHolder) {
            super.onSurfaceCreated(holder)
            player = MediaPlayer().apply {
                setSurface(holder.surface)
                setDataSource(videoFile(this@LiveWallpaperService).path)
                isLooping = true
                setVolume(0f, 0f)
                setOnPreparedListener { it.start() }
                prepareAsync()
            }
        }

        override fun onSurfaceDestroyed(holder: SurfaceHolder) {
            player?.release()
            player = null
            super.onSurfaceDestroyed(holder)
        }
    }

    companion object {
        /** Where the live wallpaper's video is kept. */
        fun videoFile(context: Context) = File(context.filesDir, "live_wallpaper.mp4")
    }
}
