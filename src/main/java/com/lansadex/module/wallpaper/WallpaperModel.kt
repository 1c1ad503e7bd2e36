/*
 * A view model that reads wallpapers and collect rows from the databases, and downloads, saves,
 * shares and applies wallpapers. Queries run in viewModelScope and pass their results to
 * callbacks. currentId, set by isCollect, ties later toggleCollect and shareCurrent calls to the
 * wallpaper last asked about. download builds a Retrofit service for the given URL, and
 * downloadBitmap decodes that response on the IO dispatcher.
 */
package com.lansadex.module.wallpaper

import android.app.WallpaperManager
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.Utils
import com.kongzue.dialogx.dialogs.TipDialog
import com.kongzue.dialogx.dialogs.WaitDialog
import com.lansadex.lib_base.app.BaseViewModel
import com.zaltabex.lib_net.common.RetrofitUtils
import com.zaltabex.libbasecoreui.recycler.decrypt
import com.zaltabex.libbasecoreui.utils.PermissionUtils
import com.zaltabex.module_home.Constants
import com.zaltabex.module_home.model.local.db.CollectDatabase
import com.zaltabex.module_home.model.local.db.WallpaperDatabase
import com.zaltabex.module_home.model.local.entity.CollectEntity
import com.zaltabex.module_home.model.local.entity.WallpaperEntity
import com.zaltabex.module_home.model.remote.api.BaseUrlService
import com.zaltabex.module_home.util.SaveBitmapUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

/**
 * The wallpapers of WallpaperDatabase and the collect rows of CollectDatabase; callbacks run on
 * the main thread.
 */
class WallpaperModel : BaseViewModel() {

    /**
     * These getters re-read the application and the database instances on each access instead of
     * holding them in fields.
     */
    private val context get() = Utils.getApp()
    private val wallpaperDao get() = WallpaperDatabase.getInstance(context).wallpaperDao()
    private val collectDao get() = CollectDatabase.getInstance(context).collectDao()

    /** The wallpaper isCollect was last asked about: the one on screen, which collect and share act on. */
    private var currentId = 0

    fun getRandom(count: Int, callback: (List<WallpaperEntity>) -> Unit) {
        // viewModelScope runs on the main dispatcher, so the callback can touch views directly; if
        // the model is cleared first, the launch is cancelled and the callback never runs.
        viewModelScope.launch { callback(wallpaperDao.queryRandom(count)) }
    }

    fun getAllClassify(callback: (List<String>) -> Unit) {
        viewModelScope.launch { callback(wallpaperDao.queryAllClassify()) }
    }

    fun getDataByClassify(classify: String, callback: (List<WallpaperEntity>) -> Unit) {
        viewModelScope.launch { callback(wallpaperDao.queryByClassify(classify)) }
    }

    fun isCollect(isVideo: Boolean, id: Int, callback: (Boolean) -> Unit) {
        // currentId is set before the query starts, so collect and share act on this id even
        // before the result arrives; isVideo is not used here.
        currentId = id
        viewModelScope.launch { callback(collectDao.isCollect(id)) }
    }

    /** Collects the current wallpaper, or removes it when collected; returns the new state. */
    suspend fun toggleCollect(isVideo: Boolean): Boolean {
        // The state is read again from the database rather than taken from the view, so the toggle
        // always matches the stored row.
        val collected = collectDao.isCollect(currentId)
        if (collected) {
            collectDao.deleteEntity(currentId)
        } else {
            // The type field is 2 for a video row and 1 for a picture, and the current time is
            // stored with the row.
            collectDao.addEntity(CollectEntity(null, currentId, if (isVideo) 2 else 1, System.currentTimeMillis()))
        }
        return !collected
    }

    fun saveBitmap(activity: FragmentActivity, url: String) {
        // Nothing is downloaded or saved until storage permission is held; the whole save runs
        // inside the permission callback.
        PermissionUtils.doOnHasStoragePermission(activity) {
            viewModelScope.launch {
                // downloadBitmap decodes on the IO dispatcher, and the bitmap is then saved under
                // a name that includes the current time in milliseconds.
                SaveBitmapUtils.saveWallpaper(activity, downloadBitmap(url), "壁纸-${System.currentTimeMillis()}.png")
            }
        }
    }

    fun saveVideo(activity: FragmentActivity, url: String) {
        PermissionUtils.doOnHasStoragePermission(activity) {
            viewModelScope.launch {
                WaitDialog.show("保存中...")
                // Videos go to a "bizhi" folder under the public DCIM directory, and the timestamp
                // in the name keeps each save distinct.
                val dir = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "bizhi")
                val file = File(dir, "壁纸-${System.currentTimeMillis()}.mp4")
                // The whole response body is read into memory before the file write on the IO
                // dispatcher.
                val bytes = download(url).bytes()
                withContext(Dispatchers.IO) {
                    dir.mkdirs()
                    file.writeBytes(bytes)
                }
                // The scan makes the new file visible to gallery apps.
                MediaScannerConnection.scanFile(activity, arrayOf(file.path), null, null)
                TipDialog.show("保存成功!", WaitDialog.TYPE.SUCCESS)
            }
        }
    }

    fun shareImage(activity: FragmentActivity, uri: Uri) {
        val intent = Intent(Intent.ACTION_SEND)
            .setType("image/*")
            .putExtra(Intent.EXTRA_STREAM, uri)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        activity.startActivity(Intent.createChooser(intent, "分享"))
    }

    /** Shares the current picture through the media store. */
    fun shareCurrent(activity: FragmentActivity) {
        viewModelScope.launch {
            // first() throws if no wallpaper row has currentId.
            val entity = wallpaperDao.queryByIds(listOf(currentId)).first()
            // The image address is taken from the entity's videoUrl: it is decrypted, its
            // backslashes become slashes, and WallpaperUtils resolves it, possibly after its
            // config has loaded.
            WallpaperUtils.getImageUrl(entity.videoUrl!!.decrypt().replace("\\", "/")) { url ->
                viewModelScope.launch {
                    val bitmap = downloadBitmap(url)
                    val uri = withContext(Dispatchers.IO) {
                        MediaStore.Images.Media.insertImage(activity.contentResolver, bitmap, "壁纸-${entity.id}", null)
                    } ?: return@launch
                    shareImage(activity, Uri.parse(uri))
                }
            }
        }
    }

    fun setupWallpaper(activity: FragmentActivity, bitmap: Bitmap) {
        // Any exception from setBitmap is caught and shown as the failure tip.
        runCatching { WallpaperManager.getInstance(activity).setBitmap(bitmap) }
            .onSuccess { TipDialog.show("设置成功!", WaitDialog.TYPE.SUCCESS) }
            .onFailure { TipDialog.show("设置失败!", WaitDialog.TYPE.ERROR) }
    }

    /** Downloads the live wallpaper's video where LiveWallpaperService plays it, then calls back. */
    fun downloadLiveWallpaper(url: String, callback: () -> Unit) {
        viewModelScope.launch {
            val bytes = download(url).bytes()
            // This overwrites the single file that LiveWallpaperService plays, so only the latest
            // download is kept.
            withContext(Dispatchers.IO) { LiveWallpaperService.videoFile(context).writeBytes(bytes) }
            callback()
        }
    }

    /**
     * A new Retrofit service is built on the shared client for each call, so the hostOverride in
     * RetrofitUtils applies to these downloads too.
     */
    private suspend fun download(url: String) = RetrofitUtils.getRetrofitStringBuilder(Constants.BASE_URL)
        .build()
        .create(BaseUrlService::class.java)
        .getUrl(url)

    /**
     * BitmapFactory.decodeStream returns null when the bytes do not decode as an image.
     */
    private suspend fun downloadBitmap(url: String) =
        withContext(Dispatchers.IO) { BitmapFactory.decodeStream(download(url).byteStream()) }
}
