package com.renlenor.mybuilder.features.asset_detail

import android.content.pm.PackageManager
import android.widget.TextView

/**
 * False while the laid-out text is cut short: more lines than maxLines, or an ellipsis on the last
 * line shown. Before the first layout there is nothing cut yet, so it is true.
 */
internal val TextView.isAllTextVisible: Boolean
    get() {
        val textLayout = layout ?: return true
        val lines = textLayout.lineCount
        if (lines == 0) return true
        return lines <= maxLines && textLayout.getEllipsisCount(lines - 1) == 0
    }

/**
 * Whether an app with this package name is installed on the device.
 */
internal fun PackageManager.isPackageInstalled(packageName: String): Boolean =
    try {
        getPackageInfo(packageName, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
