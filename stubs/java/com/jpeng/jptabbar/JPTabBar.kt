// Stand-in for JPTabBar (com.jpeng.jptabbar), which no registry serves: a row of text tabs over a ViewPager, only the members this app calls.
package com.jpeng.jptabbar

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager.widget.ViewPager

class JPTabBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val titles = mutableListOf<String>()
    private var viewPager: ViewPager? = null

    init {
        orientation = HORIZONTAL
    }

    fun setTitles(vararg titles: String) {
        this.titles.clear()
        this.titles.addAll(titles)
        buildTabs()
    }

    fun getTitles(): List<String> = titles.toList()

    /** Tabs follow the pager's page and a tap on a tab shows its page. */
    fun setContainer(viewPager: ViewPager) {
        this.viewPager = viewPager
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) = select(position)
        })
        buildTabs()
    }

    /**
     * Gives a plain TextView, where the library returns its own JPTabItem with icon and badge.
     */
    fun getTabAtPosition(position: Int): TextView = getChildAt(position) as TextView

    private fun buildTabs() {
        val pager = viewPager ?: return
        removeAllViews()
        titles.forEachIndexed { index, title ->
            val tab = TextView(context).apply {
                text = title
                gravity = Gravity.CENTER
                setOnClickListener { pager.currentItem = index }
            }
            addView(tab, LayoutParams(0, LayoutParams.MATCH_PARENT, 1f))
        }
        select(pager.currentItem)
    }

    private fun select(position: Int) {
        for (i in 0 until childCount) {
            (getChildAt(i) as TextView).setTextColor(if (i == position) SELECTED_COLOR else NORMAL_COLOR)
            getChildAt(i).isSelected = i == position
        }
    }

    private companion object {
        /**
         * These colours are fixed here, while the library takes its tab colours from XML
         * attributes.
         */
        val SELECTED_COLOR = Color.parseColor("#4E85FF")
        val NORMAL_COLOR = Color.parseColor("#999999")
    }
}
