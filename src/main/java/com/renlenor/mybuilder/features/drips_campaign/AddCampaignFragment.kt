/*
 * Sets up and starts a drip campaign for picked recipients and an optional support contact, or
 * shows an existing campaign and stops it. onCreateView reads the host activity's intent to choose
 * which drip to fetch, builds the two contact lists and starts the fetch. The response then fills
 * in the title, step counter and send date. Picked contacts come back through onActivityResult.
 * The start menu item, or a confirmation dialog calling back with a status code, builds a flat
 * form map and posts it. The send date (mCalendar), the start step (mDripNumber) and the SMS and
 * read-only history flags are shared by every step.
 */
package com.renlenor.mybuilder.features.drips_campaign

import android.app.DatePickerDialog
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker

import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.core.view.ViewCompat
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.renlenor.mybuilder.App
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.data.database.ContactsDbHelper
import com.renlenor.mybuilder.data.managers.AppConfigManager
import com.renlenor.mybuilder.data.managers.ThemeManager
import com.renlenor.mybuilder.data.remote.Asset
import com.renlenor.mybuilder.data.remote.ContactDetail
import com.renlenor.mybuilder.databinding.FragmentAddCampaignBinding
import com.renlenor.mybuilder.extensions.gone
import com.renlenor.mybuilder.extensions.show
import com.renlenor.mybuilder.extensions.toStringDefaultEmpty
import com.renlenor.mybuilder.extensions.translate
import com.renlenor.mybuilder.features.drips_campaign.ContactDetailsDialog.DETAIL_TYPE
import com.renlenor.mybuilder.features.drips_campaign.adapters.ContactsAdapter
import com.renlenor.mybuilder.features.drips_campaign.data.Drip
import com.renlenor.mybuilder.features.drips_campaign.data.DripItem
import com.renlenor.mybuilder.features.drips_campaign.data.DripWrapper
import com.renlenor.mybuilder.features.drips_campaign.data.contacts.drips.ContactCampaign
import com.renlenor.mybuilder.features.drips_campaign.interfaces.NoticeDialogListener
import com.renlenor.mybuilder.features.drips_campaign.interfaces.OnRemoveListener
import com.renlenor.mybuilder.features.drips_campaign.utils.SpacingItemDecoration
import com.renlenor.mybuilder.features.launch_steps.data.launch_step.RequestStatus
import com.renlenor.mybuilder.features.people_feed.ContactsActivity
import com.renlenor.mybuilder.features.top_notifications.NotificationManager
import com.renlenor.mybuilder.ui.ConfirmationDialog
import com.renlenor.mybuilder.utils.LocalizationUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

import java.util.Calendar
import java.util.Date
import java.util.LinkedHashMap
import java.util.Locale

/**
 * Fragment that acts as its own date picker listener, confirmation dialog listener and
 * support-list removal listener, so all three dialogs report back into the fields below.
 */
class AddCampaignFragment : BaseFragment(), DatePickerDialog.OnDateSetListener, NoticeDialogListener, OnRemoveListener {

    /**
     * Set in onCreateView and cleared in onDestroyView; every view access goes through binding!!,
     * so it must only be used while the view exists.
     */
    private var binding: FragmentAddCampaignBinding? = null

    /**
     * Send date: set to now by initDate, moved to the recipient's dateToSend by initCampaign,
     * changed by onDateSet and serialised into date_to_send by startCampaign.
     */
    private var mCalendar: Calendar? = null

    /**
     * Existing campaign passed in the intent; null when starting a new one. When mCampaignHistory
     * is true, the date picker, add buttons, start menu item and stop button are hidden or
     * disabled.
     */
    private var mCampaign: ContactCampaign? = null
    private var mCampaignHistory = false

    private var mContact: ContactDetail? = null
    private var mDrip: Drip? = null
    /**
     * Zero-based index of the drip item to start from; labels show it plus one, and a non-zero
     * value makes the start action ask for confirmation first.
     */
    private var mDripNumber = 0
    /**
     * Mirrors the notifications switch and is sent as send_user_drip.
     */
    private var mHasNotifications = false
    /**
     * Number of stop requests still awaiting success; the activity finishes when it returns to
     * zero.
     */
    private var mPendingStops = 0

    /**
     * Chooses phone numbers over email addresses for contact details and picks the toolbar title.
     */
    internal var mSmsCampaign = false
    private var mDisposables: CompositeDisposable? = null

    /**
     * The recipients adapter gets no listener, while the support adapter gets this fragment so
     * removals reach onItemRemoved.
     */
    internal var mAdapterRecipients: ContactsAdapter? = null
    internal var mAdapterSupport: ContactsAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentAddCampaignBinding.inflate(inflater, container, false)
        val rootView = binding!!.root

        // Without this, onCreateOptionsMenu is never called and the start action does not appear.
        setHasOptionsMenu(true)

        // mSmsCampaign has not been read from the intent yet, so populateView calls initToolbar
        // again once the drip has loaded.
        initToolbar(rootView)

        initAdditional(rootView)


        // Must exist before loadDrip adds its subscription a few lines below.
        mDisposables = CompositeDisposable()
        initDate()

        binding!!.campaignMessagesText.setTextColor(Color.parseColor(ThemeManager.ACCENT_COLOR()))

        // Flattens all six cards to zero elevation.
        setElevation(binding!!.campaignEdittextCard, binding!!.campaignMessagesCard, binding!!.calendarPicker, binding!!.dripCardSupport1, binding!!.dripCardNotifications, binding!!.dripConfirm)
        val intent = requireActivity().intent
        if (null != intent) {
            // Drip source priority: an asset, then an existing campaign, then a sample drip id;
            // with none of them the activity is finished.
            if (intent.hasExtra("asset")) {
                val asset = intent.getParcelableExtra<Parcelable>("asset") as Asset?
                loadDrip(asset!!.key)
            } else if (intent.hasExtra("contact_campaign_extra")) {
                mCampaign = intent.getParcelableExtra("contact_campaign_extra")
                mCampaignHistory = intent.getBooleanExtra("contact_campaign_extra_history", false)

                // The drip key is built from the campaign's drip id, e.g. id 42 gives "drip_42".
                loadDrip("drip_" + mCampaign!!.drip!!.id)
            } else if (intent.hasExtra("sample:drip_id")) {
                loadDrip(intent.getStringExtra("sample:drip_id"))
            } else {
                requireActivity().finish()
            }

            // The fetch result is delivered on the main thread, which is busy running this method,
            // so the adapters created here and the SMS flag read below are ready before
            // initCampaign runs.
            initSendTo()

            if (intent.hasExtra("drip_sms")) {
                mSmsCampaign = intent.getBooleanExtra("drip_sms", false)
            }

            if (intent.hasExtra("contacts")) {
                // The let block ends in an assignment and so returns Unit, which is non-null; the
                // run block therefore executes exactly when the contact extra is present.
                intent.getParcelableExtra<ContactDetail>("contacts")?.let { mContact = it }?.run {
                    val contactItem = if (mSmsCampaign) {
                        ContactDetailItem(DETAIL_TYPE.PHONE, "", mContact!!.whateverMobilePhone)
                    } else {
                        ContactDetailItem(DETAIL_TYPE.EMAIL, "", mContact!!.whateverEmail)
                    }
                    // A contact passed in by the caller is preselected as the first recipient.
                    mAdapterRecipients!!.addItem(mContact, contactItem)
                }
            }
        }

        // Read-only history hides every date control; otherwise tapping the calendar card opens
        // the picker.
        if (mCampaignHistory) {
            binding!!.calendarPicker.gone()
            binding!!.campaignDateTo.gone()
            binding!!.campaignDripNumber.gone()
        } else {
            binding!!.calendarPicker.setOnClickListener { showDatePickerDialog() }
        }

        initAddPersons()

        paintSwitches()

        binding!!.campaignMessagesCard.setOnClickListener { onCampaignMessagesClick() }

        return rootView
    }

    /**
     * The calendar starts at the current moment, and its relative date is shown in the accent
     * colour unless in history mode.
     */
    private fun initDate() {
        mCalendar = Calendar.getInstance()
        val date = Date(System.currentTimeMillis())
        mCalendar!!.time = date

        mCalendar!!.run {
            val dateString = LocalizationUtils.getRelativeDate(timeInMillis, AppConfigManager.LANGUAGE_ID())
            if (!mCampaignHistory) {
                binding!!.campaignDate.run {
                    text = dateString
                    setTextColor(Color.parseColor(ThemeManager.ACCENT_COLOR()))
                }
            }
        }
    }

    /**
     * Only reached from initCampaign when the campaign has a recipient; the confirmation dialog
     * reports status 2, which onDialogPositiveClick routes to stopCampaign.
     */
    private fun initStopCampaign() {
        if (!mCampaignHistory) {
            binding!!.dripConfirm.show()
            binding!!.dripConfirm.setOnClickListener { view: View? ->
                val bundle = Bundle()
                bundle.putString("extra_title", getString(R.string.campaign_stop_title).translate())
                bundle.putString("extra_message", getString(R.string.campaign_stop_description).translate())
                bundle.putString("extra_pos_button", getString(R.string.campaign_stop).translate())
                bundle.putInt("extra_status", 2)
                val confirmationDialog = ConfirmationDialog.newInstance(this, bundle)
                confirmationDialog.show(childFragmentManager, "dialogFragment")
            }
        }
    }

    /**
     * In history mode both add buttons are hidden. Otherwise each button opens the contacts picker
     * with a request code that onActivityResult uses to choose the target list.
     */
    private fun initAddPersons() {
        if (mCampaignHistory) {
            binding!!.dripAddPerson.gone()
            binding!!.dripAddSupport.gone()
        } else {
            binding!!.dripAddPerson.setColorFilter(Color.parseColor(ThemeManager.ACCENT_COLOR()), PorterDuff.Mode.SRC_ATOP)
            binding!!.dripAddPerson.setOnClickListener { v: View? ->
                val intent = Intent(context, ContactsActivity::class.java)
                intent.putExtra(DRIP_DETAILED, true)
                // Recipients are picked by phone for SMS campaigns and by email otherwise.
                intent.putExtra(if (mSmsCampaign) "args_contact_sms" else "args_contact_email", true)
                intent.putExtra("args_picker_flag", true)
                startActivityForResult(intent, ADD_CONTACT)
            }

            binding!!.dripAddSupport.setColorFilter(Color.parseColor(ThemeManager.ACCENT_COLOR()), PorterDuff.Mode.SRC_ATOP)
            binding!!.dripAddSupport.setOnClickListener { v: View? ->
                if (mAdapterSupport!!.contactsCount > 0) {
                    mAdapterSupport = ContactsAdapter(this, false, true)
                    binding!!.dripSendtoEdittextSupport1.swapAdapter(mAdapterSupport, true)
                    setSupportEnabled(true)
                } else {
                    val intent = Intent(context, ContactsActivity::class.java)
                    intent.putExtra(DRIP_DETAILED, true)
                    // For SMS both the sms and email flags are set; for email only the email flag
                    // is set.
                    if (mSmsCampaign) intent.putExtra("args_contact_sms", true)
                    intent.putExtra("args_contact_email", true)
                    intent.putExtra("args_picker_flag", true)
                    startActivityForResult(intent, ADD_SUPPORT)
                }
            }
        }
    }

    /**
     * Called after initCampaign for each fetched drip, so its labels replace the ones set there.
     * The step label uses the one-based step, e.g. mDripNumber 0 of 5 items gives arguments 1 and
     * 5.
     */
    private fun populateView() {
        if (mDrip!!.dripItems != null && !mDrip!!.dripItems!!.isEmpty()) {
            val dateString = LocalizationUtils.getRelativeDate(mCalendar!!.timeInMillis, AppConfigManager.LANGUAGE_ID())
            if (!mCampaignHistory) {
                binding!!.campaignDateTo.text = (getString(R.string.drip_campaign_next).translate() + " " + dateString)
                binding!!.campaignDripNumber.text = getString(R.string.drip_campaign_out_of, mDripNumber + 1, mDrip!!.dripItems!!.size)
            }
        }

        binding!!.campaignMessagesText.text = mDrip!!.title

        // The fragment's view exists by now and mSmsCampaign has been read, so this refreshes the
        // title chosen at creation.
        initToolbar(view)

        // A drip without a coach bundle hides the support card; one without a user bundle hides
        // the notifications card.
        if (mDrip!!.coachBundle == null) binding!!.dripCardSupport1.gone()
        if (mDrip!!.userBundle == null) binding!!.dripCardNotifications.gone()
    }

    /**
     * Opens the message list for the drip. When a contact is set, it passes either the existing
     * campaign or the current start step. The result is handled in onActivityResult by its extras,
     * not by request code 0.
     */
    private fun onCampaignMessagesClick() {
        val intent = Intent(context, DripListActivity::class.java)
        intent.putExtra("Drip", mDrip)
        intent.putExtra("drip_sms", mSmsCampaign)
        if (null != mContact) {
            intent.putExtra("contacts", true)
            if (null != mCampaign) {
                intent.putExtra("contact_campaign_extra", mCampaign)
                intent.putExtra("contact_campaign_extra_history", mCampaignHistory)
            } else {
                intent.putExtra(DRIP_SELECTED, mDripNumber)
            }
        }

        startActivityForResult(intent, 0)
    }

    /**
     * Fetches on the io scheduler and delivers on the main thread. A wrapper without a drip leaves
     * the screen unchanged, and the progress indicator is hidden on completion or error.
     */
    private fun loadDrip(assetKey: String?) {
        showProgress(true)
        mDisposables!!.add(App.apiManager.apiService.getDrip(assetKey!!)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableObserver<DripWrapper?>() {
                    override fun onNext(dripWrapper: DripWrapper) {
                        if (null != dripWrapper.drip) {
                            mDrip = dripWrapper.drip
                            // initCampaign fills in per-campaign values first; populateView then
                            // writes the shared labels and hides cards.
                            initCampaign()
                            populateView()
                        }
                    }

                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                        showProgress(false)
                    }

                    override fun onComplete() {
                        showProgress(false)
                    }
                }))
    }

    /**
     * Applies an existing campaign's recipient: its send date, next step, recipient contact,
     * optional coach contact, stop button and notification switch. Without a recipient, history
     * mode only hides the edit card and possibly the support card.
     */
    private fun initCampaign() {
        binding!!.campaignTitleText.text = mDrip!!.title

        val recipient = if (mCampaign != null) {
            mCampaign!!.recipient
        } else {
            null
        }
        if (null != recipient) {
            if (recipient.dateToSend != null) {
                // mCalendar itself keeps the parsed send time; only the label below is shifted.
                mCalendar!!.time = LocalizationUtils.getDate(recipient.dateToSend)

                // last moment of the send day
                val dateToSend = mCalendar!!.run {
                    // Adds one day minus one millisecond, 86,400,000 − 1 ms. A send time of
                    // 00:00:00.000 is therefore labelled as 23:59:59.999 of the same day.
                    LocalizationUtils.getRelativeDate(timeInMillis + 24 * 60 * 60 * 1000L - 1L, AppConfigManager.LANGUAGE_ID())
                }
                if (!mCampaignHistory) {
                    binding!!.campaignDateTo.text = (getString(R.string.drip_campaign_next).translate() + " " + dateToSend)
                    binding!!.campaignDate.text = dateToSend
                }
            }

            if (recipient.nextItemToSend != null) {
                // The next item is stored as a string; e.g. "2" with 5 items shows step 3 of 5 and
                // sets mDripNumber to 2.
                binding!!.campaignDripNumber.text = getString(R.string.drip_campaign_out_of, recipient.nextItemToSend!!.toInt() + 1, mDrip!!.dripItems!!.size)
                mDripNumber = recipient.nextItemToSend!!.toInt()
            }

            // The campaign stores API contact ids, which are mapped to internal ids before the
            // local lookup.
            val contactByIdNew = ContactsDbHelper.getContactById(ContactsDbHelper.getInternalContactId(recipient.contactId))
            val contactDetailItem = extractContactDetails(contactByIdNew)
            mAdapterRecipients!!.addItem(contactByIdNew, contactDetailItem)

            if (null != mCampaign!!.coachRecipient) {
                val coachContactId = mCampaign!!.coachRecipient!!.coachContactId
                // Skips both a null id and the literal text "null".
                if (null != coachContactId && "null" != coachContactId) {
                    val contactById = ContactsDbHelper.getContactById(ContactsDbHelper.getInternalContactId(coachContactId))
                    val contactDetailItemSupport = extractContactDetails(contactById)
                    mAdapterSupport!!.addItem(contactById, contactDetailItemSupport)

                    // Switching to the clear icon makes the next tap on the support button empty
                    // the support list.
                    setSupportEnabled(false)
                }
            } else {
                if (mCampaignHistory) binding!!.dripCardSupport1.gone()
            }

            initStopCampaign()

            // The switch shows whether a user campaign exists for this recipient.
            binding!!.dripNotificationsSwitch.isChecked = (mCampaign!!.userRecipient != null)
        } else {
            if (mCampaignHistory) {
                binding!!.campaignEdittextCard.gone()
                if (mCampaign == null || mCampaign!!.coachRecipient == null) binding!!.dripCardSupport1.gone()
            }
        }
    }

    /**
     * Builds the detail row for a contact. It uses the API mobile or main email when present, else
     * the second element of the first phone or email entry. A null contact gives a row with only
     * the type set.
     */
    private fun extractContactDetails(contactDetail: ContactDetail?): ContactDetailItem {
        val dripItem = ContactDetailItem()
        dripItem.contactInfoType = if (mSmsCampaign) DETAIL_TYPE.PHONE else DETAIL_TYPE.EMAIL

        contactDetail?.run {
            if (mSmsCampaign) {
                dripItem.item = if (apiPhoneMobile != null) apiPhoneMobile else phoneNumbers[0][1]
            } else {
                dripItem.item = if (apiEmailMain != null) apiEmailMain else emailAddresses[0][1]
            }
        }

        return dripItem
    }

    /**
     * Registers a picked contact that has no API id yet, and only on success adds it to the list
     * chosen by contactType. On failure nothing is added.
     */
    private fun addUserToApi(contact: ContactDetail, contactType: Int) {
        mDisposables!!.add(App.apiManager.apiService.addContact(contact.toMap())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableObserver<Any>() {
                    override fun onNext(value: Any) {
                        val contactItem = extractContactDetails(contact)
                        if (contactType == ADD_CONTACT) {
                            mAdapterRecipients!!.addItem(contact, contactItem)
                        } else {
                            mAdapterSupport!!.addItem(contact, contactItem)
                        }
                    }

                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                    }

                    override fun onComplete() {}
                }))
    }

    private fun initSendTo() {
        // The second argument passes the read-only flag; the third is true only for the support
        // list.
        mAdapterRecipients = ContactsAdapter(null, mCampaignHistory, false)
        mAdapterSupport = ContactsAdapter(this, mCampaignHistory, true)

        binding!!.dripSendtoEdittext.addItemDecoration(decor)
        binding!!.dripSendtoEdittextSupport1.addItemDecoration(decor)

        binding!!.dripSendtoEdittext.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding!!.dripSendtoEdittextSupport1.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

        binding!!.dripSendtoEdittext.adapter = mAdapterRecipients
        binding!!.dripSendtoEdittextSupport1.adapter = mAdapterSupport
    }

    /**
     * A getter, so each read creates a new decoration and each list gets its own instance.
     */
    private val decor: SpacingItemDecoration
        get() = SpacingItemDecoration(resources.getDimensionPixelOffset(R.dimen.item_space), resources.getDimensionPixelOffset(R.dimen.item_space))

    private fun setElevation(vararg cards: CardView) {
        for (card in cards) {
            ViewCompat.setElevation(card, 0F)
        }
    }

    /**
     * History mode makes the switch unclickable; otherwise every change is copied into
     * mHasNotifications.
     */
    private fun paintSwitches() {
        if (mCampaignHistory) {
            binding!!.dripNotificationsSwitch.isClickable = false
        } else {
            binding!!.dripNotificationsSwitch.setOnCheckedChangeListener { compoundButton, b -> mHasNotifications = b }
        }
    }

    /**
     * The title depends on mSmsCampaign and is translated. The toolbar becomes the support action
     * bar, so the options menu appears in it.
     */
    private fun initToolbar(rootView: View?) {
        if (null != rootView) {
            binding!!.mainToolbar.run {
                title = getString(if (mSmsCampaign) R.string.title_sms_drips else R.string.title_email_drips).translate()
                setTitleTextColor(Color.parseColor(ThemeManager.CATEGORY_TEXT()))
                navigationIcon?.setColorFilter(PorterDuffColorFilter(Color.parseColor(ThemeManager.ACCENT_COLOR()), PorterDuff.Mode.SRC_ATOP))
            }
            if ((activity is AppCompatActivity)) (activity as AppCompatActivity).setSupportActionBar(binding!!.mainToolbar)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_add_campaign_fragment, menu)
        val menuItem = menu.findItem(R.id.action_start)
        menuItem.title = getString(R.string.drip_send).translate()
        // The start action is tinted for a new campaign and hidden in history mode.
        if (!mCampaignHistory) {
            val icon = menuItem.icon
            icon?.setColorFilter(PorterDuffColorFilter(Color.parseColor(ThemeManager.ACCENT_COLOR()), PorterDuff.Mode.SRC_ATOP))
        } else {
            menuItem.isVisible = false
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_start -> {
                // Starting from a later step goes through a confirmation dialog with status 1,
                // which calls startCampaign(null). Starting from step 0 requires at least one
                // recipient.
                if (mDripNumber != 0) {
                    val bundle = Bundle()
                    bundle.putString("extra_message", getString(R.string.campaign_start_description).translate())
                    bundle.putString("extra_pos_button", getString(R.string.okay).translate())
                    bundle.putString("extra_title", getString(R.string.campaign_start_title).translate())
                    bundle.putInt("extra_status", 1)
                    val confirmationDialog = ConfirmationDialog.newInstance(this, bundle)
                    confirmationDialog.show(childFragmentManager, "dialogFragment")
                } else {
                    if (mAdapterRecipients!!.contactsCount > 0) {
                        startCampaign(null)
                    } else {
                        ConfirmationDialog.showNoRecipientSelected(context).show()
                    }
                }
                return true
            }
            android.R.id.home -> {
                requireActivity().onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * The picker reports back to onDateSet because this fragment is passed in as its listener.
     */
    private fun showDatePickerDialog() {
        val newFragment: DialogFragment = DatePickerFragment.newInstance(this)
        newFragment.show(requireActivity().supportFragmentManager, "datePicker")
    }

    override fun onDateSet(view: DatePicker, year: Int, month: Int, dayOfMonth: Int) {
        // Only the date changes; the time of day already in mCalendar is kept, and month is
        // zero-based as DatePicker supplies it.
        mCalendar!!.set(year, month, dayOfMonth)
        if (!mCampaignHistory) {
            val dateString = LocalizationUtils.getRelativeDate(mCalendar!!.timeInMillis, AppConfigManager.LANGUAGE_ID())
            binding!!.campaignDate.text = dateString
            binding!!.campaignDateTo.text = getString(R.string.drip_campaign_next).translate() + " " + dateString
        }
    }

    /**
     * Handles results from both contact pickers and from the message list, whatever the result
     * code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (data == null) return
        if (data.hasExtra("args_contact")) {
            val contact = data.getParcelableExtra<ContactDetail?>("args_contact")
            mContact = contact

            // The detail string is read from the email extra in both SMS and email mode.
            val contactDetail = data.getStringExtra("args_contact_email")
            when (requestCode) {
                // A contact already in the other list is rejected with the duplicate dialog. One
                // with API id 0 is registered first; any other is added at once.
                ADD_CONTACT -> if (!mAdapterSupport!!.contacts.contains(contact)) {
                    if (contact == null || contact.apiContactId != 0L) {
                        mAdapterRecipients!!.addItem(contact, ContactDetailItem(if (mSmsCampaign) DETAIL_TYPE.PHONE else DETAIL_TYPE.EMAIL, "", contactDetail))
                    } else {
                        addUserToApi(contact, ADD_CONTACT)
                    }
                } else {
                    showErrorDialog()
                }
                ADD_SUPPORT -> if (!mAdapterRecipients!!.contacts.contains(contact)) {
                    if (contact == null || contact.apiContactId != 0L) {
                        mAdapterSupport!!.addItem(contact, ContactDetailItem(if (mSmsCampaign) DETAIL_TYPE.PHONE else DETAIL_TYPE.EMAIL, "", contactDetail))
                    } else {
                        addUserToApi(contact, ADD_SUPPORT)
                    }
                    // The clear icon is set right away, even while registration of a new contact
                    // is still pending.
                    setSupportEnabled(false)
                } else {
                    showErrorDialog()
                }
            }
        }
        if (data.hasExtra("extra_drip_id")) {
            // Choosing a message in the message list moves the start step and immediately starts
            // the campaign, with a notification naming the recipients and the chosen message.
            val eachItem = changeStartDripItem(data.getStringExtra("extra_drip_id"))
            issueChangeStartDripNotification(eachItem, mAdapterRecipients!!.contacts)
        }
    }

    /**
     * Linear search that returns the matching item. If no id matches it returns the last item and
     * leaves mDripNumber unchanged; with an empty list it returns null. E.g. ids [a, b, c] and "b"
     * set step 1, shown as 2 of 3.
     */
    private fun changeStartDripItem(dripId: String?): DripItem? {
        var result: DripItem? = null
        for (i in mDrip!!.dripItems!!.indices) {
            val eachItem = mDrip!!.dripItems!![i]
            result = eachItem
            if (eachItem.id == dripId) {
                mDripNumber = i
                binding!!.campaignDripNumber.text = getString(R.string.drip_campaign_out_of, mDripNumber + 1, mDrip!!.dripItems!!.size)

                // Keeps the campaign passed on to the message list in step with the new start
                // item.
                if (mCampaign != null) mCampaign!!.recipient!!.nextItemToSend = i.toString()

                break
            }
        }

        return result
    }

    /**
     * Fills the confirmation template by replacing CONTACT_NAME with the joined names, e.g. "A,
     * B", and DRIP_TITLE with the item's subject. A null item gives an empty, not null, message.
     */
    private fun issueChangeStartDripNotification(each: DripItem?, contacts: List<ContactDetail>) {
        var startDripNotification = getString(R.string.step_confirm).translate()
        val sb = StringBuilder()
        val length = contacts.size
        for (i in 0 until length) {
            var name = contacts[i].fullName
            if (i < length - 1) {
                name += ", "
            }
            sb.append(name)
        }

        startDripNotification = startDripNotification.replace(PARSE_CONTACT_NAME, sb.toString(), false)
        startDripNotification = if (each != null) {
            startDripNotification.replace(PARSE_DRIP_ID, each.subject!!, false)
        } else {
            ""
        }

        startCampaign(startDripNotification)
    }

    /**
     * Only a negative button is set, so closing this dialog triggers no positive callback.
     */
    private fun showErrorDialog() {
        val bundle = Bundle()
        bundle.putString("extra_title", getString(R.string.contact_error_duplicate))
        bundle.putString("extra_message", getString(R.string.contact_error_duplicate_description))
        bundle.putString("extra_neg_button", getString(R.string.okay).translate())
        val confirmationDialog = ConfirmationDialog.newInstance(this, bundle)
        confirmationDialog.show(childFragmentManager, "dialogFragment")
    }

    /**
     * true shows the add icon, false the clear icon. The support button's click behaviour depends
     * on the list's contact count, not on this icon.
     */
    private fun setSupportEnabled(isSupport: Boolean) {
        if (isSupport) binding!!.dripAddSupport.setImageResource(R.drawable.ic_add_black_24dp) else binding!!.dripAddSupport.setImageResource(R.drawable.ic_clear)
    }

    override fun onDialogNegativeClick() {}
    /**
     * Status codes match the bundles built by the start action (1) and the stop button (2).
     */
    override fun onDialogPositiveClick(status: Int) {
        when (status) {
            1 -> startCampaign(null)
            2 -> stopCampaign(mCampaign)
            else -> {}
        }
    }

    /**
     * Builds an ordered form map and posts it. On success it replaces this fragment in
     * R.id.fragment with the success screen; a non-null message is shown as a notification on
     * completion.
     */
    private fun startCampaign(message: String?) {
        showProgress(true)
        if (null == mDrip) {
            showProgress(false)
            return
        }

        val apiProps: MutableMap<String, String> = LinkedHashMap()
        apiProps["drip_id"] = if (mDrip != null) mDrip!!.id.toStringDefaultEmpty() else ""
        apiProps["send_sms"] = if (mSmsCampaign) "1" else "0"
        apiProps["send_user_drip"] = if (mHasNotifications) "1" else "0"
        apiProps["next_item_to_send"] = mDripNumber.toString()
        // Sent in the format produced by getQueryDate from the chosen send date.
        apiProps["date_to_send"] = LocalizationUtils.getQueryDate(mCalendar)

        // Only the first support contact is sent as coach; its detail type decides coach_send_sms,
        // and an empty coach id means no coach.
        if (mAdapterSupport!!.contactsCount > 0 && mAdapterSupport!!.contactDetailItems.isNotEmpty()) {
            val contact = mAdapterSupport!!.contacts[0]
            apiProps["coach_send_sms"] = (if (mAdapterSupport!!.contactDetailItems[0].contactInfoType == DETAIL_TYPE.PHONE) "1" else "0")
            apiProps["coach_contact_id"] = contact.apiContactId.toString()
        } else {
            apiProps["coach_contact_id"] = ""
        }

        if (mAdapterRecipients!!.contactsCount > 0) {
            val contacts = mAdapterRecipients!!.contacts
            if (mAdapterRecipients!!.contactDetailItems.isNotEmpty()) {
                val dripItems = mAdapterRecipients!!.contactDetailItems
                for (i in dripItems.indices) {
                    // Pairs contacts and detail rows by index and stops at the shorter list.
                    if (i >= contacts.size) break

                    val eachItem = dripItems[i]
                    val each = contacts[i]

                    // Locale.US keeps the index in ASCII digits; two email recipients give
                    // contacts[0][id], contacts[0][email], contacts[1][id], contacts[1][email].
                    val idKey = String.format(Locale.US, "contacts[%d]", i) + "[id]"

                    val mode = if (eachItem.contactInfoType == DETAIL_TYPE.PHONE) "[sms_phone]" else "[email]"
                    val phoneOrEmail = String.format(Locale.US, "contacts[%d]", i) + mode

                    apiProps[idKey] = each.apiContactId.toString()
                    apiProps[phoneOrEmail] = eachItem.item.toString()
                }
            } else {
                // Without detail rows, each recipient is sent as contacts[i] carrying only its API
                // id.
                for (i in contacts.indices) {
                    val contact = contacts[i]
                    apiProps[String.format(Locale.US, "contacts[%d]", i)] = contact.apiContactId.toString()
                }
            }
        }


        mDisposables!!.add(App.apiManager.apiService.startDripCampaign(apiProps)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableObserver<RequestStatus?>() {
                    override fun onNext(requestStatus: RequestStatus) {
                        showProgress(false)
                        val fm = parentFragmentManager
                        val ft = fm.beginTransaction()
                        ft.setCustomAnimations(R.anim.slide_in_bottom,
                                R.anim.slide_out_right)
                        ft.replace(R.id.fragment, SendSuccessfullyDripFragment.newInstance(mDrip?.title
                                ?: "")).setReorderingAllowed(true).commit()
                    }

                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                        showProgress(false)
                    }

                    override fun onComplete() {
                        if (null != message) {
                            NotificationManager.notify(activity!!, getString(R.string.success).translate(), message)
                        }
                    }
                }))
    }

    /**
     * Stops the recipient campaign and, when present, the user and coach campaigns, each with its
     * own request.
     */
    private fun stopCampaign(campaign: ContactCampaign?) {
        showProgress(true)
        if (null == campaign) return

        // The recipient, user and coach campaigns are stopped by separate requests. The activity
        // finishes once all of them have succeeded.
        mPendingStops = 0
        deleteCampaignForUser(campaign.recipient!!.id)
        if (mCampaign!!.userRecipient != null) deleteCampaignForUser(mCampaign!!.userRecipient!!.id)
        if (mCampaign!!.coachRecipient != null) deleteCampaignForUser(mCampaign!!.coachRecipient!!.id)
    }

    private fun deleteCampaignForUser(campaignId: String?) {
        // Incremented before subscribing. Responses arrive on the main thread after stopCampaign
        // returns, so the count is complete (e.g. 3) before any decrement. A failed request keeps
        // it above zero, and the activity stays open.
        mPendingStops++
        mDisposables!!.add(App.apiManager.apiService.stopDripCampaign(campaignId!!)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableObserver<RequestStatus?>() {
                    override fun onNext(requestStatus: RequestStatus) {
                        mPendingStops--
                        if (mPendingStops == 0) {
                            showProgress(false)
                            if (activity != null) activity!!.finish()
                        }
                    }

                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                        showProgress(false)
                    }

                    override fun onComplete() {}
                }))
    }

    /**
     * Called by the support adapter when its contact is removed, restoring the add icon.
     */
    override fun onItemRemoved(position: Int) {
        setSupportEnabled(true)
    }

    override fun onDestroyView() {
        if (null != mDisposables) {
            // Disposing first stops pending responses from reaching views after binding is
            // cleared; a new CompositeDisposable is made on the next onCreateView.
            if (!mDisposables!!.isDisposed) mDisposables!!.dispose()
        }
        super.onDestroyView()
        binding = null
    }

    companion object {
        /**
         * Intent extra keys shared with the contacts picker and message list. Request codes 1 and
         * 2 also tell addUserToApi which list receives the contact.
         */
        const val DRIP_DETAILED = "drip_detailed"
        const val DRIP_SELECTED = "extra_selected_step"
        /**
         * Placeholders replaced in the step confirmation template by
         * issueChangeStartDripNotification.
         */
        private const val PARSE_DRIP_ID = "DRIP_TITLE"
        private const val PARSE_CONTACT_NAME = "CONTACT_NAME"
        const val ADD_CONTACT = 1
        const val ADD_SUPPORT = 2
        fun newInstance(args: Bundle?): AddCampaignFragment {
            val fragment = AddCampaignFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
