/*
 * Turns an AssetDetailFragment into a one-argument function, and every call hands its ShareAction
 * to the fragment's handleShareAction.
 */
package com.renlenor.mybuilder.features.asset_detail

import kotlin.jvm.internal.FunctionReferenceImpl

internal class ShareActionReference(r: AssetDetailFragment) :
        FunctionReferenceImpl(1, r, AssetDetailFragment::class.java, "handleShareAction", "handleShareAction(Lcom/renlenor/mybuilder/features/asset_detail/ShareAction;)V", 0),
        Function1<ShareAction, Any?> {
    override fun invoke(p1: ShareAction) {
        (receiver as AssetDetailFragment).handleShareAction(p1)
    }
}
