/*
 * Supplies app-specific settings to BaseApplication and CameraX by overriding its hooks.
 * initNormalSdk runs the base setup first, then fills the static AppConfigInfo and
 * PrivacyConstantsUtils holders, centers DialogX titles, and installs a Logger adapter gated by
 * appIsDebug. initThirdSdk adds the drawing module's setup after the base version. The remaining
 * overrides return fixed values for channel, debug flag, night mode, host and camera backend.
 */
package com.zaltabex.moduledev

import android.view.Gravity

import androidx.appcompat.app.AppCompatDelegate
import androidx.camera.camera2.Camera2Config
import androidx.camera.core.CameraXConfig

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.GsonUtils
import com.zaltabex.libbasecoreui.BaseApplication
import com.zaltabex.libbasecoreui.constants.AppConfigInfo
import com.zaltabex.libbasecoreui.utils.MmkvUtils
import com.zaltabex.libbasecoreui.utils.PrivacyConstantsUtils
import com.google.gson.JsonObject
import com.kongzue.dialogx.DialogX
import com.kongzue.dialogx.util.TextInfo
import com.ll.module_draw.DrawModuleInitUtils
import com.orhanobut.logger.AndroidLogAdapter
import com.orhanobut.logger.Logger
import com.orhanobut.logger.PrettyFormatStrategy

class MyApplication : BaseApplication(),CameraXConfig.Provider {
    override fun initNormalSdk() {
        // The base setup runs before any of the app-specific configuration below.
        super.initNormalSdk()
        initAppInfo()
        initPrivacy()

        DialogX.init(this)
        val titleTextInfo = TextInfo()
        titleTextInfo.gravity = Gravity.CENTER
        DialogX.titleTextInfo = titleTextInfo
        val formatStrategy = PrettyFormatStrategy.newBuilder()
            .tag(AppUtils.getAppName())
            .build()
        // isLoggable defers to appIsDebug, which returns false, so this adapter prints nothing.
        Logger.addLogAdapter(object : AndroidLogAdapter(formatStrategy) {
            override fun isLoggable(priority: Int, tag: String?): Boolean {
                return appIsDebug()
            }
        })

    }

    /**
     * AppConfigInfo.CHANNEL is set to the same string in initAppInfo, so change both together.
     */
    override fun getChannel(): String {
        return "VIVO"
    }



    /**
     * This value also silences the Logger adapter; AppConfigInfo.APP_DEBUG holds the same false
     * value.
     */
    override fun appIsDebug(): Boolean {
        return false
    }

    override fun getDayNightMode(): Int {
        // MODE_NIGHT_NO keeps the app in the light theme whatever the system setting is.
        return AppCompatDelegate.MODE_NIGHT_NO
    }

    override fun getHttpHost(): String {
        return ""
    }

    override fun initThirdSdk() {
        super.initThirdSdk()
        DrawModuleInitUtils.init(this)
    }

    override fun getCameraXConfig(): CameraXConfig {
        // CameraX asks this provider for its configuration, and the default Camera2 configuration
        // uses the Camera2 backend.
        return Camera2Config.defaultConfig()
    }




    //初始化APP相关信息
    private fun initAppInfo() {
        AppConfigInfo.APPLICATION_ID = "com.painting.derewewg"
        AppConfigInfo.APP_NAME = "Painting画画板"
        AppConfigInfo.APP_COMPANY = "Example Company"
        AppConfigInfo.APP_DEBUG = false
        AppConfigInfo.CHANNEL = "VIVO"
        AppConfigInfo.PRIVACY_URL = "https://app.vendor.example/an-app/app-config/com-painting-derewewg/VIVOprivacyPolicy.html"
        AppConfigInfo.USER_PROTOCOL_URL = "https://app.vendor.example/an-app/app-config/com-painting-derewewg/VIVOuserPolicy.html"
        AppConfigInfo.VERSION_CODE = 4

        AppConfigInfo.ALI_LOGIN_KEY = ""
        AppConfigInfo.WECHAT_APP_ID = ""
        AppConfigInfo.WECHAT_APP_SECRET = ""

        AppConfigInfo.BASE_DEBUG_URL = "https:///api/v1_test/"
        AppConfigInfo.BASE_RELEASE_URL = "https:///api/v1/"
        AppConfigInfo.HTTP_HOST = ""


        AppConfigInfo.isShowBuyAgreement = false
        AppConfigInfo.isShowSubscribeAgreement = false
        AppConfigInfo.SUBSCRIBE_AGREEMENT_URL = ""
    }





    //会员中心配置信息
    private fun initPrivacy(){
        PrivacyConstantsUtils.appName = "Painting画画板"
        PrivacyConstantsUtils.companyName = "Example Company"
        PrivacyConstantsUtils.vipContent = ""
        PrivacyConstantsUtils.vipDesc = ""
        // This stores a serialized empty JSON object under the key, so readers of this key find an
        // empty object.
        MmkvUtils.save("WEB_PRIVACY_DATA", GsonUtils.toJson(JsonObject()))
    }


}
