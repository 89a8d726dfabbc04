/*
 * Lets the user search for contacts, pick one from the device address book, or start a new
 * contact, and hands the chosen contact to view models shared with the host activity. Search
 * results and search state come from LiveData that is observed once the view exists and drives the
 * list, the empty views and the loading indicator. The native pick path first checks for contacts
 * permission, then uses the system picker. The returned contact's entity rows are read into a
 * Contact and passed to openContact. A bottom sheet either returns a clipboard-copy choice to the
 * calling activity or sends the contact on for opening or editing.
 */
package com.renlenor.mybuilder.features.contacts.fragments

import android.app.Activity
import android.app.SearchManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.database.Cursor
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.provider.ContactsContract
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo

import androidx.appcompat.widget.SearchView
import androidx.core.app.ActivityCompat
import androidx.lifecycle.ViewModelProvider

import com.renlenor.mybuilder.App
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.base.BaseFragment
import com.renlenor.mybuilder.data.managers.ThemeManager
import com.renlenor.mybuilder.data.remote.Contact
import com.renlenor.mybuilder.data.remote.ContactDetail
import com.renlenor.mybuilder.data.remote.ContactRemote
import com.renlenor.mybuilder.databinding.FragmentSearchContactBinding
import com.renlenor.mybuilder.extensions.gone
import com.renlenor.mybuilder.extensions.setShow
import com.renlenor.mybuilder.extensions.show
import com.renlenor.mybuilder.data.managers.LocalizationManager
import com.renlenor.mybuilder.features.asset_detail.SendType
import com.renlenor.mybuilder.features.contacts.ContactShareBottomSheet
import com.renlenor.mybuilder.features.contacts.ContactShareOption
import com.renlenor.mybuilder.features.contacts.adapters.SearchContactAdapter
import com.renlenor.mybuilder.features.contacts.viewmodels.ExternalContactViewModel
import com.renlenor.mybuilder.features.samples.viewmodels.ContactsPickerViewModel
import com.renlenor.mybuilder.features.sharing.ShareActivity
import com.renlenor.mybuilder.ui.ConfirmationDialog

import io.reactivex.disposables.CompositeDisposable

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class SearchContactFragment : BaseFragment() {

    companion object {
        fun newInstance() = SearchContactFragment()
        /**
         * Public key constant; nothing in this fragment reads or writes it.
         */
        const val EXTRA_NATIVE = "extra:pick:native"
    }

    /**
     * Set in onCreateView and cleared in onDestroyView, so the binding getter throws outside that
     * window.
     */
    private var _binding: FragmentSearchContactBinding? = null
    private val binding get() = _binding!!

    /**
     * Holds the SearchView built in onCreateOptionsMenu; it stays null until the menu has been
     * created.
     */
    var mSearchView: SearchView? = null

    val disposable = CompositeDisposable()
    private lateinit var pickerViewModel:ContactsPickerViewModel
    private lateinit var contactDetailViewModel: ExternalContactViewModel

    /**
     * Both view models come from the activity's ViewModelProvider, so they are shared with the
     * host activity and any other fragment that asks the same provider. Options-menu participation
     * is turned on here so that onCreateOptionsMenu is called.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)

        contactDetailViewModel = ViewModelProvider(requireActivity()).get(ExternalContactViewModel::class.java)
        pickerViewModel = ViewModelProvider(requireActivity()).get(ContactsPickerViewModel::class.java)

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ):  View {
        _binding = FragmentSearchContactBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()
        updateMenu(view, LocalizationManager.translate(getString(R.string.external_contact_search_title)))

        // Observers are bound to viewLifecycleOwner, so they stop with the view, matching when
        // _binding is cleared. A non-null result list hides the spinner and the initial empty
        // container before the list is filled.
        contactDetailViewModel.getSearches().observe(viewLifecycleOwner){
            if(it!=null){
                binding.vLoading.gone()
                binding.rlInitialEmptyContainer.gone()
                setContactsData(it)
            }
        }

        // Start shows the spinner; Finished and Failed hide it, and Failed also shows a dialog
        // with the state's message.
        contactDetailViewModel.getSearchState().observe(viewLifecycleOwner){
            if(it!=null){
                if(it is ExternalContactViewModel.ContactSearchState.ContactSearchStart) binding.vLoading.show()
                if(it is ExternalContactViewModel.ContactSearchState.ContactSearchFinished) {
                    binding.vLoading.gone()
                }

                if(it is ExternalContactViewModel.ContactSearchState.ContactSearchFailed){
                    binding.vLoading.gone()
                    ConfirmationDialog.showMissingInformationExternalContact(requireContext(),it.message).show()
                }
            }
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun setupUI(){

        // With READ_CONTACTS granted, the picker opens straight away; otherwise permission is
        // requested with code 22, and onRequestPermissionsResult opens the picker once that code
        // comes back granted.
        binding.bSearchNative.setOnClickListener {
            if (ActivityCompat.checkSelfPermission(
                    App.instance,
                    android.Manifest.permission.READ_CONTACTS
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                if (activity != null) {
                    pickContactNatively()
                }
            } else {
                requestPermissions(
                    arrayOf<String>(android.Manifest.permission.READ_CONTACTS),
                    22
                )
            }
        }

        binding.bAdd.setOnClickListener {
            contactDetailViewModel.createContact()
        }

        // The add button's tint is parsed from the theme's accent colour string at setup time.
        binding.bAdd.backgroundTintList = ColorStateList.valueOf(Color.parseColor(ThemeManager.ACCENT_COLOR()))
    }

    private fun pickContactNatively(){
        // Opens the system contact picker on the contacts table; the result arrives in
        // onActivityResult under ShareActivity.REQUEST_CODE_LOCAL_CONTACT.
        val contactPickerIntent: Intent = Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI)
        startActivityForResult(contactPickerIntent,ShareActivity.REQUEST_CODE_LOCAL_CONTACT)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled picks, other request codes and results without a URI are ignored.
        if (resultCode == Activity.RESULT_OK && requestCode ==ShareActivity.REQUEST_CODE_LOCAL_CONTACT){
            if (data != null && data.data != null) {
                val contact = createContact(data)
                contactDetailViewModel.openContact(contact)
             }
        }
    }

    /**
     * Reads every data row of the picked contact and fills a Contact from them; data.data must be
     * non-null, which onActivityResult checks first.
     */
    private fun createContact(data: Intent): Contact {
        val contact = Contact()

        // The picked URI's last segment is used as the contact id, giving the contact URI with
        // /entities appended, which lists one row per data item across its raw contacts.
        val builder = Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, data.data!!.lastPathSegment).buildUpon()
        builder.appendPath("entities")
        val entitiesUri = builder.build()

        val projection =arrayOf(
            ContactsContract.Contacts.Entity.RAW_CONTACT_ID,
            ContactsContract.Contacts.Entity.DATA1,
            ContactsContract.Contacts.Entity.DATA2,
            ContactsContract.Contacts.Entity.DATA3,
            ContactsContract.Contacts.Entity.DATA4,
            ContactsContract.Contacts.Entity.DATA5,
            ContactsContract.Contacts.Entity.DATA6,
            ContactsContract.Contacts.Entity.DATA7,
            ContactsContract.Contacts.Entity.DATA8,
            ContactsContract.Contacts.Entity.DATA9,
            ContactsContract.Contacts.Entity.DATA10,
            ContactsContract.Contacts.Entity.MIMETYPE)

        // Rows come back ordered by raw contact id, so the first-row-wins checks below favour the
        // lowest raw contact id. A null cursor throws here.
        val cursor: Cursor = requireActivity().contentResolver.query(
            entitiesUri,
            projection,
            null,
            null,
            ContactsContract.Contacts.Entity.RAW_CONTACT_ID + " ASC")!!
        if (cursor.moveToFirst()) {
            var mime: String
            do {
                mime = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.Entity.MIMETYPE))

                // Name, postal address and email are taken from the first matching row only, keyed
                // on whether the field is still null. If a name row has a null DATA2, firstName
                // stays null and a later name row overwrites all three name fields.
                if (mime.equals(ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE,true) && contact.firstName==null) {
                    contact.firstName = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.Entity.DATA2))
                    contact.lastName = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.Entity.DATA3))
                    contact.fullName = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.Entity.DATA1))
                }
                if (mime.equals(ContactsContract.CommonDataKinds.StructuredPostal.CONTENT_ITEM_TYPE,true) && contact.address==null) {
                    contact.address = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.Entity.DATA4))
                    // Nulls are dropped before joining, so DATA5 "A" with DATA6 null gives "A",
                    // and both present gives "A B". address2 is never null once a postal row has
                    // been read.
                    contact.address2 = listOfNotNull(cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.Entity.DATA5)), cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.Entity.DATA6))).joinToString(" ")
                    contact.city = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.Entity.DATA7))
                    contact.state = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.Entity.DATA8))
                    contact.zip = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.Entity.DATA9))
                    contact.country = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.Entity.DATA10))
                }
                if (mime.equals(ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE,true) && contact.email==null) {
                    contact.email = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.Entity.DATA1))
                }
                // Phone rows have no first-wins guard. Each row whose DATA2 type code is "2", "3"
                // or "1" overwrites phone, phone2 or smsPhone, so the last such row of each type
                // is kept. Rows with any other code are skipped.
                if (mime.equals(ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE,true)) {
                    var number: String?
                    val phoneType = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.Entity.DATA2))
                    if(phoneType == "2") {
                        number = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.Entity.DATA1))
                        contact.phone = number
                    }
                    if( phoneType == "3"){
                        number = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.Entity.DATA1))
                        contact.phone2 = number
                    }
                    if( phoneType == "1"){
                        number = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.Entity.DATA1))
                        contact.smsPhone = number
                    }
                }
            } while (cursor.moveToNext())
        }


        return contact
    }


    /**
     * Replaces the adapter on every emission. A click starts loadContactDetails on an IO coroutine
     * that is not tied to any lifecycle, shows the spinner, and asks the view model to fetch the
     * contact by its third_party_id.
     */
    private fun setContactsData(contacts:List<ContactRemote>){

        binding.rvContacts.adapter = SearchContactAdapter(contacts){

            CoroutineScope(Dispatchers.IO).launch {
                loadContactDetails(it)
            }
            binding.vLoading.show()
            contactDetailViewModel.fetchContact(it.third_party_id,contactFetchedCallback(this@SearchContactFragment))
        }

        binding.rlNativeContainer.show()

        // The empty-results view and the recent-searches list are driven by the same isNullOrEmpty
        // test. An empty list shows the empty view and hides the divider and recent searches. A
        // non-empty list shows the divider and moves focus to the results.
        binding.root.findViewById<View>(R.id.search_contacts_empty).setShow(contacts.isNullOrEmpty())
        if(contacts.isNullOrEmpty()) {
            binding.emptyDivider.gone()
            binding.rvRecentSearches.gone()
        }

        if(!contacts.isNullOrEmpty()){
            binding.emptyDivider.show()
            binding.rvContacts.requestFocus()
        }
    }

    /**
     * Loads recently viewed contacts off the main thread, then switches to Main to show them,
     * since view updates must happen there.
     */
    private fun setRecentlyViewedData(){

        CoroutineScope(Dispatchers.IO).launch {
        val recentContacts:Deferred<List<Contact>?> = async { loadRecentlyViewed() }
        val contactsRecent = recentContacts.await()
        launch(Dispatchers.Main) {
            showRecentlyViewed(contactsRecent)
         }
        }
    }


    /**
     * Needs an attached activity: the cast on the result of activity?.getSystemService is
     * non-nullable, so a null activity throws. The SearchView gets the activity's searchable
     * configuration and a search IME action.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_contacts_select, menu)

        val activity = activity
        val searchManager = activity?.getSystemService(Context.SEARCH_SERVICE) as SearchManager

        val searchMenuItem = menu.findItem(R.id.action_search)
        val searchView = searchMenuItem?.actionView as SearchView
        searchView.setSearchableInfo(searchManager.getSearchableInfo(activity?.componentName))
        searchView.queryHint = "Jane Doe"
        searchView.imeOptions = EditorInfo.IME_ACTION_SEARCH
        mSearchView = searchView

        // Gaining focus shows the recent-searches list and reloads its data; losing focus hides
        // it.
        searchView.setOnQueryTextFocusChangeListener { view, b ->
            if(b){
                binding.rvRecentSearches.show()
                setRecentlyViewedData()
            }else{
                binding.rvRecentSearches.gone()
            }

        }


        val searchItem = menu.findItem(R.id.action_search)
        // Both callbacks return true so that expand and collapse go ahead, and both leave the
        // toolbar white.
        searchItem?.setOnActionExpandListener(object : MenuItem.OnActionExpandListener{
            override fun onMenuItemActionExpand(item: MenuItem): Boolean {
                binding.mainToolbar.setBackgroundColor(Color.WHITE)
                return true
            }

            override fun onMenuItemActionCollapse(item: MenuItem): Boolean {
                  binding.mainToolbar.setBackgroundColor(Color.WHITE)
                  return true
            }

        })

    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the first grant result is checked because setupUI requests a single permission. A
        // denial leaves the screen unchanged.
        if(requestCode ==22 && grantResults.isNotEmpty() &&  grantResults[0]==PackageManager.PERMISSION_GRANTED) {
            if (activity != null) {
                pickContactNatively()
            }
        }
    }

    /**
     * Shows the share sheet for the contact and listens on childFragmentManager for its two result
     * keys. The listeners are bound to viewLifecycleOwner, and calling this again replaces the
     * earlier listeners for the same keys.
     */
    fun showContactSheet(contact:Contact){

        val detail = ContactDetail(contact)
        val sheet = ContactShareBottomSheet.newInstance(detail, true, true)
        sheet.show(childFragmentManager, "tag")

        childFragmentManager.setFragmentResultListener(
            "RESULT_KEY_BOTTOM_SHEET_SHARE",
            viewLifecycleOwner
        ) { _, bundle ->
            sheet.dismiss()
            // A missing option in the bundle makes the listener do nothing beyond dismissing the
            // sheet.
            val contactOption = bundle.getParcelable<ContactShareOption>("CONTACT_SHARE_RESULT_OPTION")

            contactOption?.let {
                // A clipboard-copy choice is passed back to the calling activity as its result,
                // and the activity finishes. Any other method opens the contact with that option.
                if (it.method ==SendType.CLIPBOARD_COPY){
                    val intent = Intent()
                    intent.putExtra("CONTACT_SHARE_RESULT_OPTION",it)
                    requireActivity().setResult(Activity.RESULT_OK,intent)
                    requireActivity().finish()
                }else contactDetailViewModel.openContact(contact,contactOption)
            }

        }

        // The edit result carries no payload; it dismisses the sheet and sends the same contact to
        // editContact.
        childFragmentManager.setFragmentResultListener(
            "RESULT_KEY_BOTTOM_SHEET_SHARE_CONTACT_EDIT",
            viewLifecycleOwner
        ) { _, _ ->
            sheet.dismiss()
            contactDetailViewModel.editContact(contact)
        }
    }
}
