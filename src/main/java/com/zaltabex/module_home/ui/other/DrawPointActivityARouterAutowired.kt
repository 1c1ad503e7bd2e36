/*
 * Copies launch-intent extras into a DrawPointActivity's fields, keeping a field's current value
 * when its extra is missing. inject casts its argument to that activity, so it must be passed one
 * whose intent is already set.
 */
package com.zaltabex.module_home.ui.other

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `DrawPointActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as DrawPointActivity
    // extras?.getString uses the field as its default, and the elvis covers a null bundle, so
    // either case leaves the value unchanged.
    substitute.huaBanUrl = substitute.intent.extras?.getString("huaBanUrl", substitute.huaBanUrl) ?: substitute.huaBanUrl
    // getIntExtra falls back to the field itself, so an absent key keeps the existing number.
    substitute.linMoImage = substitute.intent.getIntExtra("linMoImage", substitute.linMoImage)
    substitute.fileName = substitute.intent.extras?.getString("fileName", substitute.fileName) ?: substitute.fileName
    substitute.isLinMo = substitute.intent.getBooleanExtra("isLinMo", substitute.isLinMo)
    substitute.restoreImagePath = substitute.intent.extras?.getString("restoreImagePath", substitute.restoreImagePath)
      ?: substitute.restoreImagePath
  }
}
