package com.lansadex.module.wallpaper

import com.zaltabex.lib_net.common.RetrofitUtils
import com.zaltabex.libbasecoreui.recycler.decrypt
import com.zaltabex.module_home.Constants
import com.zaltabex.module_home.model.remote.api.BaseUrlService
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.json.JSONObject

/**
 * Resolves stored wallpaper paths into addresses. The root comes from the encrypted config JSON
 * ({"baseUrl": ...}, relative to the config's address); before any init, and if the config can't
 * be read, it is Constants.BASE_URL.
 */
object WallpaperUtils {

    private var baseUrl: String? = null
    private var loading = false
    private val waiting = mutableListOf<Pair<String, (String) -> Unit>>()

    fun init(configUrl: String) {
        loading = true
        MainScope().launch {
            baseUrl = runCatching {
                val json = RetrofitUtils.getRetrofitStringBuilder(Constants.BASE_URL).build()
                    .create(BaseUrlService::class.java)
                    .getUrl(configUrl).string().decrypt()
                configUrl.toHttpUrl().resolve(JSONObject(json).getString("baseUrl"))!!.toString()
            }.getOrNull()
            loading = false
            waiting.forEach { (path, callback) -> callback(root() + path) }
            waiting.clear()
        }
    }

    /**
     * Calls back with the address of path; while the config is loading the call waits for it.
     */
    fun getImageUrl(path: String, callback: (String) -> Unit) {
        if (loading) waiting += path to callback else callback(root() + path)
    }

    private fun root() = baseUrl ?: Constants.BASE_URL
}
