package com.renlenor.mybuilder.features.add_video.models

/**
 * The answer of the video service to ApiService.retrieveLiveCredentials; no caller reads its content.
 */
class LiveCredential
