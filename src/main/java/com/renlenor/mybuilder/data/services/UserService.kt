package com.renlenor.mybuilder.data.services

import com.renlenor.mybuilder.data.remote.users.CheckResult
import retrofit2.http.GET

/**
 * The signed-in user's own record.
 */
interface UserService {

    /**
     * The user as users/check.json returns it (subscription level, referrer, features...): the
     * call ApiService.getUserSuspend points here for, without its one-day cache header, since a
     * share check needs the current subscription.
     */
    @GET("users/check.json?output[display]=true&output[address]=true&output[app]=true&output[feature_groups]=true&output[social_sites]=true&output[lead_capture]=true&source=android")
    suspend fun getUser(): CheckResult
}
