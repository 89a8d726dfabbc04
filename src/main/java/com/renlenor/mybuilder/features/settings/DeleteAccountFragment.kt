/*
 * Takes the user through account deletion: a description built from two translated strings, then a
 * delete button that opens a confirmation dialog, then a second dialog that asks for the password
 * and hands it to the presenter. The presenter reports back through showSuccess, which opens
 * DeletedAccountActivity, or showError, which shows a short toast. The presenter is attached in
 * onCreateView before the layout is inflated and is detached in onDestroy.
 */
package com.renlenor.mybuilder.features.settings

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.base.BaseFragment
import com.renlenor.mybuilder.data.managers.LocalizationManager
import com.renlenor.mybuilder.data.managers.ThemeManager
import com.renlenor.mybuilder.databinding.FragmentDeleteAccountBinding
import com.renlenor.mybuilder.features.settings.contracts.DeleteAccountFragmentContract
import com.renlenor.mybuilder.features.settings.presenters.DeleteAccountFragmentPresenter
import com.renlenor.mybuilder.ui.ConfirmationDialog

class DeleteAccountFragment: BaseFragment(), DeleteAccountFragmentContract.View {
    companion object {
        fun newInstance(): DeleteAccountFragment {
            val fragment = DeleteAccountFragment()
            fragment.arguments = Bundle()
            return fragment
        }
    }

    private lateinit var presenter: DeleteAccountFragmentPresenter
    private val binding get() = _binding!!
    private var _binding: FragmentDeleteAccountBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Attached before inflation, so the presenter already has this view when the binding is
        // created.
        presenter = DeleteAccountFragmentPresenter(requireContext())
        presenter.attachView(this)
        _binding = FragmentDeleteAccountBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)
        updateMenu(view, LocalizationManager.translate(getString(R.string.delete_account_full)))
        var message = LocalizationManager.translate(getString(R.string.delete_why_sorry))
        // The description is the apology text and the explanation text joined by a single newline.
        message += "\n" + LocalizationManager.translate(getString(R.string.delete_why_description))
        binding.deleteDescription.text = message

        binding.tellUs.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {}
        })
        // The button is enabled and tinted with the accent colour unconditionally, whatever is
        // typed into tellUs.
        enableDeleteButton()
        binding.deleteAccount.setOnClickListener {
            // Two steps: this dialog only confirms intent, and the password is requested only
            // after its positive button.
            ConfirmationDialog.deleteAccountConfirmation(requireContext()) { _, which ->
                if(which == DialogInterface.BUTTON_POSITIVE) {
                    showConfirmationDialogWithPassword()
                }
            }.show()
        }
    }

    private fun enableDeleteButton() {
        binding.deleteAccount.run {
            isEnabled = true
            setColor(ThemeManager.ACCENT_COLOR())
        }
    }

    private fun showConfirmationDialogWithPassword() {
        ConfirmationDialog.deleteAccountConfirmationWithPassword(context) { dialog, which ->
            if(which == DialogInterface.BUTTON_POSITIVE) {
                // The password field belongs to the dialog's own layout, so it is looked up
                // through the dialog, which must therefore be an AlertDialog for this cast to
                // succeed.
                val etPassword = (dialog as AlertDialog).findViewById<EditText>(R.id.delete_password)
                // If the field is not found the password is null, and it is still passed to the
                // presenter.
                val password = etPassword?.text?.toString()
                presenter.deleteAccount(password)
            }
        }.show()
    }

    override fun showSuccess() {
        // Opens a new activity; this fragment and its host are not finished here.
        startActivity(Intent(context, DeletedAccountActivity::class.java))
    }

    override fun showError(message: String?) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onDestroy() {
        presenter.detachView()
        super.onDestroy()
    }

}
