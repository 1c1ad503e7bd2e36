// Stand-in for the maker's drawing module (com.ll.module_draw), not rebuilt here: its start-up init, which the drawing pages here don't need.
package com.ll.module_draw

import android.app.Application

object DrawModuleInitUtils {

    /** The drawing pages need nothing set up at start, so this does nothing. */
    fun init(app: Application) {}
}
