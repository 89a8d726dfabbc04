package com.renlenor.mybuilder.features.add_video.models

/**
 * The answer of the video service to ApiService.copyVideo; no caller reads its content.
 */
class CopyVideoStatus
