/*
 * An unordered list section, built from the section's items.
 */
package com.renlenor.mybuilder.features.learn.models

data class LessonUnorderedList(val content: List<String>?)
