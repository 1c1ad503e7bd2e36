/*
 * Saves bitmaps as PNG files in public DCIM subfolders, one for wallpapers and one for paintings,
 * with a wait dialog while writing and a tip dialog on the outcome. saveWallpaper encodes the
 * given bitmap on the IO dispatcher and switches to Main for its dialogs. savePainting encodes a
 * layout's drawing cache on the caller's dispatcher and records the saved path in
 * SharedPreferences. After a successful write, both pass the path to the media scanner.
 */
package com.zaltabex.module_home.util

import android.content.Context
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.os.Environment
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.edit
import com.kongzue.dialogx.dialogs.TipDialog
import com.kongzue.dialogx.dialogs.WaitDialog
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 保存到相册工具类.
 */
object SaveBitmapUtils {

    /**
     * 父目录
     */
    private val PARENT_DIR = Environment.getExternalStoragePublicDirectory(
        Environment.DIRECTORY_DCIM
    )

    /**
     * 作品保存目录
     */
    private val ZUOPIN_DIR = File(PARENT_DIR, "zuopin")

    /**
     * 壁纸保存目录
     */
    private val BIZHI_DIR = File(PARENT_DIR, "bizhi")

    /**
     * 保存壁纸
     */
    suspend fun saveWallpaper(context: Context, bitmap: Bitmap, fileName: String) {
        WaitDialog.show("保存中...")
        if (!BIZHI_DIR.exists()) {
            BIZHI_DIR.mkdirs()
        }
        val filepath = File(BIZHI_DIR, fileName).path
        withContext(Dispatchers.IO) {
            // A folder that can't be made or written fails here, and shows the failure tip.
            kotlin.runCatching {
                // check turns a false return from compress into an exception, so an encode failure
                // also reaches onFailure; PNG is lossless, so the quality value has no effect.
                FileOutputStream(filepath)
                    .use { fo ->
                        check(bitmap.compress(Bitmap.CompressFormat.PNG, 100, fo))
                    }
            }.onSuccess {
                withContext(Dispatchers.Main) {
                    TipDialog.show("保存成功!", WaitDialog.TYPE.SUCCESS)
                }
                notifyMedia(filepath, context)
            }.onFailure {
                it.printStackTrace()
                withContext(Dispatchers.Main) {
                    TipDialog.show("保存失败!", WaitDialog.TYPE.ERROR)
                }
            }
        }
    }

    suspend fun savePainting(
        context: Context,
        path: String,
        fileName: String?,
        mCanvasLayout: ConstraintLayout,
        showDialog: () -> Unit
    ) {
        // With no name given, the current epoch milliseconds form a timestamped default name.
        val fileName = fileName ?: "作品-${System.currentTimeMillis()}.png"
        WaitDialog.show("保存中...")
        // path names both the subfolder under the paintings folder and the SharedPreferences file
        // written on success.
        val destDir = File(ZUOPIN_DIR, path)
        if (!destDir.exists()) {
            destDir.mkdirs()
        }
        val filepath = File(destDir, fileName).path
        mCanvasLayout.isDrawingCacheEnabled = true
        // A null cache means the layout could not be rendered to a bitmap, so the cache is
        // switched off again before returning.
        if (mCanvasLayout.drawingCache == null) {
            mCanvasLayout.isDrawingCacheEnabled = false
            TipDialog.show("保存失败", WaitDialog.TYPE.ERROR)
            return
        }
        kotlin.runCatching {
            FileOutputStream(filepath).use { fo ->
                check(mCanvasLayout.drawingCache.compress(Bitmap.CompressFormat.PNG, 90, fo))
            }
        }.onFailure {
            it.printStackTrace()
            TipDialog.show("保存失败", WaitDialog.TYPE.ERROR)
        }.onSuccess {
            // Maps the file name to its full path; saving again with the same name overwrites the
            // entry.
            context.getSharedPreferences(path, Context.MODE_PRIVATE).edit {
                putString(fileName, filepath)
            }
            WaitDialog.dismiss()
            showDialog()
            notifyMedia(filepath, context)
        }
        // Runs after both the success and the failure branch, so the cache does not stay enabled.
        mCanvasLayout.isDrawingCacheEnabled = false
    }

    /**
     * 通知系统媒体库刷新.
     *
     * @param fileName 文件路径
     */
    private fun notifyMedia(fileName: String, context: Context) {
        MediaScannerConnection.scanFile(
            context,
            arrayOf(File(fileName).toString()),
            null,
            null
        )
    }
}
