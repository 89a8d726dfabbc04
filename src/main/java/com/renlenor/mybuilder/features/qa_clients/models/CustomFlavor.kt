package com.renlenor.mybuilder.features.qa_clients.models

import com.renlenor.mybuilder.utils.FlavorUtils

/**
 * The entry for an API base URL typed in by hand: it has no URLs of its own, so it is the one
 * selected when the stored URL matches no listed client. It shows the app's own launcher icon.
 */
class CustomFlavor : Flavor(
    "Custom",
    "",
    "",
    logoResId = FlavorUtils.getLauncherIcon(false),
    iconResId = FlavorUtils.getLauncherIcon(false)
)
