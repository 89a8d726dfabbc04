package com.renlenor.mybuilder.data.database.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.renlenor.mybuilder.data.database.ContactQuery
import com.renlenor.mybuilder.data.database.room.model.RecentContactQuery

@Dao
interface RecentContactDao {

    /** A repeated query replaces its old row, which moves it to the front of getAllSearches. */
    @Insert(entity = ContactQuery::class, onConflict = OnConflictStrategy.REPLACE)
    fun insertItem(query: RecentContactQuery): Long

    /** Most recent search first. */
    @Query("SELECT * FROM contact_query ORDER BY rowid DESC")
    fun getAllSearches(): List<RecentContactQuery>
}
