/*
 * Asks for up to 100 markets in one fixed request; no paging parameter is sent.
 */
package com.renlenor.mybuilder.data.services

import com.renlenor.mybuilder.data.remote.markets.Markets
import retrofit2.http.GET

/**
 * The market endpoints.
 */
interface MarketsService {

    @GET("markets/index.json?limit=100")
    suspend fun markets(): Markets
}
