/*
 * A vertical layout with the video preview taking all spare height above a range slider.
 * initVideoByURI reads the video's duration, sets both bounds to the whole video and enables the
 * slider only when that duration is positive. From then on the slider listener keeps the two
 * bounds in step with the thumbs, and a tap on the preview pauses playback or starts it inside the
 * chosen span.
 */
package com.renlenor.mybuilder.ui.widgets

import android.content.Context
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.VideoView
import com.google.android.material.slider.RangeSlider

/**
 * Video preview with a range slider choosing the part to keep. leftProgressPos and
 * rightProgressPos are the selection bounds in ms (the whole video until the user moves them);
 * moving a bound seeks the preview to it.
 */
class VideoTrimmerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    var leftProgressPos: Long = 0
        private set
    var rightProgressPos: Long = 0
        private set

    private val videoView = VideoView(context)
    private val rangeSlider = RangeSlider(context)

    init {
        orientation = VERTICAL
        val videoFrame = FrameLayout(context)
        videoFrame.addView(videoView, FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER))
        addView(videoFrame, LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f))
        addView(rangeSlider, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        // The slider stays disabled until initVideoByURI reads a positive duration, so a video
        // whose length can't be read can't be trimmed.
        rangeSlider.isEnabled = false
        rangeSlider.addOnChangeListener { slider, _, fromUser ->
            val values = slider.values
            val left = values[0].toLong()
            val right = values[1].toLong()
            if (fromUser) {
                // A user drag moves one thumb, so the value that differs from the stored left
                // bound marks the moved thumb: with stored 0..8000 and new values 2000..8000 the
                // preview seeks to 2000, while 0..6000 seeks to 6000. This must run before the
                // stored bounds are overwritten below.
                videoView.seekTo((if (left != leftProgressPos) left else right).toInt())
            }
            leftProgressPos = left
            rightProgressPos = right
        }
        videoView.setOnClickListener {
            if (videoView.isPlaying) onVideoPause() else {
                // A position outside [left, right) restarts at the left bound: with bounds
                // 2000..8000, a position of 9000 or 500 seeks to 2000 before playing.
                if (videoView.currentPosition < leftProgressPos || videoView.currentPosition >= rightProgressPos) {
                    videoView.seekTo(leftProgressPos.toInt())
                }
                videoView.start()
            }
        }
    }

    fun initVideoByURI(uri: Uri?) {
        if (uri == null) return
        val duration = try {
            val retriever = MediaMetadataRetriever()
            try {
                retriever.setDataSource(context, uri)
                // A missing or non-numeric duration gives 0.
                retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLongOrNull() ?: 0L
            } finally {
                retriever.release()
            }
        } catch (e: RuntimeException) {
            // If the source can't be read, the duration is 0 and the slider stays disabled.
            0L
        }
        leftProgressPos = 0
        rightProgressPos = duration
        if (duration > 0) {
            // The range is set before the values, so the new values fall inside it.
            rangeSlider.valueFrom = 0f
            rangeSlider.valueTo = duration.toFloat()
            rangeSlider.values = listOf(0f, duration.toFloat())
            rangeSlider.isEnabled = true
        }
        videoView.setVideoURI(uri)
        videoView.seekTo(1)
    }

    fun onVideoPause() {
        if (videoView.isPlaying) videoView.pause()
    }
}
