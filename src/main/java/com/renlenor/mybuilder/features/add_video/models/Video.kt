/*
 * Holds a video's path, optional length text and duration value.
 */
package com.renlenor.mybuilder.features.add_video.models

data class Video(
    val path: String,
    val length: String = "",
    val durationMillis: Int = 0
)
