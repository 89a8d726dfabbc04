package com.renlenor.mybuilder.features.learn.models

/** A paragraph of HTML text. */
data class LessonText(val content: String?)
