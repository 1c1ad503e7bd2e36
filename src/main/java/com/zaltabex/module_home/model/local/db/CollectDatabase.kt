/*
 * Provides one process-wide Room database, collect.db, holding CollectEntity rows and reached
 * through collectDao(). getInstance uses double-checked locking: the volatile field is read
 * without a lock, and only the first caller inside the lock builds the database.
 */
package com.zaltabex.module_home.model.local.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.zaltabex.module_home.model.local.dao.CollectDao
import com.zaltabex.module_home.model.local.entity.CollectEntity

@Database(entities = [CollectEntity::class], version = 1, exportSchema = false)
abstract class CollectDatabase : RoomDatabase() {

    abstract fun collectDao(): CollectDao

    companion object {
        @Volatile
        private var instance: CollectDatabase? = null

        /**
         * The application context is used so the singleton never keeps the calling Activity alive.
         */
        fun getInstance(context: Context): CollectDatabase = instance ?: synchronized(this) {
            instance ?: Room.databaseBuilder(context.applicationContext, CollectDatabase::class.java, "collect.db")
                .build().also { instance = it }
        }
    }
}
