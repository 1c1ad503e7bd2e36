/*
 * Shows a fixed list of bundled mipmap images named linmo_0 through linmo_113, with an
 * information-flow ad and a header button. It mirrors the sibling fragment but uses local data
 * instead of a network call.
 */
package com.zaltabex.module_home.ui.dongmanmanhua1

import com.alibaba.android.arouter.launcher.ARouter
import com.lansadex.lib_base.app.BaseFragment
import com.lansadex.lib_base.app.BaseViewModel
import com.zaltabex.libbasecoreui.recycler.dp2px
import com.zaltabex.module_home.adapter.LinMoAdapter
import com.zaltabex.module_home.databinding.FragmentLinmoBinding
import com.sc.lib_ad.destroyInformationFlowAd
import com.sc.lib_ad.loadInformationFlowAd

class LinMoFragment :
    BaseFragment<BaseViewModel, FragmentLinmoBinding>(FragmentLinmoBinding::inflate) {

    override fun initView() {
        initTextView()
        val list = mutableListOf<Int>()
        // The range is inclusive, which gives 114 ids. getIdentifier returns 0 for a name with no
        // matching resource, and that 0 is still added to the list.
        for (i in 0..113)
            list.add(requireContext().resources.getIdentifier("linmo_$i", "mipmap", requireContext().packageName))
        val adapter = LinMoAdapter()
        adapter.setOnClickListener {
            // Passes the clicked resource id rather than a URL, and the isLinMo flag set to true
            // marks this source for the shared draw-point route.
            ARouter.getInstance().build("/home/route/DRAW_POINT_PAGE").withInt("linMoImage", it).withBoolean("isLinMo",true).navigation()
        }
        adapter.setNewData(list)
        binding.rvLinMo.adapter = adapter
    }

    override fun onResume() {
        super.onResume()
        loadInformationFlowAd(this,binding.ad)
    }

    override fun onDestroy() {
        super.onDestroy()
        destroyInformationFlowAd(this)
    }

    private fun initTextView(){
        binding.stZuoPin.setLeftTextIsBold(true)
        binding.stZuoPin.rightTextView.setOnClickListener {
            ARouter.getInstance().build("/home/route/ZUOPIN_PAGE").withString("page","linmo").navigation()
        }
        binding.stZuoPin.rightTextView.setPadding(requireContext().dp2px(13), requireContext().dp2px(5), requireContext().dp2px(13), requireContext().dp2px(5))
    }
}
