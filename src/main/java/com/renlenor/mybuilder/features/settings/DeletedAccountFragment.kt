/*
 * Final screen after an account is deleted: it shows apology and support text, plus tappable phone
 * and email entries read from app configuration. The email falls back to a bundled string resource
 * when the configured one is empty, while the phone is shown as configured. A back press is turned
 * into a local logout broadcast and is always reported as handled.
 */
package com.renlenor.mybuilder.features.settings

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.base.BaseFragment
import com.renlenor.mybuilder.data.managers.AppConfigManager
import com.renlenor.mybuilder.data.managers.LocalizationManager
import com.renlenor.mybuilder.data.managers.UserManager
import com.renlenor.mybuilder.databinding.FragmentDeletedAccountBinding
import com.renlenor.mybuilder.utils.Utils

class DeletedAccountFragment: BaseFragment() {
    companion object {
        fun newInstance(): DeletedAccountFragment {
            val fragment = DeletedAccountFragment()
            fragment.arguments = Bundle()
            return fragment
        }
    }

    /**
     * Fetched once when the fragment is constructed and read in onViewCreated.
     */
    private val manager: AppConfigManager = AppConfigManager.getInstance()
    private val binding get() = _binding!!
    private var _binding: FragmentDeletedAccountBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentDeletedAccountBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)
        updateMenu(view, LocalizationManager.translate(getString(R.string.delete_account_full)))
        var message = LocalizationManager.translate(getString(R.string.delete_why_sorry))
        message += "\n" + LocalizationManager.translate(getString(R.string.delete_support))
        binding.deleteDescription.text = message
        binding.callSupport.run {
            text = manager.supportPhone
            // The click passes only the fragment's context to Utils, not the number shown in the
            // view.
            setOnClickListener { Utils.callTheSupport(this@DeletedAccountFragment.context) }
        }
        var email = manager.supportEmail
        // An empty configured address is replaced by the bundled support_email string for display.
        if (email.isEmpty()) {
            email = requireContext().getString(R.string.support_email)
        }
        binding.emailSupport.run {
            text = email
            // As with the phone, only the context is passed to Utils, not the displayed address.
            setOnClickListener { Utils.sendAnEmail(this@DeletedAccountFragment.context) }
        }
    }

    override fun onBackPressed(): Boolean {
        // Back is always consumed by logout.
        return logout()
    }

    private fun logout(): Boolean {
        // Sent through LocalBroadcastManager, so only receivers registered in this app process
        // receive it.
        val intent = Intent("application-broadcast")
        if (UserManager.isUserAnonymous()) {
            // Anonymous users get an extra flag alongside the logout action; other users get only
            // the action key.
            intent.putExtra("user_wants_to_login_from_anon", true)
        }
        intent.putExtra("broadcast-key", "action-logout")
        LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(intent)
        // Always true, so the back press is reported as handled on every path.
        return true
    }

}
