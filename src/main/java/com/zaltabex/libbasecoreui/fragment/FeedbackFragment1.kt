/*
 * Feedback form fragment: the submit button rejects blank content with a toast; otherwise submit
 * posts content and contact through FeedbackService in a lifecycle-bound coroutine. It then shows
 * a success toast and finishes the host activity, or shows a failure toast if the call throws.
 */
package com.zaltabex.libbasecoreui.fragment

import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ToastUtils
import com.zaltabex.lib_net.common.RetrofitUtils
import com.zaltabex.libbasecoreui.R
import com.zaltabex.libbasecoreui.constants.AppConfigInfo
import kotlinx.coroutines.launch

/** The plain feedback form: content (required) and contact, posted to the app's API. */
open class FeedbackFragment1 : Fragment(R.layout.fragment_feedback) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val content = view.findViewById<EditText>(R.id.et_feedback_content)!!
        val contact = view.findViewById<EditText>(R.id.et_feedback_contact)!!
        view.findViewById<View>(R.id.btn_feedback_submit)!!.setOnClickListener {
            val text = content.text.toString()
            // isBlank treats whitespace-only input as empty, so three spaces give the prompt
            // toast; contact is never checked and may be empty.
            if (text.isBlank()) {
                ToastUtils.showShort("请输入反馈内容")
            } else {
                submit(text, contact.text.toString())
            }
        }
    }

    private fun submit(content: String, contact: String) {
        val baseUrl = if (AppConfigInfo.APP_DEBUG) AppConfigInfo.BASE_DEBUG_URL else AppConfigInfo.BASE_RELEASE_URL
        lifecycleScope.launch {
            try {
                // The body is closed unread. Any thrown error lands in the catch, including the
                // HttpException that Retrofit's suspend call raises for a non-2xx reply.
                RetrofitUtils.getRetrofitStringBuilder(baseUrl).build()
                    .create(FeedbackService::class.java)
                    .feedback(content, contact)
                    .close()
                ToastUtils.showShort("提交成功")
                activity?.finish()
            } catch (e: Exception) {
                ToastUtils.showShort("提交失败")
            }
        }
    }
}
