package com.painting.derewewg

import androidx.recyclerview.widget.RecyclerView
import com.zaltabex.module_home.MainActivity
import com.zaltabex.module_home.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The start: MyApplication, then the launcher with its four tabs. Also the README's start command. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class AppStartTest : AppTest() {

    @Test
    fun startShowsTheFourTabs() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val grid = activity.findViewById<RecyclerView>(R.id.rvWallpaper)!!
        waitFor("the home wallpapers") { grid.childCount > 0 }
        // Thumbnails come from the replacement server through Glide; give them a moment before the screenshot.
        val start = System.currentTimeMillis()
        waitFor("the thumbnails") { System.currentTimeMillis() - start > 2000 }

        val titles = activity.binding.tabbar.getTitles()
        println("Tabs: " + titles.joinToString(" | "))
        assertEquals(listOf("首页", "画板", "临摹", "设置"), titles)
        screenshot(activity, "target/screenshot-main.png")
        println("Screenshot: target/screenshot-main.png")
    }
}
