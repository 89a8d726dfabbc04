/*
 * Shows one contact's emails, addresses and photo, with an edit action and a remove button, using
 * three view models taken from the host activity so their state is shared with other screens in
 * that activity. ContactViewModel LiveData fills two ContactDetailsAdapter lists and marks the
 * current recipient's email and address. Tapping an email or address records it in
 * ContactViewModel and saves the contact through ContactsDbHelper. Once the observed recipient
 * holds both an email and an address, the pair goes to ContactsPickerViewModel. Observers must
 * deliver contact details before any selection, because selectIfNotNull reads mContactDetail.
 */
package com.renlenor.mybuilder.features.samples

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.text.TextUtils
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
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.base.BaseFragment
import com.renlenor.mybuilder.data.database.ContactsDbHelper
import com.renlenor.mybuilder.data.managers.LocalizationManager
import com.renlenor.mybuilder.data.managers.ThemeManager
import com.renlenor.mybuilder.data.remote.ContactDetail
import com.renlenor.mybuilder.databinding.FragmentContactBinding
import com.renlenor.mybuilder.extensions.gone
import com.renlenor.mybuilder.extensions.show
import com.renlenor.mybuilder.features.samples.adapters.ContactDetailsAdapter
import com.renlenor.mybuilder.features.samples.viewmodels.ContactViewModel
import com.renlenor.mybuilder.features.samples.viewmodels.ContactsPickerViewModel
import com.renlenor.mybuilder.features.samples.viewmodels.SendSampleViewModel
import com.renlenor.mybuilder.interfaces.ItemClickListener
import com.renlenor.mybuilder.ui.ConfirmationDialog

class ContactFragment : BaseFragment(),
    ItemClickListener.OnOneClickListener<ReturnAddressFragment.Address>,
    ItemClickListener.OnClickListener<String> {
    /**
     * Latest value from getRecipient(); while it is null, list taps select nothing.
     */
    private var recipient: ContactsPickerViewModel.Recipient? = null
    private lateinit var pickContactsModel: ContactsPickerViewModel
    private lateinit var contactModel: ContactViewModel
    private lateinit var model: SendSampleViewModel
    private var _binding: FragmentContactBinding? = null
    /**
     * Set only by the contact-details observer, so selectIfNotNull may run only after the first
     * details arrive.
     */
    private lateinit var mContactDetail: ContactDetail

    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the activity, not the fragment, so these instances outlive this view and are
        // shared with sibling fragments.
        pickContactsModel = ViewModelProviders.of(requireActivity()).get(ContactsPickerViewModel::class.java)
        contactModel = ViewModelProviders.of(requireActivity()).get(ContactViewModel::class.java)
        model = ViewModelProviders.of(requireActivity()).get(SendSampleViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentContactBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the destroyed view hierarchy be released while the fragment
        // instance lives on.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val title = LocalizationManager.translate(getString(R.string.contact_title))
        updateMenu(view, title)

        setHasOptionsMenu(true)

        binding.emailsList.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.emailsList.setHasFixedSize(true)
        binding.emailsList.addItemDecoration(DividerItemDecoration(context, LinearLayoutManager.VERTICAL))
        // The fragment is the listener for both lists: its OnClickListener<String> side handles
        // email strings (onItemCounted) and its OnOneClickListener<Address> side handles addresses
        // (onItemClicked).
        val emailDetailsAdapter = ContactDetailsAdapter(this)
        binding.emailsList.adapter = emailDetailsAdapter

        binding.addressesList.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.addressesList.setHasFixedSize(true)
        binding.addressesList.addItemDecoration(DividerItemDecoration(context, LinearLayoutManager.VERTICAL))
        val addressDetailsAdapter = ContactDetailsAdapter(null, this)
        binding.addressesList.adapter = addressDetailsAdapter

        // Tied to viewLifecycleOwner, so each recreated view re-subscribes and gets the current
        // details again.
        contactModel.getContactDetails().observe(viewLifecycleOwner, Observer {
            mContactDetail = it
            // Null lists from the detail are shown as empty lists.
            emailDetailsAdapter.setEmailsData(it.emailAddresses ?: emptyList())
            addressDetailsAdapter.setAddressesData(it.fullAddressesFiltered ?: emptyList())

            // With no DETAIL_CONTACT_ID argument the remove button is shown and wired to this
            // contact's id; a fragment built by newInstance hides it.
            if(arguments?.getString(DETAIL_CONTACT_ID) == null){
                initRemoveContact(it.id.toString())
            } else {
                binding.removeButton.gone()
            }

            // With an empty or null URL no load is started. A failed load shows the placeholder
            // drawable.
            if (!TextUtils.isEmpty(it.photoUrl)) {
                val options = RequestOptions()
                    .fitCenter()
                    .centerCrop()
                    .error(R.drawable.ic_contact_picture_360_holo_light)
                Glide.with(this).load(it.photoUrl).apply(options).into(binding.detailContactPicture)
            }
        })

        // Highlights the recipient's chosen email and address in both lists, then caches the
        // recipient for the click handlers.
        contactModel.getRecipient().observe(viewLifecycleOwner, Observer {
            emailDetailsAdapter.selectEmail(it.apiEmailMain)
            addressDetailsAdapter.selectAddress(it.address)
            recipient = it
        })

        // Any other picker state shows no dialog.
        contactModel.getState().observe(viewLifecycleOwner, Observer {
            if(it is ContactsPickerViewModel.PickerState.IncorrectCountry){
                ConfirmationDialog.incorrectCountry(context)
            } else if(it is ContactsPickerViewModel.PickerState.AddressReturnSame){
                ConfirmationDialog.identicalAddress(context)
            }
        })
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_credit_fragment, menu)
        val item = menu.findItem(R.id.action_edit)
        val drawable = item?.icon
        // Tints the edit icon with the theme accent; SRC_ATOP keeps the icon's own shape and
        // transparency. Nothing happens if the menu has no edit item or it has no icon.
        drawable?.colorFilter = PorterDuffColorFilter(
            Color.parseColor(ThemeManager.ACCENT_COLOR()),
            PorterDuff.Mode.SRC_ATOP
        )
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.action_edit) {
            // The same call is retried from onRequestPermissionsResult when request code 4 is
            // granted.
            contactModel.editContact(this)
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onItemClicked(item: ReturnAddressFragment.Address?): Boolean {
        item?.let {
            // Combines the cached recipient with the tapped address; if no recipient has been
            // observed yet, the tap is ignored.
            val recipient = this.recipient?.let { ContactsPickerViewModel.Recipient(it, item) }
            recipient?.address?.let {
                contactModel.selectContactAddress(it)
                selectIfNotNull()
            }
        }
        // Returns true on every call, including a null item, so the tap counts as handled.
        return true
    }

    override fun onItemCounted(item: String?) {
        item?.let {
            // Same flow as addresses: the email is taken from a Recipient built from the cached
            // recipient plus the tapped string.
            recipient?.let { ContactsPickerViewModel.Recipient(it, item) }?.apiEmailMain?.let {
                contactModel.selectContactEmail(it)
                selectIfNotNull()
            }
        }
    }

    fun selectIfNotNull(){
        // The contact is marked unverified and saved on every selection, before the check for a
        // complete pair below.
        mContactDetail.addressVerified = "0"
        ContactsDbHelper.saveContact(mContactDetail)

        // Reads the cached recipient, not the one just built in the click handler, so the pair
        // reflects the last value emitted by getRecipient().
        if(recipient?.address != null && recipient?.apiEmailMain != null) {
            pickContactsModel.selectContactAddressAndEmail(mContactDetail, recipient?.apiEmailMain!!, recipient?.address!!)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 4) {
            // An empty results array, for example when the request is cancelled, takes the
            // error-toast branch.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                contactModel.editContact(this)
            } else {
                Toast.makeText(context, LocalizationManager.translate(getString(R.string.error)), Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful return for request code 10012 triggers updateContact; a cancelled
        // result is ignored.
        if (requestCode == 10012 && resultCode == Activity.RESULT_OK) {
            contactModel.updateContact()
        }
    }

    private fun initRemoveContact(contactId: String){
        binding.removeButton.show()
        binding.removeButton.setColor(ThemeManager.ACCENT_COLOR())
        // Removes the recipient by id from the shared SendSampleViewModel, then leaves the screen.
        binding.removeButton.setOnClickListener {
            model.removeRecipient(contactId)
            activity?.onBackPressed()
        }
    }

    fun showError(message: String){
        // The message follows the translated error prefix after a space.
        Toast.makeText(context, "${LocalizationManager.translate(getString(R.string.error))} $message", Toast.LENGTH_SHORT).show()
    }

    fun showEmpty(){
        Toast.makeText(context, LocalizationManager.translate(getString(R.string.empty)), Toast.LENGTH_SHORT).show()
    }



    companion object {
        private const val DETAIL_CONTACT_ID = "detail_contact_id"

        @JvmStatic
        fun newInstance(contactId: String): ContactFragment {
            return ContactFragment().apply {
                arguments = Bundle().apply {
                    putString(DETAIL_CONTACT_ID, contactId)
                }
            }
        }
    }
}
