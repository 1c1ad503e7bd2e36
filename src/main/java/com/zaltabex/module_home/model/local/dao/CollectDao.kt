/*
 * Room data-access interface for collected-wallpaper rows: suspend calls add, remove, list, and
 * check rows by their wallpaper_id column.
 */
package com.zaltabex.module_home.model.local.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import com.zaltabex.module_home.model.local.entity.CollectEntity

@Dao
interface CollectDao {

    @Insert
    suspend fun addEntity(collectEntity: CollectEntity)

    @Insert
    suspend fun addEntity(list: MutableList<CollectEntity>)

    /**
     * Matches on the wallpaper_id column, so every row sharing that id is removed at once.
     */
    @Query("DELETE FROM CollectEntity WHERE wallpaper_id = :wallpaperId")
    suspend fun deleteEntity(wallpaperId: Int)

    /**
     * Room matches these entities by primary key, not by wallpaper_id.
     */
    @Delete
    suspend fun deleteEntity(list: MutableList<CollectEntity>)

    @Query("SELECT * FROM CollectEntity")
    suspend fun getAllEntity(): MutableList<CollectEntity>?

    @Query("SELECT EXISTS(SELECT * FROM CollectEntity WHERE wallpaper_id = :wallpaperId)")
    suspend fun isCollect(wallpaperId: Int): Boolean
}
