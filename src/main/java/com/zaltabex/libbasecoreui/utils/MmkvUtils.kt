package com.zaltabex.libbasecoreui.utils

import android.content.Context
import com.blankj.utilcode.util.Utils

/**
 * Key-value store kept in the SharedPreferences file "mmkv" (MMKV's native library can't load on
 * the JVM).
 */
object MmkvUtils {

    private val prefs get() = Utils.getApp().getSharedPreferences("mmkv", Context.MODE_PRIVATE)

    fun save(key: String, value: String) {
        prefs.edit().putString(key, value).apply()
    }
}
