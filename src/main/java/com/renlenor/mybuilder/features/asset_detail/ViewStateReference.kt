/*
 * Passes each ViewState of AssetDetailsView to AssetDetailFragment.handleViewState, so the
 * fragment can be handed over as a plain one-argument function; invoke needs the receiver to be
 * that fragment.
 */
package com.renlenor.mybuilder.features.asset_detail

import com.renlenor.mybuilder.data.ViewState
import kotlin.jvm.internal.FunctionReferenceImpl

internal class ViewStateReference(r: Any?) :
        FunctionReferenceImpl(1, r, AssetDetailFragment::class.java, "handleViewState", "handleViewState(Lcom/renlenor/mybuilder/data/ViewState;)V", 0),
        Function1<ViewState<AssetDetailsView>, Any?> {

    override fun invoke(p1: ViewState<AssetDetailsView>) {
        (receiver as AssetDetailFragment).handleViewState(p1)
    }
}
