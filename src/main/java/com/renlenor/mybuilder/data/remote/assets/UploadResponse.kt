package com.renlenor.mybuilder.data.remote.assets

/**
 * The end of one file upload to a presigned URL (MyMediaItem); it carries nothing.
 */
class UploadResponse
