package com.renlenor.mybuilder.features.pulse

import com.renlenor.mybuilder.features.news_feed.data.Message

/**
 * State of the pulse message list (direct messages, team notifications). Every state carries the
 * messages known so far, so a failure or a reload keeps showing them.
 */
sealed class PulseMessageUIState(open val messages: List<Message>) {
    class Initial(override val messages: List<Message> = emptyList()) : PulseMessageUIState(messages)
    class Loading(override val messages: List<Message> = emptyList()) : PulseMessageUIState(messages)
    class Success(override val messages: List<Message>) : PulseMessageUIState(messages)
    class Failure(override val messages: List<Message>, val error: String) : PulseMessageUIState(messages)
}
