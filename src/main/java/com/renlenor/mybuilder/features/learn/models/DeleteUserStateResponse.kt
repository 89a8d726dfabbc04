/*
 * Answer to deleting the user's learn state. success stays false unless it is sent.
 */
package com.renlenor.mybuilder.features.learn.models

import com.google.gson.annotations.Expose

data class DeleteUserStateResponse(@Expose var success: Boolean = false)
