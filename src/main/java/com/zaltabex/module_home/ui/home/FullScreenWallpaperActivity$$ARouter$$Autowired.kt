/*
 * Copies the "wallpaperEntity" Serializable extra from the launching intent into the
 * wallpaperEntity field of a FullScreenWallpaperActivity when ARouter injects into it; any other
 * target type makes the cast throw.
 */
package com.zaltabex.module_home.ui.home

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.zaltabex.module_home.model.local.entity.WallpaperEntity

class `FullScreenWallpaperActivity$$ARouter$$Autowired` : ISyringe{

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        target as FullScreenWallpaperActivity
        // A missing extra yields null, while an extra of another Serializable type throws
        // ClassCastException.
        target.wallpaperEntity = target.intent.getSerializableExtra("wallpaperEntity") as WallpaperEntity?
    }
}
