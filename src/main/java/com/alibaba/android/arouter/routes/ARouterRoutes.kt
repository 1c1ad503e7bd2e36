/*
 * Registers the app's ARouter routes by hand. The root table maps each group name to its group
 * class. When a path of a group is first needed, ARouter calls that group's loadInto, which fills
 * the path atlas with one RouteMeta per activity through the shared activity helper.
 */
package com.alibaba.android.arouter.routes

import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.alibaba.android.arouter.facade.template.IRouteRoot
import com.zaltabex.libbasecoreui.ui.AboutUsActivity
import com.zaltabex.libbasecoreui.ui.FeedBackActivity
import com.zaltabex.libbasecoreui.ui.PersonalAdManagerActivity
import com.zaltabex.libbasecoreui.ui.PrivacySettingActivity
import com.zaltabex.module_home.ui.home.BannerInfoActivity
import com.zaltabex.module_home.ui.home.FullScreenWallpaperActivity
import com.zaltabex.module_home.ui.other.DrawPointActivity
import com.zaltabex.module_home.ui.other.ZuoPinActivity

// The route tables that arouter-compiler would generate from the @Route annotations, written by hand like the
// $$ARouter$$Autowired injectors. ARouter loads every class of this package whose name starts with ARouter$$Root.

class `ARouter$$Root$$app` : IRouteRoot {
  override fun loadInto(routes: MutableMap<String, Class<out IRouteGroup>>) {
    // Each key must match the first segment of the paths its group registers, because ARouter
    // finds a path's group from that segment by default; "home" pairs with the /home/... paths.
    routes["home"] = `ARouter$$Group$$home`::class.java
    routes["setting"] = `ARouter$$Group$$setting`::class.java
    routes["PermissionCenter"] = `ARouter$$Group$$PermissionCenter`::class.java
  }
}

class `ARouter$$Group$$home` : IRouteGroup {
  override fun loadInto(atlas: MutableMap<String, RouteMeta>) {
    // Each call adds one path; calling again with the same path would replace the earlier entry in
    // the map.
    atlas.activity("/home/route/BANNER_INFO_PAGE", BannerInfoActivity::class.java, "home")
    atlas.activity("/home/route/DRAW_POINT_PAGE", DrawPointActivity::class.java, "home")
    atlas.activity("/home/route/FULL_SCREEN_WALLPAPER_PAGE", FullScreenWallpaperActivity::class.java, "home")
    atlas.activity("/home/route/ZUOPIN_PAGE", ZuoPinActivity::class.java, "home")
  }
}

class `ARouter$$Group$$setting` : IRouteGroup {
  override fun loadInto(atlas: MutableMap<String, RouteMeta>) {
    // The group argument repeats the root key, so the route's group agrees with the table ARouter
    // loaded it from.
    atlas.activity("/setting/route/ABOUT_US_PAGE", AboutUsActivity::class.java, "setting")
    atlas.activity("/setting/route/FEEDBACK_PAGE", FeedBackActivity::class.java, "setting")
  }
}

class `ARouter$$Group$$PermissionCenter` : IRouteGroup {
  override fun loadInto(atlas: MutableMap<String, RouteMeta>) {
    atlas.activity("/PermissionCenter/route/PERSONAL_AD_MANAGER_ACTIVITY", PersonalAdManagerActivity::class.java, "PermissionCenter")
    atlas.activity("/PermissionCenter/route/PRIVACY_SETTING_ACTIVITY", PrivacySettingActivity::class.java, "PermissionCenter")
  }
}

/**
 * Builds an ACTIVITY route with no parameter type map and the given priority and extra values. It
 * stores the route under its own path, so the map key and the route's path always agree.
 */
private fun MutableMap<String, RouteMeta>.activity(path: String, page: Class<*>, group: String) {
  this[path] = RouteMeta.build(RouteType.ACTIVITY, page, path, group, null, -1, Int.MIN_VALUE)
}
