/*
 * Lets the user edit a recipient's postal address and returns the edited address as the activity
 * result. onCreate reads the recipient from the intent extras and takes its address. Text watchers
 * and two spinner listeners then write each edit straight into that address object and ask the
 * view model to check it. The view model's isAllInfoPresent LiveData sets the Save item's colour
 * and enabled state. Countries arrive through an observer, and only after that adapter is set does
 * initAddress fill the fields.
 */
package com.renlenor.mybuilder.helpers

import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProviders

import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.base.BaseActivityNoAnimation
import com.renlenor.mybuilder.data.managers.LocalizationManager
import com.renlenor.mybuilder.data.managers.ThemeManager
import com.renlenor.mybuilder.databinding.ActivityEditAddressBinding
import com.renlenor.mybuilder.features.samples.ReturnAddressFragment
import com.renlenor.mybuilder.features.samples.viewmodels.ContactsPickerViewModel
import com.renlenor.mybuilder.features.samples.viewmodels.ReturnAddressViewModel

class EditAddressActivity : BaseActivityNoAnimation() {

    /**
     * Set in onCreate and cleared in onDestroy, so reading binding outside that window throws a
     * NullPointerException.
     */
    private var _binding: ActivityEditAddressBinding? = null
    internal val binding: ActivityEditAddressBinding
        get() = _binding!!


    private lateinit var returnAddressModel: ReturnAddressViewModel

    /**
     * Stays null until onCreateOptionsMenu runs, which is why initSaveButton reaches it only
     * through safe calls.
     */
    var save: MenuItem? = null
    private var contactId: String? = null
    private var recipient: ContactsPickerViewModel.Recipient? = null
    /**
     * Every watcher and spinner listener mutates this one object, and Save returns it, so it must
     * be assigned before any listener fires.
     */
    lateinit var address: ReturnAddressFragment.Address


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityEditAddressBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // ViewModelProviders.of(this) scopes the view model to this activity, so it survives
        // configuration changes.
        returnAddressModel = ViewModelProviders.of(this)[ReturnAddressViewModel::class.java]
        initToolbar()
        intent.extras?.apply {
            contactId = getString(EXTRA_CONTACT_ID)
            recipient = getParcelable(EXTRA_RECIPIENT)
            // If the recipient or its address is null this throws; if there are no extras at all,
            // address stays uninitialized and the first use throws.
            address = recipient?.address!!

        }

        // Must run after address is assigned, because the watchers it attaches write into address.
        initFields()
        initSpinners()
        // A null value from the LiveData is treated as incomplete, leaving Save disabled.
        returnAddressModel.isAllInfoPresent().observe(this) { initSaveButton(it ?: false) }
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    /**
     * Called from the countries observer right after the adapter is set, so getPosition can match
     * the stored country. Each setText also fires that field's watcher, which writes the same
     * value back and re-runs the check.
     */
    fun initAddress() {
        with(binding) {
            addressPrimary.setText(address.primary)
            addressSecondary.setText(address.secondary)
            city.setText(address.city)
            // getPosition gives -1 for a missing item, and a non-ArrayAdapter adapter gives 0.
            val position = (spinnerCountries.adapter as? ArrayAdapter<String>)?.getPosition(address.country)
                ?: 0
            // Fall back to the full country name when the stored country is a two-letter code
            spinnerCountries.setSelection(when {
                // Position 0 is handled like a miss. For example, a stored "CA" that matches no
                // entry gives -1, has length 2, and is retried with the full name from
                // getFullCountryName.
                position >= 1 -> position
                address.country?.length == 2 -> {
                    (spinnerCountries.adapter as? ArrayAdapter<String>)?.let {
                        val fullCountryName = returnAddressModel.getFullCountryName(address.country)
                        it.getPosition(fullCountryName)
                    } ?: 0
                }
                else -> position
            })
            // The state is shown both as a spinner selection and as free text in edtState, and
            // both are filled from address.state.
            spinnerStates.setSelection((spinnerStates.adapter as? ArrayAdapter<String>)?.getPosition(address.state) ?: 0)
            edtState.setText(address.state)
            zipCode.setText(address.zip)
        }
    }

    /**
     * Color.parseColor throws IllegalArgumentException if ThemeManager returns a string it cannot
     * parse.
     */
    fun initToolbar() {
        setSupportActionBar(binding.mainToolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.title = LocalizationManager.translate(getString(R.string.title_address_verify))
        binding.mainToolbar.setBackgroundColor(Color.parseColor(ThemeManager.HEADER_BACKGROUND()))
        binding.mainToolbar.navigationIcon?.setColorFilter(Color.parseColor(ThemeManager.ACCENT_COLOR()), PorterDuff.Mode.SRC_ATOP)
    }

    fun initFields() {
        with(binding) {
            // The asterisk is added only to street, city and zip, which marks them as required in
            // the hints.
            addressPrimary.hint = LocalizationManager.translate(getString(R.string.sample_address)) + " " + LocalizationManager.translate(getString(R.string.share_setup_asterisk))
            city.hint = LocalizationManager.translate(getString(R.string.city)) + " " + LocalizationManager.translate(getString(R.string.share_setup_asterisk))
            zipCode.hint = LocalizationManager.translate(getString(R.string.zip_postal_code)) + " " + LocalizationManager.translate(getString(R.string.share_setup_asterisk))

            // Each watcher uses onTextChanged to copy the current text into its address field. A
            // null text becomes an empty string, and the save check runs after each copy.
            addressPrimary.addTextChangedListener(object: TextWatcher {
                override fun afterTextChanged(s: Editable?) {}
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    address.primary = s?.toString() ?: ""
                    checkEnabledSave()
                }
            })
            addressSecondary.addTextChangedListener(object: TextWatcher {
                override fun afterTextChanged(s: Editable?) {}
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    address.secondary = s?.toString() ?: ""
                    checkEnabledSave()
                }
            })
            city.addTextChangedListener(object: TextWatcher {
                override fun afterTextChanged(s: Editable?) {}
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    address.city = s?.toString() ?: ""
                    checkEnabledSave()
                }
            })
            edtState.addTextChangedListener(object: TextWatcher {
                override fun afterTextChanged(s: Editable?) {}
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    address.state = s?.toString() ?: ""
                    checkEnabledSave()
                }
            })
            zipCode.addTextChangedListener(object: TextWatcher {
                override fun afterTextChanged(s: Editable?) {}
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    address.zip = s?.toString() ?: ""
                    checkEnabledSave()
                }
            })
        }
    }

    /**
     * The country list comes through an observer from the view model, while the state list is
     * loaded synchronously from a string array resource.
     */
    private fun initSpinners() {
        returnAddressModel.getCountries().observe(this) {
            it.let {
                val countryAdapter = ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, it)
                countryAdapter
                    .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                with(binding.spinnerCountries) {
                    prompt = LocalizationManager.translate(getString(R.string.country_select))
                    adapter = countryAdapter
                    onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                        override fun onNothingSelected(parent: AdapterView<*>?) {}
                        // This also fires for selections made in code, such as the one in
                        // initAddress, and stores the chosen item's text as the country.
                        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                            address.country = countryAdapter.getItem(position)
                            checkEnabledSave()
                        }
                    }
                }
                // This runs on every emission of the country list, so the fields are refilled from
                // address, which already holds the user's edits.
                initAddress()
            }
        }

        val stateAdapter = ArrayAdapter.createFromResource(this, R.array.states_short, android.R.layout.simple_spinner_item)
        stateAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)

        with(binding.spinnerStates) {
            adapter = stateAdapter
            prompt = LocalizationManager.translate(getString(R.string.state_select))
            onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onNothingSelected(parent: AdapterView<*>?) {}
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    // Position 0 is skipped, so choosing it leaves address.state as it was,
                    // including any state typed into edtState.
                    if (position > 0) {
                        address.state = stateAdapter.getItem(position)?.toString()
                        checkEnabledSave()
                    }
                }
            }
        }

    }

    /**
     * Only asks the view model to check; the Save item changes when isAllInfoPresent delivers a
     * value.
     */
    fun checkEnabledSave() {
        returnAddressModel.checkAllInfoPresent(address)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_send_sample_fragment, menu)
        save = menu.findItem(R.id.action_save)
        // `save` is null until the menu exists, so earlier observer results are dropped. Save
        // starts from the latest check result, and a missing result counts as incomplete.
        initSaveButton(returnAddressModel.isAllInfoPresent().value ?: false)
        return true
    }

    /**
     * Save's text colour comes from a ForegroundColorSpan covering the whole title: the accent
     * colour when enabled, grey when not.
     */
    private fun initSaveButton(enabled: Boolean) {
        val text = SpannableString(LocalizationManager.translate(getString(R.string.save)))
        val color = if (enabled) Color.parseColor(ThemeManager.ACCENT_COLOR()) else Color.GRAY
        text.setSpan(ForegroundColorSpan(color), 0, text.length, 0)

        save?.title = text
        save?.isEnabled = enabled
    }

    /**
     * Save puts the edited address in the result intent under EXTRA_ADDRESS with RESULT_OK and
     * finishes the activity. Any other item, such as Up, goes to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.action_save) {
            val i = Intent()
            i.putExtra(EXTRA_ADDRESS, address)
            setResult(RESULT_OK, i)
            finish()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(act: AppCompatActivity, contactId: String? = null, recipient: ContactsPickerViewModel.Recipient?): Intent {
            return Intent(act, EditAddressActivity::class.java)
                    .putExtra(EXTRA_CONTACT_ID, contactId)
                    .putExtra(EXTRA_RECIPIENT, recipient)
        }

        private const val EXTRA_CONTACT_ID = "contact_id"
        private const val EXTRA_RECIPIENT = "recipient"
        /**
         * Public so the launching screen can read the returned address from the result intent.
         */
        const val EXTRA_ADDRESS = "address"
    }
}
