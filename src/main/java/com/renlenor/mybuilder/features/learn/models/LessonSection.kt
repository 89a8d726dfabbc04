package com.renlenor.mybuilder.features.learn.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One block of a lesson's content. section_type says which fields it fills: text in content
 * (paragraph, pull_quote, header, cta_button with url), a list in items (ordered_list,
 * unordered_list), images (image_collection), or a media file (audio, video, pdf).
 */
@Parcelize
data class LessonSection(
    val uuid: String,
    val section_type: String,
    val sort_order: Int?,
    val content: String?,
    val items: List<String>?,
    val url: String?,
    val images: List<LessonImage>?,
    val thumbnail_url: String?,
    val stream_url: String?,
    val source_url: String?
) : Parcelable {

    /** Audio, video and PDF sections must be opened before the lesson can be finished. */
    fun isMedia(): Boolean = section_type in MEDIA_TYPES

    val lessonText: LessonText get() = LessonText(content)
    val lessonQuote: LessonQuote get() = LessonQuote(content)
    val lessonHeader: LessonHeader get() = LessonHeader(content)
    val lessonButton: LessonButton get() = LessonButton(content, url)
    val lessonOrderedList: LessonOrderedList get() = LessonOrderedList(items)
    val lessonUnorderedList: LessonUnorderedList get() = LessonUnorderedList(items)
    val lessonCarousel: LessonCarousel get() = LessonCarousel(images)
    val lessonImage: LessonImageSection get() = LessonImageSection(images?.firstOrNull())
    val lessonAudio: LessonAudio get() = LessonAudio(source_url)
    val lessonVideo: LessonVideo get() = LessonVideo(thumbnail_url, stream_url, source_url)
    val lessonPDF: LessonPDF get() = LessonPDF(uuid, thumbnail_url, source_url)

    companion object {
        val MEDIA_TYPES = listOf("audio", "video", "pdf")
    }
}

@Parcelize
data class LessonImage(val image_url: String?) : Parcelable
