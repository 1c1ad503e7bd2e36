/*
 * Shows one wallpaper full screen and lets the user set it as the system wallpaper, save it to
 * storage, or add it to or remove it from the local collect table. Everything is driven by the
 * wallpaperEntity field, which ARouter injection fills; when it is null, every button does
 * nothing. The image address is Constants.BASE_URL followed by the result of videoUrl's decrypt(),
 * and the same address feeds the Glide preview and the Retrofit download shared by apply and save.
 * Downloaded bytes are decoded into a Bitmap and passed to setStaticWallpaper or SaveBitmapUtils,
 * and any exception ends in an error tip.
 */
package com.zaltabex.module_home.ui.home

import android.app.WallpaperManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope

import com.bumptech.glide.Glide
import com.zaltabex.lib_net.common.RetrofitUtils
import com.zaltabex.libbasecoreui.recycler.decrypt
import com.zaltabex.libbasecoreui.utils.PermissionUtils
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModel2
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModelActivity2
import com.zaltabex.module_home.Constants
import com.zaltabex.module_home.R
import com.zaltabex.module_home.databinding.ActivityWallaperFullScreenBinding
import com.zaltabex.module_home.model.local.db.CollectDatabase
import com.zaltabex.module_home.model.local.entity.CollectEntity
import com.zaltabex.module_home.model.local.entity.WallpaperEntity
import com.zaltabex.module_home.model.remote.api.BaseUrlService
import com.zaltabex.module_home.util.SaveBitmapUtils
import com.kongzue.dialogx.dialogs.TipDialog
import com.kongzue.dialogx.dialogs.WaitDialog

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@com.alibaba.android.arouter.facade.annotation.Route(path = "/home/route/FULL_SCREEN_WALLPAPER_PAGE")
class FullScreenWallpaperActivity : BaseViewModelActivity2<BaseViewModel2, ActivityWallaperFullScreenBinding>(){

    // Filled in by FullScreenWallpaperActivity$$ARouter$$Autowired from the "wallpaperEntity" intent extra
    @JvmField
    var wallpaperEntity: WallpaperEntity? = null

    override fun createViewModel(): BaseViewModel2 {
        return BaseViewModel2()
    }

    override fun createViewBinding(): ActivityWallaperFullScreenBinding {
        return ActivityWallaperFullScreenBinding.inflate(layoutInflater)
    }

    override fun initView() {
        val collectDataBase = CollectDatabase.getInstance(this)
        lifecycleScope.launch {
            // A null entity or id returns from the coroutine before the query, so the icon stays
            // as the layout defines it.
            val isCollect =  collectDataBase.collectDao().isCollect(wallpaperEntity?.id?:return@launch)
            if(isCollect){
                binding.ivCollect.setImageResource(R.mipmap.icon_shoucang_pre)
            }else{
                binding.ivCollect.setImageResource(R.mipmap.icon_shoucang_def)
            }
        }

        // The preview loads the same address that the apply and download handlers fetch, with a
        // placeholder shown until it arrives.
        Glide.with(this).load(Constants.BASE_URL+ wallpaperEntity?.videoUrl?.decrypt()).placeholder(R.mipmap.load_info).into(binding.ivWallpaper)
        initButton(collectDataBase)
    }

    private fun initButton(database: CollectDatabase) {
        binding.btnApply.setOnClickListener{
            wallpaperEntity?.let {
                lifecycleScope.launch {
                    WaitDialog.show("请稍等...")
                    delay(200)
                    kotlin.runCatching {
                        // use closes the response body once decodeStream has read it, including
                        // when decoding throws.
                        var bitmap=RetrofitUtils
                            .getRetrofitStringBuilder(Constants.BASE_URL)
                            .build()
                            .create(BaseUrlService::class.java)
                            .getUrl(Constants.BASE_URL + it.videoUrl?.decrypt()).use {
                                BitmapFactory.decodeStream(it.byteStream())
                            }
                        // setStaticWallpaper starts its own coroutine, so errors from setBitmap
                        // are reported there and never reach the onFailure below.
                        setStaticWallpaper(this@FullScreenWallpaperActivity,bitmap)
                    }.onFailure { e ->
                        // A failed request, or bytes that are no image (a null bitmap), end here.
                        e.printStackTrace()
                        TipDialog.show("设置失败!",WaitDialog.TYPE.ERROR)
                    }
                }
            }
        }

        binding.ivBack.setOnClickListener{
            onBackPressed()
        }

        // The download repeats the apply handler's request and decoding, but shows no wait dialog.
        binding.ivDownload.setOnClickListener{
            wallpaperEntity?.let {
                PermissionUtils.doOnHasStoragePermission(this){
                    lifecycleScope.launch {
                        delay(200)
                        kotlin.runCatching {
                            val bitmap = RetrofitUtils
                                .getRetrofitStringBuilder(Constants.BASE_URL)
                                .build()
                                .create(BaseUrlService::class.java)
                                .getUrl(Constants.BASE_URL + it.videoUrl?.decrypt())
                                .use { response ->
                                    BitmapFactory.decodeStream(response.byteStream())
                                }
                            // The file name comes from the wallpaper id, so id 42 gives
                            // "壁纸-42.png", and saving the same wallpaper again reuses that name.
                            SaveBitmapUtils.saveWallpaper(this@FullScreenWallpaperActivity,bitmap,"壁纸-${it.id}.png")
                        }.onFailure { e ->
                            e.printStackTrace()
                            TipDialog.show("保存失败!",WaitDialog.TYPE.ERROR)
                        }
                    }
                }
            }
        }

        binding.ivCollect.setOnClickListener{
            wallpaperEntity?.let {
                lifecycleScope.launch {
                   // The state is read from the database on every click rather than cached. If the
                   // wallpaper is absent, it is inserted and the icon is filled; if present, it is
                   // deleted and the icon is emptied.
                   val isCollect = database.collectDao().isCollect(it.id)
                   if(!isCollect){
                       database.collectDao().addEntity(CollectEntity(null, it.id, 1, null))
                       binding.ivCollect.setImageResource(R.mipmap.icon_shoucang_pre)
                   }else{
                       database.collectDao().deleteEntity(it.id)
                       binding.ivCollect.setImageResource(R.mipmap.icon_shoucang_def)
                   }
                }
            }
        }
    }

    /**
     * The coroutine starts on the IO dispatcher, but setBitmap runs on the main thread through
     * withContext. Its exceptions, such as an IOException or a SecurityException when the
     * wallpaper permission is missing, are caught by runCatching and shown as the error tip.
     * Otherwise the success tip is shown.
     */
    fun setStaticWallpaper(activity: FragmentActivity, bitmap: Bitmap) {
        val wallManager = WallpaperManager.getInstance(activity)
        activity.lifecycleScope.launch(Dispatchers.IO) {
            kotlin.runCatching {
                withContext(Dispatchers.Main) {
                    wallManager.setBitmap(bitmap)
                }
            }.onSuccess {
                TipDialog.show("设置成功!",WaitDialog.TYPE.SUCCESS)
            }.onFailure {
                it.printStackTrace()
                TipDialog.show("设置失败!",WaitDialog.TYPE.ERROR)
            }
        }
    }


}
