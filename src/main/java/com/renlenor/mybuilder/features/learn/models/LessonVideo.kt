/*
 * A video section's thumbnail, stream URL and source URL.
 */
package com.renlenor.mybuilder.features.learn.models

data class LessonVideo(val thumbnail_url: String?, val stream_url: String?, val source_url: String?)
