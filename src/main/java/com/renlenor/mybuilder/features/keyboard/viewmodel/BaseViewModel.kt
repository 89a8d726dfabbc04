package com.renlenor.mybuilder.features.keyboard.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

/**
 * Runs requests in viewModelScope and hands their result, or the failure's message, to the caller's
 * callbacks on the main thread.
 */
open class BaseViewModel : ViewModel() {

    /**
     * onSuccess gets the block's result; onError gets the message of what the block threw (its
     * class name when it has none). Cancellation of the scope is not reported.
     */
    protected fun <T> handleSuspendFunction(
        suspendBlock: suspend () -> T,
        onSuccess: (T) -> Unit,
        onError: (String) -> Unit
    ) {
        viewModelScope.launch {
            val result = try {
                suspendBlock()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                onError(errorMessageOf(e))
                return@launch
            }
            onSuccess(result)
        }
    }

    /**
     * Collects flow in viewModelScope: every emission goes to onSuccess; a failure upstream ends
     * the collection and goes to onError.
     */
    protected fun <T> handleFlow(
        flow: Flow<T>,
        onSuccess: (T) -> Unit,
        onError: (String) -> Unit
    ) {
        viewModelScope.launch {
            flow.catch { e -> onError(errorMessageOf(e)) }
                .collect { onSuccess(it) }
        }
    }

    private fun errorMessageOf(e: Throwable): String = e.message ?: e.javaClass.simpleName
}
