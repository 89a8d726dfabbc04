package com.renlenor.mybuilder.features.pulse

import com.renlenor.mybuilder.features.pulse.models.Bucket

/**
 * A bucket's place in the pulse tab's list: its sort_order from the server.
 */
val Bucket.order: Int
    get() = sort_order
