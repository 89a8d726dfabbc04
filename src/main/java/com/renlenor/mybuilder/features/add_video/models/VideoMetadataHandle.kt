package com.renlenor.mybuilder.features.add_video.models

/**
 * The answer of the video service to ApiService.createVideoMetadata and deleteVideoMetadata; no caller reads its content.
 */
class VideoMetadataHandle
