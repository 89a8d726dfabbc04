/*
 * A call-to-action section: the button's text and its URL.
 */
package com.renlenor.mybuilder.features.learn.models

data class LessonButton(val content: String?, val url: String?)
