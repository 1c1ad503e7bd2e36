/*
 * Lists saved works in a two-column grid, with an edit mode for selecting and deleting them. Each
 * work is a name-to-file-path entry in a SharedPreferences file named after the page extra.
 * initView opens those preferences, drops entries whose files no longer exist and fills the list
 * it shares with ZuoPinAdapter, and every later onResume rebuilds that list the same way. Tapping
 * a work reopens the drawing page to restore it, and deleting removes both the preference entry
 * and the file itself. If page is null, initView returns before creating sp, the adapter or any
 * button listeners.
 */
package com.zaltabex.module_home.ui.other

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.FileUtils
import com.zaltabex.libbasecoreui.recycler.hide
import com.zaltabex.libbasecoreui.recycler.requestPermission
import com.zaltabex.libbasecoreui.recycler.show
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModel2
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModelActivity2
import com.zaltabex.module_home.R
import com.zaltabex.module_home.adapter.ZuoPinAdapter
import com.zaltabex.module_home.databinding.ActivityPiecesBinding
import java.io.File

@Route(path = "/home/route/ZUOPIN_PAGE")
class ZuoPinActivity: BaseViewModelActivity2<BaseViewModel2,ActivityPiecesBinding>() {
    /**
     * The value huaban selects the painting layout and routes, and any other non-null value is
     * treated as tracing.
     */
    @JvmField
    var page: String? = null
    private val list = mutableListOf<Pair<String, String>>()
    private var sp: SharedPreferences? = null
    private var adapter: ZuoPinAdapter? = null
    /**
     * This lets the first onResume skip a reload, because initView has just filled the list.
     */
    private var isFirstLoad = true
    override fun createViewModel(): BaseViewModel2 {
        return BaseViewModel2()
    }

    override fun createViewBinding(): ActivityPiecesBinding {
        return ActivityPiecesBinding.inflate(layoutInflater)
    }

    override fun onResume() {
        super.onResume()

        // 如果是跳过的第一次，直接消费掉，不做任何处理
        if (isFirstLoad) {
            isFirstLoad = false
            return
        }

        // sp stays null when page was missing, so there is nothing to reload.
        if (sp == null) return

        list.clear()
        // Pruning first means sp.all below already leaves out missing files, because apply updates
        // the in-memory map at once.
        removeInvalidPaths(sp)
        sp?.all?.let { map ->
            for ((key, value) in map) {
                list.add(Pair(key, value.toString()))
            }
        }
        adapter?.setNewData(list)
    }

    override fun initView() {
        initTitleBar()

        val currentPage = page ?: return

        sp = getSharedPreferences(currentPage, Context.MODE_PRIVATE)

        // 根据文件是否存在，对无效的进行移除
        removeInvalidPaths(sp)

        sp?.all?.let { map ->
            for ((key, value) in map) {
                list.add(Pair(key, value.toString()))
            }
        }

        val type = if (page == "huaban") "绘画" else "临摹"

        adapter = ZuoPinAdapter(list, type)

        if (page == "huaban") {
            adapter!!.setEmptyViewId(R.layout.item_empty_huaban)
        }else {
            adapter!!.setEmptyViewId(R.layout.item_empty_linmo)
        }

        adapter!!.setOnZuoPinClickListener {
            if (page == "huaban")
                ARouter.getInstance()
                    .build("/home/route/DRAW_POINT_PAGE")
                    .withString("restoreImagePath", it.second)
                    .withString("fileName", it.first)
                    .navigation()
            else
                ARouter.getInstance()
                    .build("/home/route/DRAW_POINT_PAGE")
                    .withString("restoreImagePath", it.second)
                    .withBoolean("isLinMo", true)
                    .withString("fileName", it.first)
                    .navigation()
        }

        // Each mode change rebinds the title's right text. In edit mode it reads 完成 and, when
        // tapped, clears the selection and leaves edit mode; otherwise it reads 管理 and, when
        // tapped, re-enters edit mode.
        adapter!!.setOnEditModeChangeListener {
            if (it) {
                show(binding.llTool)
                binding.stTitle.rightTextView.text = "完成"
                binding.stTitle.rightTextView.setOnClickListener {
                    adapter!!.clearSelect()
                    adapter!!.setEditMode(false)
                }
            } else {
                hide(binding.llTool)
                binding.stTitle.rightTextView.text = "管理"
                binding.stTitle.rightTextView.setOnClickListener {
                    adapter!!.setEditMode(true)
                }
            }
        }

        val layoutManager = GridLayoutManager(this, 2)

        // 特殊类型的条目占满整行
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            // With spanCount 2, the two listed view types take both columns, and every other item
            // takes one, so two works sit side by side.
            override fun getSpanSize(position: Int): Int {
                return when (adapter!!.getItemViewType(position)) {
                    273 -> layoutManager.spanCount
                    4369 -> layoutManager.spanCount
                    else -> 1
                }
            }
        }

        binding.rv.layoutManager = layoutManager
        binding.rv.adapter = adapter
        binding.rv.itemAnimator?.changeDuration = 0 // 禁用默认动画

        // This is the first handler, used before any mode change; the edit-mode listener replaces
        // it once the mode flips.
        binding.stTitle.rightTextView.setOnClickListener {
            show(binding.llTool)
            binding.stTitle.rightTextView.text = "完成"
            adapter?.setEditMode(true)
        }

        binding.btnSelectAll.setOnClickListener {
            adapter?.selectAll()
        }

        binding.btnDelete.setOnClickListener {
            delete()
        }
    }

    /**
     * Every stored value is cast to a String path, so a non-string value would throw here.
     * Removals go into one editor and are applied once after the whole scan.
     */
    private fun removeInvalidPaths(sharedPreferences: SharedPreferences?) {
        val editor = sharedPreferences?.edit()  // 获取 SharedPreferences.Editor

        // 遍历所有存储的图片路径
        val allEntries = sharedPreferences?.all
        allEntries?.forEach { (key, value) ->
            val filePath = value as String

            // 使用 Utils 工具类，检查文件是否存在
            if (!FileUtils.isFileExists(filePath)) {
                // 如果文件不存在，移除该 key
                editor?.remove(key)
            }
        }

        editor?.apply() // 提交修改
    }

    private fun delete() {
        requestPermission(
            listOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        ) {
            val selectedPosition = adapter!!.getSelectedPositions()

            val deleteList = mutableListOf<Pair<String, String>>()

            // Positions index into list as it stands now. Removal is put off until after the loop
            // so that later positions still point at the right pairs.
            selectedPosition.forEach {
                val (fileName, imagePath) = list[it]
                val editor = sp!!.edit()
                editor.remove(fileName)
                editor.apply()

                deleteList.add(list[it])

                val file = File(imagePath)

                // 物理删除
                if (file.delete()) {
                    // 通知系统媒体扫描器更新文件，使图库立即更新
                    val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
                    intent.data = Uri.fromFile(file)
                    sendBroadcast(intent)
                }
            }

            // removeAll matches pairs by equality, and preference keys are unique, so each
            // selected entry drops out exactly once.
            list.removeAll(deleteList)
            adapter?.clearSelect()
            adapter?.setNewData(list)
        }
    }

    private fun initTitleBar() {
        binding.stTitle.leftIconIV.setOnClickListener {
            onBackPressed()
        }
        binding.stTitle.rightTextView.setPadding(13,5,13,5)
    }
}
