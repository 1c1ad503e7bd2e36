/*
 * Activity base whose onCreate runs, in order, injection, createViewModel, createViewBinding,
 * setContentView on the binding root, then initView; subclasses supply the three hooks. viewModel
 * and binding are lateinit, so touching them before onCreate sets them throws.
 */
package com.zaltabex.libbasecoreui.viewmodel

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.launcher.ARouter

abstract class BaseViewModelActivity2<VM : BaseViewModel2, VB : ViewBinding> : AppCompatActivity() {

    lateinit var viewModel: VM
    lateinit var binding: VB

    abstract fun createViewModel(): VM

    abstract fun createViewBinding(): VB

    abstract fun initView()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs the @Autowired injector so the fields are set before initView reads them.
        ARouter.getInstance().inject(this)
        viewModel = createViewModel()
        binding = createViewBinding()
        setContentView(binding.root)
        initView()
    }
}
