package com.renlenor.mybuilder.features.downline_reporting.presenters

import com.renlenor.mybuilder.features.downline_reporting.models.TileContainerApiReturn
import retrofit2.HttpException

/**
 * What a failed tile-detail request turns into: an empty return, so the tile is left out and the
 * other tiles still show. HTTP 460 (the back office wants an OAuth login) is thrown on, which
 * makes onErrorReturn deliver it inside a CompositeException that the presenter checks for.
 */
internal class TileErrorFallback(private val error: Throwable) {

    fun invoke(): TileContainerApiReturn {
        if (error is HttpException && error.code() == OAUTH_REQUIRED) {
            throw error
        }
        error.printStackTrace()
        return TileContainerApiReturn()
    }

    private companion object {
        const val OAUTH_REQUIRED = 460
    }
}
