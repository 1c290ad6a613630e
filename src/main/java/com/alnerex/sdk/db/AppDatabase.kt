/*
 * Room database over the data and category tables, seeded from the bundled questions.db asset when
 * first created.
 */
package com.alnerex.sdk.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

@Database(entities = [DataEntity::class, CategoryEntity::class], version = 1, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {

    abstract fun getDataDao(): DataDao

    abstract fun getCategoryDao(): CategoryDao

    companion object {
        private var instance: AppDatabase? = null

        /**
         * Synchronized so that concurrent first calls build only one instance; later calls return
         * the cached instance and ignore their context.
         */
        @Synchronized
        fun getInstance(context: Context) = instance ?: Room
            .databaseBuilder(context, AppDatabase::class.java, "questions.db")
            .createFromAsset("questions.db")
            .build()
            .also { instance = it }
    }
}
