package com.renlenor.mybuilder.features.keyboard.data

/** Who an auto-text entry comes from; entries the user writes are USER. */
enum class AutoTextLabelType {
    USER
}
