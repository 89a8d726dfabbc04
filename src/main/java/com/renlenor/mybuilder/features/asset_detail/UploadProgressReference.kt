/*
 * Routes each UploadProgress to the fragment's updateUploadProgress; the receiver may be passed as
 * Any?, but invoke casts it, so it must be an AssetDetailFragment when called.
 */
package com.renlenor.mybuilder.features.asset_detail

import kotlin.jvm.internal.FunctionReferenceImpl

internal class UploadProgressReference(r: Any?) :
        FunctionReferenceImpl(1, r, AssetDetailFragment::class.java, "updateUploadProgress", "updateUploadProgress(Lcom/renlenor/mybuilder/features/asset_detail/UploadProgress;)V", 0),
        Function1<UploadProgress, Any?> {
    override fun invoke(p1: UploadProgress) {
        (receiver as AssetDetailFragment).updateUploadProgress(p1)
    }
}
