// Stand-in for the maker's remote ad switch (libbasecoreui's baseswitch), a service not rebuilt here: the switch is always on, so whether an ad shows is up to the ad config.
package com.zaltabex.libbasecoreui.baseswitch

object SwitchKeyUtils {

    /** The app's own ad switch; ads are on, and whether any show is up to the ad config. */
    fun getAdSwitch(): Boolean = true
}
