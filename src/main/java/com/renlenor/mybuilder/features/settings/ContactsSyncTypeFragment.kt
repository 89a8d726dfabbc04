/*
 * Lets the user choose how device contacts are synced (all, a chosen subset, or none) by tapping
 * one of three rows, each guarded by a confirmation dialog. The presenter is created and attached
 * in onCreateView, asked for the current sync type on every resume, and detached only in
 * onDestroy. checkRadioButtons, exposed through the view contract and also called locally, greys
 * out every row while the type is undecided, or otherwise ticks the active choice and disables its
 * row. Choosing all or select first checks the presenter's data-policy flag; if it is unset, a
 * privacy dialog runs, and accepting it stores the flag and completes the original choice.
 */
package com.renlenor.mybuilder.features.settings

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.data.managers.LocalizationManager
import com.renlenor.mybuilder.databinding.FragmentContactsSyncTypeBinding
import com.renlenor.mybuilder.features.people_feed.FooterPolicyLearnMoreFragment
import com.renlenor.mybuilder.features.settings.contracts.ContactsSyncTypeFragmentContract
import com.renlenor.mybuilder.features.settings.presenters.ContactsSyncTypeFragmentPresenter
import com.renlenor.mybuilder.ui.ConfirmationDialog

class ContactsSyncTypeFragment: FooterPolicyLearnMoreFragment(), ContactsSyncTypeFragmentContract.View {
    companion object {
        /**
         * Values accepted by checkRadioButtons; any value other than SYNC_UNDECIDED (-1) takes the
         * enabled branch.
         */
        const val SYNC_ALL = 0
        const val SYNC_SELECT = 1
        const val SYNC_NONE = 2
        const val SYNC_UNDECIDED = -1

        fun newInstance(): ContactsSyncTypeFragment {
            return ContactsSyncTypeFragment()
        }
    }

    private lateinit var presenter: ContactsSyncTypeFragmentPresenter
    /**
     * Non-null only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!
    private var _binding: FragmentContactsSyncTypeBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentContactsSyncTypeBinding.inflate(inflater, container, false)
        val root = binding.root
        setHasOptionsMenu(true)
        updateMenu(root, LocalizationManager.translate(getString(R.string.contacts_sync_device)))

        presenter = ContactsSyncTypeFragmentPresenter(requireContext())
        presenter.attachView(this)
        return root
    }

    override fun showError(message: String?) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initRadioButtons()
    }

    override fun onResume() {
        super.onResume()
        // Runs on each resume, so the rows reflect the stored sync type whenever the screen
        // returns to the foreground.
        presenter.checkSyncType()
    }

    private fun initRadioButtons() {
        // All three rows share one handler that dispatches on the clicked view's id.
        binding.syncAll.setOnClickListener { view -> updateRadio(view.id) }
        binding.syncSelect.setOnClickListener { view -> updateRadio(view.id) }
        binding.syncLater.setOnClickListener { view -> updateRadio(view.id) }
    }

    private fun updateRadio(id: Int) {
        if(id == binding.syncAll.id) {
            // Only the positive button acts; a negative or dismissed dialog leaves the selection
            // unchanged.
            ConfirmationDialog.confirmContactsAll(context) { _, which ->
                if(which == DialogInterface.BUTTON_POSITIVE) {
                    // The radio is ticked only once the policy is agreed; otherwise
                    // showDataPolicy(true) defers both the tick and the sync until the privacy
                    // dialog is accepted.
                    if (!presenter.isDataPolicyAgreed) {
                        showDataPolicy(true)
                    } else {
                        checkRadioButtons(SYNC_ALL)
                        presenter.syncAll()
                    }
                }
            }.show()
        } else if(id == binding.syncSelect.id) {
            ConfirmationDialog.confirmContactsSelect(context) { _, which ->
                if(which == DialogInterface.BUTTON_POSITIVE) {
                    if (!presenter.isDataPolicyAgreed) {
                        showDataPolicy(false)
                    } else {
                        checkRadioButtons(SYNC_SELECT)
                        presenter.syncSelect()
                    }
                }
            }.show()
        } else if(id == binding.syncLater.id) {
            ConfirmationDialog.confirmContactsNone(context) { _, which ->
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    // Skips the data-policy check and does not tick its radio locally, unlike the
                    // other two choices.
                    presenter.syncNone()
                }
            }.show()
        }
    }

    override fun checkRadioButtons(id: Int) {
        // Undecided: every row drops to 25% opacity and stops taking clicks.
        if(id == SYNC_UNDECIDED) {
            binding.syncAll.apply {
                alpha = 0.25f
                isEnabled = false
            }
            binding.syncSelect.apply {
                alpha = 0.25f
                isEnabled = false
            }
            binding.syncLater.apply {
                alpha = 0.25f
                isEnabled = false
            }
        } else {
            binding.syncAll.apply {
                alpha = 1f
                // The active row is disabled, so tapping it again opens no dialog; for example, id
                // 1 (SYNC_SELECT) leaves syncAll and syncLater enabled, disables syncSelect and
                // ticks only syncSelectRadio.
                isEnabled = id != SYNC_ALL
            }
            binding.syncAllRadio.apply {
                isChecked = id == SYNC_ALL
                // Skips the check animation so a state set from code shows at once.
                jumpDrawablesToCurrentState()
            }
            binding.syncSelect.apply {
                alpha = 1f
                isEnabled = id != SYNC_SELECT
            }
            binding.syncSelectRadio.apply {
                isChecked = id == SYNC_SELECT
                jumpDrawablesToCurrentState()
            }
            binding.syncLater.apply {
                alpha = 1f
                isEnabled = id != SYNC_NONE
            }
            binding.syncLaterRadio.apply {
                isChecked = id == SYNC_NONE
                jumpDrawablesToCurrentState()
            }
        }
    }

    /**
     * autosync picks which choice to complete after agreement: true finishes sync all, false
     * finishes sync select.
     */
    private fun showDataPolicy(autosync: Boolean) {
        ConfirmationDialog.contactsDataPrivacy(requireContext()) { _, which ->
            if(which == DialogInterface.BUTTON_POSITIVE) {
                // The flag is stored before the sync call, so the presenter sees the policy as
                // agreed when syncing.
                presenter.setDataPolicyAgreed()
                if (autosync) {
                    checkRadioButtons(SYNC_ALL)
                    presenter.syncAll()
                } else {
                    checkRadioButtons(SYNC_SELECT)
                    presenter.syncSelect()
                }
            }
        }.show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is dropped here to release the view
        // hierarchy.
        _binding = null
    }

    override fun onDestroy() {
        presenter.detachView()
        super.onDestroy()
    }
}
