package com.zaltabex.module_home.model.local.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

/**
 * A shipped wallpaper. videoUrl (the full picture) and thumbUrl are encrypted paths that
 * decrypt() turns into paths under the resource root.
 */
@Entity
data class WallpaperEntity(
    @PrimaryKey val id: Int,
    val videoUrl: String?,
    val thumbUrl: String?,
    val classify: String?,
    val subClassify: String?
) : Serializable
