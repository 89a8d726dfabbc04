/*
 * Shows one contact's details loaded through ContactDetailPresenter, and turns taps on the
 * toolbar, buttons and list rows into intents or presenter calls. onCreate reads the id, email and
 * picker flag from the arguments. onCreateView builds and attaches a presenter and wires the
 * toolbar and buttons. onResume starts a load by id, or else by email, and the presenter pushes
 * results back through updateUI and the other View callbacks. The presenter's cached contact is
 * shared state that the click handlers, menu actions and permission callback read, most of them
 * after a null check. The binding exists only between onCreateView and onDestroyView.
 */
package com.renlenor.mybuilder.features.contacts

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.base.BaseFragment
import com.renlenor.mybuilder.data.database.ContactsDbHelper
import com.renlenor.mybuilder.data.managers.AnalyticsManager
import com.renlenor.mybuilder.data.managers.LocalizationManager
import com.renlenor.mybuilder.data.managers.ThemeManager
import com.renlenor.mybuilder.data.managers.UserManager
import com.renlenor.mybuilder.data.remote.ContactDetail
import com.renlenor.mybuilder.databinding.FragmentContactDetailBinding
import com.renlenor.mybuilder.extensions.Logger
import com.renlenor.mybuilder.extensions.gone
import com.renlenor.mybuilder.extensions.show
import com.renlenor.mybuilder.features.contacts.adapters.ContactListAdapter
import com.renlenor.mybuilder.features.contacts.contracts.ContactDetailContract
import com.renlenor.mybuilder.features.contacts.presenters.ContactDetailPresenter
import com.renlenor.mybuilder.features.news_feed.ContactFeedActivity
import com.renlenor.mybuilder.features.sharing.Sharer
import com.renlenor.mybuilder.features.top_notifications.NotificationManager
import com.renlenor.mybuilder.interfaces.OnEmailClicked
import com.renlenor.mybuilder.interfaces.OnPhoneClicked
import com.renlenor.mybuilder.ui.ConfirmationDialog
import com.renlenor.mybuilder.utils.ContactsDbUtils
import com.renlenor.mybuilder.utils.Utils
import java.io.IOException

/**
 * Acts as the presenter's View and as the email and phone listener handed to the list adapters, so
 * row taps land in onEmailClick, onPhoneClick and onMessageClick.
 */
class ContactDetailFragment : BaseFragment(), OnEmailClicked, OnPhoneClicked,
        ContactDetailContract.View {

    private var _binding: FragmentContactDetailBinding? = null
    /**
     * Throws if read outside the view's lifetime, because onDestroyView sets the backing field to
     * null.
     */
    private val binding get() = _binding!!

    /**
     * Set in initToolbar; while it is null, updateHideMenuButton does nothing.
     */
    private var mMenu: Menu? = null

    private var mContactId: String? = null
    /**
     * When true, tapping any email returns the contact id to the calling activity instead of
     * composing a message.
     */
    private var mContactDetailsPicker: Boolean = false
    private var mPresenter: ContactDetailPresenter? = null
    /**
     * Used to look up the contact only when no id was given, as newInstanceWithEmail does.
     */
    private var mContactEmail: String? = null
    private var dialog: AlertDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads nothing without arguments, which leaves all three fields unset and makes onResume
        // show the empty state.
        if (arguments != null) {
            mContactId = requireArguments().getString(ARGS_CONTACT_ID)
            mContactDetailsPicker = requireArguments().getBoolean(ARGS_PICKER, false)
            mContactEmail = requireArguments().getString(ARGS_CONTACT_EMAIL)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentContactDetailBinding.inflate(inflater, container, false)
        val view = binding.root

        // A new presenter is made on every view creation. attachView runs before requestDrips so
        // any View callback the request triggers has a view to reach.
        mPresenter = ContactDetailPresenter(requireActivity(), mContactId)
        mPresenter!!.attachView(this)
        mPresenter!!.requestDrips()

        initButtons()
        initToolbar()

        binding.inner.notesButton.setOnClickListener { onNotesClick() }
        binding.inner.coldButton.setOnClickListener { onColdButtonClick() }
        binding.inner.hotButton.setOnClickListener { onHotButtonClick() }
        binding.inner.feed.setOnClickListener { onContactFeedClick() }
        return view
    }

    /**
     * Passes the loaded contact's contactId under the "_id" extra. The tap does nothing until the
     * presenter holds a contact.
     */
    private fun onNotesClick() {
        val contact = mPresenter!!.contact
        if (contact != null) {
            val intent = Intent(activity, NotesActivity::class.java)
            intent.putExtra("_id", contact.contactId)
            requireActivity().startActivity(intent)
        }
    }

    private fun onColdButtonClick() {
        mPresenter!!.setDesignationCold()
    }

    private fun onHotButtonClick() {
        mPresenter!!.setDisgnationHot()
    }

    /**
     * Opens the feed directly when the cached contact already has a remote id. Otherwise it asks
     * the presenter to refresh the contact remotely, then re-reads it from the local database,
     * redraws it and opens the feed only if a remote id has now appeared. If not, it shows a
     * notice. The analytics event is logged in every case.
     */
    private fun onContactFeedClick() {
        val contact = mPresenter!!.contact
        // Captured at tap time for use inside the asynchronous callback; the notice branch asserts
        // it is non-null.
        val context = context

        // An apiContactId of 0 is treated as "no remote counterpart", so the code falls through to
        // the refresh path.
        if (contact != null && contact.apiContactId != 0L) {
            ContactFeedActivity.openContactFeed(context, contact.id.toString(),
                    contact.apiContactId.toString())
        } else if (mContactId != null) {
            mPresenter!!.updateRemoteContact(mContactId
            ) {
                val contactById = ContactsDbHelper.getContactById(mContactId)
                updateUI(contactById)
                if (contactById != null && contactById.apiContactId != 0L) {
                    ContactFeedActivity.openContactFeed(context, contactById.id.toString(),
                            contactById.apiContactId.toString())
                } else {
                    NotificationManager.notify(context!!,
                            LocalizationManager.translate(getString(R.string.contact_notification_local)),
                            LocalizationManager.translate(getString(R.string.contact_local_description)))
                }
            }
        }
        AnalyticsManager.contactFeed()
    }

    /**
     * Returns the id under the literal key "args_contact_id" with RESULT_OK, then closes the host
     * activity.
     */
    private fun finishAndIncludeContactInResult() {

        val intent = Intent()
        intent.putExtra("args_contact_id", mContactId)
        requireActivity().setResult(Activity.RESULT_OK, intent)
        requireActivity().finish()
    }

    private fun initButtons() {
        // Color.parseColor throws IllegalArgumentException if the theme value is not a valid color
        // string.
        val primaryColor = Color.parseColor(ThemeManager.ACCENT_COLOR())

        binding.inner.feedImage.setColorFilter(primaryColor, PorterDuff.Mode.SRC_ATOP)
    }

    /**
     * Shows the drips campaign entry tinted with the accent color. A tap forwards to the presenter
     * and logs an analytics event.
     */
    override fun initDripButton() {
        binding.inner.dripsCampaigns.visibility = View.VISIBLE
        binding.inner.dripsCampaignsImage.setColorFilter(Color.parseColor(ThemeManager.ACCENT_COLOR()), android.graphics.PorterDuff.Mode.SRC_ATOP)

        binding.inner.dripsCampaigns.setOnClickListener {
            mPresenter!!.onDripsCampaignsClick()
            AnalyticsManager.contactCampaigns()
        }
    }

    /**
     * Editing is skipped entirely when external contacts are enabled. Without WRITE_CONTACTS it
     * requests the permission with code 22, and the edit resumes in onRequestPermissionsResult.
     * With the permission, a false result from editContact shows the error toast.
     */
    private fun requestEditContact(contact: ContactDetail) {
        if (UserManager.isExternalContactsEnabled()) {
            return
        }

        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.WRITE_CONTACTS)
                != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(arrayOf(Manifest.permission.WRITE_CONTACTS), 22)
        } else if (!ContactDetailPresenter.editContact(this, contact, mContactId)) {
            showError()
        }
    }

    private fun initToolbar() {
        binding.mainToolbar.inflateMenu(R.menu.menu_people_detail_fragment)

        mMenu = binding.mainToolbar.menu

        // One filter instance is shared by the edit, overflow and navigation icons so they all get
        // the same accent tint.
        val accentFilter = PorterDuffColorFilter(Color.parseColor(ThemeManager.ACCENT_COLOR()), PorterDuff.Mode.SRC_ATOP)
        val overflowIcon = binding.mainToolbar.overflowIcon
        val editIcon = mMenu!!.findItem(R.id.action_edit).icon
        if (editIcon != null) {
            editIcon.colorFilter = accentFilter
        }
        if (overflowIcon != null) {
            overflowIcon.colorFilter = accentFilter
        }

        mMenu!!.findItem(R.id.action_share).title = LocalizationManager.translate(getString(R.string.share))
        mMenu!!.findItem(R.id.action_hide).title = LocalizationManager.translate(getString(R.string.contact_hide))

        // Runs here with the menu just inflated; the contact is usually not loaded yet, so the
        // item starts with the "hide" label.
        updateHideMenuButton()

        // Every item needs a loaded contact. Before the first load, any item shows the error toast
        // and reports the click as unhandled.
        binding.mainToolbar.setOnMenuItemClickListener { item ->

            val contact = mPresenter!!.contact
            if (contact == null) {
                showError()
                return@setOnMenuItemClickListener false
            }

            when (item.itemId) {
                R.id.action_edit -> {
                    requestEditContact(contact)
                    true
                }
                R.id.action_share -> {
                    AnalyticsManager.contactShare()
                    try {
                        // The vCard is written to a file, then turned into a shareable stream by
                        // Sharer, whose flag is true only below Marshmallow. The chooser starts
                        // from the activity with SOCIAL_SHARE_CODE, so the activity receives the
                        // result, not this fragment. An IOException shows the error toast. If no
                        // app can receive the vCard, the failure is only logged.
                        val vCardFile = ContactsDbUtils.getVcardForContact(contact, context)
                        val sharePath =
                                Sharer.getVcardForShare(!Utils.hasMarshmallow(), requireActivity(), vCardFile)
                        val share = Intent(Intent.ACTION_SEND)
                        share.type = "text/x-vcard"
                        share.putExtra(Intent.EXTRA_STREAM, sharePath)
                        if (share.resolveActivity(requireActivity().packageManager) != null) {
                            requireActivity().startActivityForResult(Intent
                                    .createChooser(share, LocalizationManager.translate(getString(R.string.contact_select_app))), Sharer.SOCIAL_SHARE_CODE)
                        } else {
                            Logger.logD(this@ContactDetailFragment, "Can't handle this intent")
                        }

                    } catch (e: IOException) {
                        e.printStackTrace()
                        showError()
                    }

                    true
                }
                R.id.action_hide -> {
                    // The dialog offered depends on the current hidden state. The positive button
                    // passes the opposite state to the presenter, and with no negative button,
                    // cancelling the dialog changes nothing.
                    if (!contact.isHidden) {
                        AlertDialog.Builder(requireContext())
                                .setPositiveButton(LocalizationManager.translate(getString(R.string.contact_hide))) { dialogInterface, i -> mPresenter!!.hideContact(true) }
                                .setMessage(LocalizationManager.translate(getString(R.string.contact_hide_description)))
                                .setTitle(LocalizationManager.translate(getString(R.string.contact_hide)))
                                .create().show()

                    } else {

                        AlertDialog.Builder(requireContext())
                                .setPositiveButton(LocalizationManager.translate(getString(R.string.contact_unhide))) { dialogInterface, i -> mPresenter!!.hideContact(false) }
                                .setMessage(LocalizationManager.translate(getString(R.string.contact_unhide_description)))
                                .setTitle(LocalizationManager.translate(getString(R.string.contact_unhide)))
                                .create().show()

                    }

                    true
                }
                android.R.id.home -> {
                    requireActivity().onBackPressed()
                    true
                }
                else -> false
            }
        }
        // The nullable appBarTablet binding field exists only in some layout variants. Only when
        // it is absent does the toolbar get the theme header background.
        if (binding.appBarTablet == null) {
            binding.mainToolbar.setBackgroundColor(Color.parseColor(ThemeManager.HEADER_BACKGROUND()))
        }
        // The title stays blank unless a navigation icon exists, in which case the localized
        // contact title is set below.
        binding.mainToolbar.title = ""
        binding.mainToolbar.setNavigationOnClickListener { view -> requireActivity().onBackPressed() }

        val navigationIcon = binding.mainToolbar.navigationIcon
        if (navigationIcon != null) {
            binding.mainToolbar.title = LocalizationManager.translate(getString(R.string.contact_title))
            navigationIcon.colorFilter = accentFilter
        }
    }

    /**
     * Inside ContactDetailActivity it closes with RESULT_DELETED_CONTACT (17) so the caller can
     * react. In any other host the fragment stays and a success notification is shown.
     */
    override fun showContactDeleted(message: String?) {
        if (activity is ContactDetailActivity) {
            requireActivity().setResult(RESULT_DELETED_CONTACT)
            requireActivity().finish()
        } else {
            NotificationManager.notify(requireActivity(), 2, LocalizationManager.translate(getString(R.string.success)),
                    LocalizationManager.translate(getString(R.string.contact_deleted_success)))
        }
    }

    override fun showConfirmationDialog(args: Bundle?) {
        val dialogFragment = ConfirmationDialog.newInstance(null, args)
        dialogFragment.show(requireActivity().supportFragmentManager, "dialogFragment")
    }

    /**
     * Reloads on every resume, so changes made in other screens appear on return. The id takes
     * priority over the email.
     */
    override fun onResume() {
        super.onResume()
        if (mContactId != null) {
            mPresenter!!.getContact(mContactId!!)
        } else if (mContactEmail != null) {
            mPresenter!!.getContactByEmail(mContactEmail!!)
        } else {
            binding.inner.contactDetailsEmpty.show()
        }
    }

    /**
     * Only a successful return from EDIT_CONTACT_REQUEST triggers a fetch-and-save by id; other
     * request codes are ignored here.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == EDIT_CONTACT_REQUEST) {
            if (resultCode == Activity.RESULT_OK) {
                mPresenter!!.getAndSaveContact(mContactId)
            }
        }
    }

    /**
     * Returns early for a null contact or a detached fragment. Each list section gets a fresh
     * ContactListAdapter and is shown, or is hidden when its list is empty. Emails and phones use
     * this fragment as their listener, and addresses reuse the email listener slot to open a map.
     */
    override fun updateUI(contactDetail: ContactDetail?) {
        if (contactDetail == null || activity == null) {
            return
        }
        binding.inner.contactDetailsEmpty?.gone()
        updateHideMenuButton()

        // Checked after the menu update, which needs no view; the list and binding work below
        // does.
        if (view == null) return
        if (contactDetail.emailAddresses.size > 0) {
            val dataList = contactDetail.emailAddresses
            val adapter = ContactListAdapter(dataList,
                    R.layout.list_item_contact_detail)
            adapter.setEmailListener(this)
            binding.inner.detailEmailList.adapter = adapter
            binding.inner.linearEmailList.show()
        } else {
            binding.inner.linearEmailList.gone()
        }
        if (contactDetail.phoneNumbers.size > 0) {
            val dataList = contactDetail.phoneNumbers
            val adapter = ContactListAdapter(dataList, R.layout.list_item_detail_phone)
            adapter.setPhoneListener(this)
            binding.inner.detailPhoneList.adapter = adapter
            binding.inner.linearPhoneList.show()
        } else {
            binding.inner.linearPhoneList.gone()
        }
        if (contactDetail.socialAccounts.size > 0) {
            val dataList = contactDetail.socialAccounts
            val adapter = ContactListAdapter(dataList,
                    R.layout.list_item_contact_detail)
            binding.inner.detailSocialList.adapter = adapter
            binding.inner.linearSocialList.show()
        } else {
            binding.inner.linearSocialList.gone()
        }
        if (contactDetail.websites.size > 0) {
            val dataList = contactDetail.websites
            val adapter = ContactListAdapter(dataList,
                    R.layout.list_item_contact_detail)
            binding.inner.detailWebsiteList.adapter = adapter
            binding.inner.linearWebsiteList.show()
        } else {
            binding.inner.linearWebsiteList.gone()
        }

        if (contactDetail.addresses.size > 0) {
            // Emptiness is tested on addresses, but the adapter receives the addressesForAdapter
            // form of them.
            val dataList = contactDetail.addressesForAdapter
            val adapter = ContactListAdapter(dataList,
                    R.layout.list_item_contact_detail)
            // An address tap arrives through the email callback and goes to the presenter's map
            // opener instead of an email intent.
            adapter.setEmailListener {
                mPresenter!!.openMap(it)
            }
            binding.inner.contactDetailAddressValue.adapter = adapter
            binding.inner.contactAddressContainer.show()
        } else {
            binding.inner.contactAddressContainer.gone()
        }

        if (contactDetail.events.size > 0) {
            val dataList = contactDetail.events
            val adapter = ContactListAdapter(dataList,
                    R.layout.list_item_contact_detail)
            binding.inner.detailEventList.adapter = adapter
            binding.inner.linearEventList.show()
        } else {
            binding.inner.linearEventList.gone()
        }

        // The stock contact picture serves as both placeholder and error image. Both listener
        // methods return false so Glide still sets the resource or error drawable itself.
        if (!TextUtils.isEmpty(contactDetail.photoUrl)) {
            val options = RequestOptions()
                    .fitCenter()
                    .centerCrop()
            var listener = Glide.with(this)
                    .load(contactDetail.photoUrl)
                    .apply(options)
                    .error(R.drawable.ic_contact_picture_360_holo_light)
                    .placeholder(R.drawable.ic_contact_picture_360_holo_light)


            listener = listener.listener(object : RequestListener<Drawable> {

                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                    // Clears the URL and redraws once. For example, a failing URL becomes null, so
                    // the re-run of updateUI finds TextUtils.isEmpty true and starts no new
                    // request, which keeps the retry from looping.
                    if (contactDetail.photoUrl != null) {
                        contactDetail.photoUrl = null
                        updateUI(contactDetail)
                    } else {
                        Unit
                    }
                    return false
                }

                override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                    // Once a photo arrives, the view's background is removed so it does not show
                    // behind the loaded image.
                    binding.inner.detailContactPicture.setBackgroundResource(0)
                    return false
                }
            })
            listener.into(binding.inner.detailContactPicture)
        }
        binding.inner.detailContactName.text = contactDetail.fullName
        binding.inner.detailContactName.setShadowLayer(1f, 0f, 4f, Color.parseColor("#66000000"))
        binding.inner.contactDetailNotesValue.text = contactDetail.notes

        // The folders list is asserted non-null. Hot and cold highlighting depend on exact "Hot"
        // and "Cold" entries, and both can be highlighted at once.
        val folders = contactDetail.folders!!
        val hotHighlighted = folders.contains("Hot")
        val coldHighlighted = folders.contains("Cold")
        showDestinationButtons(hotHighlighted, coldHighlighted)
    }

    /**
     * Labels the item "unhide" only for a loaded hidden contact; a null contact gets "hide".
     */
    private fun updateHideMenuButton() {
        val contact = mPresenter!!.contact
        if (mMenu != null) {
            val itemHide = mMenu!!.findItem(R.id.action_hide)
            if (contact != null && contact.isHidden) {
                itemHide.title = LocalizationManager.translate(getString(R.string.contact_unhide))
            } else {
                itemHide.title = LocalizationManager.translate(getString(R.string.contact_hide))
            }
        }
    }

    override fun onPhoneClick(phone: String) {
        // ACTION_DIAL only opens the dialer with the number filled in, so no call permission is
        // involved.
        startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone")))
    }

    override fun onMessageClick(phone: String) {
        // KitKat and later use SENDTO with an encoded smsto URI. Older versions use VIEW with the
        // SMS MIME type and an "address" extra.
        val smsIntent: Intent = if (Utils.hasKitKat()) {
            Intent(Intent.ACTION_SENDTO)
        } else {
            Intent(Intent.ACTION_VIEW)
        }
        if (Utils.hasKitKat()) {
            smsIntent.data = Uri.parse("smsto:" + Uri.encode(phone))
        } else {
            smsIntent.type = "vnd.android-dir/mms-sms"
            smsIntent.putExtra("address", phone)
        }
        try {

            startActivity(smsIntent)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    override fun onEmailClick(email: String) {
        // In picker mode the tapped address is not used; only the contact id is returned.
        if (mContactDetailsPicker) {
            finishAndIncludeContactInResult()
        } else {
            // The address goes both into the mailto URI and into EXTRA_EMAIL, so mail apps that
            // read either one get it.
            val emailIntent = Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", email, null))
            emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
            requireContext().startActivity(Intent.createChooser(emailIntent, "Send email..."))
        }
    }

    override fun showError() {
        Toast.makeText(context, LocalizationManager.translate(getString(R.string.error)), Toast.LENGTH_SHORT).show()
    }

    /**
     * Hot is tinted red when highlighted, cold blue, and each falls back to white otherwise.
     */
    override fun showDestinationButtons(hotHighlighted: Boolean, coldHighlighted: Boolean) {
        binding.inner.hotButton.setColorFilter(if (hotHighlighted) RED else WHITE,
                PorterDuff.Mode.SRC_ATOP)
        binding.inner.coldButton.setColorFilter(if (coldHighlighted) BLUE else WHITE,
                PorterDuff.Mode.SRC_ATOP)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Code 22 matches the request in requestEditContact. A grant resumes the edit with the
        // presenter's cached contact. A denial, or an empty result from a cancelled request, shows
        // the error toast.
        if (requestCode == 22) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (!ContactDetailPresenter.editContact(this, mPresenter!!.contact, mContactId)) {
                    showError()
                }
            } else {
                showError()
            }
        }
    }

    override fun onDestroyView() {
        // The presenter is detached before the binding is cleared, so later presenter callbacks
        // cannot reach view code that reads the binding.
        mPresenter!!.detachView()
        super.onDestroyView()
        _binding = null
    }

    companion object {
        const val ARGS_CONTACT_ID = "contact_id"
        const val ARGS_CONTACT_EMAIL = "contact_email"
        const val ARGS_PICKER = "extra_picker"
        const val ARGS_REMOVE = "extra_remove"
        const val RESULT_DELETED_CONTACT = 17
        const val EDIT_CONTACT_REQUEST = 10012
        /**
         * As an ARGB int, -0x1 is 0xFFFFFFFF, that is, opaque white.
         */
        private const val WHITE = -0x1
        private val BLUE = Color.rgb(9, 76, 150)
        private val RED = Color.rgb(246, 48, 62)

        /**
         * The plain detail screen: only the id is set, so the picker flag reads false.
         */
        fun newInstance(contactId: String?): ContactDetailFragment {
            val fragment = ContactDetailFragment()
            val bundle = Bundle()
            bundle.putString(ARGS_CONTACT_ID, contactId)
            fragment.arguments = bundle
            return fragment
        }

        /**
         * Sets the picker flag so that an email tap hands the id back to the caller.
         */
        fun newInstanceWithPicker(contactId: String?): ContactDetailFragment {
            val fragment = ContactDetailFragment()
            val bundle = Bundle()
            bundle.putString(ARGS_CONTACT_ID, contactId)
            bundle.putBoolean(ARGS_PICKER, true)
            fragment.arguments = bundle
            return fragment
        }

        /**
         * Sets the remove flag alongside the id and returns the result typed as a plain Fragment.
         */
        fun newInstanceWithRemoveButton(contactId: String?): Fragment {
            val fragment = ContactDetailFragment()
            val bundle = Bundle()
            bundle.putString(ARGS_CONTACT_ID, contactId)
            bundle.putBoolean(ARGS_REMOVE, true)
            fragment.arguments = bundle
            return fragment
        }

        /**
         * Sets no id, so onResume looks the contact up by this email instead.
         */
        fun newInstanceWithEmail(email: String): ContactDetailFragment {
            val fragment = ContactDetailFragment()
            val bundle = Bundle()
            bundle.putString(ARGS_CONTACT_EMAIL, email)
            fragment.setArguments(bundle)
            return fragment
        }
    }
}
