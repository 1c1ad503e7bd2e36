/*
 * Starts an activity class via the goActivity extension's plain explicit intent.
 */
package com.zaltabex.libbasecoreui.utils

import android.content.Context
import com.zaltabex.libbasecoreui.recycler.goActivity

object JumpActivityUtils {

    fun goNormalActivity(context: Context, cls: Class<*>) = context.goActivity(cls)
}
