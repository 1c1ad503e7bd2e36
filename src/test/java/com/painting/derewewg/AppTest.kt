package com.painting.derewewg

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.zaltabex.lib_net.common.RetrofitUtils
import com.zaltabex.libbasecoreui.constants.AppConfigInfo
import com.zaltabex.module_home.Constants
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.fail
import org.junit.Before
import org.junit.BeforeClass
import org.robolectric.RuntimeEnvironment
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

    /** What reached the main thread's uncaught-exception handler: on a device, each would crash the app. */
    private val crashes = mutableListOf<Throwable>()

    @Before
    fun catchCrashes() = Thread.currentThread().setUncaughtExceptionHandler { _, e -> crashes += e }

    @After
    fun noCrash() = crashes.firstOrNull()?.let { throw AssertionError("the app crashed", it) } ?: Unit

    /** Whether a shown view of [activity], a dialog's included, reads [text]. */
    fun shows(activity: Activity, text: String): Boolean {
        fun find(v: View): Boolean = v.isShown && v is TextView && v.text.toString() == text ||
            v is ViewGroup && (0 until v.childCount).any { find(v.getChildAt(it)) }
        return find(activity.window.decorView)
    }

    @Before
    fun pointAppAtServer() {
        RetrofitUtils.hostOverride = serverUrl
        Constants.BASE_URL = serverUrl + "resource/"
        AppConfigInfo.BASE_RELEASE_URL = serverUrl + "api/v1/"
        AppConfigInfo.BASE_DEBUG_URL = serverUrl + "api/v1/"
        // ARouter keeps the Application of its first init; Robolectric makes a new one for every test.
        Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext")
            .apply { isAccessible = true }.set(null, RuntimeEnvironment.getApplication())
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

    /** The next activity started: ARouter starts it from its interceptor thread through the main looper. */
    fun nextStarted(): Intent {
        val app = RuntimeEnvironment.getApplication()
        waitFor("an activity start") { shadowOf(app).peekNextStartedActivity() != null }
        return shadowOf(app).nextStartedActivity
    }

    fun screenshot(activity: Activity, path: String) {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File(path).outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
