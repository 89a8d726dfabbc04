/*
 * Hosts the screen where the user writes a message to share an asset, prefilled from a template, a
 * description or an AI suggestion, and checks it before returning it. Setup runs in onViewCreated
 * through initText, which wires every listener and keeps the shared view model's aiMessagingData
 * in step with each edit. Confirm starts validation in the view model, whose answers come back as
 * uiEvent and dialogAction values and are routed by onUi and handleDialogActions. When the view
 * model emits Copy, the text goes to the clipboard and the host activity finishes with RESULT_OK.
 * The binding exists only between onCreateView and onDestroyView.
 */
package com.renlenor.mybuilder.features.asset_detail

import android.app.Activity
import android.app.ProgressDialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.DialogInterface
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.TextWatcher
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.analytics.FirebaseAnalytics
import com.renlenor.mybuilder.App
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.base.BaseFragment
import com.renlenor.mybuilder.base.UiEvent
import com.renlenor.mybuilder.data.managers.AppConfigManager
import com.renlenor.mybuilder.data.managers.ThemeManager
import com.renlenor.mybuilder.data.managers.UserManager
import com.renlenor.mybuilder.databinding.FragmentSocialComposeBinding
import com.renlenor.mybuilder.extensions.KeyboardUtils
import com.renlenor.mybuilder.extensions.Logger
import com.renlenor.mybuilder.extensions.fromBundle
import com.renlenor.mybuilder.extensions.translate
import com.renlenor.mybuilder.extensions.gone
import com.renlenor.mybuilder.extensions.isVisible
import com.renlenor.mybuilder.extensions.show
import com.renlenor.mybuilder.features.subscribe.ui.SubscribeIasActivity
import com.renlenor.mybuilder.ui.ConfirmationDialog
import com.renlenor.mybuilder.utils.IasPaymentUtils

class SocialComposeFragment : BaseFragment() {

    companion object {

        /**
         * Arguments must come from here, because _data reads the same "compose_data" key and data
         * fails without it.
         */
        @JvmStatic
        fun newInstance(data: SocialComposeBundle) =
            SocialComposeFragment().apply {
                arguments = bundleOf("compose_data" to data)
            }
    }

    private val _data: SocialComposeBundle? by fromBundle("compose_data", true)
    /**
     * Non-null view of the arguments; it throws if the fragment was created without the bundle
     * that newInstance stores.
     */
    private val data: SocialComposeBundle
        get() = _data!!

    /**
     * Nulled in onDestroyView, so binding must not be read after that point.
     */
    private var _binding: FragmentSocialComposeBinding? = null
    /**
     * Holds the current progress dialog so that later events and onDestroyView can dismiss it.
     */
    private var dialog: ProgressDialog? = null

    // Shared with the host activity.
    private val viewModel: SocialComposeViewModel by activityViewModels {
        // Because the view model is scoped to the activity, the provider caches the first instance
        // built with the application scope and returns it on later lookups.
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                SocialComposeViewModel((requireActivity().application as App).applicationScope) as T
        }
    }
    /**
     * Assigned in initText; onDestroyView removes it, so initText must have run in onViewCreated
     * first.
     */
    private lateinit var textWatcher: TextWatcher

    /**
     * A translated template takes precedence, and the description is used only when there is no
     * template id or its translation is null; with neither, the result is null and updateText
     * clears the field.
     */
    private val inputSampleText: String?
        get() {
            data.templateMessageResId?.let {
                getString(it).translate()?.let { translated ->
                    return translated
                }
            }
            return if (data.description != null) {
				data.description
			} else null
        }

    private val binding: FragmentSocialComposeBinding
        get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSocialComposeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.lifecycleOwner = this

        // Setup view model.
        viewModel.uiEvent.observe(viewLifecycleOwner, Observer { onUi(it) })
        viewModel.dialogAction.observe(viewLifecycleOwner, Observer { handleDialogActions(it) })

        // Setup UI.
        setupToolbar()
        initText()

        // Check if we need to obtain the recipient's name.
        data.shareOption?.contactId?.let {
            viewModel.resolveContactName(it)
        }
        // The tip is shown once, because the flag is cleared right after the activity is launched.
        if (AppConfigManager.getInstance().showAIMessagingTutorial()) {
            AIMessagingTutorialActivity.startAIMessagingQuickTip(requireContext())
            AppConfigManager.getInstance().showAIMessagingTutorial(false)
        }
    }

    /**
     * The listener is detached while the binding still exists, and the progress dialog is
     * dismissed so it does not outlive the view.
     */
    override fun onDestroyView() {
        binding.input.message.removeTextChangedListener(textWatcher)
        hideProgressDialog()
        dialog = null
        super.onDestroyView()
        this._binding = null
    }

    //region OBSERVE UI EVENTS

    private fun onUi(ui: UiEvent) {
        // Runs for every event, including recipient-name and AI-message events, not only the
        // compliance results.
        KeyboardUtils.hideKeyboard(this, true)
        when (ui) {
            is SocialComposeViewModel.Ui.ComplianceLoading -> {
                showProgressDialog()
            }
            is SocialComposeViewModel.Ui.MessageCompliant -> {
                hideProgressDialog()
                showMessageCompliant()
            }
            is SocialComposeViewModel.Ui.MessageCompliantError -> {
                // The error only removes the spinner, and no message is shown to the user.
                hideProgressDialog()
            }
            is SocialComposeViewModel.Ui.MessageRisks -> {
                hideProgressDialog()
                showMessageNonCompliant()
                // The risk details from the event fill the container that was just made visible.
                binding.nonComplianceContainer.setErrors(ui)
                showWarningDialog()
            }
            is SocialComposeViewModel.Ui.Copy -> {
                confirmAndCopy()
            }
            is SocialComposeViewModel.Ui.RecipientName -> {
                setRecipientName(ui.name)
            }
            is SocialComposeViewModel.Ui.NewAIMessageLoading -> {
                binding.input.iconRefreshMessage.gone()
                binding.input.loadingIndicator.show()
            }
            is SocialComposeViewModel.Ui.NewAIMessageGenerated -> {
                binding.input.iconRefreshMessage.show()
                binding.input.loadingIndicator.gone()
                // A null message leaves the text as it was, but the refresh icon is still
                // restored.
                ui.message?.let {
                    // setText fires the text watcher, so the view model data, the counter and the
                    // compliant label all update.
                    binding.input.messageField.editText?.setText(it)
                }
            }
        }
    }

    private fun showMessageNonCompliant() {
        binding.nonComplianceContainer.show()
        binding.tvCompliant.gone()
    }

    private fun showMessageCompliant() {
        binding.nonComplianceContainer.gone()
        binding.tvCompliant.show()
    }

    //endregion


    //region SETUP UI

    private fun setupToolbar() {
        binding.mbar.apply {
            title = getString(data.toolbarTitleResId).translate()

            setBackgroundColor(Color.parseColor(ThemeManager.HEADER_BACKGROUND()))
            navigationIcon?.setTint(Color.parseColor(ThemeManager.ACCENT_COLOR()))

            setNavigationOnClickListener {
                KeyboardUtils.hideKeyboard(this@SocialComposeFragment, true)
                onBackPressed()
            }
        }
    }

    /**
     * Nothing is stored between checks; the visible compliant label is the only record of a passed
     * check.
     */
    private fun requestDataValidation() {
        Logger.logD(this, "Checking message's data app rules.")

        // The watcher hides the label on any edit, so a visible label means the text passed and
        // has not changed since; in that case only the compliance step runs, with ignoreCheck set.
        val isCompliant = binding.tvCompliant.isVisible()
        if (isCompliant) {
            requestDataCompliance(true)
        } else {
            // A missing description is sent as an empty title.
            val title = data.description ?: ""
            val message = binding.input.message.text.toString()
            viewModel.validateData(
                title,
                message,
                complianceCheck = shouldShowCompliance(),
                similarCheck = shouldShowSimilar()
            )
        }
    }

    /**
     * Called with true from the already-compliant path and with false after the user accepts the
     * too-long dialog.
     */
    private fun requestDataCompliance(ignoreCheck: Boolean) {
        Logger.logD(this, "Checking message compliance.")
        viewModel.requestCompliance(
            ignoreCheck,
            binding.input.message.text.toString()
        )
    }

    private fun showProgressDialog() {
        // It cannot be cancelled by the user; only a later result event or onDestroyView dismisses
        // it.
        dialog = ProgressDialog(requireContext()).apply {
            setMessage(getString(R.string.fieldcheck_checking).translate())
            setCancelable(false)
            show()
        }
    }

    /**
     * "Edit" only closes the dialog so the user can revise, while "Continue" asks the view model
     * to record a compliance incident.
     */
    private fun showWarningDialog() {
        val alertDialog = AlertDialog.Builder(requireContext())
            .setMessage(requireContext().getString(R.string.fieldcheck_alert_message).translate())
            .setPositiveButton(requireContext().getString(R.string.edit).translate()) { dialog, which ->
                dialog.dismiss()
            }
            .setNegativeButton(requireContext().getString(R.string.continue_label).translate()) { dialog, which ->
                viewModel.generateComplianceIncident()
            }
            .setTitle(requireContext().getString(R.string.magic_whoops).translate())
            .create()
        ConfirmationDialog.paintDialog(alertDialog)
        alertDialog.show()
    }

    private fun hideProgressDialog() {
        dialog?.dismiss()
    }

    /**
     * Order matters here: the watcher is attached after AI generation may start, and before the
     * description prefill and autofill, so those setText calls reach the view model and the
     * counter.
     */
    private fun initText() {
        // Data.
        binding.updateCard(data.title, data.description, data.thumbnailUrl)

        // Setup card views.
        if (!UserManager.isAIComposerDisplayUI()) {
            binding.aiComposerBtn.gone()
        }
        if (data.description.isNullOrEmpty()) {
            binding.copyExampleText.gone()
        }
        binding.updateCounterText(0)

        val mediaLangId = AppConfigManager.MEDIA_LANGUAGE_ID()
        mediaLangId?.let {
            val langIdTrans = App.getDataManager().getTranslation(it)
            langIdTrans?.title
        }
        // Receives the field's text as it stands before this method sets any text.
        viewModel.initializeAIMessagingData(data, binding.input.messageField.editText?.text.toString())
        // Title.
        binding.infoTextLabel.text = getString(data.infoTextLabelResId).translate()

        val aiConfig = AppConfigManager.getInstance().getAIConfig()
        val defaultMessageComposeInput = aiConfig?.defaultMessageComposeInput

        // "1" starts AI generation at once with the loading indicator showing, and "0" prefills
        // the description when one exists; any other value, or no AI config, does neither.
        if (defaultMessageComposeInput == "1"){
            binding.input.iconRefreshMessage.gone()
            binding.input.loadingIndicator.show()
            viewModel.generateNewAIMessage()
        }

        binding.input.message.hint = getString(R.string.social_compose_tip_be_genuine).translate()
        textWatcher = object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(str: CharSequence?, start: Int, before: Int, count: Int) {
                if (str != null) {
                    // The !! relies on aiMessagingData already holding a value, which
                    // initializeAIMessagingData is expected to provide; a null value throws on the
                    // first edit.
                    val newData = viewModel.aiMessagingData.value!!.copy(currentMessage = str.toString())
                    viewModel.updateAIMessagingData(newData)
                        // The counter shows the character count, so "Hi there" gives 8.
                        binding.updateCounterText(str.length)
                        // Any edit invalidates a prior compliance pass, so the next Confirm
                        // revalidates from the start.
                        binding.tvCompliant.visibility = View.GONE

                }
            }

            override fun afterTextChanged(p0: Editable?) {
            }

        }
        binding.input.message.addTextChangedListener(textWatcher)
        if (defaultMessageComposeInput == "0" && data.description != null) {
            binding.input.messageField.editText?.setText(data.description)
        }
        // The tint is chosen once at setup: gray while "ai_messaging" requires payment, otherwise
        // the theme accent.
        if (IasPaymentUtils.isRequirePayment("ai_messaging")){
            binding.input.iconRefreshMessage.imageTintList =
                ColorStateList.valueOf(ContextCompat.getColor(binding.input.iconRefreshMessage.context, R.color.gray))
            binding.input.iconRefreshMessage.imageTintMode = PorterDuff.Mode.SRC_ATOP
        }else{
            binding.input.iconRefreshMessage.imageTintList = ColorStateList.valueOf(Color.parseColor(ThemeManager.ACCENT_COLOR()))
            binding.input.iconRefreshMessage.imageTintMode = PorterDuff.Mode.SRC_ATOP
        }
        binding.input.loadingIndicator.setIndicatorColor(Color.parseColor(ThemeManager.ACCENT_COLOR()))
        binding.input.iconRefreshMessage.setOnClickListener {
            // Payment is checked again at click time, so a user who must pay is sent to the
            // subscribe screen instead of generating.
            if(IasPaymentUtils.isRequirePayment("ai_messaging")) {
                startActivity(Intent(context, SubscribeIasActivity::class.java))
            }else{
                val firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
                val bundle = Bundle().apply {
                    putString("feature", "AI_Messaging")
                    putString("timestamp", System.currentTimeMillis().toString())
                }
                firebaseAnalytics.logEvent("ai_regenerate_button_click", bundle)
                viewModel.generateNewAIMessage()
            }
        }
        // This runs after the description prefill, so the sample text replaces that prefill when
        // autofill is on.
        if (data.hasAutoFill) {
            updateText(inputSampleText)
        }

        binding.aiComposerBtn.apply {
            if (IasPaymentUtils.isRequirePayment("ai_composer")){
                iconTint = ColorStateList.valueOf(ContextCompat.getColor(this.context, R.color.gray))
                setTextColor(ContextCompat.getColor(this.context, R.color.gray))
                setStrokeColor(ColorStateList.valueOf(ContextCompat.getColor(this.context, R.color.gray)))
            }else{
                iconTint = ColorStateList.valueOf(Color.parseColor(ThemeManager.ACCENT_COLOR()))
                setTextColor(Color.parseColor(ThemeManager.ACCENT_COLOR()))
                setStrokeColor(ColorStateList.valueOf(Color.parseColor(ThemeManager.ACCENT_COLOR())))
            }

            setOnClickListener {
                if(IasPaymentUtils.isRequirePayment("ai_composer")) {
                    startActivity(Intent(context, SubscribeIasActivity::class.java))
                }else{
                    val firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
                    val bundle = Bundle().apply {
                        putString("feature", "AI_Messaging")
                        putString("timestamp", System.currentTimeMillis().toString())
                    }
                    firebaseAnalytics.logEvent("ai_compose_usage", bundle)
                    // The composer needs some text to start from, so an empty field shows a
                    // warning instead of opening the composer.
                    if (binding.input.messageField.editText?.text.isNullOrEmpty()){
                        AlertDialog.Builder(requireContext())
                            .setTitle(getString(R.string.ai_message_no_copy_warning_title).translate())
                            .setMessage(getString(R.string.ai_message_no_copy_warning_body).translate())
                            .setPositiveButton(getString(R.string.okay).translate()) { dialog, _ -> dialog.dismiss() }
                            .create()
                            .show()
                    }else{
                        launchAIWebView()
                    }
                }
            }
        }

        // Show warning if required.
        data.takeIf { it.shouldShowWarning }?.let {
            binding.showWarning(it.warningResId)
        }

        // Enable link presentation if required.
        if (data.hasLink) {
            binding.showLearnMore {
                LearnMoreShareActivity.startActivity(requireContext())
            }
        }

        // Handle "Confirm" button.
        binding.bConfirm.apply {
            setOnClickListener {
                // When the button is not activated, the input shows an error and no validation
                // request is sent.
                if (!isActivated) {
                    binding.input.showError(true)
                    return@setOnClickListener
                }

                requestDataValidation()
            }

            setTextColor(Color.parseColor(ThemeManager.ACCENT_COLOR()))
        }

        // Copy example text (prefilled with example values).
        binding.copyExampleText.apply {
            val span = SpannableStringBuilder()
            val s = UnderlineSpan()
            // start is 0 on the empty builder, so the underline covers the whole translated button
            // title.
            val start = span.length
            span.append(getString(data.templateButtonTitleResId).translate())
            span.setSpan(s, start, span.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            text = SpannedString(span)

            // Paint.
            setTextColor(Color.parseColor(ThemeManager.ACCENT_COLOR()))

            // Replaces whatever the user typed with the sample, then opens the keyboard on the
            // field.
            setOnClickListener {
                updateText(inputSampleText)
                KeyboardUtils.showKeyboard(binding.input.message)
            }
        }
    }

    private fun updateText(message: String?) {
        binding.input.message.setText(message)
        // The cursor moves to the end; for a 12-character text the selection is 12, and for a null
        // text it is 0.
        binding.input.message.setSelection(binding.input.message.text?.length ?: 0)
    }

    //endregion

    //region NAVIGATION

    override fun onBackPressed(): Boolean {
        // A non-empty message asks before discarding; otherwise the activity closes at once. True
        // is returned in both cases, so the back press is always consumed here.
        if (binding.input.message.length() > 0) {
            showDiscardMessageDialog()
        } else {
            activity?.finish()
        }
        return true
    }

    private fun showDiscardMessageDialog() {
        Logger.logD(this, "Show discard message dialog.")
        ConfirmationDialog.confirmDiscardMessage(context) { _, which ->
            if (which == DialogInterface.BUTTON_POSITIVE) {
                hideKeyboardAndCloseActivity()
            }
        }.show()
    }

    /**
     * The view model uses these to report a message that is too long or too similar to the user.
     */
    private fun handleDialogActions(action: DialogAction) {
        when (action) {
            is DialogAction.TooLong -> showMessageTooLongDialog()
            is DialogAction.TooSimilar -> showMessageTooSimilarDialog()
        }
    }

    private fun hideKeyboardAndCloseActivity() {
        KeyboardUtils.hideKeyboard(this, true)
        activity?.finish()
    }

    private fun showMessageTooSimilarDialog() {
        Logger.logD(this, "Show message too similar dialog.")
        ConfirmationDialog.messageTooSimilar(context).show()
    }

    private fun showMessageTooLongDialog() {
        Logger.logD(this, "Show message too long dialog.")
        ConfirmationDialog.messageTooLong(context) { _, which ->
            if (which == DialogInterface.BUTTON_POSITIVE) {
                // Accepting the too-long warning goes on to the compliance check with ignoreCheck
                // false, so it is still evaluated.
                requestDataCompliance(false)
            }
        }.show()
    }

    private fun setRecipientName(name: String) {
        binding.tvRecipientName.apply {
            show()
            text = getString(R.string.drip_send_to).translate() + " $name"
        }
    }


    /**
     * The text goes to the clipboard first; the result intent carries a SocialComposeResultBundle
     * made of the text and the original share option.
     */
    private fun confirmAndCopy() {
        // Copy to clipboard.
        val clipData = ClipData.newPlainText(
            "label", binding.input.message.text
        )

        val clipboardManager: ClipboardManager? =
            ContextCompat.getSystemService(requireContext(), ClipboardManager::class.java)
        clipboardManager?.setPrimaryClip(clipData)

        KeyboardUtils.hideKeyboard(this, true)
        // With no attached activity the clipboard is still set, but no result is delivered.
        activity?.let {
            val intent = Intent().apply {
                putExtra(
                    "compose_result_data", SocialComposeResultBundle(
                        binding.input.message.text.toString(),
                        this@SocialComposeFragment.data.shareOption
                    )
                )
            }
            it.setResult(Activity.RESULT_OK, intent)
            it.finish()
        }
    }

    /**
     * Compliance checking is skipped for contact shares and applies to every other share.
     */
    private fun shouldShowCompliance(): Boolean = data.shareOption?.contactId == null

    /**
     * Similarity is checked only when the item is not the user's own media and the share is not to
     * a contact; for example, isMyMediaItem true gives false.
     */
    private fun shouldShowSimilar(): Boolean {
        val isMyMediaItem = data.isMyMediaItem
        val isContactShare = data.shareOption?.contactId != null

        return !isMyMediaItem && !isContactShare
    }

    private fun launchAIWebView() {
        val langId = AppConfigManager.MEDIA_LANGUAGE_ID()
        langId?.let {
            App.getDataManager().getTranslation(it)?.title
        }

        val aiGeneratorFragment = AIGeneratorFragment.newInstance()
        // The listener is tied to the view lifecycle; the message under "MESSAGE" replaces the
        // field text, which triggers the watcher updates.
        parentFragmentManager.setFragmentResultListener(
            "ON_MESSAGE_SELECTED",
            viewLifecycleOwner
        ) { _, result ->
            val message = result.getString("MESSAGE")
            message?.let { binding.input.messageField.editText?.setText(it) }
        }
        // Added on top of the current screen with a back stack entry, so back removes the
        // generator and returns here.
        requireActivity().supportFragmentManager.beginTransaction()
            .addToBackStack(AIGeneratorFragment::class.java.name)
            .setCustomAnimations(R.anim.slide_in_top, R.anim.slide_out_top)
            .add(R.id.fragment, aiGeneratorFragment)
            .commit()
    }

    //endregion
    
}
