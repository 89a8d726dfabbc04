package com.renlenor.mybuilder.data.database.room.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.renlenor.mybuilder.data.database.CachedMessageState
import com.renlenor.mybuilder.data.database.room.model.TemplatedMessage
import kotlinx.coroutines.flow.Flow

@Dao
interface TemplatedMessageDao {

    /** Emits the stored templates, and again after every change to the table. */
    @Query("SELECT * FROM templated_messages_table ORDER BY id")
    fun getTemplatedMessages(): Flow<List<TemplatedMessage>>

    /** Returns the new row id; an id of 0 gets the next free id. */
    @Insert(entity = CachedMessageState::class, onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(message: TemplatedMessage): Long

    /** Returns the number of rows changed (0 when no template has the message's id). */
    @Update(entity = CachedMessageState::class)
    suspend fun update(message: TemplatedMessage): Int

    /** Returns the number of rows deleted. */
    @Delete(entity = CachedMessageState::class)
    suspend fun delete(message: TemplatedMessage): Int
}
