package com.painting.derewewg

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import com.zaltabex.lib_net.common.RetrofitUtils
import com.zaltabex.libbasecoreui.constants.AppConfigInfo
import com.zaltabex.module_home.Constants
import org.junit.AfterClass
import org.junit.Assert.fail
import org.junit.Before
import org.junit.BeforeClass
import org.robolectric.Shadows.shadowOf
import stubserver.CdnServer
import java.io.File

/** Runs the app under Robolectric against the local replacement server, pointed there by the app's settings. */
abstract class AppTest {

    companion object {
        lateinit var server: CdnServer
        lateinit var serverUrl: String

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = CdnServer()
            serverUrl = server.start()
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.shutdown()
    }

    @Before
    fun pointAppAtServer() {
        RetrofitUtils.hostOverride = serverUrl
        Constants.BASE_URL = serverUrl + "resource/"
        AppConfigInfo.BASE_RELEASE_URL = serverUrl + "api/v1/"
        AppConfigInfo.BASE_DEBUG_URL = serverUrl + "api/v1/"
    }

    /** Runs the main looper until [done] holds, while background threads finish their work. */
    fun waitFor(what: String, done: () -> Boolean) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
        fail("timed out waiting for $what")
    }

    fun screenshot(activity: Activity, path: String) {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File(path).outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
