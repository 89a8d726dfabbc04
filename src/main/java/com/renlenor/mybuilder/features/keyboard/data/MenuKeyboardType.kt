/*
 * Lists the kinds of keyboard menu entry; AssetSection defaults to ASSET_SESSION.
 */
package com.renlenor.mybuilder.features.keyboard.data

enum class MenuKeyboardType {
    ASSET_SESSION,
    TEMPLATE,
    SETTING
}
