/*
 * Exposes an AssetDetailFragment's handleShowDialog as a one-argument function; invoke casts the
 * held receiver back to the fragment and forwards the ShowDialogAction.
 */
package com.renlenor.mybuilder.features.asset_detail

import kotlin.jvm.internal.FunctionReferenceImpl

internal class ShowDialogActionReference(r: AssetDetailFragment) :
        FunctionReferenceImpl(1, r, AssetDetailFragment::class.java, "handleShowDialog", "handleShowDialog(Lcom/renlenor/mybuilder/features/asset_detail/ShowDialogAction;)V", 0),
        Function1<ShowDialogAction, Any?> {
    override fun invoke(p1: ShowDialogAction) {
        (receiver as AssetDetailFragment).handleShowDialog(p1)
    }
}
