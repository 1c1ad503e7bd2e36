/*
 * Activity with a single switch that both shows and sets AdUtils.personalAdEnabled.
 */
package com.zaltabex.libbasecoreui.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SwitchCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.sc.lib_ad.AdUtils
import com.zaltabex.libbasecoreui.R

/** Personalised ads page: one switch bound to the ad library's flag. */
@Route(path = "/PermissionCenter/route/PERSONAL_AD_MANAGER_ACTIVITY")
class PersonalAdManagerActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_personal_ad_manager)
        findViewById<SwitchCompat>(R.id.switch_personal_ad)!!.apply {
            // The switch is set before the listener is attached, so this first assignment does not
            // write back. Each later toggle stores the new state in the flag at once.
            isChecked = AdUtils.personalAdEnabled
            setOnCheckedChangeListener { _, checked -> AdUtils.personalAdEnabled = checked }
        }
    }
}
