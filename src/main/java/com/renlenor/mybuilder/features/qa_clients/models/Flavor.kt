package com.renlenor.mybuilder.features.qa_clients.models

/**
 * One client a QA build can point the app at: its name, production and staging API base URLs,
 * and its logo and launcher icon.
 */
open class Flavor(
    val name: String,
    val prdApiUrl: String,
    val stgApiUrl: String,
    val logoResId: Int = 0,
    val iconResId: Int = 0
)
