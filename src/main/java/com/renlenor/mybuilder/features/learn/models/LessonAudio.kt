/*
 * An audio section's source URL.
 */
package com.renlenor.mybuilder.features.learn.models

data class LessonAudio(val source_url: String?)
