/*
 * Shows two lists of HuaBanData fetched from a remote JSON file. initAdapter attaches two empty
 * adapters, then inside launchIO downloads the file through a Retrofit BaseUrlService, decrypts
 * the body and parses it with Gson. On success it switches to withMain and splits the list between
 * the adapters; on failure it only prints the stack trace.
 */
package com.zaltabex.module_home.ui.dongmanmanhua2

import com.lansadex.lib_base.app.BaseFragment
import com.lansadex.lib_base.app.BaseViewModel
import com.zaltabex.libbasecoreui.recycler.decrypt
import com.zaltabex.libbasecoreui.recycler.takeAndRemove
import com.zaltabex.lib_net.common.RetrofitUtils
import com.zaltabex.module_home.model.remote.api.BaseUrlService
import com.zaltabex.module_home.Constants
import com.zaltabex.module_home.HuaBanData
import com.zaltabex.module_home.adapter.HuaBanAdapter2
import com.zaltabex.module_home.adapter.HuaBanAdapter3
import com.zaltabex.module_home.databinding.FragmentHuaban2Binding
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class HuaBanFragment2 : BaseFragment<BaseViewModel, FragmentHuaban2Binding>(
    FragmentHuaban2Binding::inflate
) {

    override fun initView() {
        binding.zuopin.setOnClickListener {
        }
        initAdapter()
    }

    private fun initAdapter() {
        val adapter2 = HuaBanAdapter2()
        adapter2.setOnClickListener {
        }
        val adapter3 = HuaBanAdapter3()
        adapter3.setOnClickListener {
        }
        binding.rv1.adapter = adapter2
        binding.rv2.adapter = adapter3
        launchIO {
            val retrofit = RetrofitUtils.getRetrofitStringBuilder(Constants.BASE_URL).build()
            val baseUrlService = retrofit.create(BaseUrlService::class.java)
            runCatching {
                val json = baseUrlService.getUrl("https://files.example/resource/临摹/临摹_en.json").string().decrypt()
                // The anonymous TypeToken subclass keeps the List<HuaBanData> element type that
                // erasure would otherwise drop, so Gson builds HuaBanData objects.
                Gson().fromJson<List<HuaBanData>>(json, object : TypeToken<List<HuaBanData>>(){}.type)
            }.onFailure {
                it.printStackTrace()
            }.onSuccess {
                withMain {
                    // This is a mutable copy because both takeAndRemove calls draw from the same
                    // list, in this order: 10 for rv1, then 20 for rv2.
                    val list = it.toMutableList()
                    adapter2.setNewData(list.takeAndRemove(10))
                    adapter3.setNewData(list.takeAndRemove(20))
                }
            }

        }
    }
}
