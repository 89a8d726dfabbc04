package com.renlenor.mybuilder.data.database

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Table contact_query: contact searches the user made, one row per distinct query text.
 * RecentContactDao reads and writes its rows as room.model.RecentContactQuery.
 */
@Entity(tableName = "contact_query")
data class ContactQuery(
    @PrimaryKey val query: String
)
