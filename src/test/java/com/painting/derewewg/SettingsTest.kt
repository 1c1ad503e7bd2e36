/*
 * Checks the settings tab of MainActivity, the cache-size helper it uses, the pages its rows open,
 * and the feedback page. openSettings opens tab 3 and returns its SettingFragment. texts flattens
 * a view tree into its TextViews, so dialogs and toasts can be checked by their text. bytes turns
 * a shown size string back into a byte count, so sizes can be compared as numbers. The feedback
 * test sets a global page style and restores it, and it measures the server's feedback list
 * relative to its size before the test.
 */
package com.painting.derewewg

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import com.lansadex.lib_base.utils.CacheDataManager
import com.sc.lib_ad.AdUtils
import com.zaltabex.libbasecoreui.R
import com.zaltabex.libbasecoreui.constants.AppConfigInfo
import com.zaltabex.libbasecoreui.fragment.FeedbackFragment4
import com.zaltabex.libbasecoreui.ui.AboutUsActivity
import com.zaltabex.libbasecoreui.ui.FeedBackActivity
import com.zaltabex.libbasecoreui.ui.PersonalAdManagerActivity
import com.zaltabex.libbasecoreui.ui.PrivacySettingActivity
import com.zaltabex.module_home.MainActivity
import com.zaltabex.module_home.ui.setting.SettingFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

/** The settings tab, the feedback page and the cache rules. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest : AppTest() {

    private fun openSettings(): SettingFragment {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Tab index 3 is the settings tab; the looper idle that follows runs the work the click
        // posted before the fragment list is read.
        activity.binding.tabbar.getTabAtPosition(3).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // single() throws unless exactly one SettingFragment is attached.
        return activity.supportFragmentManager.fragments.filterIsInstance<SettingFragment>().single()
    }

    /**
     * Depth-first, in child order; EditText and Button count too, as TextView subclasses, and
     * other leaf views add nothing.
     */
    private fun texts(view: View): List<TextView> = when (view) {
        is TextView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun bytes(size: CharSequence): Double {
        // Splits a string such as "1.5KB" into "1.5" and "KB"; the !! throws when the text holds
        // no number followed by letters.
        val (n, unit) = Regex("([0-9.]+)(\\w+)").find(size)!!.destructured
        // The unit's index is the power of 1024: "1.5KB" gives 1.5 × 1024¹ = 1536 bytes.
        return n.toDouble() * Math.pow(1024.0, listOf("Byte", "KB", "MB", "GB").indexOf(unit).toDouble())
    }

    @Test
    fun cacheRowShowsSizeAndClearsAfterConfirm() {
        val app = RuntimeEnvironment.getApplication()
        // A 300 KB file, so the row must read at least 307200 bytes before clearing.
        File(app.cacheDir, "old.bin").writeBytes(ByteArray(300 * 1024))
        val setting = openSettings()
        val row = setting.binding.stHuanCun.rightTextView
        val before = bytes(row.text)
        assertTrue(row.text.toString(), before >= 300 * 1024)

        setting.binding.stHuanCun.performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // Finds the first visible TextView under the activity's decor view whose text is the
        // dialog's confirm label, and taps it.
        texts(setting.requireActivity().window.decorView).first { it.text == "确定" && it.isShown }.performClick()
        // Runs 1.6 s of main-looper time, so delayed work posted after the confirm finishes before
        // the row is read again.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(1600))

        assertTrue("${row.text}", bytes(row.text) < before)
        // The file is gone but cacheDir itself remains.
        assertTrue(!File(app.cacheDir, "old.bin").exists() && app.cacheDir.exists())
    }

    @Test
    fun cacheSizeUnitsAndClearingAllFolders() {
        val app = RuntimeEnvironment.getApplication()
        CacheDataManager.clearAllCache(app)
        // An empty cache is shown as "0.0Byte", not "0.0KB".
        assertEquals("0.0Byte", CacheDataManager.getTotalCacheSize(app).getOrThrow())
        File(app.cacheDir, "a/b").mkdirs()
        // A nested file is used so the count must descend into subfolders.
        File(app.cacheDir, "a/b/c.bin").writeBytes(ByteArray(1024))
        File(app.externalCacheDir, "d.bin").writeBytes(ByteArray(512))
        // 1024 bytes in cacheDir plus 512 in externalCacheDir make 1536 bytes, shown as "1.5KB",
        // so both folders are counted.
        assertEquals("1.5KB", CacheDataManager.getTotalCacheSize(app).getOrThrow())
        // 3·1024·1024/2 − 1536 = 1,571,328; with the 1536 already there the total is 1,572,864
        // bytes, exactly 1.5 MB.
        File(app.cacheDir, "big.bin").writeBytes(ByteArray(3 * 1024 * 1024 / 2 - 1536))
        assertEquals("1.5MB", CacheDataManager.getTotalCacheSize(app).getOrThrow())

        CacheDataManager.clearAllCache(app)
        assertEquals("0.0Byte", CacheDataManager.getTotalCacheSize(app).getOrThrow())
        // Clearing empties both folders but leaves them in place as directories.
        assertTrue(app.cacheDir.isDirectory && app.externalCacheDir!!.isDirectory)
    }

    @Test
    fun settingRowsOpenTheirPages() {
        val setting = openSettings()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // Each row is paired with the activity it must start; the order fixes the indices of pages
        // used below.
        val rows = with(setting.binding) {
            listOf(
                stYiJian to FeedBackActivity::class.java, stGuanYu to AboutUsActivity::class.java,
                stYinSi to PrivacySettingActivity::class.java, stAd to PersonalAdManagerActivity::class.java
            )
        }
        val pages = rows.map { (row, page) ->
            row.performClick()
            // Starting the page may be posted, so this waits until an intent is queued before
            // popping it.
            waitFor("${page.simpleName} to start") { app.peekNextStartedActivity() != null }
            val intent = app.nextStartedActivity
            assertEquals(page.name, intent.component!!.className)
            // buildActivity wants a Class<Activity>; the cast is unchecked, but each listed class
            // is an Activity.
            @Suppress("UNCHECKED_CAST")
            Robolectric.buildActivity(page as Class<Activity>, intent).setup().get()
        }
        assertTrue(pages[0].findViewById<View>(R.id.et_feedback_content) != null)
        assertEquals(AppConfigInfo.APP_NAME, pages[1].findViewById<TextView>(R.id.tv_about_name).text)
        assertTrue(pages[2].findViewById<TextView>(R.id.tv_privacy_policy).text.contains(AppConfigInfo.PRIVACY_URL))
        val switch = pages[3].findViewById<SwitchCompat>(R.id.switch_personal_ad)
        // The switch starts in the state held by AdUtils.personalAdEnabled.
        assertEquals(AdUtils.personalAdEnabled, switch.isChecked)
        switch.performClick()
        // After one tap, the flag follows the switch's new state.
        assertEquals(switch.isChecked, AdUtils.personalAdEnabled)
    }

    @Test
    fun feedbackPageStyleSendsContentAndRefusesEmpty() {
        // Style 3 must yield a FeedbackFragment4, as checked below.
        AppConfigInfo.FEEDBACK_PAGE = 3
        val controller = try {
            Robolectric.buildActivity(FeedBackActivity::class.java).setup()
        } finally {
            // Restored in finally, so later tests see 0 even if setup throws.
            AppConfigInfo.FEEDBACK_PAGE = 0
        }
        assertTrue(controller.get().supportFragmentManager.findFragmentById(R.id.layout_feedback) is FeedbackFragment4)
        // Recreated, as after a rotation: the restored page stands alone.
        val activity = controller.recreate().get()
        assertEquals(1, activity.supportFragmentManager.fragments.size)
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.layout_feedback) is FeedbackFragment4)
        // Feedback already on the server is counted first, so the later checks only look at what
        // this test sends.
        val sent = server.feedbacks.size
        val submit = activity.findViewById<View>(R.id.btn_feedback_submit)

        // Whitespace-only content must count as empty.
        activity.findViewById<EditText>(R.id.et_feedback_content).setText("  ")
        submit.performClick()
        // 300 ms of looper time lets the toast post.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        assertEquals(listOf("请输入反馈内容"), texts(ShadowToast.getLatestToast().view!!).map { it.text.toString() })
        // Nothing reached the server for the blank submission.
        assertEquals(sent, server.feedbacks.size)

        activity.findViewById<EditText>(R.id.et_feedback_content).setText("nice")
        activity.findViewById<EditText>(R.id.et_feedback_contact).setText("qq123")
        submit.performClick()
        // Waits for both the server copy and the page closing after a successful send.
        waitFor("the feedback to arrive") { server.feedbacks.size > sent && activity.isFinishing }
        // The body is form-encoded, with content first and contact second.
        assertEquals("content=nice&contact=qq123", server.feedbacks.last())
    }
}
