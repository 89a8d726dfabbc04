/*
 * Forwards an Int credit value to AssetDetailFragment.updateCredits; the receiver is typed Any, so
 * anything other than that fragment makes invoke's cast throw.
 */
package com.renlenor.mybuilder.features.asset_detail

import kotlin.jvm.internal.FunctionReferenceImpl

internal class UpdateCreditsReference(r: Any) :
        FunctionReferenceImpl(1, r, AssetDetailFragment::class.java, "updateCredits", "updateCredits(I)V", 0),
        Function1<Int, Any?> {

    override fun invoke(p1: Int) {
        (receiver as AssetDetailFragment).updateCredits(p1)
    }
}
