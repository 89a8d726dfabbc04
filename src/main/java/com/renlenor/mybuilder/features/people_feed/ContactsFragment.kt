/*
 * Shows the user's contacts as a tabbed, searchable list with sticky headers, and doubles as a
 * contact picker when the fragment arguments or the hosting activity's intent ask for one. The
 * fragment is the view side of ContactsPresenter: it passes taps, tab changes, filter state and
 * permission results to the presenter, and the presenter calls back through the
 * ContactsMvpContract.View methods to fill the adapter and to toggle the empty, progress and
 * sync-decision layouts. In picker mode, outcomes arrive as ContactsPickerViewModel and
 * VerifyViewModel states observed in onViewCreated; each state is handled once and then reset.
 * Filter and search changes go through an activity-scoped ContactsFilterViewModel. onCreate must
 * run before onCreateView, because it copies the picker argument into the activity intent that
 * onCreateView reads.
 */
package com.renlenor.mybuilder.features.people_feed

import android.Manifest
import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.provider.ContactsContract
import android.provider.Settings
import android.text.InputType
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.base.SubscribableFooterPolicyLearnMoreFragment
import com.renlenor.mybuilder.data.database.ContactsDbHelper
import com.renlenor.mybuilder.data.managers.AppConfigManager
import com.renlenor.mybuilder.data.managers.ThemeManager
import com.renlenor.mybuilder.data.managers.UserManager
import com.renlenor.mybuilder.data.remote.ContactDetail
import com.renlenor.mybuilder.extensions.gone
import com.renlenor.mybuilder.extensions.hide
import com.renlenor.mybuilder.extensions.setShow
import com.renlenor.mybuilder.extensions.show
import com.renlenor.mybuilder.extensions.translate
import com.renlenor.mybuilder.features.contacts.ContactDetailFragment
import com.renlenor.mybuilder.features.contacts.ContactShareBottomSheet
import com.renlenor.mybuilder.features.contacts.presenters.ContactDetailPresenter
import com.renlenor.mybuilder.features.drips_campaign.ContactDetailsDialog
import com.renlenor.mybuilder.features.drips_campaign.interfaces.ContactDetailsPickListener
import com.renlenor.mybuilder.features.main.MainActivity
import com.renlenor.mybuilder.features.people_feed.adapters.ContactsRecyclerAdapter
import com.renlenor.mybuilder.features.people_feed.contracts.ContactsMvpContract
import com.renlenor.mybuilder.features.people_feed.presenters.ContactsPresenter
import com.renlenor.mybuilder.features.samples.ReturnAddressFragment
import com.renlenor.mybuilder.features.samples.SelectInfoFragment
import com.renlenor.mybuilder.features.samples.viewmodels.ContactsFilterViewModel
import com.renlenor.mybuilder.features.samples.viewmodels.ContactsPickerViewModel
import com.renlenor.mybuilder.features.samples.viewmodels.VerifyViewModel
import com.renlenor.mybuilder.features.swipe_contacts.SwipeActivity
import com.renlenor.mybuilder.interfaces.ItemClickListener
import com.renlenor.mybuilder.ui.AnimationUtils
import com.renlenor.mybuilder.ui.ConfirmationDialog
import com.renlenor.mybuilder.ui.HeaderItem
import com.renlenor.mybuilder.ui.PeopleDividerItemDecoration
import com.renlenor.mybuilder.ui.widgets.TapMaterialButton
import com.renlenor.mybuilder.utils.ErrorType
import com.renlenor.mybuilder.utils.SoundUtil
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration

/**
 * Implements several listener interfaces so that the adapter, the swipe-refresh layout, the
 * contact-details dialogs and the presenter can all call back into this one fragment. The view
 * fields are assigned in onCreateView and used with non-null assertions afterwards, so any method
 * that touches them must run only while a view exists.
 */
class ContactsFragment : SubscribableFooterPolicyLearnMoreFragment(),
    SwipeRefreshLayout.OnRefreshListener, OnContactClickedListener, View.OnClickListener,
    ContactDetailsPickListener, ContactDetailsAddressPickListener, ContactsMvpContract.View {
    var mPeopleFeedToolbar: Toolbar? = null
    var mContactsAppBar: AppBarLayout? = null
    var mContactsToolbar: Toolbar? = null
    var mPeopleFeedRecyclerView: RecyclerView? = null
    var mEmptyView: View? = null
    var mNoPeopleButton: Button? = null
    var mPeopleFeedTabLayout: TabLayout? = null
    var mSwipeRefreshLayout: SwipeRefreshLayout? = null
    var mContactContainer: FrameLayout? = null
    var permissionsRequired: View? = null
    var permissionsRequiredButton: View? = null
    var progressLayout: View? = null
    var progressFilterLayout: ProgressBar? = null
    var filterBackground: View? = null
    var searchEmptyView: View? = null
    var filterEmptyView: View? = null
    var selectSyncLayout: View? = null
    var syncLayotContainer: NestedScrollView? = null
    var lastDateUpdated: TextView? = null
    var permissionsRequiredTitle: TextView? = null
    var permissionsRequiredSubTitle: TextView? = null
    var learnMoreLayout: View? = null
    var syncAll: View? = null
    var syncNone: View? = null
    var syncSelect: TapMaterialButton? = null
    var menuTitle: View? = null
    var menuSearch: SearchView? = null
    var menuAdd: View? = null
    var menuSwipe: View? = null
    /**
     * Created in onCreateView and detached in onDestroyView. Most view callbacks assert it is
     * non-null, so they rely on that window.
     */
    private var mPresenter: ContactsPresenter? = null
    private var mAdapter: ContactsRecyclerAdapter? = null
    private var mListener: OnFragmentInteractionListener? = null
    private var onFragmentListener: ItemClickListener.OnOneClickListener<Fragment>? = null
    private var mEmailListener: ContactPickedListener? = null
    private var mContactDetailsDialog: ContactDetailsDialog? = null
    private var animationUtils: AnimationUtils? = null
    /**
     * Snapshot of the adapter's data, taken just before the system insert-contact screen opens.
     * addContactsToApi compares the next list against it and then clears it, so the comparison
     * happens only once per add.
     */
    private var currentContacts: List<ContactDetail>? = null
    /**
     * Read from the activity intent in onCreateView. When true, pull-to-refresh is disabled, the
     * initial network refresh is skipped and the toolbar shows a back arrow.
     */
    private var mPickerMode = false
    /**
     * Mirrors the flag last passed to setContacts. When true, the adapter is given an offset of 1
     * instead of 0.
     */
    private var deviceContacts = false

    private var mDripTitle = false

    private var mHasEmail = false
    private var mHasSms = false
    /**
     * -1 means no share action was passed in the intent. Any other value makes a picker-mode tap
     * go through the presenter's checkContact instead of selecting the contact directly.
     */
    private var mShareAction = -1
    private var canSelectSMS = true
    private var canSelectEmail = true

    private var isSwipeStart = false
    private var pickerViewModel: ContactsPickerViewModel? = null
    private var verifyViewModel: VerifyViewModel? = null
    /**
     * Index of the selected tab, compared with ALL_TAB, HOT_TAB and COLD_TAB. It starts at
     * ALL_TAB, which matches the first tab added in initTabs.
     */
    private var mTabPosition = 0
    /**
     * Rebuilt on every picker state so that its positive button edits the contact of that
     * particular state. It is cleared in onDestroyView.
     */
    private var editListener: DialogInterface.OnClickListener? = null
    /**
     * Contact to edit once WRITE_CONTACTS is granted. requestEditContact stores it, and
     * onRequestPermissionsResult reads it back.
     */
    private var tempContactIdForPermission: String? = null
    /**
     * Id of the contact tapped last. It is used after an edit returns, so the presenter can update
     * that contact on the server.
     */
    private var mContactId: String? = null

    /**
     * Activity-scoped, so the same filter state is shared with any other fragment of the activity
     * that asks for this view model.
     */
    private lateinit var filterViewModel: ContactsFilterViewModel
    /**
     * Latest filter value seen by the filter observer. It decides which missing-info dialog the
     * picker shows.
     */
    private var filterState: ContactsFilter? = null
    /**
     * Missing-info dialog kept so that showMissingInfo does not stack a second copy over one that
     * is still showing.
     */
    private var dialog: AlertDialog? = null
    private var colorFilter: PorterDuffColorFilter? = null
    private var progressDialog: ProgressDialog? = null
    /**
     * Scroll listener kept in a field because onDestroyView must remove this exact instance from
     * the RecyclerView.
     */
    private var listener: RecyclerView.OnScrollListener? = null
    private var soundUtil: SoundUtil? = null
    override fun isSwipeStart(): Boolean {
        return isSwipeStart
    }

    /**
     * Both picker view models are taken from the activity's ViewModelProvider, so they are shared
     * with whatever other screen posts picker states. If the fragment was created with
     * VIEW_MODEL_PICKER set, ARGS_PICKER_FLAG is also written into the activity intent, and
     * onCreateView later turns it into mPickerMode.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            if (requireArguments().getBoolean(VIEW_MODEL_PICKER)) {
                pickerViewModel = ViewModelProvider(requireActivity())[ContactsPickerViewModel::class.java]
                verifyViewModel = ViewModelProvider(requireActivity())[VerifyViewModel::class.java]
                requireActivity().intent.putExtra(ARGS_PICKER_FLAG, true)
            }
        }
        filterViewModel = ViewModelProvider(requireActivity())[ContactsFilterViewModel::class.java]
    }

    /**
     * Each callback is taken from the host only if the host implements that interface. A host that
     * implements none of them leaves all three null, and the contact flows then fall back to the
     * picker view model.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnFragmentInteractionListener) {
            mListener = context
        }
        if (context is ContactPickedListener) {
            mEmailListener = context
        }
        // The generic type argument cannot be checked at runtime, so the cast assumes the host's
        // listener accepts Fragment instances.
        if (context is ItemClickListener.OnOneClickListener<*>) {
            onFragmentListener = context as ItemClickListener.OnOneClickListener<Fragment>
        }
    }

    /**
     * Binds every view, reads the picker and share options from the activity intent, creates and
     * attaches the presenter, and then builds the toolbar, tabs, list and refresh colors in that
     * order. initToolbar needs the presenter to exist in picker mode, and the presenter's
     * initContacts runs only after the adapter has been created in initList.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_people_feed, container, false)
        mPeopleFeedToolbar = view.findViewById(R.id.people_feed_toolbar)
        mContactsAppBar = view.findViewById(R.id.contacts_app_bar)
        mContactsToolbar = view.findViewById(R.id.contacts_toolbar)
        mPeopleFeedRecyclerView = view.findViewById(R.id.people_feed_recycler_view)
        mEmptyView = view.findViewById(R.id.people_feed_empty)
        searchEmptyView = view.findViewById(R.id.people_feed_search_empty)
        filterEmptyView = view.findViewById(R.id.people_feed_filter_empty)
        mPeopleFeedTabLayout = view.findViewById(R.id.people_feed_tab_layout)
        mNoPeopleButton = view.findViewById(R.id.no_people_button)
        mSwipeRefreshLayout = view.findViewById(R.id.people_feed_swipe_refresh_layout)
        mContactContainer = view.findViewById(R.id.contact_details_container)
        permissionsRequired = view.findViewById(R.id.permissions_required)
        permissionsRequiredButton = view.findViewById(R.id.permissions_required_no_people_button)
        selectSyncLayout = view.findViewById(R.id.select_sync_layout)
        syncLayotContainer = view.findViewById(R.id.nsv)
        permissionsRequiredTitle = view.findViewById(R.id.permissions_required_title)
        permissionsRequiredSubTitle = view.findViewById(R.id.permissions_required_subtitle)
        progressLayout = view.findViewById(R.id.contacts_sync_progress_layout)
        progressFilterLayout = view.findViewById(R.id.filter_progress)
        filterBackground = view.findViewById(R.id.filter_background)
        learnMoreLayout = view.findViewById(R.id.learn_more_layout)
        syncAll = view.findViewById(R.id.sync_all)
        syncSelect = view.findViewById(R.id.select_sync)
        syncNone = view.findViewById(R.id.block_sync)
        menuAdd = view.findViewById(R.id.add)
        menuSwipe = view.findViewById(R.id.swipe)
        menuSearch = view.findViewById(R.id.menu_item_search)
        menuTitle = view.findViewById(R.id.title_tv)
        lastDateUpdated = view.findViewById(R.id.last_date_updated)
        menuSwipe!!.setOnClickListener { v: View -> onMenuSwipeClick(v) }
        menuAdd!!.setOnClickListener { v: View -> onMenuAddClick(v) }
        mNoPeopleButton!!.setOnClickListener { v: View -> onNoPeopleClick(v) }
        // Each extra has a default, so an intent without them gives a normal, non-picker feed in
        // which both SMS and email sharing are allowed.
        if (requireActivity().intent != null) {
            val intent = requireActivity().intent
            mPickerMode = intent.getBooleanExtra(ARGS_PICKER_FLAG, false)
            mShareAction = intent.getIntExtra(ARGS_SHARE_ACTION, mShareAction)
            mHasEmail = intent.getBooleanExtra("args_contact_email", false)
            mHasSms = intent.getBooleanExtra("args_contact_sms", false)
            canSelectSMS = intent.getBooleanExtra(ARGS_ALLOW_SMS_SHARE, true)
            canSelectEmail = intent.getBooleanExtra(ARGS_ALLOW_EMAIL_SHARE, true)
            isSwipeStart = intent.getBooleanExtra(ARGS_SWIPE_FLAG, false)
            mDripTitle = intent.getBooleanExtra("drip_detailed", false)
        }
        // The fragment becomes the refresh listener only outside picker mode. In picker mode,
        // pull-to-refresh is switched off entirely.
        if (!mPickerMode) {
            mSwipeRefreshLayout!!.setOnRefreshListener(this)
        } else {
            mSwipeRefreshLayout!!.isEnabled = false
        }
        mPresenter = ContactsPresenter(this)
        mPresenter?.attachView(this)
        val viewAppBar = view.findViewById<View>(R.id.app_bar)
        if (viewAppBar != null) {
            viewAppBar.setBackgroundColor(
                Color.parseColor(
                    ThemeManager.HEADER_BACKGROUND()
                )
            )
        }
        initToolbar(mPickerMode)
        initTabs()
        initList()
        initRefresh()
        if (!mPickerMode) {
            animationUtils = AnimationUtils(view)
            animationUtils!!.animatePullToRefresh(javaClass.simpleName)
        }

        //add contact detail fragment if layout has place for it
        if (mContactContainer != null && savedInstanceState == null) {
            var id: String? = ContactsDbHelper.getFirstContactId(UserManager.getPeopleSort())
            // The database helper's "0" is treated as no contact, so the detail fragment is
            // created with a null id.
            if (id == "0") id = null
            childFragmentManager
                .beginTransaction()
                .replace(
                    R.id.contact_details_container,
                    if (mPickerMode) ContactDetailFragment.newInstanceWithPicker(id)
                    else ContactDetailFragment.newInstance(id)
                )
                .commit()
        }
        soundUtil = SoundUtil(requireContext(), lifecycle)
        // initContacts fills the list from local data. The forced refresh is skipped in picker
        // mode, so picking works from the contacts already stored.
        mPresenter?.initContacts()
        if (!mPickerMode) {
            mPresenter?.refreshContacts(true)
        }
        syncSelect!!.setColor("#929292")
        return view
    }

    /**
     * Observers are registered against viewLifecycleOwner, so they stop when the view is destroyed
     * and attach again, without duplicates, when it is recreated.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Dispatches each non-initial picker state to a dialog, a navigation or a progress change.
        // The state is then reset, so the LiveData does not deliver the same outcome again when
        // the view is observed anew.
        pickerViewModel?.getState()?.observe(viewLifecycleOwner) { state: ContactsPickerViewModel.PickerState? ->
            editListener = DialogInterface.OnClickListener { _: DialogInterface?, i: Int ->
                if (i == DialogInterface.BUTTON_POSITIVE && state != null) {
                    // The picker state holds an id that is first converted by
                    // getInternalContactId, and only the converted id is passed to the edit flow.
                    val editContactId: String = ContactsDbHelper.getInternalContactId(state.contactId)
                    requestEditContact(editContactId)
                }
            }
            if(state != null && state !is ContactsPickerViewModel.PickerState.Initial) {
                if (state is ContactsPickerViewModel.PickerState.Ok || state is ContactsPickerViewModel.PickerState.Cancel) {
                    // A confirmed or cancelled pick ends this screen by going back, which returns
                    // control to the screen that opened the picker.
                    requireActivity().onBackPressed()
                } else if (state is ContactsPickerViewModel.PickerState.IncorrectCountry) {
                    ConfirmationDialog.incorrectCountry(context).show()
                } else if (state is ContactsPickerViewModel.PickerState.AddressReturnSame) {
                    ConfirmationDialog.identicalAddress(context).show()
                } else if (state is ContactsPickerViewModel.PickerState.MissingInfo) {
                    // While a filter is active, the filter variant of the missing-info dialog is
                    // shown, and otherwise the plain one. Both use the same editListener.
                    if(filterState != null && ContactsPresenter.Companion.isFiltering(filterState!!)) {
                        ConfirmationDialog.contactMissingInfoFilter(context, state.state, editListener).show()
                    }else{
                        ConfirmationDialog.contactMissingInfo(context, state.state, editListener).show()
                    }
                } else if (state is ContactsPickerViewModel.PickerState.ShowEmails) {
                    showSelectEmailDialog(ContactsDbHelper.getContactById(state.contactId), true)
                } else if (state is ContactsPickerViewModel.PickerState.ContactExists) {
                    ConfirmationDialog.contactAlreadyAdded(context).show()
                } else if (state is ContactsPickerViewModel.PickerState.ShowAddresses) {
                    onFragmentListener?.onItemClicked(SelectInfoFragment.newInstance(state.contactId))
                } else if (state is ContactsPickerViewModel.PickerState.ShowEmailsAddresses) {
                    showSelectAddressDialog(ContactsDbHelper.getContactById(state.contactId), true)
                } else if (state is ContactsPickerViewModel.PickerState.ParsingAddress) {
                   showProgressDialog(true)
                }
                // The progress dialog stays up only while the address is being parsed. Every other
                // state dismisses it, including the states that open a dialog.
                if (state !is ContactsPickerViewModel.PickerState.ParsingAddress)showProgressDialog(false)
                pickerViewModel!!.resetState()
            }
        }
        // Shows the address-verification error once and resets the value. The positive button
        // opens the edit flow for the contact named in the error.
        verifyViewModel?.getEditcontact()?.observe(viewLifecycleOwner) { value: VerifyViewModel.ErrorModel? ->
            if (value != null) {
                ConfirmationDialog.verifyAddressError(context, value.message) { _: DialogInterface?, i: Int ->
                    if (i == DialogInterface.BUTTON_POSITIVE) requestEditContact(value.contactId)
                }.show()
                verifyViewModel!!.resetEditContact()
            }
        }
        // A null state is treated as ContactsFilter.All. Only a Search state carries a query, so
        // for example Search("ann") loads with "ann", while any other filter loads with a null
        // query.
        filterViewModel.state.observe(viewLifecycleOwner) { s: ContactsFilter? ->
            val query: String? = if (s is ContactsFilter.Search) s.search else null
            filterState = s
            mPresenter?.getContacts(query, s ?: ContactsFilter.All())
        }
        // The empty view is hidden at once because the new tab's data has not been loaded yet. The
        // presenter's state for the new tab is then pushed into the filter view model, and its
        // observer calls getContacts, so the reload comes from that observer and not from this
        // listener.
        mPeopleFeedTabLayout!!.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                mEmptyView!!.visibility = View.GONE
                mTabPosition = tab.position
                when(mTabPosition) {
                    ALL_TAB -> {
                        // On the All tab, the empty-state button means sync. On the Hot and Cold
                        // tabs it shows the swipe label, and onNoPeopleClick acts on the same tab
                        // position.
                        mNoPeopleButton!!.text = getString(R.string.sync).translate()
                        mPresenter!!.setTab(ALL_TAB)
                    }

                    HOT_TAB -> {
                        mNoPeopleButton!!.text = swipeText
                        mPresenter!!.setTab(HOT_TAB)
                    }

                    COLD_TAB -> {
                        mNoPeopleButton!!.text = swipeText
                        mPresenter!!.setTab(COLD_TAB)
                    }
                }
                filterViewModel.setState(mPresenter!!.getState())
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
    }

    /**
     * Passing true creates a new cancelable, indeterminate progress dialog, and passing false
     * dismisses the last one created. Calling with true twice in a row keeps only the newer dialog
     * in the field.
     */
    private fun showProgressDialog(show:Boolean) {
        if(show){
            progressDialog = ProgressDialog(context)
            progressDialog?.setMessage(getString(R.string.checking_contact_info).translate())
            progressDialog?.isIndeterminate = true
            progressDialog?.setCancelable(true)
            // Below Lollipop, the spinner drawable is tinted by hand with the theme accent color.
            // mutate keeps that tint from reaching other users of the same drawable.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                val drawable = ProgressBar(context).indeterminateDrawable.mutate()
                drawable.setColorFilter(Color.parseColor(ThemeManager.ACCENT_COLOR()), PorterDuff.Mode.SRC_ATOP)
                progressDialog?.setIndeterminateDrawable(drawable)
            }
            progressDialog?.show()
        }else{
            if(progressDialog != null) progressDialog?.dismiss()
        }
    }

    //swipe label with the swipe icon drawn as an image span in front of the text
    private val swipeText: Spannable
        get() {
            // The leading space is a placeholder. setSpan over index 0 to 1 replaces exactly that
            // character with the tinted icon, so the label shows the icon followed by the
            // translated word.
            val verbage = " " + getString(R.string.swipe).translate()
            val spanText: Spannable = SpannableString(verbage)
            val recommendImage = (ContextCompat.getDrawable(requireContext(), R.drawable.ic_swipe_white))!!
            recommendImage.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN)
            recommendImage.setBounds(0, 0, recommendImage.intrinsicWidth, recommendImage.intrinsicHeight)
            spanText.setSpan(ImageSpan(recommendImage), 0, 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
            return spanText
        }

    /**
     * The branches are checked in order. An add-contact request is handled first whatever its
     * result code. Result codes 3 or 4 then force a refresh whatever the request code. Result code
     * 111 adds the ids given in "extra_ids". An edit request only counts when it returns
     * RESULT_OK.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_ADD_CONTACTS) {
            mPresenter!!.insertAddedContact()
        } else if (resultCode == 3 || resultCode == 4) {
            mPresenter!!.refreshContacts(true)
        } else if (resultCode == 111) {
            if (data!!.hasExtra("extra_ids")) {
                val ids = data.getStringArrayListExtra("extra_ids")
                mPresenter!!.addContacts(ids!!)
            }
        } else if (requestCode == ContactDetailFragment.EDIT_CONTACT_REQUEST && resultCode == Activity.RESULT_OK) {
            mPresenter!!.updateApiContact(mContactId)
        }
    }

    /**
     * Shows a success toast containing the contact's name and then forces a refresh, so the list
     * reflects the update.
     */
    override fun showContactUpdated(contactName: String) {
        Toast.makeText(context, getString(R.string.success).translate() + " " + contactName, Toast.LENGTH_SHORT).show()
        mPresenter!!.refreshContacts(true)
    }

    override fun onResume() {
        super.onResume()
        if (mPresenter != null) {
            // refreshContacts with no arguments reports whether it started a refresh. When it did
            // not, and the app config flag asks for contact data to be reset, refreshContact runs
            // instead and clears that flag.
            if (!mPresenter!!.refreshContacts()) {
                if (AppConfigManager.RESET_CONTACT_DATA()) refreshContact()
            }
        }
        // Rebinds every visible row, so display changes made while the fragment was paused show
        // up.
        if (mAdapter != null) mAdapter!!.notifyDataSetChanged()
    }

    override fun onPause() {
        hideKeyboard()
        super.onPause()
    }

    /**
     * The host callbacks are dropped so the fragment does not keep a reference to a detached
     * activity. The contact flows then fall back to the picker view model.
     */
    override fun onDetach() {
        super.onDetach()
        mListener = null
        mEmailListener = null
        onFragmentListener = null
    }

    /**
     * Unregisters everything added in onCreateView and onViewCreated that points back at this
     * fragment, and then detaches the presenter. It runs before super.onDestroyView, while the
     * views are still bound.
     */
    override fun onDestroyView() {
        mPeopleFeedRecyclerView!!.removeOnScrollListener(listener!!)
        mPeopleFeedTabLayout!!.clearOnTabSelectedListeners()
        editListener = null
        if (animationUtils != null) animationUtils!!.clear()
        mPresenter!!.detachView()
        mSwipeRefreshLayout!!.setOnRefreshListener(null)
        super.onDestroyView()
    }

    private fun onMenuSwipeClick(v: View) {
        startActivityForResult(Intent(activity, SwipeActivity::class.java), 0)
    }

    /**
     * The current list is snapshotted before the system's insert-contact screen opens. When the
     * screen returns with REQUEST_ADD_CONTACTS, the presenter inserts the new contact, and
     * addContactsToApi later uploads the entries that the snapshot did not contain.
     */
    private fun onMenuAddClick(v: View) {
        currentContacts = mAdapter!!.getData()
        val addIntent = Intent(Intent.ACTION_INSERT)
        addIntent.type = ContactsContract.Contacts.CONTENT_TYPE
        startActivityForResult(addIntent, REQUEST_ADD_CONTACTS)
    }

    /**
     * Called for a user pull. It plays the pull sound, keeps the spinner showing and asks the
     * presenter for a refresh with the flags false and true. playRefreshSound ends the spinner
     * later.
     */
    override fun onRefresh() {
        soundUtil!!.playSoundAndVibrate(R.raw.pull)
        mSwipeRefreshLayout!!.isRefreshing = true
        mPresenter!!.refreshContacts(false, true)
    }

    /**
     * On the All tab, the button asks the presenter to sync. On the Hot and Cold tabs it opens the
     * swipe screen, matching the label set when the tab was selected.
     */
    fun onNoPeopleClick(v: View?) {
        if (mTabPosition == ALL_TAB) {
            mPresenter!!.requestSync()
        } else {
            startActivity(Intent(activity, SwipeActivity::class.java))
        }
    }

    /**
     * Any open details dialog is dismissed first. The chosen item then goes to the host's
     * ContactPickedListener if there is one, and otherwise to the picker view model, which expects
     * to exist whenever no host listener is set.
     */
    override fun onContactItemPick(contact: ContactDetail, contactItem: String) {
        if (mContactDetailsDialog != null) mContactDetailsDialog!!.dismiss()
        if (mEmailListener != null) {
            mEmailListener!!.onContactItemSelected(contact, contactItem)
        } else {
            pickerViewModel!!.selectContactEmail(contact, contactItem)
        }
    }

    /**
     * pickEmailAsWell chooses whether the picker records both the address and an email for the
     * contact, or the address alone.
     */
    override fun onContactItemSelected(contact: ContactDetail?, address: ReturnAddressFragment.Address?, pickEmailAsWell: Boolean?) {
        if (pickEmailAsWell!!) {
            pickerViewModel!!.selectContactAddressAndEmail(contact!!, address!!)
        } else {
            pickerViewModel!!.selectContactAddress(contact!!, address!!)
        }
    }

    /**
     * When the intent asked for email or SMS, the tap opens the details dialog instead of
     * selecting the contact. For example, with email requested and SMS not, a contact without
     * emails gets the "zero emails" confirmation. In picker mode with a share action, the
     * presenter checks the contact first. Otherwise the contact is selected directly.
     */
    override fun onContactClicked(id: String?) {
        mContactId = id
        if(mHasEmail || mHasSms) {
            val contact: ContactDetail? = ContactsDbHelper.getContactById(id)
            if (contact != null) {
                // Email counts as available only when it was requested and the contact has at
                // least one address. This value also tells the dialog whether to list emails.
                val hasEmail = mHasEmail && contact.getEmailAddresses().isNotEmpty()
                if (hasEmail || mHasSms) {
                    showSelectEmailDialog(contact, hasEmail)
                } else {
                    val args = Bundle()
                    args.putString("extra_message", getString(R.string.dialog_email_zero).translate())
                    args.putString("extra_title", getString(R.string.dialog_email_select).translate())
                    ConfirmationDialog.newInstance(null, args)
                        .show(requireActivity().supportFragmentManager, "dialogFragment")
                }
            }
        }else{
            if (mPickerMode && mShareAction != -1) {
                mPresenter!!.checkContact(mContactId!!, mShareAction)
            } else {
                onContactClickedAfterChecking(id!!)
            }
        }
    }

    /**
     * Add the ContactShareBottomSheet fragment.
     */
    override fun showContactSheet(contact: ContactDetail) {
        // The sheet is added to the child fragment manager, and the result listeners are
        // registered with the view lifecycle, so they are removed when the view is destroyed.
        val modalBottomSheet = ContactShareBottomSheet.newInstance(contact, canSelectSMS, canSelectEmail)
        modalBottomSheet.show(childFragmentManager, "tag")

        // A share choice becomes the activity's RESULT_OK data under the same key, and the
        // activity then finishes, handing the choice back to its caller.
        childFragmentManager.setFragmentResultListener(RESULT_KEY_BOTTOM_SHEET_SHARE, viewLifecycleOwner) { _, bundle ->
            val result = Intent()
            result.putExtra("CONTACT_SHARE_RESULT_OPTION", bundle.getParcelable<Parcelable>("CONTACT_SHARE_RESULT_OPTION"))
            requireActivity().setResult(Activity.RESULT_OK, result)
            requireActivity().finish()
        }

        // An edit request closes the sheet and starts the edit flow, but only if the sheet sent
        // back a contact id.
        childFragmentManager.setFragmentResultListener(RESULT_KEY_BOTTOM_SHEET_SHARE_CONTACT_EDIT, viewLifecycleOwner) { _, bundle ->
            modalBottomSheet.dismiss()
            val id = bundle.getString("CONTACT_SHARE_RESULT_EDIT", null)
            if(id != null) requestEditContact(id)
        }
    }

    /**
     * after the contact has been checked, the selection is passed to the listener or the picker,
     * and the contact detail is shown in the layout's detail container when there is one
     */
    override fun onContactClickedAfterChecking(id: String) {
        // Without a detail container, the host listener wins over the picker view model. With a
        // container, the host listener is used only in picker mode. In both layouts the detail
        // pane, when present, is replaced with a picker-style detail fragment for the chosen id.
        if (mContactContainer == null) {
            if (mListener != null) {
                mListener!!.onContactSelected(id)
            } else {
                if (pickerViewModel != null) pickerViewModel!!.selectContactId(id)
            }
        } else {
            if (mPickerMode && mListener != null) {
                mListener!!.onContactSelected(id)
            } else {
                if (pickerViewModel != null) pickerViewModel!!.selectContactId(id)
            }
            childFragmentManager
                .beginTransaction()
                .replace(R.id.contact_details_container, ContactDetailFragment.newInstanceWithPicker(id))
                .commit()
        }
    }

    /**
     * The same dialog tag is used for the email and the address dialogs, and the instance is kept
     * so onContactItemPick can dismiss it. The "phones_extra" flag follows the SMS request, and
     * the "emails_extra" flag follows the caller's choice.
     */
    private fun showSelectEmailDialog(contactDetail: ContactDetail?, enableEmails: Boolean) {
        val args = Bundle()
        args.putParcelable("contacts", contactDetail)
        args.putBoolean("phones_extra", mHasSms)
        args.putBoolean("emails_extra", enableEmails)
        args.putBoolean("drip_detailed", mDripTitle)
        mContactDetailsDialog = ContactDetailsDialog.newInstance(this, args)
        mContactDetailsDialog!!.show(childFragmentManager, "emailDialog")
    }

    /**
     * Opens the address variant of the details dialog. pickEmail is passed on, so a chosen address
     * can be paired with an email, matching onContactItemSelected.
     */
    private fun showSelectAddressDialog(contactDetail: ContactDetail?, pickEmail: Boolean) {
        val args = Bundle()
        args.putParcelable("contacts", contactDetail)
        args.putBoolean("addresses_extra", true)
        args.putBoolean("extra_pick_email", pickEmail)
        mContactDetailsDialog = ContactDetailsDialog.newAddressInstance(this, args)
        mContactDetailsDialog!!.show(childFragmentManager, "emailDialog")
    }

    /**
     * Tints the toolbars and every search icon with one shared accent filter. It also wires the
     * search open and close behavior, and in picker mode replaces the navigation with a back
     * arrow. mPresenter must already exist here, because picker mode calls isSyncDecided.
     */
    private fun initToolbar(pickerMode: Boolean) {
        val accentColor = Color.parseColor(ThemeManager.ACCENT_COLOR())
        colorFilter = PorterDuffColorFilter(accentColor, PorterDuff.Mode.SRC_IN)
        //initializes passed toolbar
        if (mContactsAppBar != null) {
            if (mContactsToolbar != null) {
                // Inside MainActivity the contacts toolbar has no navigation icon. In any other
                // host its existing icon is tinted and acts as back, so that layout's toolbar must
                // define an icon.
                if (activity is MainActivity) {
                    mContactsToolbar!!.navigationIcon = null
                } else {
                    mContactsToolbar!!.navigationIcon!!.colorFilter = colorFilter
                    mContactsToolbar!!.setNavigationOnClickListener { requireActivity().onBackPressed() }
                }
                mContactsToolbar!!.title = getString(R.string.people).translate()
            }
        }
        mPeopleFeedToolbar!!.navigationIcon = null
        mPeopleFeedToolbar!!.setTitleTextColor(Color.parseColor(ThemeManager.CATEGORY_TEXT()))
        mPeopleFeedToolbar!!.setBackgroundColor(Color.parseColor(ThemeManager.HEADER_BACKGROUND()))
        // Int.MAX_VALUE removes the SearchView's width cap, so the expanded field can span the
        // whole toolbar.
        menuSearch!!.maxWidth = Int.MAX_VALUE
        (menuSearch!!.findViewById<View>(R.id.search_src_text) as AutoCompleteTextView).setTextColor(Color.BLACK)
        menuSearch!!.setIconifiedByDefault(true)
        val menuSearchButton = menuSearch!!.findViewById<ImageView>(R.id.search_button)
        val menuSearchCancel = menuSearch!!.findViewById<ImageView>(R.id.search_close_btn)
        val menuSearchGo = menuSearch!!.findViewById<ImageView>(R.id.search_go_btn)
        val menuSearchVoice = menuSearch!!.findViewById<ImageView>(R.id.search_voice_btn)
        val menuSearchMagIcon = menuSearch!!.findViewById<ImageView>(R.id.search_mag_icon)
        menuSearchButton.colorFilter = colorFilter
        menuSearchCancel.colorFilter = colorFilter
        menuSearchGo.colorFilter = colorFilter
        menuSearchVoice.colorFilter = colorFilter
        menuSearchMagIcon.colorFilter = colorFilter
        mPeopleFeedToolbar!!.setNavigationOnClickListener { v: View -> closeSearch(menuSwipe, menuAdd, menuSearch!!) }
        // Opening search swaps the title for a back arrow, hides the refresh-related buttons and
        // only then attaches the query listener. Typing before the search view is opened therefore
        // does not filter the list.
        menuSearch!!.setOnSearchClickListener { v: View? ->
            mPeopleFeedToolbar!!.title = null
            mPeopleFeedToolbar!!.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp)
            mPeopleFeedToolbar!!.navigationIcon!!.colorFilter = colorFilter
            switchRefreshMenuButtons(menuSwipe, menuAdd, false)
            menuSearch!!.setOnQueryTextListener(ToolbarSearchQueryListener(this))
        }
        // The close button collapses the search and also removes the query listener, so later text
        // changes no longer reach the filter.
        menuSearchCancel.setOnClickListener { v: View? ->
            closeSearch(menuSwipe, menuAdd, menuSearch!!)
            menuSearch!!.setOnQueryTextListener(null)
        }
        if (pickerMode) {
            mPresenter!!.isSyncDecided()
            menuSwipe!!.hide()
            val upArrow = ContextCompat.getDrawable(requireActivity(), R.drawable.ic_arrow_back_black_24dp)
            if (upArrow != null) {
                upArrow.colorFilter = colorFilter
            }
            mPeopleFeedToolbar!!.navigationIcon = upArrow
            // A host that implements OnFragmentInteractionListener is finished directly, and any
            // other host gets a normal back press.
            mPeopleFeedToolbar!!.setNavigationOnClickListener {
                 if (mListener != null) {
                     requireActivity().finish()
                } else {
                    requireActivity().onBackPressed()
                }
            }
        }
    }

    /**
     * Collapses the search view and restores the title. Outside picker mode it also removes the
     * navigation icon, while picker mode keeps its back arrow.
     */
    private fun closeSearch(swipe: View?, add: View?, searchView: SearchView) {
        searchView.onActionViewCollapsed()
        mPeopleFeedToolbar!!.title = getString(R.string.people).translate()
        if(!mPickerMode) mPeopleFeedToolbar!!.navigationIcon = null
        switchRefreshMenuButtons(swipe, add, true)
    }

    /**
     * Pull-to-refresh, the add button and the title are toggled together. The swipe button is left
     * alone in picker mode, because initToolbar hid it there.
     */
    private fun switchRefreshMenuButtons(swipe: View?, add: View?, show: Boolean) {
        mSwipeRefreshLayout!!.isEnabled = show
        add!!.visibility = if (show) View.VISIBLE else View.GONE
        menuTitle!!.visibility = if (show) View.VISIBLE else View.GONE
        //on mPickerMode back navigation button is shown, and swipe button is hidden since People Feed has been started up with contact selection request
        if(!mPickerMode) swipe!!.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * The order matters: the scroll listener and swipe handling are attached before the adapter,
     * and the sticky-header decoration is built from the same adapter instance that then gets the
     * data observer.
     */
    private fun initList() {
        val context = context
        //create a LinearLayoutManager
        val linearLayoutManager = LinearLayoutManager(context)
        //set LinearLayoutManager to PeopleFeedRecyclerView
        mPeopleFeedRecyclerView!!.setLayoutManager(linearLayoutManager)
        //create a PeopleRecyclerAdapter
        mAdapter = ContactsRecyclerAdapter(context!!, this)
        // The fragment's onClick is the adapter's sync-all handler. Any click it receives opens
        // the contact-selection screen.
        mAdapter!!.setSyncAllListener(this)
        /* add OnScrollListener to PeopleFeedRecyclerView
		 * Use LinearLayoutManager class's findFirstCompletelyVisibleItemPosition() method
		 * to make Pull-to-Refresh functional
		 * check if LinearLayoutManager's findFirstCompletelyVisibleItemPosition() method
		 * returns 0. If it does, make the SwipeRefreshLayout enabled.
		 */
        this.listener = object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                mSwipeRefreshLayout!!.isEnabled = linearLayoutManager.findFirstCompletelyVisibleItemPosition() == 0
            }
        }
        mPeopleFeedRecyclerView!!.addOnScrollListener(this.listener!!)
        // SwipeHandler supplies the swipe callback for the list rows, and ItemTouchHelper attaches
        // it to the RecyclerView.
        val callback = SwipeHandler(this, requireActivity())
        ItemTouchHelper(callback).attachToRecyclerView(mPeopleFeedRecyclerView)
        //set PeopleRecyclerAdapter to PeopleFeedRecyclerView
        mPeopleFeedRecyclerView!!.setAdapter(mAdapter)
        //add ItemDecoration to PeopleFeedRecyclerView
        val drawable = ContextCompat.getDrawable(requireActivity(), R.drawable.divider_item_decoration)
        mPeopleFeedRecyclerView!!.addItemDecoration(PeopleDividerItemDecoration(drawable))
        //add StickyHeader ItemDecoration to PeopleFeedRecyclerView
        val stickyRecyclerHeadersDecoration = StickyRecyclerHeadersDecoration(mAdapter as StickyRecyclerHeadersAdapter<HeaderItem>)
        mPeopleFeedRecyclerView!!.addItemDecoration(stickyRecyclerHeadersDecoration)
        // The decoration is also stored as the RecyclerView's tag, so code holding only the view
        // can reach it.
        mPeopleFeedRecyclerView!!.tag = stickyRecyclerHeadersDecoration
        //register StickyHeader AdapterDataObserver by extending RecyclerView.AdapterDataObserver
        mAdapter!!.registerAdapterDataObserver(DecorationDataObserver(stickyRecyclerHeadersDecoration))
    }

    override fun refreshAdapter(position: Int, contact: ContactDetail) {
        mAdapter?.updateContact(position, contact)
    }

    /**
     * Tabs are added in the same order as ALL_TAB, HOT_TAB and COLD_TAB (0, 1, 2), so tab
     * positions map straight onto those constants.
     */
    private fun initTabs() {

        //create TabLayout
        mPeopleFeedTabLayout!!.addTab(mPeopleFeedTabLayout!!.newTab().setText(getString(R.string.all).translate()))
        mPeopleFeedTabLayout!!.addTab(mPeopleFeedTabLayout!!.newTab().setText(getString(R.string.hot).translate()))
        mPeopleFeedTabLayout!!.addTab(mPeopleFeedTabLayout!!.newTab().setText(getString(R.string.cold).translate()))
        switchTabs()
    }

    /**
     * Tabs are enabled whenever the adapter has rows, and always on the Hot and Cold tabs. On an
     * empty All tab they are disabled only when no search is running, so an empty search result
     * leaves the tabs as they were.
     */
    override fun switchTabs() {
        val themeColor = ThemeManager.M_ACCENT_COLOR()
        if (mAdapter != null) {
            if (mAdapter?.itemCount!! > 0) {
                enableTabs(themeColor)
                return
            }
        }
        if (mTabPosition == COLD_TAB || mTabPosition == HOT_TAB) {
            enableTabs(themeColor)
        } else if (mPresenter!!.searchString.isEmpty()) {
            disableTabs(themeColor)
        }
    }

    /**
     * Removing each tab view's touch listener undoes the blocking listener set in disableTabs. The
     * toolbar buttons are then enabled again.
     */
    private fun enableTabs(themeColor: String?) {
        if (themeColor != null) {
            mPeopleFeedTabLayout!!.setSelectedTabIndicatorColor(Color.parseColor(themeColor))
            mPeopleFeedTabLayout!!.setTabTextColors(Color.parseColor(themeColor), Color.parseColor(themeColor))
        }
        // The code treats the TabLayout's first child as the strip that holds one view per tab.
        val tabStrip = mPeopleFeedTabLayout!!.getChildAt(0) as LinearLayout
        for (i in 0 until tabStrip.childCount) {
            tabStrip.getChildAt(i).setOnTouchListener(null)
        }
        switchButtons(true)
    }

    private fun disableTabs(themeColor: String?) {
        if (themeColor != null) {
            mPeopleFeedTabLayout!!.setSelectedTabIndicatorColor(Color.parseColor(themeColor))
            // For a #RRGGBB accent, inserting 33 after the # gives #33RRGGBB, the same color with
            // a low alpha, which fades the unselected tab text.
            mPeopleFeedTabLayout!!.setTabTextColors(Color.parseColor(ThemeManager.ACCENT_COLOR().replace("#", "#33")), Color.parseColor(themeColor))
        }
        mPeopleFeedTabLayout!!.setBackgroundColor(Color.parseColor(ThemeManager.HEADER_BACKGROUND()))
        val tabStrip = mPeopleFeedTabLayout!!.getChildAt(0) as LinearLayout
        for (i in 0 until tabStrip.childCount) {
            // A touch listener that returns true consumes every touch, so the tabs cannot be
            // switched while they are disabled.
            tabStrip.getChildAt(i).setOnTouchListener { _: View?, _: MotionEvent? ->
                true
            }
        }
        switchButtons(false)
    }

    /**
     * Only runs when the feed toolbar exists. Disabled buttons are dimmed to 25% alpha, and the
     * search view's input type is set to TYPE_NULL.
     */
    private fun switchButtons(isEnabled: Boolean) {
        if (mPeopleFeedToolbar != null) {
            menuSwipe!!.alpha = if (isEnabled) 1f else .25f
            menuSwipe!!.isEnabled = isEnabled
            menuAdd!!.alpha = if (isEnabled) 1f else .25f
            menuAdd!!.isEnabled = isEnabled
            val menuSearchButton = menuSearch!!.findViewById<ImageView>(R.id.search_button)
            menuSearchButton.alpha = if (isEnabled) 1f else .25f
            menuSearchButton.isEnabled = isEnabled
            menuSearch!!.inputType = if (isEnabled) InputType.TYPE_CLASS_TEXT else InputType.TYPE_NULL
        }
    }

    private fun initRefresh() {
        mSwipeRefreshLayout!!.setColorSchemeColors(Color.parseColor(ThemeManager.M_ACCENT_COLOR()))
    }

    /**
     * The presenter records the sync type first. The request code then carries the same choice:
     * REQUEST_READ_CONTACTS for sync-all and REQUEST_DATA_POLICY for select, and
     * onRequestPermissionsResult reads it back.
     */
    override fun requestPermission(autosync: Boolean) {
        mPresenter!!.setSyncType(autosync)
        requestPermissions(arrayOf(Manifest.permission.READ_CONTACTS), if (autosync) REQUEST_READ_CONTACTS else REQUEST_DATA_POLICY)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String?>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_READ_CONTACTS || requestCode == REQUEST_DATA_POLICY) {
            // Each permission in the result is handled on its own. A denial tells the presenter,
            // and then shows either the settings dialog, when the system will no longer show the
            // prompt, or the rationale. A grant moves on to the data-policy dialog, with sync-all
            // chosen when the request code was REQUEST_READ_CONTACTS.
            for (i in permissions.indices) {
                val permission = permissions[i]
                if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                    mPresenter!!.syncDeniedPermissions()
                    if (!shouldShowRequestPermissionRationale(permission!!)) {
                        showPermissionsNeverAskAgain()
                    } else if (Manifest.permission.READ_CONTACTS == permission) {
                        showPermissionsRequiredRationale()
                    }
                } else if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    mPresenter!!.showDataPolicy(requestCode == REQUEST_READ_CONTACTS)
                }
            }
        }
        // The edit that was waiting for WRITE_CONTACTS resumes only if that permission was granted
        // and an id is stored.
        if (requestCode == REQUEST_WRITE_CONTACTS) {
            for ((i, permission) in permissions.withIndex()) {
                if (Manifest.permission.WRITE_CONTACTS == permission && grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    if(tempContactIdForPermission != null) requestEditContact(tempContactIdForPermission!!)
                }
            }
        }
    }

    private fun showPermissionsRequiredRationale() {
        ConfirmationDialog.contactsPermissionsRationale(context).show()
    }

    /**
     * The positive button opens this app's system settings page, because once the user has turned
     * off future prompts the permission can only be granted there.
     */
    private fun showPermissionsNeverAskAgain() {
        val permissionListener = DialogInterface.OnClickListener { _: DialogInterface?, i: Int ->
            if (i == DialogInterface.BUTTON_POSITIVE) {
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                val uri = Uri.fromParts("package", requireContext().packageName, null)
                intent.data = uri
                startActivityForResult(intent, REQUEST_READ_CONTACTS)
            }
        }
        ConfirmationDialog.contactsPermissionsNeverRationale(context, permissionListener).show()
    }

    /**
     * The user must accept the data-privacy dialog before any sync starts. autosync then chooses
     * between syncing everything and opening the selection screen through the presenter.
     */
    override fun showDataPolicy(autosync: Boolean) {
        val listener = DialogInterface.OnClickListener { _: DialogInterface?, i: Int ->
            if (i == DialogInterface.BUTTON_POSITIVE) {
                if (autosync) {
                    mPresenter!!.syncAll()
                } else {
                    mPresenter!!.syncSelect()
                }
            }
        }
        ConfirmationDialog.contactsDataPrivacy(context, listener).show()
    }

    /**
     * A non-filtering load shows the full progress layout. A filtering load shows the small filter
     * spinner over its background instead. For example, (true, true) shows only the filter
     * spinner, and (false, x) hides both.
     */
    override fun showProgress(isInProgress: Boolean, filtering: Boolean) {
        if (progressLayout != null) {
            progressLayout!!.setShow(isInProgress && !filtering)
        }
        // The spinner is tinted again on each filter load, using the current theme accent.
        val filterProgress = isInProgress && filtering
        if (progressFilterLayout != null) {
            progressFilterLayout!!.setShow(filterProgress)
        }
        if (filterBackground != null) {
            filterBackground!!.setShow(filterProgress)
        }
        if (filterProgress && progressFilterLayout != null) {
            val progress = progressFilterLayout!!.indeterminateDrawable
            if (progress != null) {
                progress.setColorFilter(Color.parseColor(ThemeManager.ACCENT_COLOR()), PorterDuff.Mode.SRC_ATOP)
            }
        }
    }

    override fun setRefreshing(refreshing: Boolean) {
        mSwipeRefreshLayout?.isRefreshing = refreshing
    }

    /**
     * For an empty list, the learn-more layout always shows, and exactly one empty view matches
     * the cause. A filter wins over a search, so (true, true, true) shows only the filter-empty
     * view. A non-empty list hides all of them.
     */
    override fun showContacts(empty: Boolean, search: Boolean, filter: Boolean) {
        learnMoreLayout!!.setShow(empty)
        mEmptyView!!.setShow(empty && !(search || filter))
        searchEmptyView!!.setShow(empty && search && !filter)
        filterEmptyView!!.setShow(empty && filter)
    }

    /**
     * The permission screen disables the tabs and hides both spinners, and its button asks the
     * presenter to sync again.
     */
    override fun showPermissionsRequired(show: Boolean) {
        learnMoreLayout!!.setShow(show)
        if (show) {
            permissionsRequired!!.show()
            disableTabs(ThemeManager.M_ACCENT_COLOR())
            showProgress(false, false)
            permissionsRequiredButton!!.setOnClickListener { mPresenter!!.requestSync() }
        } else {
            permissionsRequired!!.gone()
        }
    }

    /**
     * The sync-choice screen disables the tabs and hides the spinners. The sync-all and select
     * buttons each go through requestPermission with their own flag. The "not now" option asks for
     * confirmation before it tells the presenter.
     */
    override fun showSyncDecision(show: Boolean, showNotNow: Boolean) {
        learnMoreLayout!!.setShow(show)
        if (show) {
            disableTabs(ThemeManager.M_ACCENT_COLOR())
            showProgress(false, false)
            selectSyncLayout!!.show()
            syncLayotContainer!!.show()
            // In picker mode, after the user has picked "not now", the title and subtitle explain
            // that sharing needs synced contacts.
            if (mPickerMode && mPresenter!!.isNotNow()) {
                permissionsRequiredTitle!!.text = getString(R.string.share_unavailable).translate()
                permissionsRequiredSubTitle!!.text = getString(R.string.you_must_sync_contacts_to_share_this).translate()
            }
            syncAll!!.setOnClickListener { requestPermission(true) }
            syncSelect!!.setOnClickListener { requestPermission(false) }
            syncNone!!.setShow(showNotNow)
            if (showNotNow) {
                syncNone!!.setOnClickListener {
                    ConfirmationDialog.contactsNotNow(context) { _: DialogInterface?, i: Int ->
                        if (i == DialogInterface.BUTTON_POSITIVE) mPresenter!!.syncNotNow()
                    }.show()
                }
            }
        } else {
            selectSyncLayout!!.gone()
            syncLayotContainer!!.gone()
            // Hiding the sync choice also removes the contacts app bar, if the layout has one.
            mContactsAppBar?.gone()
        }
    }

    override fun startSelectActivity() {
        startActivityForResult(
            Intent(
                context,
                ContactsSelectActivity::class.java
            ), REQUEST_SELECT_CONTACTS
        )
    }

    /**
     * The "last updated" line appears only when there are contacts. The adapter's offset is set
     * before its data, and addContactsToApi then runs on the same list.
     */
    override fun setContacts(contacts: List<ContactDetail>, deviceContacts: Boolean, nameFirst: Boolean, lastDateUpdated: String) {
        if (contacts.isNotEmpty()) {
            if (this.lastDateUpdated != null) this.lastDateUpdated!!.show()
            if (this.lastDateUpdated != null) this.lastDateUpdated!!.text = getString(R.string.my_media_updated).translate() + " " + lastDateUpdated + " \u00b7 "  + getString(R.string.tutorial_pull_to_refresh).translate()
        }else{
            if (this.lastDateUpdated != null) this.lastDateUpdated!!.gone()
        }
        this.deviceContacts = deviceContacts
        mAdapter!!.setOffset(if (this.deviceContacts) 1 else 0)
        mAdapter!!.setData(contacts, nameFirst)
        addContactsToApi(contacts)
    }

    override fun showMissingInfo(contactId: String, shareAction: Int) {
        // Returns early while the previous missing-info dialog is still showing, so repeated
        // checks do not stack dialogs.
        if (dialog != null && dialog!!.isShowing) return
        dialog = ConfirmationDialog.contactMissingInfo(context, shareAction) { _: DialogInterface?, i: Int ->
            if (i == DialogInterface.BUTTON_POSITIVE) requestEditContact(contactId)
        }
        dialog!!.show()
    }

    override fun goBackToLaunchSteps() {
        // RESULT_FIRST_USER, together with the activity's own intent, tells the caller to go back
        // to its earlier steps.
        requireActivity().setResult(Activity.RESULT_FIRST_USER, requireActivity().intent)
        requireActivity().finish()
    }

    /**
     * Ends a running pull-to-refresh and plays the refresh sound.
     */
    override fun playRefreshSound() {
        if (mSwipeRefreshLayout!!.isRefreshing) {
            mSwipeRefreshLayout!!.isRefreshing = false
            soundUtil?.playSoundAndVibrate(R.raw.refresh)
        }
    }

    /**
     * Every clicked view opens the contact-selection screen, whatever its id.
     */
    override fun onClick(v: View) {
        when (v.id) {
            else -> {
                startSelectActivity()
            }
        }
    }

    /**
     * Edits at once when WRITE_CONTACTS is granted, and shows the default error if the edit cannot
     * start. Otherwise it requests the permission, stores the id so onRequestPermissionsResult can
     * resume the edit, and starts a refresh.
     */
    private fun requestEditContact(contactId: String) {
        val permissionStatus = ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.WRITE_CONTACTS)
        if (permissionStatus == PackageManager.PERMISSION_GRANTED) {
            if (!ContactDetailPresenter.editContact(this, null, contactId)) {
                showError(ErrorType.DEFAULT)
            }
        } else {
            requestPermissions(arrayOf(Manifest.permission.WRITE_CONTACTS), REQUEST_WRITE_CONTACTS)
            tempContactIdForPermission = contactId
            refreshContact()
        }
    }

    /**
     * Clears the reset flag first, so onResume does not start this refresh again, then shows the
     * spinner and asks the presenter for a refresh.
     */
    fun refreshContact(){
        AppConfigManager.RESET_CONTACT_DATA(false)
        mSwipeRefreshLayout?.isRefreshing = true
        mPresenter?.refreshContacts( false)
    }

    /**
     * Runs only after an add through the system screen. If the list grew, each contact missing
     * from the snapshot is uploaded with its index: a snapshot [A, B] and a new list [A, C, B]
     * uploads C with index 1. The snapshot is cleared either way.
     */
    private fun addContactsToApi(contacts: List<ContactDetail>) {
        if (currentContacts != null) {
            val size = contacts.size
            if (currentContacts!!.size < size) {
                for (i in 0 until size) {
                    if (!currentContacts!!.contains(contacts[i])) {
                        mPresenter!!.uploadContactToServer(contacts[i].contactId.toString(), i)
                    }
                }
            }
            currentContacts = null
        }
    }

    /**
     * Request codes must be distinct per request type: 2 for add, 3 for select, 22 and 23 for read
     * permission, and 4 for write permission.
     */
    companion object {
        const val ARGS_PICKER_FLAG: String = "args_picker_flag"
        const val ARGS_SWIPE_FLAG: String = "args_swipe_flag"
        const val REQUEST_ADD_CONTACTS: Int = 2
        const val REQUEST_SELECT_CONTACTS: Int = 3
        const val REQUEST_READ_CONTACTS: Int = 22
        const val REQUEST_DATA_POLICY: Int = 23
        const val REQUEST_WRITE_CONTACTS: Int = 4

        /**
         * Argument read in onCreate. When true, the fragment joins the activity-scoped picker view
         * models and marks the activity intent as picker mode.
         */
        const val VIEW_MODEL_PICKER: String = "view_model_picker"
        const val ARGS_SHARE_ACTION: String = "args_share_action"
        const val ARGS_ALLOW_SMS_SHARE: String = "args_allow_sms_share"
        const val ARGS_ALLOW_EMAIL_SHARE: String = "args_allow_email_share"

         /**
          * Positions of the tabs that initTabs adds, in the same order.
          */
         const val ALL_TAB: Int = 0
         const val HOT_TAB: Int = 1
         const val COLD_TAB: Int = 2

        /**
         * Fragment-result keys that the share bottom sheet must use for its share choice and its
         * edit request.
         */
        const val RESULT_KEY_BOTTOM_SHEET_SHARE = "RESULT_KEY_BOTTOM_SHEET_SHARE"
        const val RESULT_KEY_BOTTOM_SHEET_SHARE_CONTACT_EDIT = "RESULT_KEY_BOTTOM_SHEET_SHARE_CONTACT_EDIT"

        @JvmStatic
        fun newInstance(): ContactsFragment {
            return ContactsFragment()
        }

        /**
         * Stores the position under "POSITION" in the arguments. Without VIEW_MODEL_PICKER,
         * onCreate does not set up the picker view models.
         */
        @JvmStatic
        fun newInstance(position: Int): ContactsFragment {
            val fragment = ContactsFragment()
            val args = Bundle()
            args.putInt("POSITION", position)
            fragment.arguments = args
            return fragment
        }

        /**
         * The only factory that sets VIEW_MODEL_PICKER, so it is the one that makes onCreate join
         * the shared picker view models and turn on picker mode through the activity intent.
         */
        fun newPickerInstance(): ContactsFragment {
            val args = Bundle()
            args.putBoolean(VIEW_MODEL_PICKER, true)
            val contactsFragment = ContactsFragment()
            contactsFragment.arguments = args
            return contactsFragment
        }
    }
}
