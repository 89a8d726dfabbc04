/*
 * A header section's text, taken from the section's content.
 */
package com.renlenor.mybuilder.features.learn.models

data class LessonHeader(val content: String?)
