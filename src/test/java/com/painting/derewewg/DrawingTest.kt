/*
 * Drives the drawing feature end to end under Robolectric: MainActivity's board and copy tabs,
 * DrawPointActivity's tools and saving, and ZuoPinActivity's works list. Navigation goes through
 * ARouter, so each test takes the started Intent from nextStarted() and builds the next activity
 * from it by hand. Visual results are checked on rendered bitmaps, either by sampling a pixel or
 * by counting with inked(). Saved works are read back from the "huaban" and "linmo" shared
 * preferences, where each key is a file name and its value the file path.
 */
package com.painting.derewewg

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.allen.library.SuperTextView
import com.zaltabex.lib_net.common.RetrofitUtils
import com.zaltabex.libbasecoreui.adapter.BaseADRvAdapter
import com.zaltabex.module_home.Constants
import com.zaltabex.module_home.MainActivity
import com.zaltabex.module_home.R
import com.zaltabex.module_home.ui.other.DrawPointActivity
import com.zaltabex.module_home.ui.other.ZuoPinActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import java.time.Duration

/** The board and copy tabs, the drawing page and the works list. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class DrawingTest : AppTest() {

    /**
     * A getter, so each use reads the application Robolectric made for the current test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Runs main-looper tasks due within ms of fake time, advancing the clock; with the default 0
     * it runs only what is already due.
     */
    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * Builds the DrawPointActivity that the latest navigation asked for, then lets ms of posted
     * work run.
     */
    private fun draw(ms: Long = 0): DrawPointActivity =
        Robolectric.buildActivity(DrawPointActivity::class.java, nextStarted()).setup().get().also { idle(ms) }

    /**
     * The row must already be laid out; the !! fails the test when the position is off screen.
     */
    private fun RecyclerView.tap(position: Int) = findViewHolderForAdapterPosition(position)!!.itemView.performClick()

    /**
     * Draws the view at its current size; a view with width or height 0 makes createBitmap throw.
     */
    private fun View.render(): Bitmap =
        Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).also { draw(Canvas(it)) }

    /**
     * Counts pixels that are not 0 (fully transparent) on a 4-pixel grid, so a 320x320 bitmap
     * samples 80 x 80 = 6400 points and a thin line counts only where it crosses sampled rows and
     * columns.
     */
    private fun Bitmap.inked() = (0 until width step 4).sumOf { x -> (0 until height step 4).count { y -> getPixel(x, y) != 0 } }

    private fun resId(view: ImageView) = shadowOf(view.drawable).createdFromResId

    /**
     * The first point is sent as DOWN, the last as UP and any between as MOVE, all with one down
     * time and event times one ms apart; with two points the gesture is just DOWN and UP.
     */
    private fun stroke(view: View, vararg points: Pair<Float, Float>) {
        val t = SystemClock.uptimeMillis()
        points.forEachIndexed { i, (x, y) ->
            val action = when (i) { 0 -> MotionEvent.ACTION_DOWN; points.lastIndex -> MotionEvent.ACTION_UP; else -> MotionEvent.ACTION_MOVE }
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i, action, x, y, 0))
        }
    }

    /**
     * Every view in the window's tree, depth first, each parent before its children.
     */
    private fun Activity.views(): List<View> {
        val out = mutableListOf<View>()
        fun walk(v: View) { out += v; if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i)) }
        walk(window.decorView)
        return out
    }

    /**
     * Takes the last match in tree order among shown text views and throws NoSuchElementException
     * when none matches.
     */
    private fun Activity.button(text: String) = views().last { it is TextView && it.text.toString() == text && it.isShown }

    @Test
    fun boardTabListsServerBoardsAndOpensOneAsBackground() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Page 1 of the pager holds the board grid.
        main.binding.viewPager.currentItem = 1
        val grid = main.findViewById<RecyclerView>(R.id.rvHua)
        // Waits for the eight boards from the local server and for the first row to be laid out so
        // tap can reach it.
        waitFor("the boards") { grid.adapter!!.itemCount == 8 && grid.findViewHolderForAdapterPosition(0) != null }
        grid.tap(1)
        val toDraw = nextStarted()
        assertEquals(DrawPointActivity::class.java.name, toDraw.component!!.className)
        // The board at index 1 passes its picture as a file name.
        assertEquals("huaban_2.png", toDraw.getStringExtra("huaBanUrl"))
        (grid.parent as View).findViewById<SuperTextView>(R.id.stZuoPin).rightTextView.performClick()
        // The works link on this tab opens the list for the "huaban" page.
        assertEquals("huaban", nextStarted().getStringExtra("page"))

        val activity = Robolectric.buildActivity(DrawPointActivity::class.java, toDraw).setup().get()
        assertEquals("画画", activity.binding.tvTitle.centerTextView.text)
        // Polls until the board picture has loaded and inks more than 100 sampled points.
        waitFor("the board picture") { activity.binding.huaban.render().inked() > 100 }

        // A board whose picture the server lacks opens blank.
        val blank = Robolectric.buildActivity(DrawPointActivity::class.java, Intent(toDraw).putExtra("huaBanUrl", "missing.png")).setup().get()
        // Waits until OkHttp has no call running, then drains the main looper so anything the
        // failed request posted has run before the check.
        waitFor("the failed request") { RetrofitUtils.client.dispatcher.runningCallsCount() == 0 }
        idle()
        // Not one sampled point is inked: a missing picture leaves the board blank.
        assertEquals(0, blank.binding.huaban.render().inked())
    }

    @Test
    fun copyTabPagesTwentyAndOpensAPicture() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Page 2 holds the copy grid.
        main.binding.viewPager.currentItem = 2
        idle()
        val grid = main.findViewById<RecyclerView>(R.id.rvLinMo)
        val adapter = grid.adapter as BaseADRvAdapter<*>
        assertEquals(20, adapter.getDataList().size)
        grid.scrollToPosition(grid.adapter!!.itemCount - 1)
        // Scrolling to the last row asks for the next page; 600 ms of fake time lets it arrive,
        // taking the list from 20 to 40.
        idle(600)
        assertEquals(40, adapter.getDataList().size)
        grid.scrollToPosition(0)
        idle()
        grid.tap(0)
        val toDraw = nextStarted()
        // Copy pictures are passed as resource ids, unlike the file names of the board tab.
        assertEquals(R.mipmap.linmo_0, toDraw.getIntExtra("linMoImage", 0))
        assertTrue(toDraw.getBooleanExtra("isLinMo", false))
        (grid.parent as View).findViewById<SuperTextView>(R.id.stZuoPin).rightTextView.performClick()
        assertEquals("linmo", nextStarted().getStringExtra("page"))

        val activity = Robolectric.buildActivity(DrawPointActivity::class.java, toDraw).setup().get()
        assertEquals("临摹", activity.binding.tvTitle.centerTextView.text)
        // The copy page shows the picture to copy alongside the board.
        assertEquals(View.VISIBLE, activity.binding.ivLinMo.visibility)
        assertEquals(R.mipmap.linmo_0, resId(activity.binding.ivLinMo))
    }

    @Test
    fun drawingToolsReachTheBoard() {
        // Navigating with no extras opens a plain board.
        ARouter.getInstance().build("/home/route/DRAW_POINT_PAGE").navigation()
        val activity = draw()
        val b = activity.binding
        val board = b.huaban
        // Touches go to canvasLayout, the board's container, and must reach the board through it.
        stroke(b.canvasLayout, 20f to 100f, 200f to 100f, 300f to 100f)
        // The board's default pen colour is opaque black, and (100, 100) lies on the stroke.
        assertEquals(Color.BLACK, board.render().getPixel(100, 100))
        // Going by these checks, a _def icon marks an undo or redo that can be taken and a _pre
        // icon one that cannot.
        assertEquals(R.mipmap.icon_chehui_def, resId(b.ivCheHui))
        b.ivCheHui.performClick()
        // Undoing the only stroke leaves the pixel fully transparent.
        assertEquals(0, board.render().getPixel(100, 100))
        assertEquals(R.mipmap.icon_chehui_pre, resId(b.ivCheHui))
        assertEquals(R.mipmap.icon_chonghua_def, resId(b.ivChongHua))
        b.ivChongHua.performClick()
        assertEquals(Color.BLACK, board.render().getPixel(100, 100))
        assertEquals(R.mipmap.icon_chonghua_pre, resId(b.ivChongHua))

        // In eraser mode the new stroke clears the redone black line back to transparent.
        b.ivXiangPi.performClick()
        stroke(b.canvasLayout, 20f to 100f, 300f to 100f)
        assertEquals(0, board.render().getPixel(100, 100))

        b.ivYanSe.performClick()
        idle()
        fun swatch(p: Int) = b.rvColors.findViewHolderForAdapterPosition(p)!!.itemView
        // A swatch counts as selected when its left edge at mid-height shows the #4959FF ring
        // colour.
        fun ringed(p: Int) = swatch(p).render().getPixel(1, swatch(p).height / 2) == Color.parseColor("#4959FF")
        swatch(3).findViewById<View>(R.id.sbColor).performClick()
        idle(20)
        assertEquals(Color.parseColor(Constants.colors[3]), board.paintColor)
        assertTrue(ringed(3))
        swatch(5).findViewById<View>(R.id.sbColor).performClick()
        idle(20)
        // Selecting swatch 5 moves the ring off swatch 3: one swatch is ringed at a time.
        assertTrue(ringed(5) && !ringed(3))
        // Picking a colour after the eraser puts the board back in pen mode.
        assertEquals(com.zaltabex.module_home.ui.widget.PointPath.PathMode.PEN, board.mode)
        // Swatch 0's ivColor opens the colour wheel rather than choosing a fixed colour.
        b.rvColors.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.ivColor).performClick()
        idle()
        val wheel = activity.views().first { it.id == R.id.colorPicker }
        // Right of the centre, on or past the rim: pure red.
        stroke(wheel, wheel.width * 2f to wheel.height / 2f, wheel.width * 2f to wheel.height / 2f)
        // Confirming the wheel gives the board the colour it picked.
        activity.button("确定").performClick()
        idle()
        assertEquals(Color.RED, board.paintColor)

        b.ivWenZi.performClick()
        b.stInputText.leftTextView.performClick()
        idle()
        val input = activity.views().first { it is EditText } as EditText
        input.setText("  ")
        // Input of only spaces is refused: nothing lands on the sticker layer and the input stays
        // shown.
        activity.button("确认").performClick()
        idle()
        assertEquals(0, b.sticker.render().inked())
        assertTrue(input.isShown)
        input.setText("你好")
        activity.button("确认").performClick()
        idle()
        // Real text is drawn on the sticker layer, not on the board.
        assertTrue(b.sticker.render().inked() > 20)

        stroke(b.canvasLayout, 20f to 50f, 300f to 50f)
        b.ivQingKong.performClick()
        idle()
        // Clearing asks first; sbOk confirms, after which both the board and the sticker layer are
        // empty.
        activity.views().first { it.id == R.id.sbOk && it.isShown }.performClick()
        idle()
        assertEquals(0, board.render().inked())
        assertEquals(0, b.sticker.render().inked())
    }

    @Test
    fun savedDrawingShowsInItsWorksAndReopens() {
        // Opened in copy mode, so the save goes to the "linmo" preferences and "huaban" stays
        // empty.
        ARouter.getInstance().build("/home/route/DRAW_POINT_PAGE").withBoolean("isLinMo", true).navigation()
        val activity = draw()
        stroke(activity.binding.canvasLayout, 20f to 100f, 300f to 100f)
        activity.binding.tvTitle.rightTextView.performClick()
        // Polls until the single entry appears; its value is the saved file's path.
        waitFor("the save") { app.getSharedPreferences("linmo", 0).all.size == 1 }
        val (name, path) = app.getSharedPreferences("linmo", 0).all.entries.single()
        assertTrue(File(path as String).length() > 0)
        assertEquals(0, app.getSharedPreferences("huaban", 0).all.size)

        ARouter.getInstance().build("/home/route/ZUOPIN_PAGE").withString("page", "linmo").navigation()
        val works = Robolectric.buildActivity(ZuoPinActivity::class.java, nextStarted()).setup().get()
        idle()
        works.binding.rv.tap(0)
        val reopen = nextStarted()
        // Reopening passes the file as background and its name, so a later save replaces the same
        // work.
        assertEquals(path, reopen.getStringExtra("restoreImagePath"))
        assertEquals(name, reopen.getStringExtra("fileName"))
        val again = Robolectric.buildActivity(DrawPointActivity::class.java, reopen).setup().get()
        // The saved black stroke shows again at (100, 100).
        assertEquals(Color.BLACK, again.binding.huaban.render().getPixel(100, 100))
        // Saved again under its own name: still one work.
        again.binding.tvTitle.rightTextView.performClick()
        idle()
        // Exactly one entry, with the same name and path as before.
        assertEquals(mapOf(name to path), app.getSharedPreferences("linmo", 0).all)
    }

    @Test
    fun worksListDropsMissingFilesAndDeletesTheSelected() {
        // Two real one-byte files plus a preference entry for a file that was never written.
        val dir = File(app.filesDir, "works").apply { mkdirs() }
        val files = listOf("a.png", "b.png").map { File(dir, it).apply { writeBytes(byteArrayOf(1)) } }
        app.getSharedPreferences("huaban", 0).edit().apply {
            files.forEach { putString(it.name, it.path) }
            putString("gone.png", File(dir, "gone.png").path)
        }.commit()
        val intent = Intent(app, ZuoPinActivity::class.java).putExtra("page", "huaban")
        val controller = Robolectric.buildActivity(ZuoPinActivity::class.java, intent).setup()
        val works = controller.get()
        idle()
        val adapter = works.binding.rv.adapter as BaseADRvAdapter<*>
        assertEquals(setOf("a.png", "b.png"), adapter.getDataList().map { (it as Pair<*, *>).first }.toSet())
        // Loading the list also drops the entry whose file is missing.
        assertFalse(app.getSharedPreferences("huaban", 0).contains("gone.png"))

        // The title's right text enters edit mode and shows the tool bar.
        works.binding.stTitle.rightTextView.performClick()
        assertEquals(View.VISIBLE, works.binding.llTool.visibility)
        works.binding.btnSelectAll.performClick()
        works.binding.btnDelete.performClick()
        idle()
        // Select all, then delete: the files, their entries and the rows are gone.
        assertTrue(files.none { it.exists() })
        assertEquals(0, app.getSharedPreferences("huaban", 0).all.size)
        assertEquals(0, adapter.getDataList().size)

        // A work saved while the emptied list was away shows when it comes back.
        val work = File(dir, "c.png").apply { writeBytes(byteArrayOf(1)) }
        app.getSharedPreferences("huaban", 0).edit().putString(work.name, work.path).commit()
        // Pausing and resuming reloads the list from the preferences.
        controller.pause().resume()
        assertEquals(listOf("c.png"), adapter.getDataList().map { (it as Pair<*, *>).first })
    }

    @Test
    fun eraserSparesTheBackgroundAndHistoryStepsOverIt() {
        // An 8x8 all-blue PNG that the board restores as its background.
        val picture = File(app.filesDir, "blue.png")
        picture.outputStream().use {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }.compress(Bitmap.CompressFormat.PNG, 100, it)
        }
        val intent = Intent(app, DrawPointActivity::class.java).putExtra("restoreImagePath", picture.path)
        val b = Robolectric.buildActivity(DrawPointActivity::class.java, intent).setup().get().binding
        // The middle row, where the first assert confirms the centred picture covers the checked
        // point.
        val y = b.huaban.height / 2f
        fun centre() = b.huaban.render().getPixel(100, y.toInt())
        // Undo with no strokes changes nothing: the background is not part of the history.
        b.ivCheHui.performClick()
        assertEquals(Color.BLUE, centre())
        stroke(b.canvasLayout, 20f to y, 300f to y)
        b.ivXiangPi.performClick()
        // A black stroke, then an eraser stroke over it: blue shows because the eraser clears
        // strokes only.
        stroke(b.canvasLayout, 20f to y, 300f to y)
        assertEquals(Color.BLUE, centre())
        // Undo takes back the eraser stroke; a new stroke then drops the redo step.
        b.ivCheHui.performClick()
        assertEquals(Color.BLACK, centre())
        b.ivHuaBi.performClick()
        stroke(b.canvasLayout, 20f to 20f, 300f to 20f)
        // The new stroke left nothing to redo.
        assertEquals(R.mipmap.icon_chonghua_pre, resId(b.ivChongHua))
        // So redo does nothing and the black line stays.
        b.ivChongHua.performClick()
        assertEquals(Color.BLACK, centre())
        // Two strokes are left, the black line and the one at y 20, so the third undo finds
        // nothing to take back.
        repeat(3) { b.ivCheHui.performClick() }
        assertEquals(Color.BLUE, centre())
        assertEquals(R.mipmap.icon_chehui_pre, resId(b.ivCheHui))
        assertEquals(R.mipmap.icon_chonghua_def, resId(b.ivChongHua))
    }
}
