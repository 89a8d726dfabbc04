/*
 * Mutable progress record for one path with start and completion dates; toString prints only uuid
 * and progress.
 */
package com.renlenor.mybuilder.features.learn.models

data class PathUserState(
    val uuid: String,
    var progress: Float,
    var starting_date: String?,
    var completion_date: String?
) {
    override fun toString(): String {
        return "[Path] ID=$uuid's progress=$progress"
    }
}
