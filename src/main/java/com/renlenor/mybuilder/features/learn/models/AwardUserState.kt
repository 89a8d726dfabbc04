package com.renlenor.mybuilder.features.learn.models

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Table award_user_state: an award of a lesson, course or path (parent_class names which) and
 * whether the user has earned it.
 */
@Entity(tableName = "award_user_state")
data class AwardUserState(
    @PrimaryKey val uuid: String,
    @ColumnInfo(name = "parent_uuid") val parent_uuid: String,
    @ColumnInfo(name = "parent_class") val parent_class: String,
    var earned: Boolean,
    @ColumnInfo(name = "earned_date") var earned_date: String?
)
