/*
 * Room access to the data table: single rows by id, favorite counts, and filtering an id list down
 * to rows that exist or are marked favorite.
 */
package com.alnerex.sdk.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface DataDao {

    /**
     * REPLACE makes this an upsert, so writing back a fetched row with a changed flag overwrites
     * the stored row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertData(data: DataEntity)

    @Query("SELECT text FROM data WHERE id=:id")
    suspend fun getDataText(id: Int): String

    @Query("SELECT count(id) FROM data WHERE id=:id AND favorite=1")
    suspend fun getFavoriteCount(id: Int): Int

    /**
     * Returns only those input ids that exist with favorite set to 1.
     */
    @Query("SELECT id FROM data WHERE id in (:ids) AND favorite=1")
    suspend fun filterFavorites(ids: List<Int>): List<Int>

    @Query("SELECT id, text, source FROM data WHERE id=:id")
    suspend fun getDataById(id: Int): DataEntity

    @Query("SELECT id FROM data WHERE id in (:ids)")
    suspend fun filterByIds(ids: List<Int>): List<Int>
}
