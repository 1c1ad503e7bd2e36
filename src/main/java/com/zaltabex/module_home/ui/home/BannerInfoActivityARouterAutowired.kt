/*
 * Copies the "position" intent extra into BannerInfoActivity's position field when ARouter injects
 * it, keeping the field's current value, 0 by default, if the extra is absent.
 */
package com.zaltabex.module_home.ui.home

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `BannerInfoActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        // The target must be a BannerInfoActivity, otherwise this cast throws.
        val substitute = target as BannerInfoActivity
        substitute.position = substitute.intent.getIntExtra("position",substitute.position)

    }
}
