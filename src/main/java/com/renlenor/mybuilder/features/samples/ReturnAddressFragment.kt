/*
 * A screen for editing the return address used when sending samples. Each edit field and the two
 * spinners write into the shared mutable `address`, then call `checkEnabledSave`, which asks
 * `ReturnAddressViewModel` to recompute `isAllInfoPresent`. That LiveData enables and colours the
 * Save menu item. A stored return address from the view model is copied back into the fields, and
 * recipients from `SendSampleViewModel` are handed on to it. Save passes `address` to the view
 * model, and its `successfulSave` state either leaves the screen or shows an identical-address
 * dialog.
 */
package com.renlenor.mybuilder.features.samples

import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter

import androidx.fragment.app.activityViewModels

import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.data.managers.ThemeManager
import com.renlenor.mybuilder.data.remote.ContactDetail
import com.renlenor.mybuilder.databinding.FragmentReturnAddressBinding
import com.renlenor.mybuilder.extensions.translate
import com.renlenor.mybuilder.features.people_feed.FooterPolicyFragment
import com.renlenor.mybuilder.features.samples.viewmodels.ReturnAddressViewModel
import com.renlenor.mybuilder.features.samples.viewmodels.SendSampleViewModel
import com.renlenor.mybuilder.ui.ConfirmationDialog

import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

class ReturnAddressFragment : FooterPolicyFragment() {

    /**
     * Both view models are scoped to the activity, so other fragments of the same activity share
     * them and they outlive this fragment's view.
     */
    private val model: SendSampleViewModel by activityViewModels()

    private val returnAddressModel: ReturnAddressViewModel by activityViewModels()

    private var _binding: FragmentReturnAddressBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView. At other times checkNotNull throws
     * IllegalStateException.
     */
    internal val binding get() = checkNotNull(_binding)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentReturnAddressBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val title = getString(R.string.return_address).translate()

        // update menu for the current fragment
        updateMenu(view, title)

        // let's use the menu items that are currently available in the fragment
        setHasOptionsMenu(true)

        // Order matters: the text watchers exist before initAddress sets field text, so loaded
        // values flow through them into `address`. The state adapter also exists before the stored
        // state is looked up.
        initFields()

        initSpinners()

        initAddress()

        // successfulSave is activity-scoped, and LiveData hands its current value to a new
        // observer. The reset therefore comes first, so that an OK left from an earlier save would
        // not close this screen at once.
        returnAddressModel.resetSave()
        returnAddressModel.successfulSave().observe(viewLifecycleOwner) { state ->
            when (state) {
                // OK leaves via back navigation and SAME only shows a dialog. Any other state is
                // ignored.
                ReturnAddressViewModel.ReturnState.OK -> activity?.onBackPressed()
                ReturnAddressViewModel.ReturnState.SAME ->
                    ConfirmationDialog.identicalAddress(context).show()
                else -> {}
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun initSpinners() {
        returnAddressModel.getCountries().observe(viewLifecycleOwner) {
            // A null list is skipped. Each non-null emission builds a new adapter and a new
            // listener, replacing the old ones.
            if (it != null)
            {
                val adapterCountries = ArrayAdapter(
                    requireContext(),
                    android.R.layout.simple_spinner_dropdown_item,
                    it
                )

                adapterCountries.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                binding.addressFields.spinnerCountries.prompt =
                    getString(R.string.country_select).translate()
                binding.addressFields.spinnerCountries.adapter = adapterCountries

                binding.addressFields.spinnerCountries.onItemSelectedListener =
                    object : AdapterView.OnItemSelectedListener {
                        override fun onItemSelected(
                            parent: AdapterView<*>?,
                            view: View?,
                            position: Int,
                            id: Long
                        ) {
                            // The selected name is stored as-is, and validity is recomputed. The
                            // country code then decides which state control is visible.
                            adapterCountries.getItem(position)?.toString()?.let { country ->
                                address.country = country
                                checkEnabledSave()

                                // if US or Canada, show the State spinner
                                val countryCode = ContactDetail.tryToFormatCountry(country)
                                // For example, a country that tryToFormatCountry maps to "CA"
                                // shows the states spinner and hides the free-text state field.
                                // Any other code does the reverse.
                                if (countryCode == "US" || countryCode == "CA") {
                                    binding.addressFields.spinnerStates.visibility = View.VISIBLE
                                    binding.addressFields.edtState.visibility = View.GONE
                                } else {
                                    binding.addressFields.spinnerStates.visibility = View.GONE
                                    binding.addressFields.edtState.visibility = View.VISIBLE
                                }
                            }
                        }

                        override fun onNothingSelected(parent: AdapterView<*>?) {}
                    }
            }
        }

        // The states list comes from the R.array.states_short resource and, unlike the countries,
        // is available immediately.
        val adapterStates = ArrayAdapter.createFromResource(
            requireContext(),
            R.array.states_short,
            android.R.layout.simple_spinner_item
        )

        adapterStates.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.addressFields.spinnerStates.adapter = adapterStates
        binding.addressFields.spinnerStates.prompt =
            getString(R.string.state_select).translate()
        binding.addressFields.spinnerStates.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // Position 0 never writes a state, so picking the first entry leaves
                    // address.state as it was.
                    if (position > 0) {
                        address.state = adapterStates.getItem(position)?.toString()
                        checkEnabledSave()
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
    }

    private fun initAddress() {
        model.getRecipients().observe(viewLifecycleOwner) {
            if (it != null) {
                // Non-null recipients from the send-sample model are forwarded to the
                // return-address model.
                returnAddressModel.setRecipients(it)
            }
        }

        returnAddressModel.getReturnAddress().observe(viewLifecycleOwner) {
            if (it != null) {
                // The heading depends on hasEverything, so an incomplete stored address shows the
                // add-address title instead.
                if (it.hasEverything()) {
                    binding.addressTitle.text = getString(R.string.return_address).translate()
                } else {
                    binding.addressTitle.text = getString(R.string.add_address).translate()
                }

                binding.addressFields.addressPrimary.text = it.primary
                binding.addressFields.addressSecondary.text = it.secondary
                binding.addressFields.city.text = it.city

                // The fallback 0 applies when the spinner has no ArrayAdapter yet, for instance
                // when countries have not been emitted before the address arrives. The cast does
                // not check the element type.
                val position =
                    (binding.addressFields.spinnerCountries.adapter as? ArrayAdapter<String>)
                        ?.getPosition(it.country)
                        ?: 0
                binding.addressFields.spinnerCountries
                    .setSelection(position)

                val stateAdapter =
                    (binding.addressFields.spinnerStates.adapter as? ArrayAdapter<String>)
                // The state is set on both the spinner and the free-text field, so whichever one
                // the country makes visible shows it.
                val statePosition = stateAdapter?.getPosition(it.state) ?: 0
                binding.addressFields.spinnerStates.setSelection(statePosition)
                binding.addressFields.edtState.text = it.state

                binding.addressFields.zipCode.text = it.zip
            }
        }

        // A null value counts as false, keeping Save disabled.
        returnAddressModel.isAllInfoPresent().observe(viewLifecycleOwner) {
            initSaveButton(it ?: false)
        }
    }

    /**
     * Each required field's hint is its translated label, a space, and the translated asterisk
     * string. Primary line, city and zip get this treatment, matching fields that hasEverything
     * requires.
     */
    private fun initFields() {
        // initialize the fields arguments
        binding.addressFields.addressPrimary.hint =
            "${getString(R.string.sample_address).translate()} ${
                getString(
                    R.string.share_setup_asterisk
                ).translate()
            }"
        binding.addressFields.city.hint =
            "${getString(R.string.city).translate()} ${
                getString(
                    R.string.share_setup_asterisk
                ).translate()
            }"
        binding.addressFields.zipCode.hint =
            "${getString(R.string.zip_postal_code).translate()} ${
                getString(
                    R.string.share_setup_asterisk
                ).translate()
            }"

        // Each watcher copies the whole current text into one field of `address` on every change
        // and rechecks validity. A null becomes "", which hasEverything still treats as missing.
        binding.addressFields.addressPrimary.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                address.primary = s?.toString() ?: ""
                checkEnabledSave()
            }

            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        })
        binding.addressFields.addressSecondary.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                address.secondary = s?.toString() ?: ""
                checkEnabledSave()
            }

            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        })
        binding.addressFields.city.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                address.city = s?.toString() ?: ""
                checkEnabledSave()
            }

            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        })
        binding.addressFields.zipCode.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                address.zip = s?.toString() ?: ""
                checkEnabledSave()
            }

            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        })
        // This writes the same address.state as the states spinner, so whichever control changed
        // last wins.
        binding.addressFields.edtState.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                address.state = s?.toString() ?: ""
                checkEnabledSave()
            }

            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        })
    }

    /**
     * Null until onCreateOptionsMenu runs. initSaveButton uses safe calls, so earlier calls change
     * nothing on the menu.
     */
    var save: MenuItem? = null

    /**
     * The single working copy, mutated in place by every listener above. It starts with all fields
     * null.
     */
    var address = Address()

    /**
     * The result is not returned here; it comes back asynchronously through the isAllInfoPresent
     * observer.
     */
    fun checkEnabledSave() {
        returnAddressModel.checkAllInfoPresent(address)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // The menu may be created after isAllInfoPresent has already emitted, which is why the
        // current value is read directly below.
        inflater.inflate(R.menu.menu_send_sample_fragment, menu)
        save = menu.findItem(R.id.action_save)
        // The save item follows the latest isAllInfoPresent value and is disabled until it is true.
        initSaveButton(returnAddressModel.isAllInfoPresent().value ?: false)
    }

    private fun initSaveButton(enable: Boolean) {
        // The title is rebuilt as a coloured span on each call. The colour is the theme accent
        // when enabled and gray otherwise, and the item's enabled flag is set to match.
        val span: Spannable = SpannableString(getString(R.string.save).translate())
        // Color.parseColor throws IllegalArgumentException if the accent string cannot be parsed.
        val color = if (enable) Color.parseColor(ThemeManager.ACCENT_COLOR()) else Color.GRAY
        span.setSpan(ForegroundColorSpan(color), 0, span.length, 0)
        save?.title = span
        save?.isEnabled = enable
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when (item.itemId) {

            R.id.action_save -> {
                // The very instance the listeners keep mutating is passed. The outcome arrives
                // through the successfulSave observer.
                returnAddressModel.setReturnAddress(address)
                true
            }

            else -> super.onOptionsItemSelected(item)
        }

    companion object {
        @JvmStatic
        fun newInstance(): ReturnAddressFragment {
            return ReturnAddressFragment()
        }
    }

    @Parcelize
    data class Address @JvmOverloads constructor(
        var primary: String? = null,
        var secondary: String? = null,
        var zip: String? = null,
        var city: String? = null,
        var country: String? = null,
        var state: String? = null,
        var type: String? = null
    ) : Parcelable {

        /**
         * Copies every field except type, which is left null.
         */
        constructor(address: Address) : this(
            address.primary,
            address.secondary,
            address.zip,
            address.city,
            address.country,
            address.state
        )

        @IgnoredOnParcel
        val formattedAddress: String
            get() {
                // Fields that are null, empty or the text "null" in any case are skipped. Primary
                // "1 Main St", city "Springfield", state "IL", zip "62701" and country "US" give
                // "1 Main St\nSpringfield, IL 62701\nUS".
                var text = ""
                text += if (!primary.isNullOrEmpty()
                    && !primary!!.equals("null", ignoreCase = true)
                    && !primary!!.equals("", ignoreCase = true)
                ) "$primary\n" else ""

                text += if (!secondary.isNullOrEmpty()
                    && !secondary!!.equals("null", ignoreCase = true)
                    && !secondary!!.equals("", ignoreCase = true)
                ) "$secondary\n" else ""

                text += if (!city.isNullOrEmpty()
                    && !city!!.equals("null", ignoreCase = true)
                    && !city!!.equals("", ignoreCase = true)
                ) "$city," else ""

                text += if (!state.isNullOrEmpty()
                    && !state!!.equals("null", ignoreCase = true)
                    && !state!!.equals("", ignoreCase = true)
                ) " $state" else ""

                text += if (!zip.isNullOrEmpty()
                    && !zip!!.equals("null", ignoreCase = true)
                    && !zip!!.equals("", ignoreCase = true)
                ) " $zip" else ""

                text += if (!country.isNullOrEmpty()
                    && !country!!.equals("null", ignoreCase = true)
                    && !country!!.equals("", ignoreCase = true)
                ) "\n$country" else ""

                return if (text == ", ") "" else text
            }

        @IgnoredOnParcel
        val formattedAddressLine: String
            get() {
                // The same filtering as formattedAddress, on one line. The example above gives "1
                // Main St Springfield, IL 62701 US".
                var text = ""
                text += if (!primary.isNullOrEmpty()
                    && !primary!!.equals("null", ignoreCase = true)
                    && !primary!!.equals("", ignoreCase = true)
                ) "$primary " else ""

                text += if (!secondary.isNullOrEmpty()
                    && !secondary!!.equals("null", ignoreCase = true)
                    && !secondary!!.equals("", ignoreCase = true)
                ) "$secondary " else ""

                text += if (!city.isNullOrEmpty()
                    && !city!!.equals("null", ignoreCase = true)
                    && !city!!.equals("", ignoreCase = true)
                ) "$city," else ""

                text += if (!state.isNullOrEmpty()
                    && !state!!.equals("null", ignoreCase = true)
                    && !state!!.equals("", ignoreCase = true)
                ) " $state" else ""

                text += if (!zip.isNullOrEmpty()
                    && !zip!!.equals("null", ignoreCase = true)
                    && !zip!!.equals("", ignoreCase = true)
                ) " $zip" else ""

                text += if (!country.isNullOrEmpty()
                    && !country!!.equals("null", ignoreCase = true)
                    && !country!!.equals("", ignoreCase = true)
                ) " $country" else ""

                return if (text == ", ") "" else text
            }

        fun hasEverything(): Boolean {

            // This is true for both US and Canada codes. A null country, or one with no mapped
            // code, gives false.
            val isCountryUS =
                country?.let { ContactDetail.tryToFormatCountry(it) }?.let {
                    it == "CA" || it == "US"
                }
                    ?: false

            // US and Canada addresses also need a state
            if (isCountryUS && state.isNullOrEmpty()) {
                // For example, a country mapping to "CA" with a null or empty state fails here,
                // even if every other field is filled.
                return false
            }

            // Secondary is never required. Primary, zip, city and country must all be non-empty.
            return !(primary.isNullOrEmpty()
                    || zip.isNullOrEmpty()
                    || city.isNullOrEmpty()
                    || country.isNullOrEmpty())
        }

        /**
         * This is true only when a primary line exists and zip, city, country and state are all
         * null or empty, while secondary is ignored. For example, primary "1 Main St" with
         * everything else null gives true.
         */
        fun hasAddressOnly(): Boolean =
            if (!primary.isNullOrEmpty()) {
                zip.isNullOrEmpty()
                        && city.isNullOrEmpty()
                        && country.isNullOrEmpty()
                        && state.isNullOrEmpty()
            } else {
                false
            }

        // Fields used by equals, hashCode and toString; type is left out.
        private data class EssentialData(
            var primary: String? = null,
            var secondary: String? = null,
            var zip: String? = null,
            var city: String? = null,
            var country: String? = null,
            var state: String? = null
        ) {

            /**
             * Copies the six compared fields, leaving type out.
             */
            constructor(address: Address) : this(
                primary = address.primary,
                secondary = address.secondary,
                zip = address.zip,
                city = address.city,
                country = address.country,
                state = address.state
            )
        }

        /**
         * Two Addresses that differ only in type compare equal. Any object that is not an Address
         * returns false before any copying.
         */
        override fun equals(other: Any?): Boolean {
            val data = EssentialData(this)
            val otherData = EssentialData(other as? Address ?: return false)
            return data == otherData
        }

        override fun hashCode(): Int {
            // Uses the same fields as equals, so equal addresses always hash alike.
            return EssentialData(this).hashCode()
        }

        override fun toString(): String {
            // The data-class output starts with "EssentialData(", so renaming the first occurrence
            // yields "Address(primary=..., ...)" without type.
            return EssentialData(this).toString().replaceFirst("EssentialData", "Address")
        }
    }
}
