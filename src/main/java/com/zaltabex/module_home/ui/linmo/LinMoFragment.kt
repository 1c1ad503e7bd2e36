/*
 * Shows a two-column grid of 114 bundled tracing images, 20 at first and then more as the user
 * scrolls, after a short delay each time. Each new page comes from the same in-memory list.
 * Tapping an image opens the drawing page in tracing mode with that image's resource id, and the
 * title bar's right text opens the saved-works page for tracing.
 */
package com.zaltabex.module_home.ui.linmo

import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.zaltabex.libbasecoreui.recycler.dp2px
import com.zaltabex.libbasecoreui.recycler.takeAndRemove
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModel2
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModelFragment2
import com.zaltabex.libbasecoreui.widget.SimpleLoadMoreView
import com.zaltabex.module_home.adapter.LinMoAdapter
import com.zaltabex.module_home.databinding.FragmentLinmoBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class LinMoFragment: BaseViewModelFragment2<BaseViewModel2,FragmentLinmoBinding>() {
    override fun createViewModel(): BaseViewModel2 {
        return BaseViewModel2()
    }

    override fun createViewBinding(): FragmentLinmoBinding {
        return FragmentLinmoBinding.inflate(layoutInflater)
    }
    override fun initData() {
    }

    override fun initView(containerView: View?) {
        initTextView()
        // These are the resource ids for linmo_0 to linmo_113, 114 in all, and getIdentifier
        // yields 0 for any name with no matching mipmap. The load-more listener below drains this
        // same list page by page.
        val allLinMoImages: MutableList<Int> = (0..113).map { index ->
            requireContext().resources.getIdentifier("linmo_$index", "mipmap", requireContext().packageName)
        }.toMutableList()

        // 首次加载 20 条
        val firstPage = allLinMoImages.takeAndRemove(20)

        val adapter = LinMoAdapter(firstPage, requireActivity(), "临摹信息流广告").apply {
            setLoadMoreView(SimpleLoadMoreView())
            // With 114 ids and 20 shown first, 94 remain: four loads of 20, then one load of 14
            // that empties the list and calls loadMoreEnd so no further loads fire.
            setOnLoadMoreListener {
                lifecycleScope.launch {
                    delay(500)
                    val nextList = allLinMoImages.takeAndRemove(20)
                    addDataList(nextList)
                    loadMoreComplete(true)
                    if (allLinMoImages.isEmpty()) loadMoreEnd(true)
                }
            }

            setOnClickListener { linMoImage ->
                ARouter.getInstance().build("/home/route/DRAW_POINT_PAGE")
                    .withInt("linMoImage", linMoImage)
                    .withBoolean("isLinMo", true)
                    .navigation()
            }
        }

        binding.rvLinMo.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.rvLinMo.adapter = adapter
    }

    private fun initTextView() {
        binding.stZuoPin.setLeftTextIsBold(true)
        binding.stZuoPin.rightTextView.setOnClickListener {
            ARouter.getInstance()
                .build("/home/route/ZUOPIN_PAGE")
                .withString("page","linmo")
                .navigation()
        }
        binding.stZuoPin.rightTextView.setPadding(requireContext().dp2px(13),requireContext().dp2px(5),requireContext().dp2px(13),requireContext().dp2px(5))
    }
}
