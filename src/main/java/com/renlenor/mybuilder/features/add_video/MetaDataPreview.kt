package com.renlenor.mybuilder.features.add_video

import android.widget.EditText
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.utils.richlink.MetaData

/**
 * Fills the info page from a web page's preview: its title and description go into the fields the
 * user left empty, and its image becomes the thumbnail (shown now, downloaded as the file to
 * upload).
 */
internal fun MetaData.applyPreview(fragment: InfoPageFragment) {
    val view = fragment.view ?: return
    view.findViewById<EditText>(R.id.etTitle)?.let { if (it.text.isNullOrEmpty()) it.setText(title) }
    view.findViewById<EditText>(R.id.etDescription)?.let { if (it.text.isNullOrEmpty()) it.setText(description) }
    if (imageurl.isNotEmpty()) {
        fragment.showThumbnail(imageurl)
        fragment.downloadTempImageFromUrl(imageurl)
    }
}
