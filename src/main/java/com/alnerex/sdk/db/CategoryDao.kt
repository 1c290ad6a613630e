/*
 * Maps the category table and returns, in ascending order, the ids filed under one category; an
 * unknown category gives an empty list.
 */
package com.alnerex.sdk.db

import androidx.room.Dao
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.Query

@Entity(tableName = "category")
data class CategoryEntity(
    @PrimaryKey val id: Int,
    val category: Int
)

@Dao
interface CategoryDao {

    @Query("SELECT id FROM category WHERE category=:category ORDER BY id")
    suspend fun getCategoryIds(category: Int): List<Int>
}
