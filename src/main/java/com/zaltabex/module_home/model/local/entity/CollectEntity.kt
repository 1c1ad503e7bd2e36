package com.zaltabex.module_home.model.local.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A collected wallpaper. type is 1 for a picture, 2 for a video; time is the collect time, if given.
 */
@Entity
data class CollectEntity(
    @PrimaryKey(autoGenerate = true) val id: Int?,
    @ColumnInfo(name = "wallpaper_id") val wallpaperId: Int,
    val type: Int,
    val time: Long?
)
