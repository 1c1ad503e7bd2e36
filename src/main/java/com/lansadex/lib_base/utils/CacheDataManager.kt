package com.lansadex.lib_base.utils

import android.content.Context
import java.io.File
import java.util.Locale

/** Size and clearing of the app's cache folders (internal and external). */
object CacheDataManager {

    private fun cacheDirs(context: Context): List<File> = listOfNotNull(context.cacheDir, context.externalCacheDir)

    /** The total size with one decimal, e.g. "0.0Byte", "12.5KB", "1.2MB". */
    fun getTotalCacheSize(context: Context): Result<String> = runCatching {
        var size = cacheDirs(context).sumOf { dir -> dir.walk().filter { it.isFile }.sumOf { it.length() } }.toDouble()
        val units = listOf("Byte", "KB", "MB", "GB")
        var unit = 0
        while (size >= 1024 && unit < units.lastIndex) {
            size /= 1024
            unit++
        }
        String.format(Locale.US, "%.1f%s", size, units[unit])
    }

    /** Deletes everything inside the cache folders, keeping the folders. */
    fun clearAllCache(context: Context) {
        cacheDirs(context).forEach { dir -> dir.listFiles()?.forEach { it.deleteRecursively() } }
    }
}
