/*
 * A PDF section's uuid, thumbnail and source URL, parcelable so it can pass between screens.
 */
package com.renlenor.mybuilder.features.learn.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LessonPDF(val uuid: String, val thumbnail_url: String?, val source_url: String?) : Parcelable
