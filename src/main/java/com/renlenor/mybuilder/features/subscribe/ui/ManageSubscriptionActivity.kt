/*
 * Shows the subscription-management screen. onCreate inflates the view binding, then sets up the
 * toolbar and the message text in that order. The toolbar gets a translated title and theme
 * colours, and the message is a translated string with its CLIENT_NAME token replaced by the app
 * name. The binding is held in a nullable field that onDestroy clears.
 */
package com.renlenor.mybuilder.features.subscribe.ui

import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.base.BaseActivity
import com.renlenor.mybuilder.data.managers.LocalizationManager
import com.renlenor.mybuilder.data.managers.ThemeManager
import com.renlenor.mybuilder.databinding.ActivityManageSubscriptionBinding

class ManageSubscriptionActivity : BaseActivity() {

    private var _binding: ActivityManageSubscriptionBinding? = null
    /**
     * Throws if read before onCreate inflates the layout or after onDestroy clears _binding, so it
     * is only valid between those two calls.
     */
    private val binding get() = _binding!!


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityManageSubscriptionBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initToolbar()
        initContent()
    }

    private fun initToolbar() {
        // Must run before the next line, because supportActionBar stays null until a toolbar is
        // set and the !! would then throw.
        setSupportActionBar(binding.mainToolbar)
        supportActionBar!!.title = LocalizationManager.translate(getString(R.string.subscription_manage))
        binding.mainToolbar.setBackgroundColor(Color.parseColor(ThemeManager.HEADER_BACKGROUND()))
        // The toolbar may have no navigation icon, so the accent tint is applied only when one
        // exists.
        if (binding.mainToolbar.navigationIcon != null) {
            binding.mainToolbar.navigationIcon!!.setColorFilter(
                    Color.parseColor(ThemeManager.ACCENT_COLOR()),
                    PorterDuff.Mode.SRC_ATOP)
        }
    }

    private fun initContent() {
        // Only the literal token CLIENT_NAME is replaced; a translation without it is shown
        // unchanged.
        binding.clientNameTv.setText(LocalizationManager.translate(getString(R.string.subscription_cancel_upgrade))
                .replace("CLIENT_NAME", getString(R.string.app_name)))
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

}
