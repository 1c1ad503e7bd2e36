/*
 * Reached by its ARouter path, the activity writes three AppConfigInfo values into its text views
 * once in onCreate, so it shows them as they stood when it was created.
 */
package com.zaltabex.libbasecoreui.ui

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.zaltabex.libbasecoreui.R
import com.zaltabex.libbasecoreui.constants.AppConfigInfo

/** About page: the app's name, company and version from AppConfigInfo. */
@Route(path = "/setting/route/ABOUT_US_PAGE")
class AboutUsActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before the lookups; otherwise findViewById returns null and the !! throws.
        setContentView(R.layout.activity_about_us)
        findViewById<TextView>(R.id.tv_about_name)!!.text = AppConfigInfo.APP_NAME
        findViewById<TextView>(R.id.tv_about_company)!!.text = AppConfigInfo.APP_COMPANY
        findViewById<TextView>(R.id.tv_about_version)!!.text = "版本号：${AppConfigInfo.VERSION_CODE}"
    }
}
