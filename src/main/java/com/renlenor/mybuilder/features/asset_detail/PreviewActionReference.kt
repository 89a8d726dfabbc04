/*
 * Adapts an AssetDetailFragment into a one-argument function that passes each LoadContentAction to
 * its handlePreviewAction, with arity 1 matching invoke's single parameter.
 */
package com.renlenor.mybuilder.features.asset_detail

import kotlin.jvm.internal.FunctionReferenceImpl

internal class PreviewActionReference(r: AssetDetailFragment) :
        FunctionReferenceImpl(1, r, AssetDetailFragment::class.java, "handlePreviewAction", "handlePreviewAction(Lcom/renlenor/mybuilder/features/asset_detail/LoadContentAction;)V", 0),
        Function1<LoadContentAction, Any?> {
    override fun invoke(p1: LoadContentAction) {
        (receiver as AssetDetailFragment).handlePreviewAction(p1)
    }
}
