/*
 * Shows a two-column grid of items fetched from a remote JSON resource, an information-flow ad,
 * and a header whose right-hand text opens a works page. initView sets up the header first and
 * then the adapter. The adapter is attached empty and is filled only after the background request
 * succeeds. Tapping an item routes to the draw-point page with that item's file_name, so this
 * fragment and its sibling feed the same route with different extras.
 */
package com.zaltabex.module_home.ui.dongmanmanhua1

import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.lansadex.lib_base.app.BaseFragment
import com.lansadex.lib_base.app.BaseViewModel
import com.zaltabex.libbasecoreui.recycler.decrypt
import com.zaltabex.libbasecoreui.recycler.dp2px
import com.zaltabex.lib_net.common.RetrofitUtils
import com.zaltabex.module_home.model.remote.api.BaseUrlService
import com.zaltabex.module_home.Constants
import com.zaltabex.module_home.HuaBanData
import com.zaltabex.module_home.adapter.HuaBanAdapter
import com.zaltabex.module_home.databinding.FragmentHuabanBinding
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sc.lib_ad.destroyInformationFlowAd
import com.sc.lib_ad.loadInformationFlowAd

class HuaBanFragment :
    BaseFragment<BaseViewModel, FragmentHuabanBinding>(FragmentHuabanBinding::inflate) {

    override fun initView() {
        initTextView()
        initAdapter()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the ad is requested again each time the fragment returns to the
        // foreground; onDestroy releases it.
        loadInformationFlowAd(this, binding.ad)
    }

    override fun onDestroy() {
        super.onDestroy()
        destroyInformationFlowAd(this)
    }

    private fun initAdapter() {
        val adapter = HuaBanAdapter()
        adapter.setOnClickListener {
            ARouter.getInstance().build("/home/route/DRAW_POINT_PAGE").withString("huaBanUrl", it.file_name).navigation()
        }
        binding.rvHua.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.rvHua.adapter = adapter
        // Fetch, decrypt and parse are chained as Result steps, so an exception in any of them
        // skips onSuccess and goes to onFailure.
        launchIO {
            RetrofitUtils.getRetrofitStringBuilder(Constants.BASE_URL)
                .build()
                .create(BaseUrlService::class.java)
                .runCatching {
                    // The response body is encrypted and has to be decrypted before parsing
                    getUrl(
                        "https://cdn.example/resource/临摹/临摹_en.json"
                    ).string().decrypt()
                }
                .mapCatching { content ->
                    Gson().fromJson<List<HuaBanData>>(
                        content,
                        object : TypeToken<List<HuaBanData>>() {}.type
                    )
                }
                .onSuccess { content ->
                    withMain {
                        // Replaces the adapter contents with the parsed list inside withMain,
                        // because the request itself runs inside launchIO.
                        adapter.setNewData(content)
                    }
                }
                .onFailure {
                    // Failures are only printed, so the grid stays empty and the request is not
                    // retried.
                    it.printStackTrace()
                }
        }
    }

    /**
     * 初始化画集按钮
     */
    private fun initTextView() {
        binding.stZuoPin.setLeftTextIsBold(true)
        binding.stZuoPin.rightTextView.setOnClickListener {
            ARouter.getInstance().build("/home/route/ZUOPIN_PAGE").withString("page", "huaban")
                .navigation()
        }
        // Padding is 13 dp horizontally and 5 dp vertically, converted to pixels through dp2px.
        binding.stZuoPin.rightTextView.setPadding(
            requireContext().dp2px(13),
            requireContext().dp2px(5),
            requireContext().dp2px(13),
            requireContext().dp2px(5)
        )
    }
}
