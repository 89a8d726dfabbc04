/*
 * An ordered list section, built from the section's items.
 */
package com.renlenor.mybuilder.features.learn.models

data class LessonOrderedList(val content: List<String>?)
