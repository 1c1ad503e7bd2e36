package com.lansadex.lib_base.utils

import com.orhanobut.logger.Logger

object LoggerUtils {

    fun e(throwable: Throwable, msg: String) {
        Logger.e(throwable, msg)
    }
}
