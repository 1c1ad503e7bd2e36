package com.lansadex.lib_base.utils

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore

object MediaUtils {

    /**
     * Adds [bitmap] to the media store's images as a PNG; [callback] gets whether it was written
     * and its uri (Uri.EMPTY when no entry could be made).
     */
    fun saveBitmap(context: Context, bitmap: Bitmap, callback: (Boolean, Uri) -> Unit) {
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, "${System.currentTimeMillis()}.png")
            put(MediaStore.Images.Media.MIME_TYPE, "image/png")
        }
        val uri = context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
            ?: return callback(false, Uri.EMPTY)
        val written = runCatching {
            context.contentResolver.openOutputStream(uri)!!.use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }.getOrDefault(false)
        callback(written, uri)
    }
}
