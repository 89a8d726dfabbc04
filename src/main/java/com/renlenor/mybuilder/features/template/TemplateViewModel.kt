/*
 * Keeps a list of templated messages in a StateFlow and applies the results of repository insert,
 * delete, update and fetch calls to it. Each public method collects a repository Flow in
 * viewModelScope. On each emission or error it writes a Success or Failure state and then an
 * Initial state. Every state carries the message list, so each handler builds its next list from
 * the current value.
 */
package com.renlenor.mybuilder.features.template

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renlenor.mybuilder.App
import com.renlenor.mybuilder.data.database.AppDatabase
import com.renlenor.mybuilder.data.database.room.model.TemplatedMessage
import com.renlenor.mybuilder.data.managers.AppConfigManager
import com.renlenor.mybuilder.data.repositories.TemplatedMessageRepository
import com.renlenor.mybuilder.data.services.FollowUpService
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import timber.log.Timber

/**
 * The default repository is built from the database DAO and a Retrofit FollowUpService, and it is
 * given the same shouldFetchFromBackend flag. Callers can pass their own repository instead.
 */
class TemplateViewModel(
    val shouldFetchFromBackend: Boolean = AppConfigManager.getServerSideTemplate(),
    private val repository : TemplatedMessageRepository = TemplatedMessageRepository(
        AppDatabase.getInstance(App.instance).templateDao(),
        App.apiManager.followUpRetrofit.create(FollowUpService::class.java),
        shouldFetchFromBackend
    ),
) : ViewModel() {

    /**
     * The state starts as Loading with an empty list until getAllTemplateMessages or insert fills
     * it.
     */
    private val _templatedMessages = MutableStateFlow<TemplateUIState>(TemplateUIState.Loading(emptyList()))
    val templatedMessages: StateFlow<TemplateUIState> = _templatedMessages

    fun insert(message: TemplatedMessage) {
        repository.insert(message)
            .onEach {
                // The emitted message is appended to a copy of the current list, so new items
                // always go at the end.
                val list = _templatedMessages.value.messages.toMutableList().apply { add(it) }
                _templatedMessages.value = TemplateUIState.Success(list)
                // After each result the state falls back to Initial, keeping the current messages
                _templatedMessages.value = TemplateUIState.Initial(_templatedMessages.value.messages)
            }
            .catch {
                // This catch comes after onEach, so it also handles exceptions thrown inside
                // onEach. Once it runs, the flow stops collecting.
                Timber.e(it)
                _templatedMessages.value = TemplateUIState.Failure(_templatedMessages.value.messages, it)
                _templatedMessages.value = TemplateUIState.Initial(_templatedMessages.value.messages)
            }
            .launchIn(viewModelScope)
    }

    fun delete(message: TemplatedMessage) {
        repository.delete(message)
            .onEach {
                // A null result from delete leaves the list as it is, and the state still returns
                // to Initial.
                if (it != null) {
                    // remove uses equals and drops only the first element equal to message.
                    val list = templatedMessages.value.messages.toMutableList().apply { remove(message) }
                    _templatedMessages.value = TemplateUIState.Success(list)
                }
                _templatedMessages.value = TemplateUIState.Initial(_templatedMessages.value.messages)
            }
            .catch {
                Timber.e(it)
                _templatedMessages.value = TemplateUIState.Failure(templatedMessages.value.messages, it)
                _templatedMessages.value = TemplateUIState.Initial(_templatedMessages.value.messages)
            }
            .launchIn(viewModelScope)
    }

    fun update(message: TemplatedMessage) {
        repository.updateMessage(message)
            .onEach {
                if (it != null) {
                    // The element with a matching id is replaced in place. If no id matches,
                    // indexOfFirst returns -1 and set throws, which the catch below turns into
                    // Failure.
                    val list = _templatedMessages.value.messages.toMutableList().apply {
                        set(indexOfFirst { msg -> msg.id == message.id }, message)
                    }
                    _templatedMessages.value = TemplateUIState.Success(list)
                } else {
                    // A null result from update is reported as a Failure with an empty Throwable,
                    // unlike delete.
                    _templatedMessages.value = TemplateUIState.Failure(_templatedMessages.value.messages, Throwable())
                }
                _templatedMessages.value = TemplateUIState.Initial(_templatedMessages.value.messages)
            }
            .catch {
                Timber.e(it)
                _templatedMessages.value = TemplateUIState.Failure(_templatedMessages.value.messages, it)
                _templatedMessages.value = TemplateUIState.Initial(_templatedMessages.value.messages)
            }
            .launchIn(viewModelScope)
    }

    fun getAllTemplateMessages() {
        // Loading keeps the previous messages, so they stay available while the fetch runs.
        _templatedMessages.value = TemplateUIState.Loading(_templatedMessages.value.messages)
        repository.getAllMessage()
            .onEach {
                // Each emission replaces the whole list rather than merging it into the current
                // one.
                _templatedMessages.value = TemplateUIState.Success(it)
                _templatedMessages.value = TemplateUIState.Initial(_templatedMessages.value.messages)
            }
            .catch {
                Timber.e(it)
                _templatedMessages.value = TemplateUIState.Failure(_templatedMessages.value.messages, it)
                _templatedMessages.value = TemplateUIState.Initial(_templatedMessages.value.messages)
            }
            .launchIn(viewModelScope)
    }
}
