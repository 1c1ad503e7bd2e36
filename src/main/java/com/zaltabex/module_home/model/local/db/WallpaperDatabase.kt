/*
 * Provides one process-wide Room database, wallpaper.db, whose WallpaperEntity table is filled
 * from a bundled JSON asset when the database file is first created. getInstance builds it once
 * under double-checked locking. Room runs the onCreate callback while creating the database, so
 * the table is filled before any WallpaperDao query reads it.
 */
package com.zaltabex.module_home.model.local.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import com.google.gson.Gson
import com.zaltabex.module_home.model.local.dao.WallpaperDao
import com.zaltabex.module_home.model.local.entity.WallpaperEntity

@Database(entities = [WallpaperEntity::class], version = 1, exportSchema = false)
abstract class WallpaperDatabase : RoomDatabase() {

    abstract fun wallpaperDao(): WallpaperDao

    companion object {
        @Volatile
        private var instance: WallpaperDatabase? = null

        fun getInstance(context: Context): WallpaperDatabase = instance ?: synchronized(this) {
            // The application context is passed on because the callback below keeps it for reading
            // assets.
            instance ?: build(context.applicationContext).also { instance = it }
        }

        /**
         * The wallpapers ship in assets/wallpaper.json and are copied in when the database is created.
         */
        private fun build(context: Context) =
            Room.databaseBuilder(context, WallpaperDatabase::class.java, "wallpaper.db")
                .addCallback(object : RoomDatabase.Callback() {
                    // Runs only when the database file is created, not on later opens, so the
                    // asset is copied in once.
                    override fun onCreate(db: SupportSQLiteDatabase) {
                        // The whole asset is parsed into one array; a missing asset or malformed
                        // JSON makes onCreate throw.
                        val rows = context.assets.open("wallpaper.json").reader().use {
                            Gson().fromJson(it, Array<WallpaperEntity>::class.java)
                        }
                        rows.forEach {
                            // Bound arguments follow the column order of the statement; JSON
                            // fields that are absent become NULL columns.
                            db.execSQL(
                                "INSERT INTO WallpaperEntity (id, videoUrl, thumbUrl, classify, subClassify) VALUES (?, ?, ?, ?, ?)",
                                arrayOf(it.id, it.videoUrl, it.thumbUrl, it.classify, it.subClassify)
                            )
                        }
                    }
                })
                .build()
    }
}
