/*
 * Drives the wallpaper screens against the server at serverUrl and the wallpaper database,
 * checking paging, taps, collecting, saving to DCIM/bizhi and setting system or live wallpapers.
 * await polls like waitFor but also moves the main clock 100 ms on each try. open builds an
 * activity from a captured intent. wallpaper and collected read the databases with runBlocking.
 * Failure paths are forced by pointing Constants.BASE_URL at a missing/ folder, and each test that
 * does so sets it back to resource/. Saved files and started intents are read back after the tap
 * that caused them.
 */
package com.painting.derewewg

import android.app.Activity
import android.app.WallpaperManager
import android.content.ComponentName
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Looper
import android.service.wallpaper.WallpaperService
import android.view.SurfaceView
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.tabs.TabLayout
import com.lansadex.lib_base.adapter.BaseRvAdapter
import com.lansadex.module.wallpaper.LiveWallpaperService
import com.lansadex.module.wallpaper.WallpaperInfoActivity
import com.lansadex.module.wallpaper.WallpaperUtils
import com.lansadex.module.wallpaper.local.WallpaperLiveEntity
import com.lansadex.module.wallpaper.widget.EmptyControlVideo
import com.youth.banner.Banner
import com.zaltabex.module_home.Constants
import com.zaltabex.module_home.MainActivity
import com.zaltabex.module_home.R
import com.zaltabex.module_home.model.local.db.CollectDatabase
import com.zaltabex.module_home.model.local.db.WallpaperDatabase
import com.zaltabex.module_home.model.local.entity.CollectEntity
import com.zaltabex.module_home.model.local.entity.WallpaperEntity
import com.zaltabex.module_home.ui.home.BannerInfoActivity
import com.zaltabex.module_home.ui.home.FullScreenWallpaperActivity
import com.zaltabex.module_home.ui.setting.CollectActivity
import com.zaltabex.module_home.util.SaveBitmapUtils
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.io.File
import java.time.Duration
import com.zaltabex.module_home.ui.home.MoreWallpaperActivity as HomeMoreActivity
import com.zaltabex.module_home.ui.wallpaper.MoreWallpaperActivity as ClassifyMoreActivity

/** The home tab, the banner and full-screen pages and the other versions' wallpaper screens, on the shipped wallpaper data. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class WallpaperTest : AppTest() {

    /**
     * A getter, so each use reads the application of the test that is running.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Fetched on each use from CollectDatabase.getInstance instead of being held in a field.
     */
    private val collectDao get() = CollectDatabase.getInstance(app).collectDao()

    /** Like waitFor, but also lets the main clock run, for the screens' delay() calls. */
    private fun await(what: String, done: () -> Boolean) = waitFor(what) {
        // Each poll first runs 100 ms of main-looper time, so code waiting in delay() can finish,
        // and then evaluates done.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        done()
    }

    private fun <T : Activity> open(cls: Class<T>, intent: Intent): T =
        Robolectric.buildActivity(cls, intent.setClass(app, cls)).setup().get()

    /** SaveBitmapUtils' DCIM/bizhi. */
    private fun bizhiDir() = SaveBitmapUtils::class.java.getDeclaredField("BIZHI_DIR").apply { isAccessible = true }
        .get(SaveBitmapUtils) as File

    /** The PNGs SaveBitmapUtils wrote under DCIM/bizhi. */
    private fun bizhiPngs(): Set<String> {
        // listFiles returns null when the folder is missing or is a file, hence orEmpty; files
        // that don't decode as images are dropped.
        return bizhiDir().listFiles().orEmpty().filter { png(it) != null }.map { it.name }.toSet()
    }

    /** The stored path of the server's live wallpaper video, whose bytes are no picture. */
    private val live = "FyeQKatxwwaWBzyWSiwrlhqaBbDiqzsorHIUpwO0OQg=" // wallpaper\\live\\1.mp4

    /**
     * use closes the stream; decodeStream returns null for bytes that aren't an image, which
     * bizhiPngs filters on.
     */
    private fun png(file: File) = file.inputStream().use { BitmapFactory.decodeStream(it) }

    /**
     * Paths are relative to the server's wallpaper folder on disk, for example "动漫/7.png".
     */
    private fun cdnPng(path: String) = png(File("stubs/cdn/resource/wallpaper/$path"))

    /**
     * single() throws unless exactly one row has this id.
     */
    private fun wallpaper(id: Int) = runBlocking { WallpaperDatabase.getInstance(app).wallpaperDao().queryByIds(listOf(id)) }.single()

    private fun collected(id: Int) = runBlocking { collectDao.isCollect(id) }

    /** Taps [view] twice, checking that the collect row of [id] comes and goes. */
    private fun checkCollectToggle(view: View, id: Int) {
        // Records the current state, so the check works whether or not the wallpaper starts out
        // collected.
        val was = collected(id)
        view.performClick()
        await("the collect toggle") { collected(id) != was }
        view.performClick()
        // The second tap restores the starting state, so later tests see the collect table as it
        // was.
        await("the collect toggle back") { collected(id) == was }
    }

    /**
     * The bitmap Robolectric holds for the system wallpaper; null until something sets one.
     */
    private fun wallpaperBitmap() = shadowOf(WallpaperManager.getInstance(app)).getBitmap(WallpaperManager.FLAG_SYSTEM)

    /**
     * Ids in adapter order, which the tests compare against ranges.
     */
    private fun ids(rv: RecyclerView) = (rv.adapter as BaseRvAdapter<*>).getDataList().map { (it as WallpaperEntity).id }

    private fun click(rv: RecyclerView, position: Int) {
        // Scrolling and idling lay out the target row, so its holder exists before the !! below.
        rv.scrollToPosition(position)
        shadowOf(Looper.getMainLooper()).idle()
        rv.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    /**
     * The title sits in each tab's custom view; the !! throws for a tab with none.
     */
    private fun tabText(tabs: TabLayout, i: Int) = tabs.getTabAt(i)!!.customView!!.findViewById<TextView>(R.id.tabText).text.toString()

    @Test
    fun homeTabPagesWallpapersAndOpensBannerFullScreenAndMore() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val grid = main.findViewById<RecyclerView>(R.id.rvWallpaper)
        await("the first page") { grid.adapter != null }
        // The first page holds ids 1 to 30 in order.
        assertEquals((1..30).toList(), ids(grid))
        // Scrolling to the last row triggers the next page load.
        grid.scrollToPosition(grid.adapter!!.itemCount - 1)
        await("the second page") { ids(grid).size > 30 }
        // The second page appends 31 to 60.
        assertEquals((1..60).toList(), ids(grid))

        click(grid, 4)
        val full = nextStarted()
        assertEquals(FullScreenWallpaperActivity::class.java.name, full.component!!.className)
        // Position 4 holds id 5, because the grid runs 1, 2, 3, … in order.
        assertEquals(5, (full.getSerializableExtra("wallpaperEntity") as WallpaperEntity).id)

        val banner = main.findViewById<Banner<*, *>>(R.id.banner)
        val pages = banner.viewPager2.getChildAt(0) as RecyclerView
        // false skips the animation, so the page is current at once.
        banner.setCurrentItem(3, false)
        shadowOf(Looper.getMainLooper()).idle()
        pages.findViewHolderForAdapterPosition(banner.currentItem)!!.itemView.performClick()
        val info = nextStarted()
        assertEquals(BannerInfoActivity::class.java.name, info.component!!.className)
        // Pager item 3 gives position extra 2, one less than the pager index.
        assertEquals(2, info.getIntExtra("position", -1))

        // The click goes to stMore's right-hand text view, which opens the home "more" page.
        main.findViewById<com.allen.library.SuperTextView>(R.id.stMore).rightTextView.performClick()
        val more = open(HomeMoreActivity::class.java, nextStarted())
        val tabs = more.findViewById<TabLayout>(R.id.tab)
        await("the tabs") { tabs.tabCount > 0 }
        val titles = (0 until tabs.tabCount).map { tabText(tabs, it) }
        // Six category tabs, in this order.
        assertEquals(listOf("人物", "场景", "山川", "海洋", "猫咪", "狗狗"), titles)
    }

    @Test
    fun bannerPageShowsItsSlicePagedAndActsOnTheTappedWallpaper() {
        // Routes by path with position 2; the started intent is then opened directly.
        ARouter.getInstance().build("/home/route/BANNER_INFO_PAGE").withInt("position", 2).navigation()
        val page = open(BannerInfoActivity::class.java, nextStarted())
        assertEquals("最新壁纸", page.findViewById<TextView>(R.id.tvTitle).text)
        val rv = page.findViewById<RecyclerView>(R.id.rvWallpaper)
        await("the slice") { rv.adapter != null }
        // Position 2's slice starts at id 49 with 20 items, 49 to 68.
        assertEquals((49..68).toList(), ids(rv))
        rv.scrollToPosition(rv.adapter!!.itemCount - 1)
        await("the next page") { ids(rv).size > 20 }
        // The next page adds 4 more, 69 to 72.
        assertEquals((49..72).toList(), ids(rv))

        // The collect icon follows the tapped wallpaper.
        runBlocking { collectDao.deleteEntity(49); collectDao.addEntity(CollectEntity(null, 52, 1, null)) }
        // Id 49 was uncollected and id 52 collected just before, so the icon's state depends on
        // which wallpaper is tapped.
        val icon = page.findViewById<ImageView>(R.id.ivCollect)
        // Position 3 in a slice starting at 49 is id 52.
        click(rv, 3)
        // The icon switches to the selected mipmap because 52 is collected.
        await("the collect icon of 52") { shadowOf(icon.drawable).createdFromResId == R.mipmap.icon_shoucang_pre }
        checkCollectToggle(icon, 52)
        // A missing/ base makes the download fail, so the failure tip must show.
        Constants.BASE_URL = serverUrl + "missing/"
        page.findViewById<View>(R.id.ivDownload).performClick()
        await("the failure tip") { shows(page, "保存失败!") }
        Constants.BASE_URL = serverUrl + "resource/"
        page.findViewById<View>(R.id.ivDownload).performClick()
        // The saved name includes the wallpaper id, 52.
        await("the saved PNG") { "壁纸-52.png" in bizhiPngs() }
        page.findViewById<View>(R.id.ivFullScreen).performClick()
        // Full screen receives the tapped wallpaper, 52, not the first of the slice.
        assertEquals(52, (nextStarted().getSerializableExtra("wallpaperEntity") as WallpaperEntity).id)
    }

    @Test
    fun fullScreenSetsTheSystemWallpaperDownloadsAndCollects() {
        // The page is reached through its route with the database row for id 7.
        ARouter.getInstance().build("/home/route/FULL_SCREEN_WALLPAPER_PAGE")
            .withSerializable("wallpaperEntity", wallpaper(7)).navigation()
        val page = open(FullScreenWallpaperActivity::class.java, nextStarted())
        // Apply first fails against the missing/ base and shows a tip.
        Constants.BASE_URL = serverUrl + "missing/"
        page.findViewById<View>(R.id.btn_apply).performClick()
        await("the failure tip") { shows(page, "设置失败!") }
        Constants.BASE_URL = serverUrl + "resource/"
        page.findViewById<View>(R.id.btn_apply).performClick()
        await("the system wallpaper") { wallpaperBitmap() != null }
        // The system wallpaper must match the server's 7.png pixel for pixel.
        assertTrue(wallpaperBitmap()!!.sameAs(cdnPng("动漫/7.png")))
        // A file stands where the folder should be: the save fails, and says so.
        bizhiDir().apply { deleteRecursively(); writeText("") }
        // The save must fail and show its tip.
        page.findViewById<View>(R.id.ivDownload).performClick()
        await("the failure tip") { shows(page, "保存失败!") }
        // Removing the blocking file lets the save create the folder again.
        bizhiDir().delete()
        page.findViewById<View>(R.id.ivDownload).performClick()
        await("the saved PNG") { "壁纸-7.png" in bizhiPngs() }
        checkCollectToggle(page.findViewById(R.id.ivCollect), 7)

        // copy() keeps every field of row 7 and replaces only videoUrl.
        val video = open(FullScreenWallpaperActivity::class.java, Intent().putExtra("wallpaperEntity", wallpaper(7).copy(videoUrl = live)))
        video.findViewById<View>(R.id.btn_apply).performClick()
        await("the failure tip") { shows(video, "设置失败!") }
    }

    @Test
    fun classifyPagesOpenWallpaperInfoWhichCollectsSavesAndSets() {
        val more = Robolectric.buildActivity(ClassifyMoreActivity::class.java).setup().get()
        val tabs = more.findViewById<TabLayout>(R.id.tab)
        await("the tabs") { tabs.tabCount > 0 }
        // The classify page has three tabs, in this order.
        assertEquals(listOf("动漫", "风景", "萌宠"), (0 until tabs.tabCount).map { tabText(tabs, it) })
        // ViewPager2's fragment adapter tags page fragments "f" plus the item id, so page 1 is
        // found below as "f1".
        more.findViewById<ViewPager2>(R.id.viewPager).currentItem = 1
        lateinit var rv: RecyclerView
        await("the 风景 page") {
            // Looked up again on each poll, because the page's fragment may not exist yet when the
            // wait starts.
            rv = more.supportFragmentManager.findFragmentByTag("f1")!!.requireView().findViewById(R.id.rvWallpaper)
            (rv.adapter as BaseRvAdapter<*>).dataSize > 0
        }
        // The second category shows ids 21 to 40, then 81 to 90: 30 items.
        assertEquals((21..40).toList() + (81..90), ids(rv))

        // Position 1 is id 22, the id whose collect toggle is checked at the end.
        click(rv, 1)
        val info = open(WallpaperInfoActivity::class.java, nextStarted())
        await("the picture") { info.findViewById<ImageView>(R.id.img).drawable != null }
        val saved = bizhiPngs()
        info.findViewById<View>(R.id.save).performClick()
        // Succeeds once one more PNG exists than before the save.
        await("the saved PNG") { bizhiPngs().size > saved.size }
        info.findViewById<View>(R.id.setup).performClick()
        await("the system wallpaper") { wallpaperBitmap() != null }
        checkCollectToggle(info.findViewById(R.id.collect), 22)
    }

    @Test
    fun videoModePlaysAndSetsTheAppsLiveWallpaper() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Opens in video mode with live-wallpaper id 1 and the stored path held in live.
        WallpaperInfoActivity.start(host, WallpaperLiveEntity(1, live))
        val video = open(WallpaperInfoActivity::class.java, nextStarted())
        await("the video") { video.findViewById<EmptyControlVideo>(R.id.video).isPlaying }
        // The player's URL ends in the live video's path on the server.
        assertTrue(video.findViewById<EmptyControlVideo>(R.id.video).url.endsWith("/resource/wallpaper/live/1.mp4"))
        video.findViewById<View>(R.id.setup).performClick()
        val change = nextStarted()
        // Setup starts the system's live-wallpaper picker.
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, change.action)
        val service = change.getParcelableExtra<ComponentName>(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT)!!
        // single() means the app declares exactly one wallpaper service, and the picker must name
        // it.
        val found = app.packageManager.queryIntentServices(Intent(WallpaperService.SERVICE_INTERFACE), 0).single()
        assertEquals(service.className, found.serviceInfo.name)
        val file = File(app.filesDir, "live_wallpaper.mp4")
        // The video was copied byte for byte to filesDir/live_wallpaper.mp4.
        assertArrayEquals(File("stubs/cdn/resource/wallpaper/live/1.mp4").readBytes(), file.readBytes())
        // ShadowMediaPlayer needs media info registered for a data source before a player can use
        // it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file.path), ShadowMediaPlayer.MediaInfo())
        lateinit var player: ShadowMediaPlayer
        // Captures the shadow of the player the engine creates.
        ShadowMediaPlayer.setCreateListener { _, shadow -> player = shadow }
        // The engine is created straight from the service; creating its surface starts playback.
        val engine = Robolectric.setupService(LiveWallpaperService::class.java).onCreateEngine()
        engine.onSurfaceCreated(SurfaceView(app).holder)
        await("the live wallpaper") { player.state == ShadowMediaPlayer.State.STARTED }
        assertEquals(DataSource.toDataSource(file.path), player.dataSource)
        // The live wallpaper plays muted.
        assertEquals(0f, player.leftVolume, 0f)
        engine.onSurfaceDestroyed(SurfaceView(app).holder)
        // Destroying the surface releases the player, which ends in END.
        assertEquals(ShadowMediaPlayer.State.END, player.state)
    }

    @Test
    fun wallpaperInfoSharesAndSetsLocalPictures() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        // A file Uri to a picture on disk, not a server path.
        val uri = Uri.fromFile(File("stubs/cdn/resource/wallpaper/萌宠/3.png").absoluteFile)
        WallpaperInfoActivity.start(host, uri)
        val local = open(WallpaperInfoActivity::class.java, nextStarted())
        await("the picture") { local.findViewById<ImageView>(R.id.img).drawable != null }
        local.findViewById<View>(R.id.share).performClick()
        // The share action is wrapped in a chooser; the ACTION_SEND intent is inside EXTRA_INTENT.
        val share = nextStarted().getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        // The shared stream is the very Uri the page was started with.
        assertEquals(uri, share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM))
        local.findViewById<View>(R.id.setup).performClick()
        await("the system wallpaper") { wallpaperBitmap() != null }

        // Recreated by the system after its process died: no start() set the mode.
        WallpaperInfoActivity::class.java.getDeclaredField("mode").apply { isAccessible = true }.set(null, null)
        // Building and destroying the page with no extras must complete without throwing.
        Robolectric.buildActivity(WallpaperInfoActivity::class.java).setup().destroy()
    }

    @Test
    fun collectListShowsTheCollectedWallpapers() {
        runBlocking {
            // Starts from an empty collect table.
            collectDao.deleteEntity(collectDao.getAllEntity()!!)
            collectDao.addEntity(mutableListOf(CollectEntity(null, 9, 1, null), CollectEntity(null, 44, 1, null)))
        }
        val page = Robolectric.buildActivity(CollectActivity::class.java).setup().get()
        val title = page.findViewById<com.allen.library.SuperTextView>(R.id.stTitle)
        assertEquals("收藏列表", title.centerTextView.text)
        val rv = page.findViewById<RecyclerView>(R.id.rv)
        await("the collected wallpapers") { (rv.adapter as BaseRvAdapter<*>).dataSize > 0 }
        // The list shows 9 then 44, the order they were added.
        assertEquals(listOf(9, 44), ids(rv))
        title.leftTextView.performClick()
        // The title's left text closes the page.
        assertTrue(page.isFinishing)
    }

    @Test
    fun wallpaperPathsResolveAgainstTheConfigAndFallBackWithoutIt() {
        val urls = mutableListOf<String>()
        WallpaperUtils.init("https://files.example/android/LiuLanQi1/config.json")
        WallpaperUtils.getImageUrl("wallpaper/动漫/1.png") { urls += it }
        // The URL arrives asynchronously: nothing is delivered before the config is read.
        assertTrue(urls.isEmpty())
        await("the config") { urls.size == 1 }
        WallpaperUtils.init(serverUrl + "android/missing.json")
        WallpaperUtils.getImageUrl("wallpaper/动漫/2.png") { urls += it }
        await("the missing config") { urls.size == 2 }
        // The first path resolves against the base the config gives; the second, with no config
        // found, resolves against serverUrl plus resource/.
        assertEquals(listOf("https://files.example/resource/wallpaper/动漫/1.png", serverUrl + "resource/wallpaper/动漫/2.png"), urls)
    }
}
