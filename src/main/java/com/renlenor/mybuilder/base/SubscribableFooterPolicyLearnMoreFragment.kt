package com.renlenor.mybuilder.base

import android.os.Bundle
import android.view.View
import com.renlenor.mybuilder.features.app_launch.FooterPolicy

/**
 * A SubscribableFragment whose layout holds the policy footer with its "learn more" link: the
 * footer is bound when the view is created and released with it.
 */
abstract class SubscribableFooterPolicyLearnMoreFragment : SubscribableFragment() {

    private var footerPolicy: FooterPolicy? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        footerPolicy = FooterPolicy().apply { initFooter(this@SubscribableFooterPolicyLearnMoreFragment, requireActivity(), view, null, true) }
    }

    override fun onDestroyView() {
        footerPolicy?.destroy()
        footerPolicy = null
        super.onDestroyView()
    }
}
