/*
 * Shows a form for adding a new contact or editing an existing one, and sends the result to a view
 * model shared with the hosting activity. onViewCreated reads the arguments, wires text watchers,
 * observes the edit state, builds the country spinner and then fills the fields from the contact.
 * Every edit or spinner change calls enableSaveButton, which enables Save from the
 * allFieldsValidate rule. Choosing the United States or Canada swaps the free-text state field for
 * a state spinner; that spinner writes a short code back into etState, which fillContact reads.
 * The preventSpinnersUpdate flag links populateFields to the country listener.
 */
package com.renlenor.mybuilder.features.contacts

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.renlenor.mybuilder.App
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.base.BaseFragment
import com.renlenor.mybuilder.data.managers.LocalizationManager
import com.renlenor.mybuilder.data.managers.ThemeManager
import com.renlenor.mybuilder.data.remote.Contact
import com.renlenor.mybuilder.databinding.FragmentContactDetailEditBinding
import com.renlenor.mybuilder.enums.Country
import com.renlenor.mybuilder.extensions.afterTextChanged
import com.renlenor.mybuilder.extensions.gone
import com.renlenor.mybuilder.extensions.setShow
import com.renlenor.mybuilder.extensions.show
import com.renlenor.mybuilder.features.contacts.viewmodels.ExternalContactViewModel
import com.renlenor.mybuilder.features.contacts.viewmodels.ExternalContactViewModel.ContactEditState
import com.renlenor.mybuilder.ui.ConfirmationDialog
import com.renlenor.mybuilder.utils.Utils
import java.util.ArrayList
import java.util.Locale
import java.util.MissingResourceException

class EditContactFragment : BaseFragment() {

    /**
     * Holds the view binding only between onCreateView and onDestroyView; the binding getter
     * throws outside that window.
     */
    private var _binding: FragmentContactDetailEditBinding? = null
    private val binding get() = _binding!!

    private var mContact: Contact? = null
    /**
     * Set from the "extra:mode" argument. getInt returns 0 when the key is absent, so mMode stays
     * null only when there are no arguments at all.
     */
    private var mMode: Int? = null
    private lateinit var contactViewModel: ExternalContactViewModel

    /**
     * Set true by populateFields just before it selects the saved country, so the next country
     * selection event skips rebuilding the state spinner. The country listener clears it again
     * after each event.
     */
    var preventSpinnersUpdate = false

    // Both names are required; the address is optional, but once any part of it is filled it must be complete.
    private val allFieldsValidate: Boolean
        get() {
            val hasNames = !binding.etFirstName.text.isNullOrEmpty() && !binding.etLastName.text.isNullOrEmpty()
            val hasFullAddress =
                !binding.etAddress.text.isNullOrEmpty() &&
                        !binding.etCity.text.isNullOrEmpty() &&
                        !binding.etState.text.isNullOrEmpty() && !binding.etZip.text.isNullOrEmpty() &&
                        binding.spinnerCountries.selectedItemPosition > 0
            // && binds tighter than ||, so both names are always required, with either a fully
            // blank address or a full one after them. The blank case also demands an empty
            // apartment field and both spinners at position 0 or -1. The full case ignores the
            // apartment field and the state spinner, since the spinner fills etState.
            return hasNames && (binding.etAddress.text.isNullOrEmpty() &&
                    binding.etCity.text.isNullOrEmpty() &&
                    binding.etState.text.isNullOrEmpty() &&
                    binding.etZip.text.isNullOrEmpty() &&
                    binding.etApt.text.isNullOrEmpty() &&
                    binding.spinnerCountries.selectedItemPosition <= 0 &&
                    binding.spinnerStates.selectedItemPosition <= 0 ||
                    hasFullAddress)
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentContactDetailEditBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to the activity, so other fragments of the same activity see the same instance
        // and edit state.
        contactViewModel = ViewModelProviders.of(requireActivity()).get(ExternalContactViewModel::class.java)
        if (arguments != null) {
            mContact = arguments!!.getParcelable("extra:contact")
            mMode = arguments!!.getInt("extra:mode")
        }
        // A null mode (no arguments) or MODE_EDIT gives the edit title; only MODE_ADD gives the
        // add title.
        val menuTitle = if (mMode == null || mMode != MODE_ADD) {
            LocalizationManager.translate(getString(R.string.external_contact_edit))
        } else {
            LocalizationManager.translate(getString(R.string.external_contact_add))
        }
        updateMenu(view, menuTitle!!)
        // Runs before populateFields, so the setText calls there already fire the watchers and set
        // the Save button's starting state.
        validateFields()
        // Start shows the loading overlay. Success and Failed hide it and re-enable Save, which
        // the click handler disabled. resetEditState is called only after a failure, once its
        // dialog has been shown.
        contactViewModel.getEditState().observe(viewLifecycleOwner, object : Observer<ContactEditState?> {
            override fun onChanged(state: ContactEditState?) {
                if (state != null) {
                    if (state is ContactEditState.ContactEditStart) {
                        binding.vLoading.show()
                    }
                    if (state is ContactEditState.ContactEditSuccess) {
                        binding.actionSave.isEnabled = true
                        binding.vLoading.gone()
                    }
                    if (state is ContactEditState.ContactEditFailed) {
                        binding.vLoading.gone()
                        binding.actionSave.isEnabled = true
                        ConfirmationDialog.showGenericDialog(
                            requireContext(),
                            LocalizationManager.translate(getString(R.string.error)), state.message
                        ).show()
                        contactViewModel.resetEditState()
                    }
                }
            }
        })
        // The country adapter must exist before populateFields, because populateFields looks up
        // positions in it.
        initSpinners()
        populateFields()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun initSpinners() {
        // Builds a country list from the JVM's locales, keeping only those whose ISO3 country is
        // USA or CAN. Each is stored under its display name in the default locale.
        val locales = Locale.getAvailableLocales()
        val countries = ArrayList<String>()
        val nameList = listOf("USA", "CAN")
        for (locale in locales) {
            val country = locale.displayCountry
            try {
                // Language-only locales have a blank display country and are skipped. isO3Country
                // can throw MissingResourceException, and such locales are dropped by the empty
                // catch. Several locales share a country (en_US, es_US), so the contains check
                // keeps one entry per name.
                if (country.trim { it <= ' ' }.isNotEmpty() && nameList.contains(locale.isO3Country) && !countries.contains(country)) {
                    countries.add(country)
                }
            } catch (e: MissingResourceException) {
            }
        }
        countries.sort()
        // Index 0 is the placeholder. With an English default locale the list is ["Select…",
        // "Canada", "United States"], so "Canada" sits at position 1. allFieldsValidate and
        // fillContact treat position 0 as no country.
        countries.add(0, LocalizationManager.translate(App.instance.getString(R.string.country_select)))
        val countryAdapter =
            ArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, countries)
        countryAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.spinnerCountries.prompt = LocalizationManager.translate(getString(R.string.country_select))
        binding.spinnerCountries.adapter = countryAdapter
        binding.spinnerCountries.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, position: Int, l: Long) {
                // The placeholder (0) and the one event suppressed after populateFields leave the
                // state views as they are. enableSaveButton still runs for every event.
                if (position > 0 && !preventSpinnersUpdate) {
                    val america = Country.isAmerica(context!!, countryAdapter.getItem(position))
                    val canada = Country.isCanada(requireContext(), countryAdapter.getItem(position))
                    val stateUsed = america || canada
                    binding.spinnerStates.setShow(stateUsed)
                    binding.tilState.setShow(!stateUsed)
                    if (!stateUsed) {
                        // For a country without a state list, the free-text field is cleared so no
                        // leftover code is saved.
                        binding.etState.setText("")
                    }
                    if (america) {
                        initStateSpinner(Country.US)
                    }
                    if (canada) {
                        initStateSpinner(Country.CA)
                    }
                }
                // Reset on every event, so only the first selection after populateFields is
                // suppressed.
                preventSpinnersUpdate = false
                enableSaveButton()
            }

            override fun onNothingSelected(adapterView: AdapterView<*>?) {}
        }
    }

    /**
     * Installs a new adapter of display names for the given country. Replacing the adapter makes
     * the spinner report a selection again, and its listener then overwrites etState.
     */
    fun initStateSpinner(country: Country) {
        val stateArray = if (country.iso2 == Country.CA.iso2) {
            R.array.states_canada
        } else {
            R.array.states
        }
        val stateAdapter = ArrayAdapter.createFromResource(
            requireContext(), stateArray,
            android.R.layout.simple_spinner_item
        )
        stateAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.spinnerStates.adapter = stateAdapter
        binding.spinnerStates.prompt = LocalizationManager.translate(getString(R.string.state_select))
        binding.spinnerStates.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, position: Int, l: Long) {
                // The short codes share their order with the displayed state names
                val shortStates = resources.getStringArray(
                    if (country.iso2 == Country.CA.iso2) R.array.states_canada_short else R.array.states_short
                )
                // Maps the chosen display position to the short code at the same index in the
                // parallel array. The range check skips position -1 and any index the short array
                // lacks.
                if (position in shortStates.indices) {
                    binding.etState.setText(shortStates[position])
                }
                enableSaveButton()
            }

            override fun onNothingSelected(adapterView: AdapterView<*>?) {}
        }
    }

    /**
     * Copies the contact into the fields and positions the spinners, then installs the Save
     * handler. A null contact (add mode) leaves the fields empty and shows the avatar for an empty
     * name.
     */
    private fun populateFields() {
        var selected = false
        var stateIndex = 0
        var countryIndex: Int
        if (mContact != null) {
            binding.etFirstName.setText(mContact!!.firstName)
            binding.etLastName.setText(mContact!!.lastName)
            binding.etPhone.setText(mContact!!.smsPhone)
            binding.etEmail.setText(mContact!!.email)
            binding.etAddress.setText(mContact!!.address)
            binding.etApt.setText(mContact!!.address2)
            binding.etCity.setText(mContact!!.city)
            binding.etZip.setText(mContact!!.zip)
            binding.etState.setText(mContact!!.state)
            // This raw lookup finds a position only if the stored country equals a display name in
            // the adapter; otherwise it yields -1. The codes "US" and "CA" are resolved by name
            // below.
            countryIndex = (binding.spinnerCountries.adapter as ArrayAdapter<String?>).getPosition(mContact!!.country)
            if (mContact!!.country == "US") {
                countryIndex = (binding.spinnerCountries.adapter as ArrayAdapter<String?>).getPosition(
                    Country.US.getName(
                        requireContext()
                    )
                )
                binding.spinnerCountries.setSelection(countryIndex)
                // The contact's stored state is looked up in the short-code array, and its index
                // becomes the state spinner position.
                stateIndex = resources.getStringArray(R.array.states_short).indexOf(mContact!!.state)
                selected = true
                initStateSpinner(Country.US)
            } else if (mContact!!.country == "CA") {
                countryIndex = (binding.spinnerCountries.adapter as ArrayAdapter<String?>).getPosition(
                    Country.CA.getName(
                        requireContext()
                    )
                )
                stateIndex = resources.getStringArray(R.array.states_canada_short).indexOf(mContact!!.state)
                selected = true
                initStateSpinner(Country.CA)
            }
            // selected is true only for "US" or "CA", so other countries get the free-text state
            // field. The country adapter always has at least the placeholder, so its count check
            // is always true.
            binding.spinnerStates.setShow(selected && binding.spinnerCountries.adapter.count > 0)
            binding.tilState.setShow(!selected)
            // Must be set before setSelection. Otherwise the asynchronous country event would call
            // initStateSpinner again, and the new adapter would write its first code over the
            // contact's state.
            preventSpinnersUpdate = true
            binding.spinnerCountries.setSelection(countryIndex)
            binding.spinnerStates.setSelection(stateIndex)
            updateAvatar(mContact!!.fullName)
        } else {
            updateAvatar("")
        }
        binding.actionSave.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // Disabled at once to block repeated taps; the edit-state observer re-enables it
                // when the request succeeds or fails. A mode other than MODE_ADD or MODE_EDIT
                // sends nothing.
                view.isEnabled = false
                if (mMode == MODE_ADD) {
                    contactViewModel.addContact(fillContact())
                }
                if (mMode == MODE_EDIT) {
                    contactViewModel.saveContact(fillContact())
                }
                hideKeyboard()
            }
        })
    }

    /**
     * Builds a fresh Contact from the fields. Only the id is carried over from mContact, so edits
     * keep the contact's identity, while in add mode the id stays at the Contact default. Blank
     * fields become empty strings, not null.
     */
    fun fillContact(): Contact {
        val contact = Contact()
        mContact?.let {
            contact.id = it.id
        }
        contact.firstName = binding.etFirstName.text.toString()
        contact.lastName = binding.etLastName.text.toString()
        contact.smsPhone = binding.etPhone.text.toString()
        contact.email = binding.etEmail.text.toString()
        contact.address = binding.etAddress.text.toString()
        contact.address2 = binding.etApt.text.toString()
        contact.state = binding.etState.text.toString()
        contact.city = binding.etCity.text.toString()
        contact.zip = binding.etZip.text.toString()
        // Passes the selected display name, not a two-letter code, and passes null when the
        // placeholder is selected.
        contact.setCountry(
            if (binding.spinnerCountries.selectedItemPosition == 0) null else binding.spinnerCountries.selectedItem.toString()
        )
        return contact
    }

    /**
     * Attaches watchers only; the check itself is done in allFieldsValidate through
     * enableSaveButton. The etState watcher also catches text written by the state spinner.
     */
    fun validateFields() {
        binding.etFirstName.afterTextChanged {
            enableSaveButton()
            // The avatar is regenerated from "first last", so it follows every keystroke in either
            // name field.
            updateAvatar("${binding.etFirstName.text} ${binding.etLastName.text}")
        }
        binding.etLastName.afterTextChanged {
            enableSaveButton()
            updateAvatar("${binding.etFirstName.text} ${binding.etLastName.text}")
        }
        binding.etPhone.afterTextChanged { enableSaveButton() }
        binding.etEmail.afterTextChanged { enableSaveButton() }
        binding.etAddress.afterTextChanged { enableSaveButton() }
        binding.etApt.afterTextChanged { enableSaveButton() }
        binding.etCity.afterTextChanged { enableSaveButton() }
        binding.etZip.afterTextChanged { enableSaveButton() }
        binding.etState.afterTextChanged { enableSaveButton() }
    }

    /**
     * A null name leaves the current image unchanged; an empty string still produces an icon.
     */
    private fun updateAvatar(fullName: String?) {
        fullName?.let {
            binding.ivContactImage.setImageDrawable(
                Utils.iconFromName(
                    fullName
                )
            )
        }
    }

    /**
     * Text color follows the enabled state: the theme accent string parsed as a color when
     * enabled, otherwise lighter_gray.
     */
    fun enableSaveButton() {
        binding.actionSave.isEnabled = allFieldsValidate
        binding.actionSave.setTextColor(
            if (binding.actionSave.isEnabled) {
                Color.parseColor(ThemeManager.ACCENT_COLOR())
            } else {
                ContextCompat.getColor(
                    requireContext(), R.color.lighter_gray
                )
            }
        )
    }

    companion object {
        const val EXTRA_MODE = "extra:mode"
        const val MODE_ADD = 10
        const val MODE_EDIT = 11

        /**
         * Edit mode carries the contact under the same "extra:contact" key that onViewCreated
         * reads.
         */
        fun newInstance(contact: Contact) =
            EditContactFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("extra:contact", contact)
                    putInt(EXTRA_MODE, MODE_EDIT)
                }
            }

        /**
         * Add mode passes no contact, so mContact stays null and fillContact sets no id.
         */
        fun newInstance() =
            EditContactFragment().apply {
                arguments = Bundle().apply {
                    putInt(EXTRA_MODE, MODE_ADD)
                }
            }
    }
}
