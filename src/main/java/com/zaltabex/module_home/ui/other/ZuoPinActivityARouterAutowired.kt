/*
 * Copies the launching intent's page extra into ZuoPinActivity.page.
 */
package com.zaltabex.module_home.ui.other

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ZuoPinActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as ZuoPinActivity

    // Keeps the current value when the intent has no extras, and getString falls back to it when
    // the key is absent.
    substitute.page = if(substitute.intent.extras == null) substitute.page else substitute.intent.extras?.getString("page", substitute.page)
  }
}
