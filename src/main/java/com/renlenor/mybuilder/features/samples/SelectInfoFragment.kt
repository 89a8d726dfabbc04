/*
 * Shows one stored contact's photo, email addresses and filtered addresses, and lets the user pick
 * one email and one address. Once both are picked, they go to the shared picker view model
 * together with the contact. The contact id comes from the arguments set by newInstance and is
 * looked up through ContactsDbHelper. The result is pushed into ContactViewModel, whose details
 * LiveData then fills both adapters. While this view exists, address verification errors go to the
 * address list, and onDestroyView hands error observation back to the host activity.
 */
package com.renlenor.mybuilder.features.samples

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DividerItemDecoration
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.base.BaseFragment
import com.renlenor.mybuilder.data.database.ContactsDbHelper
import com.renlenor.mybuilder.data.managers.LocalizationManager
import com.renlenor.mybuilder.data.managers.ThemeManager
import com.renlenor.mybuilder.data.remote.ContactDetail
import com.renlenor.mybuilder.databinding.FragmentSelectInfoBinding
import com.renlenor.mybuilder.features.samples.adapters.ContactDetailsAdapter
import com.renlenor.mybuilder.features.samples.viewmodels.ContactViewModel
import com.renlenor.mybuilder.features.samples.viewmodels.ContactsPickerViewModel
import com.renlenor.mybuilder.features.samples.viewmodels.VerifyViewModel
import com.renlenor.mybuilder.interfaces.ItemClickListener

class SelectInfoFragment : BaseFragment(), ItemClickListener.OnOneClickListener<ReturnAddressFragment.Address>,
    ItemClickListener.OnClickListener<String> {

    private lateinit var contactModel: ContactViewModel
    private lateinit var pickerViewModel: ContactsPickerViewModel
    private lateinit var verifyViewModel: VerifyViewModel
    private var contactId: String? = null
    private var contactDetail: ContactDetail? = null

    /**
     * Throws between onDestroyView and the next onCreateView, because _binding is null then.
     */
    private val binding: FragmentSelectInfoBinding get() = _binding!!
    private var _binding: FragmentSelectInfoBinding? = null

    lateinit var emailsAdapter: ContactDetailsAdapter
    lateinit var addressesAdapter: ContactDetailsAdapter

    /**
     * Both selections stay null until the user taps a row, and selectIfNotNull only acts once both
     * are set.
     */
    var selectedEmail: String? = null
    var selectedAddress: ReturnAddressFragment.Address? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // All three view models come from the activity, so their state is shared with the host
        // activity and its other fragments rather than owned by this fragment.
        contactModel = ViewModelProviders.of(requireActivity()).get(ContactViewModel::class.java)
        pickerViewModel = ViewModelProviders.of(requireActivity()).get(ContactsPickerViewModel::class.java)
        verifyViewModel = ViewModelProviders.of(requireActivity()).get(VerifyViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSelectInfoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateMenu(view, LocalizationManager.translate(getString(R.string.title_address_verify_info)))
        setHasOptionsMenu(true)

        // With no arguments, contactId and contactDetail stay null and presetContact receives
        // null.
        arguments?.let {
            contactId = it.getString("detail_contact_id")
            contactDetail = ContactsDbHelper.getContactById(contactId)
        }

        // A null contactDetail gives a null photoUrl, so the check fails and the layout's own
        // picture stays in place.
        if (!contactDetail?.photoUrl.isNullOrEmpty()) {
            Glide.with(this)
                .load(contactDetail?.photoUrl)
                .apply(
                    RequestOptions()
                        .fitCenter()
                        .centerCrop()
                        .error(R.drawable.ic_contact_picture_360_holo_light)
                )
                .into(binding.detailContactPicture)
        }

        // Both lists use the same adapter class, but each gets a different listener, so address
        // taps arrive in onItemClicked and email taps in onItemCounted.
        with(binding) {
            addressesList.setHasFixedSize(true)
            addressesList.addItemDecoration(
                DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
            )
            addressesAdapter = ContactDetailsAdapter(
                addressListener = this@SelectInfoFragment
            )
            addressesList.adapter = addressesAdapter

            emailsList.setHasFixedSize(true)
            emailsList.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
            emailsAdapter = ContactDetailsAdapter(
                emailListener = this@SelectInfoFragment
            )
            emailsList.adapter = emailsAdapter
        }

        // Removes the activity's own observers so verification errors appear in the address list
        // instead. The cast throws if the host is not SendSampleActivity.
        verifyViewModel.errorMessage.removeObservers(activity as SendSampleActivity)
        verifyViewModel.errorMessage.observe(viewLifecycleOwner) {
            // Null values are ignored. Each non-null error is shown on the addresses and then
            // resetMessage is called.
            it?.let {
                addressesAdapter.setAddressError(it.message)
                verifyViewModel.resetMessage()
            }
        }

        // A null detail fills both lists with empty data rather than leaving old rows.
        contactModel.getContactDetails().observe(
            this.viewLifecycleOwner,
            Observer<ContactDetail?> { detail ->
                emailsAdapter.setEmailsData(detail?.emailAddresses ?: listOf())
                addressesAdapter.setAddressesData(detail?.fullAddressesFiltered ?: listOf())
            }
        )
        contactModel.presetContact(contactDetail)
    }

    override fun onDestroyView() {
        (activity as SendSampleActivity).observeErrorMessage()
        super.onDestroyView()
        _binding = null
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_credit_fragment, menu)
        menu.findItem(R.id.action_edit)?.icon?.setColorFilter(
            PorterDuffColorFilter(
                Color.parseColor(ThemeManager.ACCENT_COLOR()),
                PorterDuff.Mode.SRC_ATOP
            )
        )
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.action_edit) {
            contactModel.editContact(this@SelectInfoFragment)
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onItemClicked(item: ReturnAddressFragment.Address?): Boolean {
        item?.let {
            addressesAdapter.selectAddress(it)
            // Reads the address back from the adapter by the index selectAddress stored. The !!
            // throws if no index was set.
            selectedAddress = addressesAdapter.addresses[addressesAdapter.selectedAddress!!]
            selectIfNotNull()
        }
        return true
    }

    override fun onItemCounted(item: String?) {
        item?.let {
            emailsAdapter.selectEmail(it)
            // Each email entry is indexed, and its element at position 1 is what gets stored as
            // the selected email.
            selectedEmail = emailsAdapter.emails[emailsAdapter.selectedEmail!!][1]
            selectIfNotNull()
        }
    }

    /**
     * Both values must be non-null before anything is sent. For example, tapping an address first
     * does nothing until an email is also tapped. The contactDetail!! throws if the contact lookup
     * returned null.
     */
    fun selectIfNotNull() {
        selectedAddress?.let {
            selectedEmail?.let {
                pickerViewModel.selectContactAddressAndEmail(contactDetail!!, selectedEmail!!, selectedAddress!!)
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Contacts permission request
        if (requestCode == 4) {
            // Only the first grant result is checked. An empty result, as from a cancelled
            // request, is treated as a denial.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                contactModel.editContact(this@SelectInfoFragment)
            } else {
                showError(LocalizationManager.translate(getString(R.string.error)))
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Returning from the contact editor
        if (requestCode == 10012 && resultCode == Activity.RESULT_OK) {
            contactModel.updateContact()
        }
    }

    fun showError(message: String?) {
        // The message is appended after the translated error word and a space. A null message is
        // appended as the text "null".
        Toast.makeText(
            context,
            LocalizationManager.translate(getString(R.string.error)).plus(" ").plus(message),
            Toast.LENGTH_SHORT
        ).show()
    }

    fun showEmpty() {
        Toast.makeText(
            context,
            LocalizationManager.translate(getString(R.string.empty)),
            Toast.LENGTH_SHORT
        ).show()
    }

    companion object {
        @JvmStatic
        fun newInstance(contactId: String?) =
            SelectInfoFragment().apply {
                // The key must match the one read in onViewCreated, or the contact is never
                // loaded.
                arguments = Bundle().apply {
                    putString("detail_contact_id", contactId)
                }
            }
    }
}
