/*
 * Shows contacts that are not yet filed in any folder as a deck of swipeable cards, and files each
 * one according to the swipe direction. The loader queries the contacts provider for rows with an
 * empty folders value. onLoadFinished drops business contacts on a background thread and fills
 * SwipeAdapter, which feeds the Shuffle view. When a card leaves the deck, Shuffle calls
 * onViewExited. swipe() then writes "Cold" or "Hot" to the row and syncs it to the API, or hides
 * the contact. It also pushes the row's previous value onto mSwipedItems so that rewind can
 * restore it. mIsUpdatingView and Shuffle's own isUpdating flag block the buttons while an
 * animation is running.
 */
package com.renlenor.mybuilder.features.swipe_contacts

import android.Manifest
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.content.pm.PackageManager
import android.database.Cursor
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.AnimationDrawable
import android.os.Build
import android.os.Bundle
import android.telephony.PhoneNumberUtils
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.util.Pair
import androidx.loader.app.LoaderManager
import androidx.loader.content.CursorLoader
import androidx.loader.content.Loader

import com.meetic.dragueur.Direction
import com.meetic.dragueur.DraggableView
import com.meetic.shuffle.Shuffle
import com.renlenor.mybuilder.App
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.base.BaseFragment
import com.renlenor.mybuilder.data.database.ContactsContentProvider
import com.renlenor.mybuilder.data.database.ContactsDbHelper
import com.renlenor.mybuilder.data.managers.LocalizationManager
import com.renlenor.mybuilder.data.managers.ThemeManager
import com.renlenor.mybuilder.data.managers.UserManager
import com.renlenor.mybuilder.data.remote.ContactDetail
import com.renlenor.mybuilder.databinding.FragmentPeopleSwipeBinding
import com.renlenor.mybuilder.databinding.InnerPeopleSwipeBinding
import com.renlenor.mybuilder.extensions.gone
import com.renlenor.mybuilder.extensions.logV
import com.renlenor.mybuilder.extensions.setShow
import com.renlenor.mybuilder.extensions.show
import com.renlenor.mybuilder.extensions.toStringDefaultEmpty
import com.renlenor.mybuilder.features.contacts.ContactDetailActivity
import com.renlenor.mybuilder.features.swipe_contacts.adapters.SwipeAdapter
import com.renlenor.mybuilder.interfaces.ItemClickListener
import com.renlenor.mybuilder.ui.widgets.TapButton
import com.renlenor.mybuilder.utils.ContactsDbUtils
import com.renlenor.mybuilder.utils.ErrorType

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

class SwipeFragment : BaseFragment(), LoaderManager.LoaderCallbacks<Cursor> {

    companion object {
        /**
         * Request code that onRequestPermissionsResult matches to recognise the contacts
         * permission reply.
         */
        const val REQUEST_READ_CONTACTS = 22

        fun newInstance() = SwipeFragment().apply {
            arguments = Bundle()
        }
    }

    private var _binding: FragmentPeopleSwipeBinding? = null
    private var _innerBinding: InnerPeopleSwipeBinding? = null

    /**
     * Both accessors throw if used before onCreateView or after onDestroyView, because the backing
     * fields are only non-null between those two calls.
     */
    private val innerBinding get() = _innerBinding!!
    private val binding get() = _binding!!

    var mToolbar: Toolbar? = null

    var mSwipePeople: Shuffle? = null
    var mName: TextView? = null
    var mPhone: TextView? = null
    var mEmail: TextView? = null
    var mSwipeLeft: View? = null
    var mSwipeRight: View? = null
    var mRewindButton: TapButton? = null
    var mSkipButton: TapButton? = null

    var mPeopleSwipeEmpty: View? = null

    var vMissingInfo: View? = null

    var tvMissingInfo: TextView? = null

    private var mAdapter: SwipeAdapter? = null
    private var mDisposable: CompositeDisposable? = null
    /**
     * Stack of (row id, folders value before the swipe). swipe() pushes onto it and rewind pops
     * from it. It lives only as long as this fragment instance.
     */
    private val mSwipedItems = ArrayList<Pair<String, String>>()

    /**
     * Set when a button starts a swipe animation and cleared by Shuffle's onViewChanged, so only
     * one button-driven swipe runs at a time.
     */
    private var mIsUpdatingView: Boolean = false

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Starts the contacts query with loader id 0. This runs after onCreateView, so initSwipe
        // has already created mAdapter by the time onLoadFinished or onLoaderReset use it.
        loaderManager.initLoader(0, null, this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentPeopleSwipeBinding.inflate(inflater, container, false)
        // The swipe-screen views sit inside the fragment layout, so the inner binding is bound to
        // the same root instead of being inflated separately.
        _innerBinding = InnerPeopleSwipeBinding.bind(binding.root)
        mSwipePeople = innerBinding.swipePeople
        mName = innerBinding.name
        mPhone = innerBinding.phone
        mEmail = innerBinding.email
        mSwipeLeft = innerBinding.leftArrow
        mSwipeRight = innerBinding.rightArrow
        mRewindButton = innerBinding.rewind
        mSkipButton = innerBinding.skip
        mPeopleSwipeEmpty = innerBinding.swipeEmpty.peopleSwipeFeedEmpty
        vMissingInfo = innerBinding.swipeMissingInfo.swipeMissingInfo
        tvMissingInfo = innerBinding.swipeMissingInfo.numberMissingInfo
        mToolbar = binding.mainToolbar

        innerBinding.leftArrow.setOnClickListener { v -> onButtonsClick(v) }
        innerBinding.rightArrow.setOnClickListener { v -> onButtonsClick(v) }
        innerBinding.rewind.setOnClickListener { v -> onButtonsClick(v) }
        innerBinding.skip.setOnClickListener { v -> onButtonsClick(v) }
        innerBinding.swipeEmpty.noPeopleButton.setOnClickListener { v -> onButtonsClick(v) }
        innerBinding.swipeMissingInfo.contacts.setOnClickListener { v -> onButtonsClick(v) }
        mDisposable = CompositeDisposable()
        mToolbar!!.title = LocalizationManager.translate(getString(R.string.swipe_action))
        mToolbar!!.setNavigationOnClickListener { requireActivity().finish() }

        // Color.parseColor throws IllegalArgumentException if the theme string is not a recognised
        // colour.
        with(Color.parseColor(ThemeManager.ACCENT_COLOR())) {
            val colorFilter = PorterDuffColorFilter(this, PorterDuff.Mode.SRC_IN)

            // change toolbar navigation icon color
            mToolbar!!.navigationIcon?.colorFilter = colorFilter
        }

        // The permission request is asynchronous, so the deck is still set up straight away. A
        // denial later closes the activity in onRequestPermissionsResult.
        permissionsGranted()
        initSwipe()

        return binding.root
    }

    fun onButtonsClick(v: View) {
        val activity = activity

        // Clicks are dropped while Shuffle is animating or a button-started swipe has not yet
        // reached onViewChanged.
        if (mSwipePeople!!.isUpdating || mIsUpdatingView) return

        when (v.id) {
            R.id.no_people_button, R.id.contacts -> {
                // close this screen
                activity!!.finish()
            }
            R.id.left_arrow -> {
                // swipe left to 'cold'
                mIsUpdatingView = true

                // This only starts the animation. The folder write happens later in onViewExited,
                // through swipe().
                mSwipePeople!!.swipeLeft(500)
            }
            R.id.right_arrow -> {
                // swipe right to 'hot'
                mIsUpdatingView = true

                mSwipePeople!!.swipeRight(500)
            }
            R.id.rewind -> {
                // revert last swiped item
                rotateRewind()

                // Writes the saved folders value back to the popped row and re-syncs the server.
                // For a row hidden by a bottom swipe, only the folders value is restored here.
                // With an empty stack, only the card is reverted.
                mSwipedItems.removeLastOrNull()?.let {
                    val values = ContentValues().apply { put("folders", it.second) }
                    val uri = ContentUris.withAppendedId(ContactsContentProvider.PEOPLE_CONTENT_URI, it.first.toLong())
                    activity!!.contentResolver.update(uri, values, null, null)

                    // update server designation
                    updateServerDesignation(it.first)
                }

                mSwipePeople!!.revert(0)

                // Cleared directly because rewind never set the flag and does not wait for
                // onViewChanged.
                mIsUpdatingView = false
            }
            R.id.skip -> {
                // skip card
                mIsUpdatingView = true

                // A top swipe reaches the else branch in swipe(), so nothing is written to the
                // row. An entry is still pushed onto mSwipedItems, so a later rewind rewrites the
                // same old value.
                rotateSkip()

                mSwipePeople!!.swipeTop(500)
            }
        }
    }

    private fun rotateSkip() {
        (mSkipButton!!.compoundDrawables[2] as AnimationDrawable).apply {
            isOneShot = true
            stop()
            start()
        }
    }

    private fun rotateRewind() {
        (mRewindButton!!.compoundDrawables[0] as AnimationDrawable).apply {
            isOneShot = true
            stop()
            start()
        }
    }

    override fun onCreateLoader(id: Int, args: Bundle?): Loader<Cursor> {
        var selectQuery = UserManager.getPeopleSort()
        // For a sort column such as name, the order becomes "CASE WHEN name = '' THEN 2 ELSE 1
        // END,name COLLATE NOCASE LIMIT 500". Rows with an empty sort value go last, the rest sort
        // case-insensitively, and at most 500 rows come back. The LIMIT is carried inside the
        // sortOrder argument.
        selectQuery = "CASE WHEN $selectQuery = '' THEN 2 ELSE 1 END,$selectQuery COLLATE NOCASE LIMIT 500"

        // The selection "folders = ?" with an empty argument matches only rows whose folders value
        // is the empty string. Under SQL comparison rules, rows where folders is NULL do not
        // match.
        return CursorLoader(requireContext(),
            ContactsContentProvider.PEOPLE_CONTENT_URI,
            null,
            "folders= ?",
            arrayOf(""),
            selectQuery)
    }

    override fun onLoadFinished(loader: Loader<Cursor>, data: Cursor?) {
        // The cursor is converted to ContactDetail objects on the io scheduler, and the result is
        // delivered on the main thread for the UI updates.
        mDisposable!!.add(Observable.create<Pair<List<ContactDetail>, Int>> { emitter ->
            var filtered: Pair<List<ContactDetail>, Int> = Pair(listOf(), 0)

            if (data != null && data.count > 0) {
                with(ContactsDbHelper.getContacts(data)) {
                    val originalSize = this.size

                    // ignore Business type contact
                    val contactDetails = this.filterNot { it.isBusiness }
                    // The second value counts the dropped business contacts. For example, 10 rows
                    // with 3 business contacts give 7 cards and a count of 3.
                    filtered = Pair(contactDetails, (originalSize - contactDetails.size))
                }
            } else {
                filtered = Pair(listOf(), 0)
            }

            emitter.onNext(filtered)
            emitter.onComplete()
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableObserver<Pair<List<ContactDetail>, Int>>() {
                override fun onNext(filtered: Pair<List<ContactDetail>, Int>) {
                    val isEmpty = filtered.first.isEmpty()
                    changeVisibility(isEmpty, missingInfo = filtered.second)

                    // The dataset is only set while the adapter is empty. Later deliveries from
                    // the loader update visibility but leave the current deck and its positions
                    // alone.
                    if (mAdapter!!.itemCount == 0)
                        mAdapter!!.setDataset(filtered.first)
                }

                override fun onError(error: Throwable) {
                    error.printStackTrace()
                    showError(ErrorType.DEFAULT)
                }

                override fun onComplete() {}
            }))
    }

    override fun onLoaderReset(loader: Loader<Cursor>) {
        mAdapter!!.setDataset(listOf())
    }

    private fun permissionsGranted() {
        if (ContextCompat.checkSelfPermission(requireContext(),
                Manifest.permission.READ_CONTACTS)
            != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(arrayOf(Manifest.permission.READ_CONTACTS), REQUEST_READ_CONTACTS)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        if (requestCode == REQUEST_READ_CONTACTS) {
            // An empty grantResults array means the request was interrupted, and it is treated the
            // same as a denial.
            if (grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                // access denied
                requireActivity().finish()
            }
        }
    }

    private fun initSwipe() {
        // The first listener refreshes the name, phone and email fields from the current card. The
        // second opens the contact detail screen using contactId.
        mAdapter = SwipeAdapter(requireContext(), ItemClickListener.OnOneClickListener<ContactDetail> { _ ->
            updateCardView()
            true
        }, ItemClickListener.OnOneClickListener<ContactDetail> { contactDetail ->
            ContactDetailActivity.openDetailedContactWithInnerId(
                requireActivity(),
                contactDetail.contactId.toString())
            false
        })

        mSwipePeople!!.setShuffleAdapter(mAdapter)
        mSwipePeople!!.addListener(object : Shuffle.Listener {
            override fun onViewChanged(position: Int) {
                // update isUpdating swipe view body status
                mIsUpdatingView = false

                logV("position:$position, adapter pos: ${mSwipePeople!!.currentAdapterPosition}")
            }

            override fun onScrollStarted() {
                logV("onScrollStarted: ")
            }

            override fun onScrollFinished() {
                logV("onScrollFinished: ")
            }

            override fun onViewScrolled(draggableView: DraggableView, percentX: Float, percentY: Float) {
            }

            override fun onViewExited(draggableView: DraggableView, direction: Direction) {
                // save the contact details as 'hot' or 'cold', or hide it
                swipe(direction)

                logV("onViewExited: $direction")
            }
        })
    }

    private fun swipe(direction: Direction) {
        val context = context

        val adapterPos = mSwipePeople!!.currentAdapterPosition
        val count = mAdapter!!.itemCount
        val contacts = mAdapter!!.contactDetails
        // The exited card is taken as the one just before currentAdapterPosition, wrapped by
        // count. With count 5 and position 3, the index is 2. Position 0 gives -1 % 5 = -1 in
        // Kotlin, which fails the range check, so nothing is saved.
        val trueRealPos: Int = if (count == 0) -1 else (adapterPos - 1) % count

        if (trueRealPos >= 0 && trueRealPos < contacts!!.size) {
            val contactDetail = contacts[trueRealPos]

            val key = contactDetail.id.toString()
            // A null folders value is stored as empty, so a rewind puts the row back where the
            // loader's "folders = ''" selection matches it again.
            val oldValue: String = if (contactDetail.folders == null) "" else contactDetail.folders
            // The entry is pushed before the direction is checked, so every exit with a valid
            // index adds one, including top swipes.
            mSwipedItems.add(Pair(key, oldValue))

            when (direction) {
                Direction.LEFT,
                Direction.RIGHT -> {
                    // move this contact to the correct folder
                    val values = ContentValues().apply {
                        put("folders", if (direction == Direction.LEFT) "Cold" else "Hot")
                    }

                    // contactDetail.id is used as the provider row id here, and the same key is
                    // passed on to updateServerDesignation.
                    val uri = ContentUris.withAppendedId(ContactsContentProvider.PEOPLE_CONTENT_URI, key.toLong())
                    context!!.contentResolver.update(uri, values, null, null)

                    // update server designation
                    updateServerDesignation(key)
                }
                Direction.BOTTOM -> {
                    // hide this contact
                    hideContact(key, context)
                }
                else -> {}
            }
        }
    }

    /**
     * Hide a contact detail
     * @param contactId the contact id
     * @param activity  the Activity context
     */
    private fun hideContact(contactId: String, activity: Context?) {
        // Hides the contact through ContactsDbUtils on the io scheduler. Failures are only printed
        // and are not shown to the user.
        mDisposable!!.add(ContactsDbUtils
            .hideContact(activity, contactId, true)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableObserver<Any>() {
                override fun onNext(result: Any) {}

                override fun onError(error: Throwable) {
                    error.printStackTrace()
                }

                override fun onComplete() {}
            }))
    }

    private fun updateServerDesignation(contactId: String) {
        // Looks the row up again after the local update, so the server receives the folders value
        // that was just written. Returns silently if no contact is found.
        val internalContactId = ContactsDbHelper.getInternalContactId(contactId)
        val contactDetail = ContactsDbHelper.getContactById(internalContactId) ?: return

        // An apiContactId above zero means the contact already exists on the server and only needs
        // editing. Zero or negative values create it instead.
        if (contactDetail.apiContactId > 0) {
            // contact already added to the api, assign contact id to designation
            assignContact(contactDetail.apiContactId.toString(), contactDetail)
        } else {
            // contact is not added to the api
            addContactToApi(contactDetail)
        }
    }

    private fun addContactToApi(contactDetail: ContactDetail) {
        val apiService = App.apiManager.apiService
        val map = contactDetail.toMap()

        // This subscription is not added to mDisposable, so onDestroyView does not cancel it.
        // Errors are only printed.
        apiService
            .addContact(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableObserver<Any>() {
                override fun onNext(result: Any) {}

                override fun onError(error: Throwable) {
                    error.printStackTrace()
                }

                override fun onComplete() {}
            })
    }

    internal fun assignContact(contactId: String, contactDetail: ContactDetail) {
        val map = HashMap<String, String>()

        // After a swipe this carries "Hot" or "Cold". After a rewind it carries the restored
        // previous value.
        map["tags_complete"] = contactDetail.folders

        App.apiManager.apiService.editContact(contactId, map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableObserver<Any>() {
                override fun onNext(result: Any) {}

                override fun onError(error: Throwable) {
                    error.printStackTrace()
                }

                override fun onComplete() {}
            })
    }

    private fun changeVisibility(isEmpty: Boolean, missingInfo: Int) {
        // The deck and its four controls are shown or hidden together, depending on whether any
        // non-business contacts remain.
        mSwipePeople!!.setShow(!isEmpty)
        mSwipeLeft!!.setShow(!isEmpty)
        mSwipeRight!!.setShow(!isEmpty)
        mRewindButton!!.setShow(!isEmpty)
        mSkipButton!!.setShow(!isEmpty)

        if (isEmpty) {
            // With an empty deck, the missing-info panel is shown only if business contacts were
            // filtered out. One gives the singular text, and 3 gives the count text with
            // CONTACT_COUNT replaced by "3". Zero falls back to the plain empty view.
            if (missingInfo > 0) {
                vMissingInfo!!.show()
                var message = LocalizationManager.translate(getString(R.string.contact_missing_info))
                if (missingInfo > 1) message = LocalizationManager.translate(getString(R.string.contact_missing_info_count)).replace("CONTACT_COUNT", "$missingInfo")

                tvMissingInfo!!.text = message
            } else {
                mPeopleSwipeEmpty!!.show()
            }
        } else {
            mPeopleSwipeEmpty!!.gone()
            vMissingInfo!!.gone()
        }
    }

    private fun updateCardView() {
        val adapterPosition = mSwipePeople!!.currentAdapterPosition
        // Wraps the Shuffle position into the dataset. With 5 items, position 7 becomes 2. A
        // position of -1 stays -1 because Kotlin's remainder keeps the sign, and the next line
        // catches it.
        val position = adapterPosition % mAdapter!!.itemCount
        if (position == -1 || mAdapter!!.itemCount == 0) return

        val contactDetails = mAdapter!!.contactDetails
        val detailedContact = contactDetails?.get(position)

        // The fields are cleared and shown again so that values from the previous card do not
        // carry over. Any field left empty is hidden at the end.
        mName!!.text = ""
        mPhone!!.text = ""
        mEmail!!.text = ""

        mName!!.show()
        mPhone!!.show()
        mEmail!!.show()

        mName!!.text = detailedContact?.fullName.toStringDefaultEmpty()

        for (phone in detailedContact?.phoneNumbers ?: arrayListOf()) {
            // Only index 1 of each phone entry is read. Entries where it is null are skipped, and
            // only the first non-null number is displayed.
            val phoneNumber = phone[1] ?: continue

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                // On Lollipop and later the number is formatted with US conventions. Older
                // versions show the raw string.
                mPhone!!.text = PhoneNumberUtils.formatNumber(phoneNumber, "US")
            else
                mPhone!!.text = phoneNumber

            break
        }

        for (emailAddress in detailedContact?.emailAddresses ?: arrayListOf()) {
            // As with phones, only the first entry whose index 1 is non-null is shown.
            val email = emailAddress[1] ?: continue

            mEmail!!.text = email
            break
        }

        if (TextUtils.isEmpty(mName!!.text)) {
            mName!!.gone()
        }

        if (TextUtils.isEmpty(mPhone!!.text)) {
            mPhone!!.gone()
        }

        if (TextUtils.isEmpty(mEmail!!.text)) {
            mEmail!!.gone()
        }
    }

    override fun onDestroyView() {
        // Disposing first stops pending load and hide subscriptions from calling back into views
        // that are about to be released.
        mDisposable?.run { if (!isDisposed) dispose() }

        super.onDestroyView()
        _innerBinding = null
        _binding = null
    }
}
