/*
 * Builds three image lists from the ids of the mipmap resources linmo_0 through linmo_113 and
 * gives each list its own LinMoAdapter2. rv1 shows the first eight ids, and rv2 shows eight random
 * ids in a grid. rv3 shows what takeAndRemove(40) returns from the same list, and that call is
 * made last.
 */
package com.zaltabex.module_home.ui.dongmanmanhua2

import android.util.Log
import androidx.recyclerview.widget.GridLayoutManager
import com.lansadex.lib_base.app.BaseFragment
import com.lansadex.lib_base.app.BaseViewModel
import com.zaltabex.libbasecoreui.recycler.takeAndRemove
import com.zaltabex.module_home.adapter.LinMoAdapter2
import com.zaltabex.module_home.databinding.FragmentLinmo2Binding

class LinMoFragment2 : BaseFragment<BaseViewModel, FragmentLinmo2Binding>(
    FragmentLinmo2Binding::inflate
) {
    override fun initView() {
        binding.zuopin.setOnClickListener {

        }

        // Each id is looked up by name, so the range 0..113 yields 114 entries, and getIdentifier
        // returns 0 for any name with no matching resource.
        val dataList = (0..113).map {
            requireContext().resources.getIdentifier(
                "linmo_$it",
                "mipmap",
                requireContext().packageName
            )
        }.toMutableList()
        val dataList2 = dataList.take(8)
        Log.e("TAG", "initView: " + dataList2.size)
        val linMoAdapter = LinMoAdapter2()
        linMoAdapter.setNewData(dataList2)
        linMoAdapter.setOnClickListener {
        }
        binding.rv1.adapter = linMoAdapter

        // shuffled returns a new list and leaves dataList in order, and because this runs before
        // takeAndRemove, the random pick draws from all 114 ids.
        val dataList3 = dataList.shuffled().take(8)
        val linMoAdapter2 = LinMoAdapter2()
        linMoAdapter2.setNewData(dataList3)
        linMoAdapter2.setOnClickListener {
        }
        // Only rv2 gets a layout manager here, a grid of four columns, so its eight items fill two
        // rows.
        binding.rv2.layoutManager = GridLayoutManager(requireContext(), 4)
        binding.rv2.adapter = linMoAdapter2

        val firstForty = dataList.takeAndRemove(40)
        val linMoAdapter3 = LinMoAdapter2()
        linMoAdapter3.setNewData(firstForty)
        linMoAdapter3.setOnClickListener {
        }
        binding.rv3.adapter = linMoAdapter3
    }

}
