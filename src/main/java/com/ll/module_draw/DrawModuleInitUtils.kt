package com.ll.module_draw

import android.app.Application

object DrawModuleInitUtils {

    /** The drawing pages need nothing set up at start, so this does nothing. */
    fun init(app: Application) {}
}
