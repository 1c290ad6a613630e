package com.alnerex.sdk.db

import androidx.room.Dao
import androidx.room.Query

@Dao
interface CategoryDao {

    @Query("SELECT id FROM category WHERE category=:category ORDER BY id")
    suspend fun getCategoryIds(category: Int): List<Int>
}
