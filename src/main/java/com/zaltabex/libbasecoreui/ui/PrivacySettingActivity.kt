/*
 * onCreate hands bindRow two pairs of a string resource and an AppConfigInfo URL. bindRow does all
 * the text and click setup, so adding a row takes one more layout id and one more call.
 */
package com.zaltabex.libbasecoreui.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.zaltabex.libbasecoreui.R
import com.zaltabex.libbasecoreui.constants.AppConfigInfo

/** Privacy page: the privacy policy and user agreement URLs; a tap opens one in the browser. */
@Route(path = "/PermissionCenter/route/PRIVACY_SETTING_ACTIVITY")
class PrivacySettingActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_privacy_setting)
        bindRow(R.id.tv_privacy_policy, getString(R.string.privacy_policy), AppConfigInfo.PRIVACY_URL)
        bindRow(R.id.tv_user_protocol, getString(R.string.user_protocol), AppConfigInfo.USER_PROTOCOL_URL)
    }

    private fun bindRow(id: Int, label: String, url: String) {
        findViewById<TextView>(id)!!.apply {
            // Label and URL share one TextView split by a line break: the label on the first line,
            // the full URL on the second.
            text = "$label\n$url"
            setOnClickListener { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url))) }
        }
    }
}
