/*
 * Envelope of the server's user_state answer. It is null when the field is missing.
 */
package com.renlenor.mybuilder.features.learn.models

import com.google.gson.annotations.Expose

data class UserStateWrapper(@Expose var user_state: ApiUserState? = null)
