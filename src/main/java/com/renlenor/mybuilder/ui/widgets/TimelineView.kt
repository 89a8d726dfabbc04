/*
 * Shows video thumbnails as a row of squares. setVideo records the URI and starts loading once the
 * view has a size. onSizeChanged reloads whenever the size changes. loadFrames extracts frames on
 * a shared background thread and posts the result back. onDraw paints the frames left to right.
 */
package com.renlenor.mybuilder.ui.widgets

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.util.AttributeSet
import android.view.View
import java.util.concurrent.Executors

/**
 * A strip of video frames across the view's width: setVideo reads square frames (as wide as the
 * view is high) spread evenly over the video, off the main thread, and draws them side by side.
 */
class TimelineView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    /**
     * The current video; background results are only applied while it still matches.
     */
    private var videoUri: Uri? = null
    /**
     * Replaced as a whole list on the main thread, never changed in place, so onDraw always sees a
     * complete set.
     */
    private var frames: List<Bitmap> = emptyList()
    private val dst = Rect()

    fun setVideo(uri: Uri) {
        videoUri = uri
        frames = emptyList()
        // Before layout the size is 0, so loading waits for onSizeChanged after the layout pass.
        if (width > 0 && height > 0) loadFrames() else requestLayout()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (w > 0 && h > 0 && (w != oldw || h != oldh)) loadFrames()
    }

    private fun loadFrames() {
        val uri = videoUri ?: return
        // Frames are as wide as the view is high, so each one is square.
        val frameSize = height
        // Rounding up covers the whole width: width 1000 and height 120 give 9 frames, the last
        // one cut off at the right edge.
        val count = Math.ceil(width.toDouble() / frameSize).toInt()
        val appContext = context.applicationContext
        // One executor is shared by all instances, so loads run one at a time in the order they
        // were requested.
        executor.execute {
            val result = ArrayList<Bitmap>()
            val retriever = MediaMetadataRetriever()
            try {
                // A URI with no scheme or a file scheme is opened by path; any other scheme goes
                // through the content resolver.
                if (uri.scheme == null || uri.scheme == "file") retriever.setDataSource(uri.path)
                else retriever.setDataSource(appContext, uri)
                // The duration metadata is in milliseconds and is converted to microseconds for
                // getFrameAtTime. If it is missing or not a number, every frame is taken at time
                // 0.
                val durationUs = (retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                    ?.toLongOrNull() ?: 0L) * 1000
                for (i in 0 until count) {
                    // Times are spread evenly from the start: 9 frames of a 9-second video are
                    // taken at 0, 1, 2 and so on up to 8 seconds. OPTION_CLOSEST_SYNC snaps each
                    // time to the nearest keyframe.
                    retriever.getFrameAtTime(durationUs * i / count, MediaMetadataRetriever.OPTION_CLOSEST_SYNC)
                        ?.let { result.add(Bitmap.createScaledBitmap(it, frameSize, frameSize, true)) }
                }
            } catch (e: RuntimeException) {
                // No frames: the strip stays empty.
            } finally {
                // Runs on both success and failure, so the retriever's native resources are
                // released either way.
                retriever.release()
            }
            post {
                // Discards results for a video that setVideo has since replaced.
                if (videoUri == uri) {
                    frames = result
                    invalidate()
                }
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        frames.forEachIndexed { i, frame ->
            dst.set(i * height, 0, (i + 1) * height, height)
            canvas.drawBitmap(frame, null, dst, null)
        }
    }

    companion object {
        private val executor = Executors.newSingleThreadExecutor()
    }
}
