package com.renlenor.mybuilder.features.add_tool.models.style

/**
 * What a button interaction shows; id is the value stored in the metadata's button_style.
 */
enum class ButtonStyle(val id: String) {
    Icon("icon"),
    IconText("icon_text"),
    Text("text");

    companion object {
        /** An unknown or empty id gives Icon, the default. */
        fun parse(id: String): ButtonStyle = values().firstOrNull { it.id == id } ?: Icon
    }
}
