package com.zaltabex.libbasecoreui.utils

import android.Manifest
import androidx.fragment.app.FragmentActivity
import com.zaltabex.libbasecoreui.recycler.requestPermission

object PermissionUtils {

    /** Runs [block] once storage may be written: at once from Android 10, otherwise after a grant. */
    fun doOnHasStoragePermission(activity: FragmentActivity, block: () -> Unit) {
        activity.requestPermission(
            listOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE),
            block
        )
    }
}
