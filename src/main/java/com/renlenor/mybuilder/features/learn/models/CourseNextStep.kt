/*
 * A next step that is a course, with its lesson count.
 */
package com.renlenor.mybuilder.features.learn.models

import kotlinx.parcelize.Parcelize

@Parcelize
data class CourseNextStep(override val uuid: String, val lesson_number: Int) : NextStep()
