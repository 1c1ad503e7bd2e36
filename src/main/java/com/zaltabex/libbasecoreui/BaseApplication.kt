package com.zaltabex.libbasecoreui

import android.app.Application
import androidx.appcompat.app.AppCompatDelegate
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.Utils
import com.bumptech.glide.Glide
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.model.GlideUrl
import com.zaltabex.lib_net.common.RetrofitUtils
import java.io.InputStream

/**
 * Sets up the libraries at start: [initNormalSdk] first, then [initThirdSdk].
 */
abstract class BaseApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        initNormalSdk()
        initThirdSdk()
    }

    abstract fun getChannel(): String

    abstract fun appIsDebug(): Boolean

    /** One of AppCompatDelegate's MODE_NIGHT_* values. */
    abstract fun getDayNightMode(): Int

    abstract fun getHttpHost(): String

    open fun initNormalSdk() {
        AppCompatDelegate.setDefaultNightMode(getDayNightMode())
        Utils.init(this)
        if (appIsDebug()) {
            ARouter.openLog()
            ARouter.openDebug()
        }
        ARouter.init(this)
    }

    open fun initThirdSdk() {
        // Images load through the app's one HTTP client, so they follow its host setting.
        Glide.get(this).registry.replace(
            GlideUrl::class.java,
            InputStream::class.java,
            OkHttpUrlLoader.Factory(RetrofitUtils.client)
        )
    }
}
