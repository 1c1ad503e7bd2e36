/*
 * Shows wallpaper categories as tabs over a ViewPager, with one WallpaperRvFragment page per
 * category. The activity registers itself as the tab listener first. Once model.getAllClassify
 * delivers the category list, it builds the pager adapter and links tabs to pages with a
 * TabLayoutMediator using custom tab views. The selection callbacks then restyle those custom
 * views. An information-flow ad is loaded into binding.ad on every resume and destroyed with the
 * activity.
 */
package com.zaltabex.module_home.ui.wallpaper

import android.graphics.Color
import android.view.LayoutInflater
import androidx.core.content.res.ResourcesCompat
import com.lansadex.lib_base.adapter.AdapterUtils
import com.lansadex.lib_base.app.BaseActivity
import com.zaltabex.libbasecoreui.recycler.putData
import com.lansadex.module.wallpaper.WallpaperModel
import com.zaltabex.module_home.R
import com.zaltabex.module_home.databinding.ActivityWallpaperMoreBinding
import com.zaltabex.module_home.databinding.LayoutTabBinding
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.sc.lib_ad.destroyInformationFlowAd
import com.sc.lib_ad.loadInformationFlowAd

class MoreWallpaperActivity : BaseActivity<WallpaperModel, ActivityWallpaperMoreBinding>(
    ActivityWallpaperMoreBinding::inflate, WallpaperModel::class.java
), TabLayout.OnTabSelectedListener {

    override fun initView() {
        // Registered before the mediator attaches, so the selection made while tabs are populated
        // also reaches onTabSelected and styles the initial tab.
        binding.tab.addOnTabSelectedListener(this)
        model.getAllClassify { list ->
            binding.viewPager.adapter =
                AdapterUtils.createViewPagerAdapter(this, list.size) {
                    // Each page gets the category at its own index, so page 2 receives list[2]
                    // under the "classify" key.
                    WallpaperRvFragment().putData {
                        putString("classify", list[it])
                    }
                }
            // Tab labels come from the same list as the pages, so tab and page positions stay
            // matched.
            TabLayoutMediator(binding.tab, binding.viewPager) { tab, position ->
                val tabBinding = LayoutTabBinding.inflate(
                    LayoutInflater.from(this),
                    tab.parent,
                    false
                )
                tabBinding.tabText.text = list[position]
                tab.customView = tabBinding.root
            }.attach()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the ad is requested again each time the activity returns to the
        // foreground.
        loadInformationFlowAd(this, binding.ad)
    }

    override fun onDestroy() {
        super.onDestroy()
        destroyInformationFlowAd(this)
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        tab?.customView?.let {
            // Binds to the custom view already inflated by the mediator; tabs without a custom
            // view are skipped by the let.
            val tabBinding = LayoutTabBinding.bind(it)
            tabBinding.root.background = ResourcesCompat.getDrawable(
                resources, R.drawable.tab_bg_select, null
            )
            tabBinding.tabText.setTextColor(Color.WHITE)
        }

    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        tab?.customView?.let {
            val tabBinding = LayoutTabBinding.bind(it)
            tabBinding.root.background = ResourcesCompat.getDrawable(
                resources, R.drawable.tab_bg_normal, null
            )
            tabBinding.tabText.setTextColor(Color.BLACK)
        }
    }

    /**
     * Reselecting a tab changes nothing.
     */
    override fun onTabReselected(tab: TabLayout.Tab?) = Unit

}
