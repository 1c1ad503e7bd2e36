/*
 * Checks shared pieces directly: DateTimeUtils, WallpaperAdapter's ad positions, change
 * notifications and load-more footer, ShapeViewUtils, the baseproject view bindings, and the
 * recycler extensions takeAndRemove, chunkedX and decrypt. Real wallpaper rows come from
 * WallpaperDatabase, filled from its asset when first created. An ad config is set only while an
 * adapter is constructed, with setAdConfig(null) in a finally, so it never stays set for later
 * steps or tests.
 */
package com.painting.derewewg

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.sy.module_ad_switch_manager.AdSwitchManger
import com.zaltabex.libbasecoreui.R
import com.zaltabex.libbasecoreui.adapter.BaseADRvAdapter
import com.zaltabex.libbasecoreui.recycler.chunkedX
import com.zaltabex.libbasecoreui.recycler.decrypt
import com.zaltabex.libbasecoreui.recycler.takeAndRemove
import com.zaltabex.libbasecoreui.utils.DateTimeUtils
import com.zaltabex.libbasecoreui.widget.SimpleLoadMoreView
import com.zaltabex.module_home.adapter.WallpaperAdapter
import com.zaltabex.module_home.model.local.db.WallpaperDatabase
import com.zaltabex.module_home.model.local.entity.WallpaperEntity
import com.zaltabex.module_home.util.ShapeViewUtils
import kotlinx.coroutines.runBlocking
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** The library calls and the recycler extensions' rules. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LibraryTest : AppTest() {

    /**
     * A bare activity that gives the tests a context and hosts their views.
     */
    private fun host() = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    /**
     * Runs tasks already due on the main looper without advancing the clock.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * The first n rows in id order; runBlocking because the DAO calls suspend.
     */
    private fun wallpapers(n: Int): List<WallpaperEntity> = runBlocking {
        WallpaperDatabase.getInstance(host()).wallpaperDao().queryAll().take(n)
    }

    @Test
    fun dateTimeRules() = with(DateTimeUtils) {
        // Dates parse and print as year/month/day without zero padding.
        val t = "2024/1/31".toTimestamp()
        assertEquals("2024/1/31", t.toDate())
        // Adding a day crosses the month end: 31 January plus one is 1 February.
        assertEquals("2024/2/1", t.addDays(1).toDate())
        assertEquals("2023/12/31", t.addDays(-31).toDate())
        val day = 86_400_000L
        // 400 days back gives one year and 59 days back one month; 5 days ahead gives 5 days, so
        // the gap counts in either direction; 23 hours, under a day, gives today.
        assertEquals("1年", calculateTimeDifferenceToDate(t, t - 400 * day))
        assertEquals("1月", calculateTimeDifferenceToDate(t, t - 59 * day))
        assertEquals("5天", calculateTimeDifferenceToDate(t, t + 5 * day))
        assertEquals("今天", calculateTimeDifferenceToDate(t, t - 23 * 3_600_000L))
    }

    @Test
    fun adSlotsInGridAcrossSetNewDataAndAddDataList() {
        val items = wallpapers(20)
        val activity = host()
        AdSwitchManger.setAdConfig(AdSwitchManger.AdConfig())
        val (adapter, listForm, vertical) = try {
            Triple(WallpaperAdapter(), WallpaperAdapter(items.take(10), activity, "tag"), WallpaperAdapter(items.take(5), activity, "tag"))
        } finally { AdSwitchManger.setAdConfig(null) }
        // The ad spacing depends on the layout manager the adapter is attached to, so the grid is
        // set before any data arrives.
        RecyclerView(activity).apply { layoutManager = GridLayoutManager(context, 3) }.adapter = adapter
        // Every item exactly once, in order, around the ads.
        fun check(adapter: WallpaperAdapter, n: Int, ads: List<Int>) {
            // Checks the row count, the ad positions, and that the other rows hold the items once
            // each, in order.
            assertEquals(n + ads.size, adapter.itemCount)
            val positions = 0 until adapter.itemCount
            assertEquals(ads, positions.filter { adapter.getItemViewType(it) == BaseADRvAdapter.AD_VIEW })
            assertEquals(items.take(n), positions.filter { it !in ads }.map { adapter.getItem(it) })
        }
        // Grid of 3: an ad every 7 positions, at the fourth.
        adapter.setNewData(items.take(10))
        // 10 items: three at 0-2, an ad at 3, six at 4-9, an ad at 10, the last at 11, 12 rows in
        // all.
        check(adapter, 10, listOf(3, 10))
        adapter.addDataList(items.drop(10))
        // Appending keeps the pattern: the next ad at 17 = 10 + 7, and 20 items plus 3 ads make 23
        // rows.
        check(adapter, 20, listOf(3, 10, 17))
        // Given its data before it meets the grid, the list form counts its ads by the grid's interval.
        RecyclerView(activity).apply { layoutManager = GridLayoutManager(context, 3) }.adapter = listForm
        check(listForm, 10, listOf(3, 10))
        // A vertical list: an ad every 5 positions, from the top.
        RecyclerView(activity).apply { layoutManager = LinearLayoutManager(context) }.adapter = vertical
        check(vertical, 5, listOf(0, 5))
        vertical.addDataList(items.subList(5, 9))
        // 9 items with ads at 0, 5 and 10: the items fill 1-4, 6-9 and 11.
        check(vertical, 9, listOf(0, 5, 10))
    }

    @Test
    fun adapterNotificationsNameTheRowsThatChangeBetweenAds() {
        val items = wallpapers(20)
        val activity = host()
        AdSwitchManger.setAdConfig(AdSwitchManger.AdConfig())
        val adapter = try { WallpaperAdapter() } finally { AdSwitchManger.setAdConfig(null) }
        // The footer is a row after the data, which is why the events below start at 12.
        adapter.setLoadMoreView(SimpleLoadMoreView())
        adapter.setOnLoadMoreListener { }
        RecyclerView(activity).apply { layoutManager = GridLayoutManager(context, 3) }.adapter = adapter
        val events = mutableListOf<String>()
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            // Records only the ranges: start and count for inserts, start for changes and
            // removals.
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) { events += "+$positionStart,$itemCount" }
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) { events += "~$positionStart" }
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) { events += "-$positionStart" }
        })
        // 10 items and the ads at 3 and 10 put the footer at 12; 10 more and the ad at 17 move it to 23.
        adapter.setNewData(items.take(10))
        adapter.addDataList(items.drop(10))
        adapter.loadMoreEnd(false)
        adapter.closeLoadMore()
        // setNewData announces the footer at 12; addDataList inserts its 10 items and one ad as a
        // single range of 11 starting at 12, pushing the footer to 23; loadMoreEnd changes that
        // row and closeLoadMore removes it.
        assertEquals(listOf("+12,1", "+12,11", "~23", "-23"), events)
    }

    @Test
    fun pagingAndFooterStatesInTheListForm() {
        val activity = host()
        val first = wallpapers(60)
        // 30 items; the expected count of 31 is these plus the footer, with no ad rows.
        val adapter = WallpaperAdapter(first.take(30), activity, "tag")
        var requests = 0
        adapter.setLoadMoreView(SimpleLoadMoreView())
        adapter.setOnLoadMoreListener { requests++ }
        val rv = RecyclerView(activity).apply { layoutManager = GridLayoutManager(context, 3) }
        // A 500-pixel-tall host, so only part of the grid is laid out and the footer shows only
        // after scrolling.
        activity.setContentView(FrameLayout(activity).apply { addView(rv, ViewGroup.LayoutParams(-1, 500)) })
        rv.adapter = adapter
        idle()
        assertEquals(31, adapter.itemCount)
        // Scrolls to the last row, the footer, and reads its label.
        fun footer(): String {
            rv.scrollToPosition(adapter.itemCount - 1)
            idle()
            val holder = rv.findViewHolderForAdapterPosition(adapter.itemCount - 1)!!
            return holder.itemView.findViewById<TextView>(R.id.load_more_text).text.toString()
        }
        assertEquals("加载中...", footer())
        // Showing the footer while loading fires the listener once.
        assertEquals(1, requests)

        adapter.addDataList(first.drop(30))
        // loadMoreComplete(true) makes loading possible again, so showing the footer makes the
        // second request.
        adapter.loadMoreComplete(true)
        idle()
        assertEquals(61, adapter.itemCount)
        assertEquals("加载中...", footer())
        assertEquals(2, requests)
        // Failure and end states only change the footer's text.
        adapter.loadMoreFail(false)
        idle()
        assertEquals("加载失败", footer())
        adapter.loadMoreEnd(false)
        idle()
        assertEquals("没有更多了", footer())
        rv.scrollToPosition(0); idle()
        assertEquals("没有更多了", footer())
        // After the end state, scrolling away and back requests nothing more.
        assertEquals(2, requests)
    }

    @Test
    fun shapeViewUtilsColoursFillAndStrokeOfOwnBackground() {
        val activity = host()
        // Both views get drawables from one constant state, so they start out sharing it.
        val shared = GradientDrawable().apply { setColor(Color.WHITE) }
        val v = View(activity).apply { background = shared.constantState!!.newDrawable() }
        val other = View(activity).apply { background = shared.constantState!!.newDrawable() }
        ShapeViewUtils.setBackground(v, Color.RED)
        ShapeViewUtils.setStroke(v, Color.BLUE)
        val bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)
        v.background.setBounds(0, 0, 100, 100)
        v.background.draw(Canvas(bitmap))
        assertEquals(Color.RED, bitmap.getPixel(50, 50))
        // (0, 50) lies on the stroke at the left edge, (50, 50) inside the fill.
        assertEquals(Color.BLUE, bitmap.getPixel(0, 50))
        // The other view keeps its white fill: only v's background changed.
        assertEquals(Color.WHITE, (other.background as GradientDrawable).color!!.defaultColor)
    }

    @Test
    fun everyBaseprojectBindingInflatesItsLayout() {
        val inflater = LayoutInflater.from(host())
        // Read from the source tree, so the test needs the module root as working directory; 42
        // binding classes are expected.
        val names = File("src/main/java/com/lansadex/baseproject/databinding").list()!!.map { it.removeSuffix(".java") }
        assertEquals(42, names.size)
        for (name in names) {
            val cls = Class.forName("com.lansadex.baseproject.databinding.$name")
            // Calls each class's static inflate(LayoutInflater); each public field, one per bound
            // view, must be non-null.
            val binding = cls.getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater) as ViewBinding
            assertNotNull(name, binding.root)
            cls.fields.forEach { assertNotNull("$name.${it.name}", it.get(binding)) }
        }
    }

    @Test
    fun takeAndRemoveAndChunkedX() {
        val list = (1..7).toMutableList()
        // takeAndRemove returns and removes up to n leading elements: 3 of 7, then all 4 left when
        // asked for 30, then an empty list.
        assertEquals(listOf(1, 2, 3), list.takeAndRemove(3))
        assertEquals(listOf(4, 5, 6, 7), list.takeAndRemove(30))
        assertEquals(emptyList<Int>(), list.takeAndRemove(5))
        // chunkedX(3) gives 3 groups with the remainder in the last, 7 = 2 + 2 + 3; chunkedX(4) on
        // two elements gives 4 groups, two of them empty.
        assertEquals(listOf(listOf(1, 2), listOf(3, 4), listOf(5, 6, 7)), (1..7).toList().chunkedX(3))
        assertEquals(listOf(emptyList(), listOf(1), emptyList(), listOf(2)), listOf(1, 2).chunkedX(4))
    }

    @Test
    fun decryptOpensTheServersBoardList() {
        val body = File("stubs/cdn/resource/临摹/临摹_en.json").readText()
        // decrypt() turns the stub server's file into JSON text; the first board's file_name ends
        // in .png.
        val boards = JSONArray(body.decrypt())
        assertTrue(boards.length() > 0)
        assertTrue(boards.getJSONObject(0).getString("file_name").endsWith(".png"))
    }
}
