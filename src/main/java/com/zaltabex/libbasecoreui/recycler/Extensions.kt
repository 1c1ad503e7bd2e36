package com.zaltabex.libbasecoreui.recycler

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.PermissionUtils
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

private val AES_KEY = SecretKeySpec("derewewgpainting".toByteArray(Charsets.UTF_8), "AES")

/** Undoes the CDN data's encoding: Base64 of AES/ECB/PKCS5Padding ciphertext, giving UTF-8 text. */
fun String.decrypt(): String {
    val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
    cipher.init(Cipher.DECRYPT_MODE, AES_KEY)
    val bytes = Base64.getDecoder().decode(filterNot { it.isWhitespace() })
    return String(cipher.doFinal(bytes), Charsets.UTF_8)
}

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.GONE
}

fun show(vararg views: View) = views.forEach { it.show() }

fun hide(vararg views: View) = views.forEach { it.hide() }

fun Context.dp2px(dp: Int): Int = (dp * resources.displayMetrics.density + 0.5f).toInt()

fun Context.px2dp(px: Int): Int = (px / resources.displayMetrics.density + 0.5f).toInt()

fun Context.goActivity(cls: Class<*>) = startActivity(Intent(this, cls))

fun Fragment.goActivity(cls: Class<*>) = requireContext().goActivity(cls)

/** Removes up to [n] items from the front of the list and returns them. */
fun <T> MutableList<T>.takeAndRemove(n: Int): List<T> {
    val head = take(n)
    subList(0, head.size).clear()
    return head
}

/** Splits the list into exactly [k] slices in order, their sizes differing by at most one. */
fun <T> List<T>.chunkedX(k: Int): List<List<T>> = (0 until k).map { subList(it * size / k, (it + 1) * size / k).toList() }

/** Sets the fragment's arguments. */
fun <F : Fragment> F.putData(block: Bundle.() -> Unit): F = apply { arguments = Bundle().apply(block) }

/**
 * Runs [block] once every permission is held, asking for the missing ones first. Storage
 * permissions count as held from Android 10, where apps write their own media without them.
 */
fun FragmentActivity.requestPermission(permissions: List<String>, block: () -> Unit) {
    val storage = listOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
    val missing = permissions.filterNot {
        PermissionUtils.isGranted(it) || (it in storage && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
    }
    if (missing.isEmpty()) return block()
    PermissionUtils.permission(*missing.toTypedArray())
        .callback(object : PermissionUtils.SimpleCallback {
            override fun onGranted() = block()
            override fun onDenied() {}
        })
        .request()
}
