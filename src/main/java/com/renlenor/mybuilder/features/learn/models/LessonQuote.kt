/*
 * A pull-quote section's text, taken from the section's content.
 */
package com.renlenor.mybuilder.features.learn.models

data class LessonQuote(val content: String?)
