/*
 * Runs a drawing screen where the user draws on the board, switches between pen, eraser, colour
 * and text tools, places text stickers over the board, and saves the result as an image. The
 * @Autowired route fields choose the title and save folder (isLinMo), an optional network or file
 * background, and the saved file name. initView sets up the board, colour grid, size bar, buttons
 * and sticker overlay. After that, clicks arrive in onClick, which switches tool panels and the
 * board's mode. The colour grid, the picker dialog and the seek bar all feed mPaintColor and
 * mPaintSize through setPaintColor and setPaintSize. Saving may first require a rewarded video ad,
 * then writes canvasLayout through SaveBitmapUtils.
 */
package com.zaltabex.module_home.ui.other

import android.graphics.BitmapFactory
import android.graphics.Color
import android.text.Layout
import android.view.View
import android.widget.ImageView
import android.widget.SeekBar

import androidx.core.content.ContextCompat
import androidx.core.view.OneShotPreDrawListener
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.blankj.utilcode.util.ToastUtils
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.app.BaseViewModel
import com.zaltabex.libbasecoreui.recycler.hide
import com.zaltabex.libbasecoreui.recycler.show
import com.zaltabex.module_home.util.ShapeViewUtils
import com.zaltabex.libbasecoreui.utils.PermissionUtils
import com.lansadex.lib_base.widget.sticker.TextSticker
import com.zaltabex.lib_net.common.RetrofitUtils
import com.zaltabex.module_home.model.remote.api.BaseUrlService
import com.zaltabex.module_home.Constants
import com.zaltabex.module_home.R
import com.zaltabex.module_home.adapter.ColorAdapter
import com.zaltabex.module_home.databinding.ActivityDrawPointBinding
import com.zaltabex.module_home.databinding.DialogColorPickerBinding
import com.zaltabex.module_home.databinding.DialogDeleteBinding
import com.zaltabex.module_home.databinding.DialogSaveBinding
import com.zaltabex.module_home.ui.widget.PointPath
import com.zaltabex.module_home.util.SaveBitmapUtils
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.dialogs.InputDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.kongzue.dialogx.util.TextInfo
import com.ricky.color_picker.api.OnColorSelectedListener
import com.sc.lib_ad.AdUtils
import com.sc.lib_ad.destroyInformationFlowAd
import com.sc.lib_ad.loadInformationFlowAd

import kotlinx.coroutines.launch

/**
 * The class listens for the tool-button clicks and the size seek bar itself, so onClick and
 * onProgressChanged are the entry points for those controls. The route fields below are only read
 * during initView and later actions, so they must be set before initView runs.
 */
@Route(path = "/home/route/DRAW_POINT_PAGE")
class DrawPointActivity : BaseActivity<BaseViewModel, ActivityDrawPointBinding>({ ActivityDrawPointBinding.inflate(it) }),
    View.OnClickListener,
    SeekBar.OnSeekBarChangeListener {

    /**
     * 画板的图片的url
     */
    @JvmField
    @Autowired(name = "huaBanUrl")
    var huaBanUrl: String? = null

    /**
     * 画板的图片的资源
     */
    @JvmField
    @Autowired(name = "linMoImage")
    var linMoImage = R.mipmap.load_info

    /**
     * 是否是临摹的
     */
    @JvmField
    @Autowired(name = "isLinMo")
    var isLinMo = false

    /**
     * 还原的路径
     */
    @JvmField
    @Autowired(name = "restoreImagePath")
    var restoreImagePath: String? = null

    // Passed unchanged to SaveBitmapUtils.savePainting and may be null.
    @JvmField
    @Autowired(name = "fileName")
    var fileName: String? = null

    /**
     * 画笔大小
     */
    private var mPaintSize = 12

    /**
     * 画笔颜色
     */
    private var mPaintColor = Color.BLACK

    // initStickerView comes last and only registers a pre-draw callback, so the sticker overlay is
    // sized after the layout has been measured, not here. setPadding takes pixel values, not dp.
    override fun initView() {
        binding.tvTitle.centerTextView.text = if (isLinMo) "临摹" else "画画"
        binding.tvTitle.rightTextView.setPadding(13, 5, 13, 5)
        initImage()
        initAdapter()
        initSeekbar()
        initButton()
        initStickerView()
    }

    // The information-flow ad is reloaded into binding.ad on every resume, including each return
    // from another screen, not only on first start.
    override fun onResume() {
        super.onResume()
        loadInformationFlowAd(binding.ad)
    }

    // Ad resources are released after the base class has handled its own teardown.
    override fun onDestroy() {
        super.onDestroy()
        destroyInformationFlowAd()
    }

    // Pen and eraser show the size panel and share one size value. Colour shows only the colour
    // grid. Text shows the input row with the colour grid and leaves the board's mode as it was.
    // Undo, redo and clear do not change the selected tool icon.
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivHuaBi -> {
                binding.tvSizeTitle.text = "画笔大小:"
                changeSelectState(binding.ivHuaBi)
                binding.clSize.show()
                binding.stInputText.hide()
                binding.line.hide()
                binding.rvColors.hide()
                binding.huaban.mode = PointPath.PathMode.PEN
            }
            R.id.ivXiangPi -> {
                changeSelectState(binding.ivXiangPi)
                binding.tvSizeTitle.text = "橡皮大小:"
                binding.clSize.show()
                binding.stInputText.hide()
                binding.line.hide()
                binding.rvColors.hide()
                binding.huaban.mode = PointPath.PathMode.ERASER
                // onProgressChanged always copies the progress into mPaintSize, so the bar already
                // holds this value and the eraser starts at the same width as the pen.
                binding.seekBarPenSize.progress = mPaintSize
            }
            R.id.ivYanSe -> {
                changeSelectState(binding.ivYanSe)
                binding.clSize.hide()
                binding.stInputText.hide()
                binding.line.hide()
                binding.rvColors.show()
                binding.huaban.mode = PointPath.PathMode.PEN
            }
            R.id.ivWenZi -> {
                changeSelectState(binding.ivWenZi)
                binding.clSize.hide()
                binding.stInputText.show()
                binding.line.show()
                binding.rvColors.show()
            }
            R.id.ivCheHui -> {
                binding.huaban.undoPath()
            }
            R.id.ivChongHua -> {
                binding.huaban.redoPath()
            }
            // The clear icon shows its pressed image while the dialog is open. Every way out of
            // clearDialog loads the default image again.
            R.id.ivQingKong -> {
                Glide.with(this)
                    .load(R.mipmap.icon_qingkong_pre)
                    .into(binding.ivQingKong)
                clearDialog()
            }
        }
    }

    // Exactly one of the four tool icons shows its pressed image, the one passed in, and the other
    // three get their default image.
    private fun changeSelectState(imageView: ImageView) {
        binding.ivHuaBi.setImageResource(if (imageView == binding.ivHuaBi) R.mipmap.icon_huabi_pre else R.mipmap.icon_huabi_def)
        binding.ivXiangPi.setImageResource(if (imageView == binding.ivXiangPi) R.mipmap.icon_xiangpi_pre else R.mipmap.icon_xiangpi_def)
        binding.ivYanSe.setImageResource(if (imageView == binding.ivYanSe) R.mipmap.icon_yanse_pre else R.mipmap.icon_yanse_def)
        binding.ivWenZi.setImageResource(if (imageView == binding.ivWenZi) R.mipmap.icon_wenzi_pre else R.mipmap.icon_wenzi_def)
    }

    // OneShotPreDrawListener runs once, just before the first draw, when canvasLayout has its
    // measured size. That size is copied onto the sticker view. Removing and re-adding the sticker
    // makes it the last child, so it draws above the board and receives touches first.
    private fun initStickerView() {
        OneShotPreDrawListener.add(binding.canvasLayout) {
            val lp = binding.sticker.layoutParams
            lp.width = binding.canvasLayout.measuredWidth
            lp.height = binding.canvasLayout.measuredHeight
            binding.sticker.layoutParams = lp
            binding.sticker.isLocked = false
            binding.sticker.isConstrained = true
            binding.canvasLayout.removeView(binding.sticker)
            binding.canvasLayout.addView(binding.sticker)
        }
    }

    // Both background sources may be set. The file image is added at once, while the network image
    // is added whenever its request finishes.
    private fun initImage() {
        // 画板图片 导入的图片 路径;
        // 默认资源时隐藏临摹图
        if (linMoImage == R.mipmap.load_info) {
            // The image resource is still set below even when the view is hidden.
            binding.ivLinMo.hide()
        }
        binding.ivLinMo.setImageResource(linMoImage)
        // The request runs in lifecycleScope, so it is cancelled if the activity is destroyed. The
        // full path is HUABAN_URL followed by huaBanUrl. When it fails, the board stays blank.
        if (huaBanUrl != null) {
            // 从网络加载画板背景图
            lifecycleScope.launch {
                // runCatching turns any network, response or decode exception into a logged stack
                // trace instead of a crash.
                kotlin.runCatching {
                    val body = RetrofitUtils.getRetrofitStringBuilder(Constants.BASE_URL)
                        .build()
                        .create(BaseUrlService::class.java)
                        .getUrl(Constants.HUABAN_URL + huaBanUrl)
                    // use closes the response body after the stream is decoded, whether or not
                    // decoding succeeds.
                    val bitmap = body.use { BitmapFactory.decodeStream(it.byteStream()) }
                    binding.huaban.addBackgroundImage(bitmap)
                }.onFailure { it.printStackTrace() }
            }
        }
        // Decoded at once from the file path, unlike the network image above, which is added
        // only after its request returns.
        if (restoreImagePath != null) {
            // BitmapFactory.decodeFile returns null when the file is missing or cannot be decoded.
            val bitmap = BitmapFactory.decodeFile(restoreImagePath)
            binding.huaban.addBackgroundImage(bitmap)
        }
        // The board reports its undo and redo availability through this callback, and each flag
        // picks one of two images for its button.
        binding.huaban.setUndoAndRedoListener { canUndo: Boolean, canRedo: Boolean ->
            binding.ivCheHui.setImageResource(if (canUndo) R.mipmap.icon_chehui_def else R.mipmap.icon_chehui_pre)
            binding.ivChongHua.setImageResource(if (canRedo) R.mipmap.icon_chonghua_def else R.mipmap.icon_chonghua_pre)
        }
    }

    // The seven tool buttons all go through onClick. The title's right text saves, and its left
    // icon goes back.
    private fun initButton() {
        binding.ivHuaBi.setOnClickListener(this)
        binding.ivXiangPi.setOnClickListener(this)
        binding.ivYanSe.setOnClickListener(this)
        binding.ivWenZi.setOnClickListener(this)
        binding.ivCheHui.setOnClickListener(this)
        binding.ivChongHua.setOnClickListener(this)
        binding.ivQingKong.setOnClickListener(this)
        binding.tvTitle.rightTextView.setOnClickListener {
            // Clears the sticker selection first, so its selection frame is not captured in the
            // canvas layout's drawing cache that doSave saves through SaveBitmapUtils.savePainting.
            binding.sticker.clearSelect()
            save()
        }
        binding.tvTitle.leftIconIV.setOnClickListener { onBackPressed() }
        // Text stickers are created only from this row's left label, which opens the input dialog.
        binding.stInputText.leftTextView.setOnClickListener {
            showInputDialog()
        }
    }

    // The progress is set before the listener is attached, so the initial 12 does not pass through
    // onProgressChanged. The board keeps its own width until the user moves the bar.
    private fun initSeekbar() {
        binding.seekBarPenSize.progress = mPaintSize
        binding.tvSize.text = "" + mPaintSize
        binding.seekBarPenSize.setOnSeekBarChangeListener(this)
    }

    // Color.parseColor throws IllegalArgumentException on a string it cannot parse, so every entry
    // in Constants.colors must be a valid colour string. Only exact 0 is skipped: "#00000000"
    // parses to 0 and is ignored, while "#00FF0000" parses to 0x00FF0000 and is applied.
    private fun initAdapter() {
        val mAdapter = ColorAdapter()
        mAdapter.setOnColorPickerClickListener { showColorPickDialog() }
        mAdapter.setNewData(Constants.colors)
        mAdapter.setOnColorClickListener {
            // A fully transparent colour is ignored and leaves the paint colour unchanged.
            if (Color.parseColor(it) != Color.TRANSPARENT) {
                setPaintColor(Color.parseColor(it))
            }
        }
        // Nine columns per row of colour swatches.
        binding.rvColors.layoutManager = GridLayoutManager(this, 9)
        binding.rvColors.adapter = mAdapter
        // A zero change duration stops the cross-fade when swatch items are rebound.
        binding.rvColors.itemAnimator?.changeDuration = 0
    }

    // The dialog cannot be cancelled by tapping outside, so it closes only through cancel, OK or
    // the title's close icon. All three restore the clear icon, and only OK empties the board and
    // removes every sticker. The returned dialog is not used by onClick.
    private fun clearDialog(): CustomDialog {
        return CustomDialog.show(object : OnBindView<CustomDialog>(R.layout.dialog_delete) {
            override fun onBind(dialog: CustomDialog?, v: View?) {
                if (v == null) return
                val binding = DialogDeleteBinding.bind(v)
                binding.sbCancel.setOnClickListener {
                    Glide.with(this@DrawPointActivity)
                        .load(R.mipmap.icon_qingkong_def)
                        .into(this@DrawPointActivity.binding.ivQingKong)
                    dialog?.dismiss()
                }
                binding.sbOk.setOnClickListener {
                    Glide.with(this@DrawPointActivity)
                        .load(R.mipmap.icon_qingkong_def)
                        .into(this@DrawPointActivity.binding.ivQingKong)
                    this@DrawPointActivity.binding.huaban.clear()
                    this@DrawPointActivity.binding.sticker.removeAllStickers()
                    dialog?.dismiss()
                }
                binding.stTitle.setCenterTextIsBold(true)
                binding.stTitle.setRightImageViewClickListener {
                    Glide.with(this@DrawPointActivity)
                        .load(R.mipmap.icon_qingkong_def)
                        .into(this@DrawPointActivity.binding.ivQingKong)
                    dialog?.dismiss()
                }
            }
        }).setMaskColor(Color.parseColor("#66000000")).setCancelable(false)
    }

    // Shown through the callback that doSave passes to savePainting. It can only be closed by the
    // title icon or by the default cancel behaviour.
    private fun saveDialog(): CustomDialog {
        return CustomDialog.show(object : OnBindView<CustomDialog>(R.layout.dialog_save) {
            override fun onBind(dialog: CustomDialog?, v: View?) {
                if (v == null) return
                val binding = DialogSaveBinding.bind(v)
                binding.stTitle.setCenterTextIsBold(true)
                binding.stTitle.setRightImageViewClickListener {
                    dialog?.dismiss()
                }
            }
        }).setMaskColor(Color.parseColor("#66000000"))
    }

    // color is reset to black each time the dialog view is bound. onColorSelecting only previews
    // the colour on sbColor, while onColorSelected stores it. Pressing OK without any selection
    // therefore sets the paint colour to black.
    private fun showColorPickDialog() {
        CustomDialog.show(object : OnBindView<CustomDialog>(R.layout.dialog_color_picker) {
            override fun onBind(dialog: CustomDialog?, v: View?) {
                if (v == null) return
                var color = Color.BLACK
                val binding = DialogColorPickerBinding.bind(v)
                binding.colorPicker.setOnColorSelectedListener(object : OnColorSelectedListener {
                    override fun onColorSelecting(selectingColor: Int) {
                        ShapeViewUtils.setBackground(binding.sbColor, selectingColor)
                    }

                    override fun onColorSelected(selectedColor: Int) {
                        color = selectedColor
                    }
                })
                binding.sbCancel.setOnClickListener { dialog?.dismiss() }
                binding.stTitle.rightIconIV.setOnClickListener { dialog?.dismiss() }
                binding.sbOk.setOnClickListener {
                    setPaintColor(color)
                    dialog?.dismiss()
                }
            }
        }).setMaskColor(Color.parseColor("#66000000"))
    }

    // With DialogX, returning true from the OK listener keeps the dialog open, so blank input
    // shows a toast and waits for more text. The sticker takes mPaintColor at creation, so later
    // colour changes do not recolour existing stickers. The !! throws if the transparent
    // background drawable cannot be loaded.
    private fun showInputDialog() {
        InputDialog.show("创建文字", "", "确认", "取消")
            .setCancelTextInfo(TextInfo().setFontColor(Color.GRAY))
            .setInputHintText("请输入要创建的文字...")
            .setOkTextInfo(TextInfo().setFontColor(Color.parseColor("#FF4D4D9F")))
            .setOkButtonClickListener { dialog, v, inputStr ->
                if (inputStr.isBlank()) {
                    ToastUtils.showShort("请输入文字!")
                    return@setOkButtonClickListener true
                }
                val sticker = TextSticker(this)
                    .setDrawable(ContextCompat.getDrawable(applicationContext, R.drawable.sticker_transparent_background)!!)
                    .setText(inputStr)
                    .setTextColor(mPaintColor)
                    .setTextAlign(Layout.Alignment.ALIGN_CENTER)
                    .resizeText()
                binding.sticker.addSticker(sticker)
                false
            }
    }

    // The ad step applies only when ad data exists and has a non-blank reward video id. Otherwise
    // the save runs at once.
    private fun save() {
        if (AdUtils.getInstance().adData != null && !AdUtils.getInstance().adData.rewardVideoId.isNullOrBlank()) {
            showMsg("提示", "观看广告后即可免费使用该功能", "立即观看", null, Color.parseColor("#4E85FF"), 0, null) {
                AdUtils.getInstance().loadRewardVideoAd(this@DrawPointActivity, object : AdUtils.RewAdInteractionListener {
                    // This flag is set only by onRewardVerify. Closing the ad saves only if the
                    // reward was verified first, and otherwise shows a toast and does not save.
                    var isRewardVerified = false
                    override fun onSkippedVideo() {}
                    override fun onAdClose() {
                        if (isRewardVerified) {
                            doSave()
                        } else {
                            showToast("未到达奖励时间,无法获取奖励")
                        }
                    }

                    override fun onAdLoadError() {}
                    override fun onRewardVerify() {
                        isRewardVerified = true
                    }

                    override fun onVideoComplete() {}
                    override fun onAdShow() {}
                    override fun onAdVideoBarClick() {}
                    override fun onVideoError() {}
                })
                false
            }
        } else {
            doSave()
        }
    }

    // The save runs inside the callback given to PermissionUtils.doOnHasStoragePermission, inside
    // lifecycleScope. isLinMo picks the LINMO or HUABAN folder constant, and saveDialog is passed
    // as the completion callback.
    fun doSave() {
        PermissionUtils.doOnHasStoragePermission(this) {
            lifecycleScope.launch {
                SaveBitmapUtils.savePainting(this@DrawPointActivity, if (isLinMo) Constants.LINMO else Constants.HUABAN, fileName, binding.canvasLayout) { saveDialog() }
            }
        }
    }

    // Board width and size label change together. Concatenating with an empty string turns 12 into
    // the label text "12".
    private fun setPaintSize(size: Int) {
        binding.huaban.paintWidth = size
        binding.tvSize.text = "" + size
    }

    private fun setPaintColor(color: Int) {
        mPaintColor = color
        binding.huaban.paintColor = color
    }

    // isUser is ignored, so progress changes made in code are applied the same way as drags and
    // are stored into the size that pen and eraser share.
    override fun onProgressChanged(seekbar: SeekBar, progress: Int, isUser: Boolean) {
        mPaintSize = progress
        setPaintSize(progress)
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {}
    override fun onStopTrackingTouch(seekBar: SeekBar) {}
}
