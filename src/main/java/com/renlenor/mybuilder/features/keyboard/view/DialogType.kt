package com.renlenor.mybuilder.features.keyboard.view

/** Which setting the settings keyboard's popup list picks. */
enum class DialogType {
    MARKET,
    MEDIA,
    DISPLAY
}
