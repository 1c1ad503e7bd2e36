package com.lansadex.lib_base.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

object AdapterUtils {

    /** ViewPager2 pages: [count] fragments, each made by [create] from its position. */
    fun createViewPagerAdapter(activity: FragmentActivity, count: Int, create: (Int) -> Fragment) =
        object : FragmentStateAdapter(activity) {
            override fun getItemCount(): Int = count
            override fun createFragment(position: Int): Fragment = create(position)
        }
}
