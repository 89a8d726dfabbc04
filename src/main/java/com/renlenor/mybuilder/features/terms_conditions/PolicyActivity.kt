package com.renlenor.mybuilder.features.terms_conditions

import android.os.Bundle
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.base.BaseActivity

/**
 * A policy page on its own screen (footer links, subscription terms): the "policy_type" extra
 * names it, terms when absent.
 */
class PolicyActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_policy)
        if (savedInstanceState == null) {
            val type = intent.getSerializableExtra(EXTRA_POLICY_TYPE) as? PolicyFragment.POLICY_TYPE
                ?: PolicyFragment.POLICY_TYPE.TERMS
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, PolicyFragment.newInstanceWithActionbar(type))
                .commit()
        }
    }

    companion object {
        const val EXTRA_POLICY_TYPE = "policy_type"
    }
}
