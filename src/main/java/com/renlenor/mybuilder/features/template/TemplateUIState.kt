package com.renlenor.mybuilder.features.template

import com.renlenor.mybuilder.data.database.room.model.TemplatedMessage

/**
 * State of the templated-message list. Every state carries the messages known so far.
 */
sealed class TemplateUIState(open val messages: List<TemplatedMessage>) {
    class Initial(override val messages: List<TemplatedMessage>) : TemplateUIState(messages)
    class Loading(override val messages: List<TemplatedMessage>) : TemplateUIState(messages)
    class Success(override val messages: List<TemplatedMessage>) : TemplateUIState(messages)
    class Failure(override val messages: List<TemplatedMessage>, val error: Throwable) : TemplateUIState(messages)
}
