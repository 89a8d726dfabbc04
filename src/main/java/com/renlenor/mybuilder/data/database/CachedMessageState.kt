package com.renlenor.mybuilder.data.database

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Table templated_messages_table: the user's message templates. TemplatedMessageDao reads and
 * writes its rows as room.model.TemplatedMessage.
 */
@Entity(tableName = "templated_messages_table")
data class CachedMessageState(
    val title: String,
    val subject: String,
    val message: String,
    @PrimaryKey(autoGenerate = true) val id: Int = 0
)
