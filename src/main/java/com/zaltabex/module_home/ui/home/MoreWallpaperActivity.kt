/*
 * Shows a tabbed pager of wallpaper subcategories read from WallpaperDatabase. A lifecycle-bound
 * coroutine loads all subcategory names and removes duplicates. It then hands the set to
 * WallpaperPageAdapter and builds one custom tab per page through TabLayoutMediator. The activity
 * also listens for tab selection and swaps each tab's background and text colour between selected
 * and normal styles.
 */
package com.zaltabex.module_home.ui.home

import android.graphics.Color
import android.view.LayoutInflater
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.lifecycleScope
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModel2
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModelActivity2
import com.zaltabex.module_home.R
import com.zaltabex.module_home.adapter.WallpaperPageAdapter
import com.zaltabex.module_home.databinding.ActivityWallpaperMoreBinding
import com.zaltabex.module_home.databinding.LayoutTabBinding
import com.zaltabex.module_home.model.local.db.WallpaperDatabase
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import kotlinx.coroutines.launch

class MoreWallpaperActivity :
    BaseViewModelActivity2<BaseViewModel2, ActivityWallpaperMoreBinding>(),
    TabLayout.OnTabSelectedListener{
    override fun createViewModel(): BaseViewModel2 {
        return BaseViewModel2()
    }

    override fun createViewBinding(): ActivityWallpaperMoreBinding {
        return ActivityWallpaperMoreBinding.inflate(layoutInflater)
    }

    override fun initView() {
        binding.apply {
            actionBar.leftIconView.setOnClickListener {
                onBackPressed()
            }

            // The listener is registered before the coroutine builds the tabs, so the tabs the
            // mediator adds later report to this activity.
            tab.addOnTabSelectedListener(this@MoreWallpaperActivity)
            lifecycleScope.launch {
                val subClassifySet = WallpaperDatabase.getInstance(this@MoreWallpaperActivity)
                    .wallpaperDao()
                    .queryAllSubClassify()
                    .toSet()
                viewPager.adapter = WallpaperPageAdapter(
                    supportFragmentManager,
                    lifecycle,
                    subClassifySet
                )
                TabLayoutMediator(tab, viewPager) { tab, position ->
                    val layoutTabBinding =
                        LayoutTabBinding.inflate(
                            LayoutInflater.from(this@MoreWallpaperActivity),
                            tab.parent,
                            false
                        )
                    // elementAt walks the set from its start for each tab, in the same order the
                    // pager adapter received.
                    layoutTabBinding.tabText.text = subClassifySet.elementAt(position)
                    tab.customView = layoutTabBinding.root
                }.attach()
            }
        }
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // Tabs without a custom view are left unchanged; otherwise the existing tab layout is
        // re-bound, not inflated, and restyled as selected.
        tab?.customView?.let {
            LayoutTabBinding.bind(it).apply {
                root.background = ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.tab_bg_select,
                    null
                )
                tabText.setTextColor(Color.WHITE)
            }
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        // Mirrors onTabSelected, restoring the normal background and black text.
        tab?.customView?.let {
            LayoutTabBinding.bind(it).apply {
                root.background = ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.tab_bg_normal,
                    null
                )
                tabText.setTextColor(Color.BLACK)
            }
        }
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {

    }
}
