/*
 * Drives the settings screen, which shows the current cache size and sends four rows through one
 * onClick handler. Those rows open other pages by their ARouter paths, and the ad row uses its own
 * lambda. Clearing the cache takes a confirmation dialog, a wait dialog, a fixed pause, a fresh
 * size read and then a success or warning tip.
 */
package com.zaltabex.module_home.ui.setting

import android.graphics.Color
import android.view.Gravity
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.lansadex.lib_base.app.BaseFragment
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.utils.CacheDataManager
import com.zaltabex.module_home.databinding.FragmentSettingBinding
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.dialogs.TipDialog
import com.kongzue.dialogx.dialogs.WaitDialog
import com.kongzue.dialogx.util.TextInfo
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SettingFragment :
    BaseFragment<BaseViewModel, FragmentSettingBinding>(FragmentSettingBinding::inflate),
    View.OnClickListener {
    override fun initView() {
        initDisplay()
        initButton()
    }

    /**
     * Matches the clicked view by reference against the rows that initButton registers, and a view
     * that matches none of them does nothing.
     */
    override fun onClick(v: View) {
        if (v === binding.stHuanCun) {
            clear()
        } else if (v === binding.stGuanYu) {
            ARouter.getInstance().build("/setting/route/ABOUT_US_PAGE").navigation()
        } else if (v === binding.stYiJian) {
            // Passes position 0 as an extra to the feedback page.
            ARouter.getInstance().build("/setting/route/FEEDBACK_PAGE")
                .withInt("position", 0)
                .navigation()
        } else if (v === binding.stYinSi) {
            // 跳到隐私设置页面
            ARouter.getInstance().build("/PermissionCenter/route/PRIVACY_SETTING_ACTIVITY")
                .navigation()
        }
    }

    private fun initButton() {
        binding.stYiJian.setOnClickListener(this)
        binding.stYinSi.setOnClickListener(this)
        binding.stHuanCun.setOnClickListener(this)
        binding.stGuanYu.setOnClickListener(this)
        // This row has its own listener instead of going through onClick.
        binding.stAd.setOnClickListener {
            ARouter.getInstance()
                .build("/PermissionCenter/route/PERSONAL_AD_MANAGER_ACTIVITY")
                .navigation()
        }
    }

    private fun initDisplay() {
        // The size comes back as a result, and only a success updates the row text, so a failed
        // read leaves whatever the layout already shows.
        CacheDataManager.getTotalCacheSize(requireContext()).onSuccess {
            binding.stHuanCun.setRightString(it)
        }
    }

    /**
     * Asks for confirmation first, and nothing is cleared unless the OK button is pressed.
     */
    private fun clear() {
        MessageDialog.show(
            "清理",
            "您确定要清除缓存吗?",
            "确定",
            "取消"
        )
            .setMessageTextInfo(TextInfo().apply {
                gravity = Gravity.CENTER
            })
            .setOkTextInfo(TextInfo().apply {
                fontColor = Color.RED
            })
            .setCancelTextInfo(TextInfo().apply {
                fontColor = Color.GRAY
            })
            .setOkButtonClickListener { _, _ ->
                WaitDialog.show("清理中!")
                // clearAllCache is called before the coroutine is launched, so the size read below
                // happens only after this call returns.
                CacheDataManager.clearAllCache(requireContext())
                lifecycleScope.launch {
                    // The 1.5 second pause keeps the wait dialog on screen before the result, and
                    // lifecycleScope cancels this work if the fragment is destroyed during the
                    // pause.
                    delay(1500)
                    // The size is read again instead of being assumed to be zero, so the row shows
                    // whatever remains, and both outcomes end with a tip dialog.
                    CacheDataManager.getTotalCacheSize(requireContext())
                        .onSuccess { value ->
                            binding.stHuanCun.setRightString(value)
                            TipDialog.show("清理成功!", WaitDialog.TYPE.SUCCESS)
                        }.onFailure {
                            TipDialog.show("清理失败!", WaitDialog.TYPE.WARNING)
                        }
                }
                return@setOkButtonClickListener false
            }
    }
}
