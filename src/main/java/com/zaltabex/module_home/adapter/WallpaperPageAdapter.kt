/*
 * ViewPager2 adapter with one WallpaperRvFragment per sub-classify. Each page gets that
 * sub-classify string under the classify argument, and an empty set gives no pages.
 */
package com.zaltabex.module_home.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.zaltabex.libbasecoreui.recycler.putData
import com.zaltabex.module_home.ui.wallpaper.WallpaperRvFragment

/**
 * A page per sub-classify; WallpaperRvFragment's classify query also matches a sub-classify.
 */
class WallpaperPageAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    private val subClassifySet: Set<String>
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun getItemCount(): Int = subClassifySet.size

    /**
     * elementAt walks the set, so page order follows the set's iteration order and each lookup
     * takes position steps.
     */
    override fun createFragment(position: Int): Fragment =
        WallpaperRvFragment().putData { putString("classify", subClassifySet.elementAt(position)) }
}
