/*
 * Row of the data table; source and favorite may be null, and only favorite is mutable.
 */
package com.alnerex.sdk.db

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "data")
data class DataEntity(
    @PrimaryKey val id: Int,
    val text: String,
    val source: String?,
    var favorite: Int?
)
