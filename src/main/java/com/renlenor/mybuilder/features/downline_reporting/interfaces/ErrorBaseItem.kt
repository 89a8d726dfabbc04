package com.renlenor.mybuilder.features.downline_reporting.interfaces

/**
 * A tile item of the Business tab that can carry a server error instead of its data.
 */
interface ErrorBaseItem {

    /**
     * The error text of the item, "" when the item has no error.
     */
    val message: String
}
