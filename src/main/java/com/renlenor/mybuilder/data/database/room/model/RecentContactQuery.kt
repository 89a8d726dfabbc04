package com.renlenor.mybuilder.data.database.room.model

/**
 * A contact search the user made, stored as a row of contact_query.
 */
data class RecentContactQuery(
    val query: String
)
