/*
 * Shows and edits the current user's contact details (name, email, phone, bio, an optional
 * distributor ID and avatar) and, when needed, a return address; it also serves as an
 * account-creation form with password fields. Values are loaded from UserManager into the views.
 * Text watchers and spinner listeners re-run isAllNeededInfoPresent on each edit to enable or grey
 * out the save button. A save click hands the collected values to UserContactInformationPresenter,
 * which talks back through the contract methods such as showDialog, showError, initSaveUi and
 * finish. The return address lives in an activity-scoped ReturnAddressViewModel: its LiveData
 * fills the address views and the address field, and a save pushes the field back. Two intent
 * extras choose the share-setup or account-creation mode.
 */
package com.renlenor.mybuilder.features.account_settings

import android.Manifest
import android.app.ProgressDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.util.component1
import androidx.core.util.component2
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.base.BaseFragment
import com.renlenor.mybuilder.data.managers.LocalizationManager
import com.renlenor.mybuilder.data.managers.ThemeManager
import com.renlenor.mybuilder.data.managers.UserManager
import com.renlenor.mybuilder.databinding.FragmentContactInfoBinding
import com.renlenor.mybuilder.extensions.gone
import com.renlenor.mybuilder.extensions.setShow
import com.renlenor.mybuilder.extensions.show
import com.renlenor.mybuilder.features.account_settings.contracts.UserContactInformationContract
import com.renlenor.mybuilder.features.account_settings.presenters.UserContactInformationPresenter
import com.renlenor.mybuilder.features.people_feed.FooterPolicyFragment
import com.renlenor.mybuilder.features.profile.AvatarPresenter
import com.renlenor.mybuilder.features.profile.UIAvatarHandler
import com.renlenor.mybuilder.features.samples.ReturnAddressFragment
import com.renlenor.mybuilder.features.samples.viewmodels.ReturnAddressViewModel
import com.renlenor.mybuilder.ui.DialogFactory
import com.renlenor.mybuilder.utils.IntentUtils
import com.renlenor.mybuilder.utils.Utils
import com.renlenor.mybuilder.utils.Validator
import java.io.IOException
import org.apache.commons.validator.routines.EmailValidator

class UserContactInformationFragment : FooterPolicyFragment(), UserContactInformationContract.View, UIAvatarHandler {

    /**
     * Set from the "account_info_title" intent extra in onViewCreated. When true, the large
     * contactInfoAvatar view is used and the save button label never switches to confirm.
     */
    private var shareSetup: Boolean = false
    /**
     * Shared validator instance, used only by isAllNeededInfoPresent to check the syntax of the
     * email field.
     */
    private val mEmailValidator: EmailValidator = EmailValidator.getInstance()
    /**
     * Activity-scoped, so every fragment in the same activity that asks ViewModelProviders for
     * this class gets this same instance with its countries and return-address LiveData.
     */
    private lateinit var returnAddressModel: ReturnAddressViewModel
    /**
     * Non-null only from onCreateView until the end of onDestroyView. Read it through binding,
     * which throws outside that window.
     */
    private var _binding: FragmentContactInfoBinding? = null
    /**
     * Created and attached in onViewCreated and detached in onDestroyView, so it follows the view
     * lifecycle rather than the fragment's.
     */
    private lateinit var mPresenter: UserContactInformationPresenter

    /**
     * Written only by the neutral branch of showChooseOrDeletePhotoDialog; saveUserData and
     * createContact send avatarPresenter.fileUri instead.
     */
    private var fileUri: Uri? = null
    /**
     * True unless initAvatarPhoto found a usable HTTPS avatar URL. The neutral branch of
     * showChooseOrDeletePhotoDialog sets it back to true.
     */
    private var isDefaultAvatar: Boolean = false

    /**
     * Return address being edited. It is filled by the view-model observer in initAddress and
     * updated by the spinner listeners and the address watchers. It is handed to
     * returnAddressModel when an edit-mode save happens with samples shown.
     */
    var address = ReturnAddressFragment.Address()
    /**
     * Guards initFields so the address watchers are attached once, after the first non-null
     * address has been written into the views.
     */
    private var addressFirstChange = true
    /**
     * The first onItemSelected comes from installing the adapter, not from the user; these flags
     * skip the save-button update for that first call.
     */
    internal var countryFirstChange = true
    private var stateFirstChange = true
    private val avatarPresenter: AvatarPresenter = AvatarPresenter(this)
    private var dialog: ProgressDialog? = null
    /**
     * Set from the "extra_create_account" intent extra. It switches the screen to account
     * creation, with password fields and createContact as the save action.
     */
    private var createAccount: Boolean = false

    private val binding
        get() = _binding!!

    internal val isAllNeededInfoPresent: Boolean
        get() {
            val nameExists = !binding.firstName.text
                    .isNullOrEmpty() && !binding.lastName.text.isNullOrEmpty()
            // When UserManager allows changing the distributor ID, the field must be non-empty;
            // otherwise this check always passes.
            val distributorId = (binding.distributorId.text
                .isNullOrEmpty().not() && UserManager.isChangeDistributorId())
                || !UserManager.isChangeDistributorId()

            val email =
                binding.detailAddress.text?.toString() ?: ""
            // Rejects empty addresses, any address containing "@mailinator.com", and anything the
            // commons EmailValidator refuses.
            val validEmail =
                email.isNotEmpty() && !email.contains("@mailinator.com") && mEmailValidator.isValid(email)
            var validBio: Boolean
            val bioText = binding.bio.text
            val bioLength = bioText?.length ?: 0
            // Must match the 400 used in setCharacterLimit, which only colours the counter; this
            // value is what actually blocks saving.
            val characterLimit = 400
            validBio = bioLength <= characterLimit

            var validPassword = true

            // Passwords are required only while the password layout is on screen, which
            // initAccountCreate arranges. Here both fields must only be non-empty; their agreement
            // is checked in createContact. If validBio is false the result is already false, so
            // this check is skipped.
            if (binding.passwordLayout.isShown && validBio) {
                validPassword = !binding.password.text.isNullOrEmpty() && !binding.password2.text.isNullOrEmpty()
            }
            return nameExists && distributorId && validEmail && validBio && validPassword
        }

    /**
     * Shared by every profile field except bio. Each edit re-evaluates the save button and passes
     * false, so the label becomes save rather than confirm.
     */
    private val textWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable) {
            enableSaveButton(isAllNeededInfoPresent, false)
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}


        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
    }

    /**
     * Bio variant that also refreshes the character counter before re-evaluating the button.
     */
    private val bioTextWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable) {
            setCharacterLimit(s.length)
            enableSaveButton(isAllNeededInfoPresent, false)
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}


        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Obtained here, before the view exists, so initSpinners and initAddress in onViewCreated
        // can observe it.
        returnAddressModel = ViewModelProviders.of(requireActivity()).get(ReturnAddressViewModel::class.java)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentContactInfoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new presenter is made for each view, with the Activity as its context.
        mPresenter = UserContactInformationPresenter(requireActivity()).apply { attachView(this@UserContactInformationFragment) }
        setHasOptionsMenu(true)
        // Both flags come from the hosting activity's intent. The fragment's mode therefore
        // follows the extras the activity was started with, not fragment arguments.
        shareSetup = activity?.intent?.hasExtra("account_info_title") ?: false
        createAccount = activity?.intent?.hasExtra("extra_create_account") ?: false

        updateMenu(view, LocalizationManager.translate(getString(R.string.profile_my_info)))
        // Share setup shows the large avatar layout and hides the small round avatar. Otherwise
        // the collapsing layout and the small avatar are shown under the share-setup title.
        if (shareSetup) {
            binding.contactInfoAvatarLayout.show()
            binding.contactAvatar.gone()
            binding.avatarDivider.gone()
        } else {
            binding.collapseLayout.show()
            binding.contactAvatar.show()
            binding.avatarDivider.show()
            binding.accountTitle.text = LocalizationManager.translate(getString(R.string.share_setup))
        }
        // The asterisk suffix goes on the disclaimer and on each required field's hint, marking
        // the fields that isAllNeededInfoPresent or createContact insist on.
        val asterisk = " " + LocalizationManager.translate(getString(R.string.share_setup_asterisk))
        binding.disclaimer.text = LocalizationManager.translate(getString(R.string.required)) + asterisk
        binding.firstName.hint =
            LocalizationManager.translate(getString(R.string.first_name)) + asterisk
        binding.lastName.hint =
            LocalizationManager.translate(getString(R.string.last_name)) + asterisk
        binding.detailAddress.hint =
            LocalizationManager.translate(getString(R.string.email_address)) + asterisk
        binding.password.hint =
            LocalizationManager.translate(getString(R.string.share_setup_password)) + asterisk
        binding.password2.hint =
            LocalizationManager.translate(getString(R.string.share_setup_confirm_password)) + asterisk
        // Runs before onResume attaches the text watchers, so filling the fields here does not
        // trigger them and passing false is enough.
        setUserDetails(false)
        // Initial button state: in plain edit mode it starts enabled and reads confirm. In
        // share-setup or account-creation mode it starts disabled and reads save. The first edit
        // after that relabels it save.
        enableSaveButton(!shareSetup && !createAccount, !createAccount)
        mPresenter.saveActivityWasInitiated()
        // initAddress's observer looks up positions through the spinner adapters and falls back to
        // position 0 while an adapter is missing.
        initSpinners()
        initAddress()
        initOnContactImageClick()
        // Account creation skips refreshing the user and the return-address check. In edit mode
        // the save click handler is installed only when initSaveUi is called.
        if (createAccount) {
            val showSamples = mPresenter.isShowSamples
            initAccountCreate(showSamples)
        } else {
            mPresenter.getUpdatedUser(false)
            mPresenter.checkReturnAddressNeeded()
        }
    }

    override fun onResume() {
        super.onResume()
        // Watchers are attached only while the fragment is resumed, so text set while paused does
        // not change the save button. onPause removes the same instances.
        addTextChangedListeners()
    }

    override fun onPause() {
        super.onPause()
        removeTextChangedListeners()
    }


    /**
     * Each add here has a matching remove in removeTextChangedListeners; keep the two lists in
     * step, since the same watcher objects are added again on every resume.
     */
    private fun addTextChangedListeners() {
        binding.firstName.addTextChangedListener(textWatcher)
        binding.lastName.addTextChangedListener(textWatcher)
        binding.detailAddress.addTextChangedListener(textWatcher)
        binding.cellPhone.addTextChangedListener(textWatcher)
        binding.distributorId.addTextChangedListener(textWatcher)
        binding.bio.addTextChangedListener(bioTextWatcher)
        binding.password.addTextChangedListener(textWatcher)
        binding.password2.addTextChangedListener(textWatcher)
    }

    private fun removeTextChangedListeners() {
        binding.firstName.removeTextChangedListener(textWatcher)
        binding.lastName.removeTextChangedListener(textWatcher)
        binding.detailAddress.removeTextChangedListener(textWatcher)
        binding.cellPhone.removeTextChangedListener(textWatcher)
        binding.distributorId.removeTextChangedListener(textWatcher)
        binding.bio.removeTextChangedListener(bioTextWatcher)
        binding.password.removeTextChangedListener(textWatcher)
        binding.password2.removeTextChangedListener(textWatcher)
    }

    /**
     * Turns the form into sign-up: it sets the titles, an optional samples notice, the password
     * section, the login link, and createContact as the save action. Showing passwordLayout also
     * makes isAllNeededInfoPresent require both password fields.
     */
    private fun initAccountCreate(showSamples: Boolean = false) {
        binding.accountTitle.text = LocalizationManager.translate(getString(R.string.create_account))
        binding.shareExplanation.text =
            LocalizationManager.translate(getString(R.string.create_account_desc))
        if (showSamples) {
            binding.descriptionNotRegistered.show()
            binding.descriptionNotRegistered.text = LocalizationManager.translate(
                getString(R.string.share_setup_not_registered)
            )
        }
        binding.passwordDivider.show()
        binding.passwordLayout.show()
        initOnAlreadyHaveClick()
        binding.actionSave.setOnClickListener { createContact() }
        // The return-address block is shown only when samples are offered.
        binding.innerReturnAddress.addressFields.setShow(showSamples)
    }

    /**
     * Edit-mode save handler. saveUserData runs first; then, when samples are shown, the locally
     * edited address is pushed into the shared view model.
     */
    override fun initSaveUi(showSamples: Boolean) {
        binding.innerReturnAddress.addressFields.setShow(showSamples)
        binding.actionSave.setOnClickListener {
            saveUserData()
            if (showSamples) {
                returnAddressModel.setReturnAddress(address)
            }
        }

    }

    private fun initSpinners() {
        // Countries arrive through LiveData. On each emission a new adapter and selection listener
        // replace the previous ones.
        returnAddressModel.getCountries().observe(viewLifecycleOwner, Observer { countries ->
            val adapter = ArrayAdapter(
                requireContext(),
                android.R.layout.simple_spinner_dropdown_item, countries
            )
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            binding.innerReturnAddress.spinnerCountries.prompt =
                LocalizationManager.translate(getString(R.string.country_select))
            binding.innerReturnAddress.spinnerCountries.adapter = adapter
            binding.innerReturnAddress.spinnerCountries.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, i: Int, l: Long) {
                    // Stores the chosen country as text. The first callback, which comes from
                    // installing the adapter, still writes the country but does not touch the
                    // button.
                    address.country = adapter.getItem(i)?.toString()
                    if (!countryFirstChange) {
                        enableSaveButton(isAllNeededInfoPresent)
                    }
                    countryFirstChange = false
                }

                override fun onNothingSelected(adapterView: AdapterView<*>?) {
                    // no-op
                }
            }
        })

        // States come from a fixed resource array, not from the view model.
        val stateAdapter: ArrayAdapter<CharSequence> = ArrayAdapter.createFromResource(
            requireContext(),
            R.array.states_short, android.R.layout.simple_spinner_item
        )
        stateAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.innerReturnAddress.spinnerStates.adapter = stateAdapter
        binding.innerReturnAddress.spinnerStates.prompt =
            LocalizationManager.translate(getString(R.string.state_select))
        binding.innerReturnAddress.spinnerStates.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, i: Int, l: Long) {
                // Position 0 never overwrites address.state, yet the first-change flag is cleared
                // even in that case.
                if (i > 0) {
                    address.state = stateAdapter.getItem(i)?.toString()
                    if (!stateFirstChange) {
                        enableSaveButton(isAllNeededInfoPresent)
                    }
                }
                stateFirstChange = false
            }

            override fun onNothingSelected(adapterView: AdapterView<*>?) {
                // no-op
            }
        }
    }

    private fun initAddress() {
        // Runs on each emission of the shared return address. A null value leaves both the views
        // and the field unchanged.
        returnAddressModel.getReturnAddress().observe(viewLifecycleOwner, Observer { address ->
            if (address != null) {
                binding.innerReturnAddress.addressPrimary.text = address.primary
                binding.innerReturnAddress.addressSecondary.text = address.secondary
                binding.innerReturnAddress.city.text = address.city
                // Spinner positions are looked up by value, falling back to position 0 when the
                // adapter is not yet installed. The state is also written into the edtState text
                // field.
                val adapter = binding.innerReturnAddress.spinnerCountries.adapter as ArrayAdapter<Any?>?
                val pos = adapter?.getPosition(address.country) ?: 0
                binding.innerReturnAddress.spinnerCountries.setSelection(pos)
                val stateAdapter = binding.innerReturnAddress.spinnerStates.adapter as ArrayAdapter<Any?>?
                val posState = stateAdapter?.getPosition(address.state) ?: 0
                binding.innerReturnAddress.spinnerStates.setSelection(posState)
                binding.innerReturnAddress.edtState.text = address.state
                binding.innerReturnAddress.zipCode.text = address.zip

                // The lambda parameter shadows the field, hence this.address. Values are copied
                // one by one into this fragment's own Address instance.
                this.address.primary = address.primary
                this.address.secondary = address.secondary
                this.address.city = address.city
                this.address.zip = address.zip
                this.address.country = address.country
                this.address.state = address.state

                // Watchers are attached only after the first values are in the views, so that
                // initial fill does not count as an edit. Later emissions do pass through the
                // watchers.
                if (addressFirstChange) {
                    initFields()
                    addressFirstChange = false
                }
            }
        })
    }

    /**
     * These watchers are removed in onDestroyView, not in onPause, unlike the profile-field
     * watchers.
     */
    private fun initFields() {
        binding.innerReturnAddress.addressPrimary.addTextChangedListener(primaryWatcher)
        binding.innerReturnAddress.addressSecondary.addTextChangedListener(secondaryWatcher)
        binding.innerReturnAddress.city.addTextChangedListener(cityWatcher)
        binding.innerReturnAddress.edtState.addTextChangedListener(stateWatcher)
        binding.innerReturnAddress.zipCode.addTextChangedListener(zipWatcher)
    }

    /**
     * The address watchers act in onTextChanged: each copies the new text into its address
     * property and then re-checks the save button.
     */
    private val primaryWatcher = object : TextWatcher {
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            address.primary = s?.toString() ?: ""
            enableSaveButton(isAllNeededInfoPresent)
        }

        override fun afterTextChanged(s: Editable?) {}

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }
    }

    private val secondaryWatcher = object : TextWatcher {
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            address.secondary = s?.toString() ?: ""
            enableSaveButton(isAllNeededInfoPresent)
        }

        override fun afterTextChanged(s: Editable?) {}

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }
    }

    private val zipWatcher = object : TextWatcher {
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            address.zip = s?.toString() ?: ""
            enableSaveButton(isAllNeededInfoPresent)
        }

        override fun afterTextChanged(s: Editable?) {}

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }
    }

    private val cityWatcher = object : TextWatcher {
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            address.city = s?.toString() ?: ""
            enableSaveButton(isAllNeededInfoPresent)
        }

        override fun afterTextChanged(s: Editable?) {}

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }
    }

    private val stateWatcher = object : TextWatcher {
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            address.state = s?.toString() ?: ""
            enableSaveButton(isAllNeededInfoPresent)
        }

        override fun afterTextChanged(s: Editable?) {}

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }
    }

    /**
     * Label, colour and enabled state are set together. The label reads confirm only when
     * changeToConfirm is true and the screen is not in share setup. An enabled button uses the
     * accent colour parsed from ThemeManager; a disabled one uses a light grey.
     */
    private fun enableSaveButton(enable: Boolean, changeToConfirm: Boolean = false) {
        binding.actionSave.text = LocalizationManager.translate(
            if (changeToConfirm && !shareSetup) {
                getString(R.string.confirm)
            } else {
                getString(R.string.save)
            }
        )
        binding.actionSave.setTextColor(
            if (enable) {
                Color.parseColor(ThemeManager.ACCENT_COLOR())
            } else {
                ContextCompat.getColor(requireContext(), R.color.lighter_gray)
            }
        )
        binding.actionSave.isEnabled = enable
    }

    /**
     * Clears the avatar presenter's pending image, so later saves pass a null URI.
     */
    override fun resetImageUri() {
        avatarPresenter.fileUri = null
    }


    /**
     * With temporaryRemoveListener true, the watchers are detached while the fields are filled and
     * re-attached afterwards, so text set by code does not re-evaluate the button. A field is
     * overwritten only when Utils.isValidString accepts its value; otherwise any text already
     * there stays.
     */
    override fun setUserDetails(temporaryRemoveListener: Boolean) {
        if (temporaryRemoveListener) {
            removeTextChangedListeners()
        }
        // Splits the single display name into first and last parts through
        // UserManager.extractName.
        val (firstName, lastName) = UserManager.extractName(UserManager.getDisplayName())
        val email = UserManager.getDisplayEmail()
        val phone = UserManager.getDisplayPhone()


        val bio = UserManager.getDisplayBio()

        if (Utils.isValidString(firstName)) {
            binding.firstName.text = firstName
        }
        if (Utils.isValidString(lastName)) {
            binding.lastName.text = lastName
        }
        // Emails containing "@mailinator.com" are not shown, matching the rule in
        // isAllNeededInfoPresent.
        if (Utils.isValidString(email) && email?.contains("@mailinator.com") == false) {
            binding.detailAddress.text = email
        }
        if (Utils.isValidString(phone)) {
            binding.cellPhone.text = phone
        }
        // The counter is always refreshed, with 0 when there is no usable bio.
        if (Utils.isValidString(bio)) {
            binding.bio.text = bio
            setCharacterLimit(bio.length)
        } else {
            setCharacterLimit(0)
        }
        // The distributor ID field and its explanation appear only when editing is allowed. IDs
        // starting with "SCU" are shown as an empty field, which the asterisked hint then marks as
        // required.
        if (UserManager.isChangeDistributorId()) {
            val asterisk = " " + LocalizationManager.translate(getString(R.string.share_setup_asterisk))
            binding.distributorId.hint =
                LocalizationManager.translate(getString(R.string.distributor_id)) + asterisk
            binding.distributorId.show()
            binding.distributorIdExplanation.show()
            var distributorId = UserManager.getDistributorId()
            if (distributorId?.startsWith("SCU") == true) {
                distributorId = ""
            }
            binding.distributorId.text = distributorId
        }

        initAvatarPhoto()

        if (temporaryRemoveListener) {
            addTextChangedListeners()
        }
    }


    /**
     * The default argument reads the same intent extra as shareSetup, at call time. Order of
     * sources: a valid HTTPS avatar URL is loaded with Glide; otherwise a name-based icon is used;
     * otherwise the stored local URI is decoded. With none of these the current image stays.
     * isDefaultAvatar becomes false only in the first case.
     */
    private fun initAvatarPhoto(contactInfo: Boolean = activity?.intent?.hasExtra("account_info_title") == true) {
        val avatarURL = UserManager.getAvatarHttps()
        val avatarURI = UserManager.getAvatar(requireContext().packageName)
        val displayName = UserManager.getDisplayName()
        isDefaultAvatar = true
        if (Utils.isValidString(avatarURL)) {
            isDefaultAvatar = false
            // The large share-setup view gets a center crop; the small round view gets a circle
            // crop.
            if (contactInfo) {
                val requestOptions = RequestOptions()
                    .fitCenter()
                    .placeholder(R.drawable.ic_round_contact)
                    .centerCrop()
                Glide.with(this)
                    .load(avatarURL)
                    .apply(requestOptions)
                    .into(binding.contactInfoAvatar)
            } else if (!contactInfo) {
                val requestOptions = RequestOptions()
                    .fitCenter()
                    .placeholder(R.drawable.ic_round_contact)
                    .circleCrop()
                    .transform()
                Glide.with(this)
                    .load(avatarURL)
                    .apply(requestOptions)
                    .into(binding.contactAvatar)
            }
        } else if (!TextUtils.isEmpty(displayName)) {
            setDefaultAvatar(displayName!!)
        } else if (avatarURI != null) {
            try {
                // A null bitmap falls back to the round contact drawable. An IOException is only
                // printed and leaves the image unchanged.
                val photo = getBitmapFromUri(Uri.parse(avatarURI))
                if (photo != null) {
                    setImageBitmap(photo)
                } else {
                    setImageResource(R.drawable.ic_round_contact)
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * These helpers pick the target view by shareSetup, the same choice getAvatarPreview makes.
     */
    private fun setImageBitmap(photo: Bitmap) {
        if (shareSetup) {
            binding.contactInfoAvatar.setImageBitmap(photo)
        } else {
            binding.contactAvatar.setImageBitmap(photo)
        }
    }

    private fun setImageResource(imageResource: Int) {
        if (shareSetup) {
            binding.contactInfoAvatar.setImageResource(imageResource)
        } else {
            binding.contactAvatar.setImageResource(imageResource)
        }
    }

    /**
     * Share setup uses a rectangular name icon; the small avatar uses a round one.
     */
    private fun setDefaultAvatar(displayName: String) {
        if (shareSetup) {
            binding.contactInfoAvatar.setImageDrawable(Utils.rectIconFromName(displayName))
        } else {
            binding.contactAvatar.setImageDrawable(Utils.iconFromName(displayName))
        }
    }

    /**
     * Camera and gallery results go straight to the avatar presenter.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        avatarPresenter.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * IntentUtils handles the permission result first. The avatar is then redrawn and the
     * presenter's default-avatar flag is refreshed from the HTTPS URL, and only then does the
     * presenter handle the same result. contactAvatar is hidden in share-setup mode, so the
     * argument picks the same view as shareSetup.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        IntentUtils.onRequestPermissionsResult(this, requestCode, permissions, grantResults)
        initAvatarPhoto(!binding.contactAvatar.isVisible)
        avatarPresenter.isDefaultAvatar = !Utils.isValidString(UserManager.getAvatarHttps())
        avatarPresenter.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * Builds the update map from the current views and hands it to the presenter together with any
     * picked image. Example: "Ann" and "Lee" give display_name "Ann Lee"; an empty last name gives
     * "Ann". Email and phone are each sent under two keys.
     */
    private fun saveUserData() {
        val params = HashMap<String, String>()

        val firstName = binding.firstName.text.toString()
        val lastName = binding.lastName.text.toString()

        val name = firstName + (if (lastName.isNotEmpty()) " $lastName" else "")
        params["display_name"] = name

        val email = binding.detailAddress.text.toString()
        params["display_email"] = email
        params["email"] = email

        val phone = binding.cellPhone.text.toString()
        params["display_phone"] = phone
        params["phone"] = phone

        params["display_bio"] = binding.bio.text.toString()

        // The edited ID is sent only when its field is visible. distributor_id always carries the
        // ID currently held by UserManager.
        if (binding.distributorId.visibility == View.VISIBLE) {
            params["updated_distributor_id"] = binding.distributorId.text.toString()
        }

        val distributorId = UserManager.getDistributorId()

        params["distributor_id"] = distributorId
        mPresenter.saveUserData(params, avatarPresenter.fileUri)
    }

    /**
     * Display only: it formats the length and the 400 limit into bio_character_limit and turns red
     * above the limit, so 401 is red while 400 stays gray. Saving is blocked by
     * isAllNeededInfoPresent, not here.
     */
    private fun setCharacterLimit(characterLength: Int) {
        binding.bioLimit.text = getString(R.string.bio_character_limit, characterLength, 400)
        val color = if (characterLength > 400) R.color.red else R.color.gray
        binding.bioLimit.setTextColor(ContextCompat.getColor(requireActivity(), color))
    }

    /**
     * A null message dismisses the current dialog. Any other message creates a new non-cancelable
     * dialog and stores it, so the next null call dismisses the latest one.
     */
    override fun showDialog(message: String?) {
        if (message == null) {
            dialog?.dismiss()
            return
        }

        dialog = ProgressDialog(context)
        dialog?.setMessage(message)
        dialog?.setCancelable(false)
        dialog?.show()
    }

    /**
     * Sign-up checks run in order: Validator.checkPasswords, then first name, last name, email,
     * password, confirmation and, when visible, distributor ID. Each value is trimmed of
     * characters up to space, and the first empty one shows a required error and stops. Phone is
     * optional, and the values reach saveUser untrimmed.
     */
    private fun createContact() {

        if (Validator.checkPasswords(binding.password.text.toString(), binding.password2.text.toString())) {
            var user_name: String
            user_name = binding.firstName.text.toString().trim { it <= ' ' }
            if (user_name == "") {
                showError(LocalizationManager.translate(getString(R.string.required)))
                return
            }
            user_name = binding.lastName.text.toString().trim { it <= ' ' }
            if (user_name == "") {
                showError(LocalizationManager.translate(getString(R.string.required)))
                return
            }
            user_name = binding.detailAddress.text.toString().trim { it <= ' ' }
            if (user_name == "") {
                showError(LocalizationManager.translate(getString(R.string.required)))
                return
            }
            user_name = binding.password.text.toString().trim { it <= ' ' }
            if (user_name == "") {
                showError(LocalizationManager.translate(getString(R.string.required)))
                return
            }
            user_name = binding.password2.text.toString().trim { it <= ' ' }
            if (user_name == "") {
                showError(LocalizationManager.translate(getString(R.string.required)))
                return
            }
            if (binding.distributorId.visibility == View.VISIBLE) {
                user_name = binding.distributorId.text.toString().trim { it <= ' ' }
                if (user_name == "") {
                    showError(LocalizationManager.translate(getString(R.string.required)))
                    return
                }
            }

            // The keyboard is hidden before the presenter call.
            val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
            imm?.hideSoftInputFromWindow(view?.windowToken, 0)
            var distributorId: String? = null
            // Null when the field is hidden. When the field is visible it has already passed the
            // non-blank check above.
            if (binding.distributorId.visibility == View.VISIBLE) {
                distributorId = if (binding.distributorId.text != null) binding.distributorId.text.toString() else ""
                distributorId = if (distributorId.isNotEmpty()) distributorId else null
            }
            mPresenter.saveUser(
                binding.firstName.text.toString(),
                binding.lastName.text.toString(),
                binding.detailAddress.text.toString(),
                binding.cellPhone.text.toString(),
                binding.password.text.toString(),
                avatarPresenter.fileUri,
                distributorId
            )
        } else {
            // Any checkPasswords failure is reported as a mismatch.
            showError(LocalizationManager.translate(getString(R.string.account_settings_passwords_mismatch)))
        }

    }

    /**
     * The small avatar and the pick-photo control open the same presenter dialogs. Which dialog
     * opens depends on avatarPresenter.isDefaultAvatar, which onRequestPermissionsResult
     * refreshes.
     */
    private fun initOnContactImageClick() {
        val listener = View.OnClickListener {
            if (avatarPresenter.isDefaultAvatar) {
                avatarPresenter.showTakeOrUploadPhotoDialog()
            } else {
                avatarPresenter.showChooseOrDeletePhotoDialog()
            }
        }
        binding.contactAvatar.setOnClickListener(listener)
        binding.contactPickPhoto.setOnClickListener(listener)
    }

    override fun getBaseFragment(): BaseFragment {
        return this
    }

    /**
     * The camera and gallery buttons go through IntentUtils permission checks, whose results come
     * back through onRequestPermissionsResult.
     */
    private fun showTakeOrUploadPhotoDialog() {
        DialogFactory.showTakeOrUploadPhoto(context) { dialog, whichButton ->
            when (whichButton) {
                DialogInterface.BUTTON_POSITIVE -> {
                    IntentUtils.checkCameraOrPhotoPermissions(this, Manifest.permission.CAMERA)
                    dialog.dismiss()
                }

                DialogInterface.BUTTON_NEUTRAL -> {
                    IntentUtils.checkCameraOrPhotoPermissions(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                    dialog.dismiss()
                }

                DialogInterface.BUTTON_NEGATIVE -> {
                    dialog.dismiss()
                }

                else -> {}
            }
        }.show()
    }

    /**
     * The positive button chains into the take-or-upload dialog. The neutral button resets the
     * preview to the name icon, resets the stored avatar and fileUri, then re-checks the save
     * button.
     */
    private fun showChooseOrDeletePhotoDialog() {
        DialogFactory.showChooseOrDeletePhoto(context) { dialog, whichButton ->
            when (whichButton) {
                DialogInterface.BUTTON_POSITIVE -> {
                    showTakeOrUploadPhotoDialog()
                    dialog.dismiss()
                }

                DialogInterface.BUTTON_NEUTRAL -> {
                    isDefaultAvatar = true
                    val displayName = UserManager.getDisplayName()
                    setDefaultAvatar(displayName)
                    UserManager.setAvatar("")
                    fileUri = Uri.parse("")
                    enableSaveButton(isAllNeededInfoPresent)
                    dialog.dismiss()
                }

                DialogInterface.BUTTON_NEGATIVE -> {
                    dialog.dismiss()
                }

                else -> {}
            }
        }.show()
    }


    /**
     * The span is coloured from pref.length to the end, and pref ends with a space, so only the
     * login label turns red. Example: a 9-character prefix colours characters 9 onward.
     */
    private fun initOnAlreadyHaveClick() {
        binding.alreadyHaveAccount.show()
        val pref =
            LocalizationManager.translate(getString(R.string.share_setup_account_already)) + " "
        val span = SpannableString(
            pref + LocalizationManager.translate(
                getString(R.string.log_in_label)
            )
        )
        span.setSpan(ForegroundColorSpan(Color.RED), pref.length, span.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        binding.alreadyHaveAccount.text = span
        binding.alreadyHaveAccount.setOnClickListener { onAlreadyHaveClick() }
    }

    /**
     * Sends a local broadcast on "application-broadcast" with broadcast-key "action-logout", plus
     * a flag when the user is anonymous. Whichever receiver is registered for that action handles
     * it.
     */
    private fun onAlreadyHaveClick() {
        val notificationIntent = Intent("application-broadcast")
        if (UserManager.isUserAnonymous()) {
            notificationIntent.putExtra("user_wants_to_login_from_anon", true)
        }
        notificationIntent.putExtra("broadcast-key", "action-logout")

        LocalBroadcastManager.getInstance(requireContext())
            .sendBroadcast(notificationIntent)
    }

    override fun showUserUpdateSuccessView() {
        Toast.makeText(
            activity,
            LocalizationManager.translate(getString(R.string.profile_update_success)),
            Toast.LENGTH_LONG
        ).show()
    }

    /**
     * Every message is prefixed with the translated error label and a colon.
     */
    override fun showError(message: String?) {
        Toast.makeText(
            context, LocalizationManager.translate(getString(R.string.error)) + ": " + message,
            Toast.LENGTH_SHORT
        ).show()
    }

    /**
     * The activity gets RESULT_CODE and finishes only when onBackPressed returns false.
     */
    override fun finish() {

        if (!onBackPressed()) {
            activity?.setResult(RESULT_CODE)
            activity?.finish()
        }

    }

    /**
     * Contract hook that re-evaluates the button from the current form contents.
     */
    override fun enableButton() {
        enableSaveButton(isAllNeededInfoPresent)
    }

    /**
     * Gives the avatar presenter the view that matches the current mode.
     */
    override fun getAvatarPreview(): ImageView =
        if (shareSetup) {
            binding.contactInfoAvatar
        } else {
            binding.contactAvatar
        }

    /**
     * Can only enable: when activityResult is false or the data is incomplete, the button is left
     * as it is.
     */
    override fun enableButton(activityResult: Boolean) {
        if (activityResult && isAllNeededInfoPresent) {
            enableSaveButton(true)
        }
    }

    /**
     * The address watchers are removed and the presenter detached while the binding still exists.
     * _binding is cleared after super, so any later binding read throws.
     */
    override fun onDestroyView() {
        binding.innerReturnAddress.addressPrimary.removeTextChangedListener(primaryWatcher)
        binding.innerReturnAddress.addressSecondary.removeTextChangedListener(secondaryWatcher)
        binding.innerReturnAddress.city.removeTextChangedListener(cityWatcher)
        binding.innerReturnAddress.zipCode.removeTextChangedListener(zipWatcher)
        binding.innerReturnAddress.edtState.removeTextChangedListener(stateWatcher)
        mPresenter.detachView()
        super.onDestroyView()
        _binding = null
    }

    companion object {
        val TAG: String = UserContactInformationFragment::class.java.simpleName

        const val CAPTURE_IMAGE_ACTIVITY_REQUEST_CODE = 100
        const val REQUEST_CAMERA_PERMISSION = 99
        const val CAPTURE_PHOTO_ACTIVITY_REQUEST_CODE = 102
        const val REQUEST_EXTERNAL_PERMISSION = 98
        /**
         * Same string as the extra read in onViewCreated and initAvatarPhoto.
         */
        const val ACCOUNT_INFO_TITLE = "account_info_title"
        /**
         * Result code that finish sets on the host activity.
         */
        const val RESULT_CODE: Int = 999111

        /**
         * No arguments are set; the mode comes from the activity's intent.
         */
        fun newInstance(): UserContactInformationFragment {
            return UserContactInformationFragment()
        }
    }
}
