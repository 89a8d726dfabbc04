package com.renlenor.mybuilder.features.add_media.viewmodels

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.renlenor.mybuilder.features.add_media.EditThumbnailFragment

/**
 * Links the info page with the thumbnail editor: updateThumbnail opens the editor (through
 * CaptureActivity) on a thumbnail and the media it belongs to; the editor posts the saved image in
 * thumbnailUri.
 */
class ThumbnailViewModel : ViewModel() {

    private val editThumbnail = MutableLiveData<Triple<String?, String?, Boolean>>()

    private val _thumbnailUri = MutableLiveData<Uri>()
    val thumbnailUri: LiveData<Uri> get() = _thumbnailUri

    fun startEditThumbnailFragment(): LiveData<Triple<String?, String?, Boolean>> = editThumbnail

    /** Opens the editor on [thumbnailPath]; with [isPdf] it may start again from the PDF's first page. */
    fun updateThumbnail(thumbnailPath: String?, filePath: String?, isPdf: Boolean = false) {
        editThumbnail.value = Triple(thumbnailPath, filePath, isPdf)
    }

    /** Opens the editor on a video frame, stored first as an image file. */
    fun updateThumbnail(context: Context, frame: Bitmap) {
        val uri = EditThumbnailFragment.buildThumbnailImageUri(context, frame)
        editThumbnail.value = Triple(uri.path, null, false)
    }

    fun setThumbnail(uri: Uri) {
        _thumbnailUri.value = uri
    }
}
