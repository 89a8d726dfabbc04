package com.renlenor.mybuilder.data.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Table path_user_state: a learning path's progress. LearnDao reads and writes its rows as
 * PathUserState.
 */
@Entity(tableName = "path_user_state")
data class CachedPathProgressState(
    @PrimaryKey val uuid: String,
    val progress: Float,
    @ColumnInfo(name = "starting_date") val starting_date: String?,
    @ColumnInfo(name = "completion_date") val completion_date: String?
)
