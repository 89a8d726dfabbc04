/*
 * A next step that is another lesson, named by its uuid.
 */
package com.renlenor.mybuilder.features.learn.models

import kotlinx.parcelize.Parcelize

@Parcelize
data class LessonNextStep(override val uuid: String) : NextStep()
