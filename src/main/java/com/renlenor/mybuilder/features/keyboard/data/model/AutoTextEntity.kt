/*
 * Holds one auto-text record with mutable fields for its title, label, dates, body and active
 * flag.
 */
package com.renlenor.mybuilder.features.keyboard.data.model

import com.renlenor.mybuilder.features.keyboard.data.AutoTextLabelType

/**
 * Every field has a default, so a bare constructor call gives id 0, a USER label, empty strings
 * and an inactive state.
 */
data class AutoTextEntity(
    var id: Int = 0,
    //AutoText
    var title: String = "",
    var label: AutoTextLabelType = AutoTextLabelType.USER,
    var date: String = "",
    //Update
    var updatedDate: String = "",
    var updatedTime: String = "",
    //Body
    var body: String = "",
    //Status
    var isActive: Boolean = false
)
