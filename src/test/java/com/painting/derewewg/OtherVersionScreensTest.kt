/*
 * Hosts the alternate home screens in a bare AppCompatActivity under Robolectric, then checks what
 * their lists hold and which activity each tap starts. host attaches a fragment before returning
 * it, so each test can read the fragment's binding straight away. data reads a list's adapter
 * contents. click waits for a laid-out view holder before tapping it. linmoIds resolves the
 * linmo_N mipmaps that the copy-image screens are compared against. Taps and their started intents
 * are checked in pairs, each intent read back before the next tap.
 */
package com.painting.derewewg

import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lansadex.lib_base.adapter.BaseRvAdapter
import com.lansadex.module.wallpaper.WallpaperInfoActivity
import com.zaltabex.libbasecoreui.recycler.decrypt
import com.zaltabex.module_home.Constants
import com.zaltabex.module_home.HuaBanData
import com.zaltabex.module_home.R
import com.zaltabex.module_home.model.local.entity.WallpaperEntity
import com.zaltabex.module_home.ui.dongmanmanhua1.HomeFragment
import com.zaltabex.module_home.ui.dongmanmanhua1.LinMoFragment
import com.zaltabex.module_home.ui.dongmanmanhua2.HomeFragment2
import com.zaltabex.module_home.ui.dongmanmanhua2.HuaBanFragment2
import com.zaltabex.module_home.ui.dongmanmanhua2.LinMoFragment2
import com.zaltabex.module_home.ui.home.BannerInfoActivity
import com.zaltabex.module_home.ui.other.DrawPointActivity
import com.zaltabex.module_home.ui.setting.CollectActivity
import com.zaltabex.module_home.ui.wallpaper.MoreWallpaperActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** The other versions' screens, hosted in a plain AndroidX activity. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class OtherVersionScreensTest : AppTest() {

    /**
     * A getter, so each use reads the application of the test that is running rather than one
     * captured when the class was built.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    private fun <F : Fragment> host(fragment: F): F {
        // setup() takes the activity through create, start and resume, so commitNow brings the
        // added fragment up to the activity's current state.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // commitNow runs the transaction before returning; with commit() the fragment's views
        // could still be missing when the caller reads binding.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    /**
     * Only works for adapters deriving from BaseRvAdapter; any other adapter makes the cast throw
     * ClassCastException.
     */
    private fun data(rv: RecyclerView) = (rv.adapter as BaseRvAdapter<*>).getDataList()

    private fun click(rv: RecyclerView, position: Int) {
        // A holder exists only for laid-out positions, so this waits first and the !! below runs
        // once one is there.
        waitFor("item $position laid out") { rv.findViewHolderForAdapterPosition(position) != null }
        rv.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    /**
     * 0..113 gives 114 names, linmo_0 to linmo_113; getIdentifier returns 0 for any name with no
     * matching mipmap.
     */
    private fun linmoIds() = (0..113).map { app.resources.getIdentifier("linmo_$it", "mipmap", app.packageName) }

    private fun assertRandomWallpapers(rv: RecyclerView) {
        // The list fills asynchronously, so the size checks wait until something has arrived.
        waitFor("random wallpapers") { data(rv).isNotEmpty() }
        val list = data(rv).map { it as WallpaperEntity }
        assertEquals(30, list.size)
        // 30 items with 30 distinct ids means no wallpaper is picked twice.
        assertEquals(30, list.map { it.id }.distinct().size)
        // The !! throws if any thumbUrl is null; each remaining one must decrypt to a non-empty
        // path.
        assertTrue(list.all { it.thumbUrl!!.decrypt().isNotEmpty() })
    }

    @Test
    fun homeFragmentShowsBannerAndRandomWallpapers() {
        val f = host(HomeFragment())
        assertRandomWallpapers(f.binding.rvWallpaper)

        val pager = f.binding.banner.viewPager2
        // The banner's ViewPager2 keeps its pages in an inner RecyclerView at child 0; tapping the
        // holder at currentItem taps the page on screen.
        click(pager.getChildAt(0) as RecyclerView, pager.currentItem)
        nextStarted().let {
            assertEquals(BannerInfoActivity::class.java.name, it.component!!.className)
            // The default -1 makes a missing extra fail the check instead of passing as 0.
            assertEquals(0, it.getIntExtra("position", -1))
        }
        click(f.binding.rvWallpaper, 0)
        assertEquals(WallpaperInfoActivity::class.java.name, nextStarted().component!!.className)
        f.binding.stMore.performClick()
        assertEquals(MoreWallpaperActivity::class.java.name, nextStarted().component!!.className)
    }

    @Test
    fun linMoFragmentListsTheCopyImages() {
        val f = host(LinMoFragment())
        val ids = linmoIds()
        // Every name must resolve; a zero would mean a mipmap is missing from the build.
        assertTrue(ids.none { it == 0 })
        // Same ids in the same order: the screen lists all 114 images, linmo_0 first.
        assertEquals(ids, data(f.binding.rvLinMo))

        click(f.binding.rvLinMo, 1)
        nextStarted().let {
            assertEquals(DrawPointActivity::class.java.name, it.component!!.className)
            assertEquals(ids[1], it.getIntExtra("linMoImage", 0))
            assertTrue(it.getBooleanExtra("isLinMo", false))
        }
    }

    @Test
    fun homeFragment2ShowsButtonsAndRandomWallpapers() {
        val f = host(HomeFragment2())
        val b = f.binding
        val buttons = listOf(b.bannerButton1, b.bannerButton2, b.bannerButton3, b.bannerButton4, b.bannerButton5)
        val images = listOf(R.mipmap.pic_remenbizhi, R.mipmap.pic_cainixihuan, R.mipmap.pic_zuixinbizhi,
            R.mipmap.pic_keaibizhi, R.mipmap.pic_yinrituijian)
        // Button titles, in on-screen order, must equal Constants.bannerTitles.
        assertEquals(Constants.bannerTitles, buttons.map { it.title.text.toString() })
        buttons.zip(images).forEach { (button, id) ->
            val full = BitmapFactory.decodeResource(f.resources, id)
            val shown = (button.image.drawable as BitmapDrawable).bitmap
            // Each button shows the top half of its image at full width: a 720×1280 source must
            // show as 720×640.
            assertEquals(full.width to full.height / 2, shown.width to shown.height)
        }

        b.collect.performClick()
        assertEquals(CollectActivity::class.java.name, nextStarted().component!!.className)
        b.stMore.performClick()
        assertEquals(MoreWallpaperActivity::class.java.name, nextStarted().component!!.className)
    }

    @Test
    fun huaBanFragment2SplitsTheServersBoards() {
        val f = host(HuaBanFragment2())
        // Reads the board list from the server's files on disk and decrypts it the same way the
        // app's data is decrypted.
        val json = File("stubs/cdn/resource/临摹/临摹_en.json").readText().decrypt()
        val boards = Gson().fromJson<List<HuaBanData>>(json, object : TypeToken<List<HuaBanData>>() {}.type)
            .map { it.file_name }
        waitFor("the boards") { data(f.binding.rv1).isNotEmpty() }
        // rv1 holds the first 10 boards in server order.
        assertEquals(boards.take(10), data(f.binding.rv1).map { (it as HuaBanData).file_name })
        // rv2 holds the next 20, indices 10 to 29; take returns fewer if the file has fewer.
        assertEquals(boards.drop(10).take(20), data(f.binding.rv2).map { (it as HuaBanData).file_name })
    }

    @Test
    fun linMoFragment2FillsItsThreeLists() {
        val f = host(LinMoFragment2())
        val ids = linmoIds()
        // rv1 shows linmo_0 to linmo_7 in order.
        assertEquals(ids.take(8), data(f.binding.rv1))
        val rv2 = data(f.binding.rv2)
        assertEquals(8, rv2.size)
        // rv2 needs 8 of the known ids, in any order, since containsAll ignores order and
        // position.
        assertTrue(ids.containsAll(rv2))
        // rv3 shows linmo_0 to linmo_39 in order.
        assertEquals(ids.take(40), data(f.binding.rv3))
    }
}
