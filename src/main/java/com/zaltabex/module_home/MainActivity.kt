/*
 * Launch screen on BaseViewModelActivity2: it pairs a plain BaseViewModel2 with the main binding.
 * initView puts four fragment instances, made once, into a ViewPager and titles the tab bar over
 * it.
 */
package com.zaltabex.module_home

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModel2
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModelActivity2
import com.zaltabex.module_home.databinding.ActivityMainBinding
import com.zaltabex.module_home.ui.dongmanmanhua1.HuaBanFragment
import com.zaltabex.module_home.ui.home.HomeFragment
import com.zaltabex.module_home.ui.linmo.LinMoFragment
import com.zaltabex.module_home.ui.setting.SettingFragment

/**
 * The launcher: the tab bar over the four pages.
 */
class MainActivity : BaseViewModelActivity2<BaseViewModel2, ActivityMainBinding>() {

    override fun createViewModel(): BaseViewModel2 = BaseViewModel2()

    override fun createViewBinding(): ActivityMainBinding = ActivityMainBinding.inflate(layoutInflater)

    override fun initView() {
        val pages = listOf<Fragment>(HomeFragment(), HuaBanFragment(), LinMoFragment(), SettingFragment())
        // A limit of 4 keeps every page's view alive, so switching tabs never rebuilds one.
        binding.viewPager.offscreenPageLimit = pages.size
        // With this behaviour only the shown page is resumed; the others stay started.
        binding.viewPager.adapter = object : FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount(): Int = pages.size
            override fun getItem(position: Int): Fragment = pages[position]
        }
        // Titles pair with pages by index, so the two lists must be reordered together.
        binding.tabbar.setTitles("首页", "画板", "临摹", "设置")
        binding.tabbar.setContainer(binding.viewPager)
    }
}
