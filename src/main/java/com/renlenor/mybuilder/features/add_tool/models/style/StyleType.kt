package com.renlenor.mybuilder.features.add_tool.models.style

/**
 * How an interaction is drawn over the video; id is the value stored in the metadata's style_type.
 */
enum class StyleType(val id: String) {
    Button("button"),
    Photo("photo"),
    Text("text"),
    Invisible("invisible");

    companion object {
        /** An unknown or empty id gives Button, the default style. */
        fun parse(id: String): StyleType = values().firstOrNull { it.id == id } ?: Button
    }
}
