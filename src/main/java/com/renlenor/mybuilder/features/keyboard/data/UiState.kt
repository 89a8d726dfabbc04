/*
 * Holds a loading, success or error state; Nothing lets Loading and Error fit any UiState type.
 */
package com.renlenor.mybuilder.features.keyboard.data

import com.renlenor.mybuilder.utils.ErrorType

sealed class UiState<out T> {
    object Loading: UiState<Nothing>()

    data class Success<T : Any>(val data: T): UiState<T>()

    data class Error(val errorType: ErrorType): UiState<Nothing>()
}
