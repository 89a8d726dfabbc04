package com.renlenor.mybuilder.features.add_video.models

import io.realm.RealmObject

/**
 * An image to upload with a video's metadata: its local path or URL, the asset name the upload got,
 * and the index of the interaction whose style thumbnail it becomes (-1 for none).
 */
open class ImageInfo(
        var filePath: String? = null,
        var fileName: String? = null,
        var interactionIndex: Int = -1
) : RealmObject()
