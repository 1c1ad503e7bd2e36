/*
 * Holds the module's shared settings: the asset base address, two mode keys, a derived image
 * folder address, banner titles and the swatch palette that the adapters read.
 */
package com.zaltabex.module_home

object Constants {

    var BASE_URL = "https://assets.example/resource/"

    const val LINMO = "linmo"
    const val HUABAN = "huaban"
    /**
     * This is computed once when the object initializes, so a later change to BASE_URL does not
     * reach HUABAN_URL.
     */
    val HUABAN_URL = BASE_URL + "%E4%B8%B4%E6%91%B9/"

    val bannerTitles = listOf("可爱壁纸","精选壁纸","最新壁纸","美图大赏","热门流行")

    /**
     * These are ARGB hex strings for Color.parseColor; ColorAdapter shows the fully transparent
     * first entry as the picker icon instead of a swatch.
     */
    val colors = listOf(
        "#00000000",
        "#FFFFFFFF",
        "#FF000000",
        "#FFC53131",
        "#FFFF9E4A",
        "#FFA26E54",
        "#FF5F3B3B",
        "#FF375C33",
        "#FF3157C5",
        "#FFFFEB1C",
        "#FF6DD401",
        "#FF45D7B5",
        "#FF54A4FF",
        "#FFA765F9",
        "#FFFF87E8",
        "#FFF5569D",
        "#FFFA4E4E",
        "#FF212577"
    )

}
