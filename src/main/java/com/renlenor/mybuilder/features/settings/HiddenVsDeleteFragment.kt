/*
 * Shows a settings screen with two choices, hiding contacts or deleting them, and shows how many
 * contacts are hidden now. This class does not handle clicks itself: each button posts a click
 * object to the activity-scoped SettingsViewModel, and whatever observes that shared model reacts
 * to it. The presenter is created and attached in onCreateView and detached in onDestroy. Each
 * onResume asks it for the hidden count, which comes back through showHiddenContactsCount and is
 * written into the bound view.
 */
package com.renlenor.mybuilder.features.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.base.BaseFragment
import com.renlenor.mybuilder.data.managers.AnalyticsManager
import com.renlenor.mybuilder.data.managers.LocalizationManager
import com.renlenor.mybuilder.databinding.FragmentHiddenVsDeleteBinding
import com.renlenor.mybuilder.features.settings.contracts.HiddenVsDeleteFragmentContract
import com.renlenor.mybuilder.features.settings.presenters.HiddenVsDeletePresenter
import com.renlenor.mybuilder.features.settings.viewholders.SettingsViewModel

class HiddenVsDeleteFragment : BaseFragment(), HiddenVsDeleteFragmentContract.View {

    private var _binding: FragmentHiddenVsDeleteBinding? = null
    /**
     * Non-null view of _binding. It is valid only between onCreateView and onDestroyView, and it
     * throws NullPointerException if read after onDestroyView has set the backing field to null.
     */
    private val binding get() = _binding!!

    private lateinit var presenter: HiddenVsDeletePresenter
    private lateinit var settingsViewModel: SettingsViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the activity, so this fragment and the activity share the same
        // SettingsViewModel instance, and the clicks posted below reach observers registered
        // there.
        settingsViewModel = ViewModelProvider(requireActivity()).get(SettingsViewModel::class.java)
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentHiddenVsDeleteBinding.inflate(inflater, container, false)

        val view = binding.root

        updateMenu(view, LocalizationManager.translate(getString(R.string.settings_hidden_delete)))

        // A new presenter is built each time the view is created, but it is detached only in
        // onDestroy, not in onDestroyView.
        presenter = HiddenVsDeletePresenter()
        presenter.attachView(this)

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.hideContacts.setOnClickListener {
            // The analytics event is sent for the hide choice only; the delete choice just posts
            // its click.
            settingsViewModel.setClick(SettingsViewModel.SettingsClick.HiddenPeopleClick())
            AnalyticsManager.settingsHidden()
        }
        binding.deleteContacts.setOnClickListener {
            settingsViewModel.setClick(SettingsViewModel.SettingsClick.DeleteContactsClick())
        }
    }

    override fun onResume() {
        super.onResume()
        // The count is fetched again on every resume, so it is refreshed whenever the screen
        // returns to the foreground.
        presenter.getHiddenContactsCount()
    }

    override fun onDestroy() {
        presenter.detachView()
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun showHiddenContactsCount(count: Int) {
        binding.contactsCount.text = count.toString()
    }

    companion object {
        @JvmStatic
        fun newInstance() = HiddenVsDeleteFragment()
    }

}
