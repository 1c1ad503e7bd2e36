package com.zaltabex.libbasecoreui.baseswitch

object SwitchKeyUtils {

    /** The app's own ad switch; ads are on, and whether any show is up to the ad config. */
    fun getAdSwitch(): Boolean = true
}
