package com.renlenor.mybuilder.features.people_feed

import android.os.Bundle
import android.view.View
import com.renlenor.mybuilder.base.BaseFragment
import com.renlenor.mybuilder.features.app_launch.FooterPolicy

/**
 * A FooterPolicyFragment sibling whose footer also shows the "learn more" link (why the app reads
 * the device contacts): the footer is bound when the view is created and released with it.
 */
abstract class FooterPolicyLearnMoreFragment : BaseFragment() {

    private var footerPolicy: FooterPolicy? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        footerPolicy = FooterPolicy().apply { initFooter(this@FooterPolicyLearnMoreFragment, requireActivity(), view, null, true) }
    }

    override fun onDestroyView() {
        footerPolicy?.destroy()
        footerPolicy = null
        super.onDestroyView()
    }
}
