// Stand-in for AdSwitchManger of the ad switch module (com.sy.module_ad_switch_manager), which is a service not rebuilt here: no ad config unless a test sets one, and feed ads load nothing.
package com.sy.module_ad_switch_manager

import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity

object AdSwitchManger {

    /** The ad configuration; callers only test whether one is set. */
    class AdConfig

    private var config: AdConfig? = null

    @JvmStatic
    fun getAdConfig(): AdConfig? = config

    @JvmStatic
    fun setAdConfig(adConfig: AdConfig?) {
        config = adConfig
    }

    /** No ad network: the container stays empty. */
    @JvmStatic
    fun loadInformationFlowAd(
        isShow: Boolean,
        adSwitch: Boolean,
        isVip: Boolean,
        activity: FragmentActivity?,
        adTag: String,
        widthDp: Float,
        heightDp: Float,
        container: ViewGroup
    ) {
    }
}
