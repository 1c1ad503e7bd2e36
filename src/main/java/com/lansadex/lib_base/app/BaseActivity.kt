package com.lansadex.lib_base.app

import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.util.TextInfo

/**
 * Activity whose view comes from [inflate]; [model] is created from [vmClass] on first use.
 */
abstract class BaseActivity<VM : BaseViewModel, VB : ViewBinding>(
    private val inflate: (LayoutInflater) -> VB,
    private val vmClass: Class<VM>? = null
) : AppCompatActivity() {

    lateinit var binding: VB

    val model: VM by lazy { ViewModelProvider(this)[vmClass!!] }

    abstract fun initView()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = inflate(layoutInflater)
        setContentView(binding.root)
        // Runs the @Autowired injector so the fields are set before initView reads them.
        ARouter.getInstance().inject(this)
        initView()
    }

    fun showToast(msg: String) {
        ToastUtils.showShort(msg)
    }

    /**
     * A message dialog; a colour of 0 keeps DialogX's default. [confirm] returns true to keep the
     * dialog open.
     */
    fun showMsg(
        title: String,
        content: String,
        confirmText: String,
        cancelText: String? = null,
        confirmColor: Int = 0,
        cancelColor: Int = 0,
        onCancel: (() -> Unit)? = null,
        confirm: () -> Boolean
    ) {
        val dialog = MessageDialog.show(title, content, confirmText, cancelText)
        if (confirmColor != 0) dialog.setOkTextInfo(TextInfo().setFontColor(confirmColor))
        if (cancelColor != 0) dialog.setCancelTextInfo(TextInfo().setFontColor(cancelColor))
        dialog.setOkButtonClickListener { _, _ -> confirm() }
        dialog.setCancelButtonClickListener { _, _ ->
            onCancel?.invoke()
            false
        }
    }
}
