/*
 * Holds a fieldcheck incident report. When client_token is omitted, it defaults to the config
 * api_key and throws if fieldcheckConfig is null.
 */
package com.renlenor.mybuilder.features.fieldcheck

import com.renlenor.mybuilder.data.managers.AppConfigManager

data class FieldCheckIncidentRequest(
        val content:String,
        val rep_id:String,
        val record_id:String,
        val violation_count:Int,
        val client_token:String = AppConfigManager.getInstance().fieldcheckConfig!!.api_key
)
