/*
 * A next step that is another path, named by its uuid.
 */
package com.renlenor.mybuilder.features.learn.models

import kotlinx.parcelize.Parcelize

@Parcelize
data class PathNextStep(override val uuid: String) : NextStep()
