package com.zaltabex.module_home.model.local.dao

import androidx.room.Dao
import androidx.room.Query
import com.zaltabex.module_home.model.local.entity.WallpaperEntity

@Dao
interface WallpaperDao {

    @Query("SELECT * FROM WallpaperEntity ORDER BY id")
    suspend fun queryAll(): List<WallpaperEntity>

    /**
     * One entry per row, in id order; callers drop the repeats.
     */
    @Query("SELECT subClassify FROM WallpaperEntity ORDER BY id")
    suspend fun queryAllSubClassify(): List<String>

    @Query("SELECT classify FROM WallpaperEntity GROUP BY classify ORDER BY MIN(id)")
    suspend fun queryAllClassify(): List<String>

    /**
     * The name may be a classify or a sub-classify (the pages of ui.home.MoreWallpaperActivity).
     */
    @Query("SELECT * FROM WallpaperEntity WHERE classify = :name OR subClassify = :name ORDER BY id")
    suspend fun queryByClassify(name: String): List<WallpaperEntity>

    @Query("SELECT * FROM WallpaperEntity ORDER BY RANDOM() LIMIT :count")
    suspend fun queryRandom(count: Int): List<WallpaperEntity>

    @Query("SELECT * FROM WallpaperEntity WHERE id IN (:ids) ORDER BY id")
    suspend fun queryByIds(ids: List<Int>): List<WallpaperEntity>
}
