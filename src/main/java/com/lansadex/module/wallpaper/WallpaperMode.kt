package com.lansadex.module.wallpaper

/**
 * What WallpaperInfoActivity shows: a shipped picture, a live (video) wallpaper, or a local image.
 */
enum class WallpaperMode {
    IMAGE, VIDEO, LOCAL
}
