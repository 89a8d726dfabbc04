/*
 * A single-image section: the first image of the list, or null.
 */
package com.renlenor.mybuilder.features.learn.models

data class LessonImageSection(val image: LessonImage?)
