package com.lansadex.module.wallpaper.local

import java.io.Serializable

/**
 * A live wallpaper; videoUrl is an encrypted path, as in WallpaperEntity.
 */
data class WallpaperLiveEntity(val id: Int, val videoUrl: String?) : Serializable
