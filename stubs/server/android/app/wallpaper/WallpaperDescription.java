// Stand-in for Android 16's android.app.wallpaper.WallpaperDescription, absent from the SDK 35 runtime: Robolectric's
// ShadowWallpaperManager names it in fields and signatures, so WallpaperManager can't load without it. Never used on SDK 35.
package android.app.wallpaper;

public final class WallpaperDescription {
}
