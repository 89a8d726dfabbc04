package com.renlenor.mybuilder.features.people_feed

import android.os.Bundle
import android.view.View
import com.renlenor.mybuilder.base.BaseFragment
import com.renlenor.mybuilder.features.app_launch.FooterPolicy

/**
 * A BaseFragment whose layout may hold the policy footer (terms, privacy and data links, powered-by
 * line, version): the footer is bound when the view is created and released with it. Views the
 * layout lacks are skipped by FooterPolicy.
 */
abstract class FooterPolicyFragment : BaseFragment() {

    private var footerPolicy: FooterPolicy? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        footerPolicy = FooterPolicy().apply { initFooter(this@FooterPolicyFragment, requireActivity(), view) }
    }

    override fun onDestroyView() {
        footerPolicy?.destroy()
        footerPolicy = null
        super.onDestroyView()
    }
}
