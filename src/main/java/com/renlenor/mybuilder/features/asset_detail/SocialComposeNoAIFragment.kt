/*
 * Lets the user write a share message for an asset by hand, checks it through the activity-scoped
 * SocialComposeViewModel, then copies it and hands it back to the calling activity. The confirm
 * button calls requestDataValidation, which asks the view model to validate or check compliance.
 * Results come back through the uiEvent and dialogAction LiveData and are handled by onUi and
 * handleDialogActions, which show progress, compliance state and dialogs. A Copy event ends the
 * flow in confirmAndCopy. The visible tvCompliant label marks text that has passed compliance, and
 * the text watcher hides it on every edit.
 */
package com.renlenor.mybuilder.features.asset_detail

import android.app.Activity
import android.app.ProgressDialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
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
import androidx.core.content.getSystemService
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels

import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.base.BaseFragment
import com.renlenor.mybuilder.base.UiEvent
import com.renlenor.mybuilder.data.managers.ThemeManager
import com.renlenor.mybuilder.databinding.FragmentSocialComposeNoAiBinding
import com.renlenor.mybuilder.extensions.KeyboardUtils
import com.renlenor.mybuilder.extensions.Logger
import com.renlenor.mybuilder.extensions.gone
import com.renlenor.mybuilder.extensions.isVisible
import com.renlenor.mybuilder.extensions.show
import com.renlenor.mybuilder.extensions.translate
import com.renlenor.mybuilder.ui.ConfirmationDialog

class SocialComposeNoAIFragment : BaseFragment() {
    companion object {
        private const val ARG_COMPOSE_DATA = "compose_data"

        @JvmStatic
        fun newInstance(data: SocialComposeBundle) = SocialComposeNoAIFragment().apply {
            arguments = bundleOf(ARG_COMPOSE_DATA to data)
        }
    }

    /**
     * Read lazily from the arguments set by newInstance; data throws if the fragment was created
     * without them.
     */
    private val _data: SocialComposeBundle? by fromBundle(ARG_COMPOSE_DATA)
    private val data: SocialComposeBundle get() = _data!!

    private var _binding: FragmentSocialComposeNoAiBinding? = null

    /**
     * Only valid between onCreateView and onDestroyView; any access outside that window throws.
     */
    private val binding get() = _binding!!

    /**
     * Scoped to the host activity, so the view model outlives this fragment's view and is shared
     * with the activity.
     */
    private val viewModel by activityViewModels<SocialComposeViewModel> { viewModelFactory() }

    /**
     * Holds the latest progress dialog so hideProgressDialog can dismiss it; each
     * ComplianceLoading event replaces it.
     */
    private var dialog: ProgressDialog? = null

    /**
     * Assigned in initText, which onViewCreated always runs before onDestroyView needs it for
     * removal.
     */
    private lateinit var textWatcher: TextWatcher

    /**
     * Prefers the translated template resource and falls back to the description; returns null if
     * neither exists.
     */
    private fun getInputSampleText(): String? {
        return data.templateMessageResId?.let(::getString)?.translate() ?: data.description
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSocialComposeNoAiBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar()
        initText()

        // A name is looked up only for a contact share and comes back later as a RecipientName
        // event.
        data.shareOption?.contactId?.let(viewModel::resolveContactName)

        // Observers are tied to the view lifecycle, so they stop before the binding is cleared.
        viewModel.uiEvent.observe(viewLifecycleOwner, ::onUi)
        viewModel.dialogAction.observe(viewLifecycleOwner, ::handleDialogActions)
    }

    override fun onDestroyView() {
        // The watcher reads binding, so it is detached before the binding reference is dropped
        // below.
        binding.input.message.removeTextChangedListener(textWatcher)
        hideProgressDialog()
        dialog = null
        super.onDestroyView()
        _binding = null
    }

    private fun onUi(ui: UiEvent) {
        // Runs for every event, including RecipientName.
        KeyboardUtils.hideKeyboard(this, true)
        when (ui) {
            SocialComposeViewModel.Ui.ComplianceLoading -> showProgressDialog()
            SocialComposeViewModel.Ui.MessageCompliant -> {
                hideProgressDialog()
                showMessageCompliant()
            }

            // On error only the spinner goes away, and the previous compliant or non-compliant
            // state stays on screen.
            SocialComposeViewModel.Ui.MessageCompliantError -> {
                hideProgressDialog()
            }

            is SocialComposeViewModel.Ui.MessageRisks -> {
                hideProgressDialog()
                showMessageNonCompliant()
                setErrors(binding.nonComplianceContainer, ui)
                showWarningDialog()
            }

            SocialComposeViewModel.Ui.Copy -> confirmAndCopy()
            is SocialComposeViewModel.Ui.RecipientName -> setRecipientName(ui.name)
        }
    }

    private fun handleDialogActions(dialogAction: DialogAction) =
        when (dialogAction) {
            DialogAction.TooLong -> showMessageTooLongDialog()
            DialogAction.TooSimilar -> showMessageTooSimilarDialog()
        }

    private fun showMessageNonCompliant() {
        binding.nonComplianceContainer.show()
        binding.tvCompliant.gone()
    }

    private fun showMessageCompliant() {
        binding.nonComplianceContainer.gone()
        binding.tvCompliant.show()
    }

    private fun setupToolbar() {
        binding.mbar.run {
            title = getString(data.toolbarTitleResId).translate()
            setBackgroundColor(Color.parseColor(ThemeManager.HEADER_BACKGROUND()))
            navigationIcon?.setTint(Color.parseColor(ThemeManager.ACCENT_COLOR()))
            setNavigationOnClickListener {
                KeyboardUtils.hideKeyboard(this@SocialComposeNoAIFragment, true)
                onBackPressed()
            }
        }
    }

    private fun requestDataValidation() {
        Logger.logD(this, "Checking message's data app rules.")
        // A visible label means the current text already passed, since any edit hides it, so
        // validation is skipped and compliance is requested with ignoreCheck set to true.
        if (binding.tvCompliant.isVisible) {
            requestDataCompliance(true)
        } else {
            // The description is the reference text and becomes an empty string when null. Both
            // flags depend on whether the share targets a contact.
            viewModel.validateData(
                data.description ?: "",
                binding.input.message.text.toString(),
                shouldShowCompliance(),
                shouldShowSimilar()
            )
        }
    }

    private fun requestDataCompliance(ignoreCheck: Boolean) {
        Logger.logD(this, "Checking message compliance.")
        viewModel.requestCompliance(ignoreCheck, binding.input.message.text.toString())
    }

    private fun showProgressDialog() {
        dialog = ProgressDialog(requireContext()).also {
            it.setMessage(getString(R.string.fieldcheck_checking).translate())
            // Not cancelable, so the user cannot leave the spinner until a result event hides it.
            it.setCancelable(false)
            it.show()
        }
    }

    private fun showWarningDialog() {

        // Edit only closes the dialog so the user can revise. Continue reports a compliance
        // incident through the view model.
        val dialog = AlertDialog.Builder(requireContext())
            .setMessage(requireContext().getString(R.string.fieldcheck_alert_message).translate())
            .setPositiveButton(
                requireContext().getString(R.string.edit).translate()
            ) { dialogInterface, _ -> dialogInterface.dismiss() }
            .setNegativeButton(requireContext().getString(R.string.continue_label).translate()) { _, _ -> viewModel.generateComplianceIncident() }
            .setTitle(requireContext().getString(R.string.magic_whoops).translate())
            .create()

        // Styling is applied before show so the dialog is themed when it appears.
        ConfirmationDialog.paintDialog(dialog)
        dialog.show()
    }

    private fun hideProgressDialog() {
        dialog?.dismiss()
    }

    private fun initText() {
        binding.input.iconRefreshMessage.gone()
        updateCard(binding, data.title, data.description, data.thumbnailUrl)
        // Starts at zero. An autofill below goes through the watcher, which sets the real count.
        updateCounterText(binding, 0)
        binding.infoTextLabel.setText(getString(data.infoTextLabelResId).translate())
        binding.input.message.hint = getString(R.string.social_compose_tip_be_genuine).translate()
        textWatcher = object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}

            // Every change refreshes the counter and hides the compliant label, forcing a fresh
            // check of the edited text.
            override fun onTextChanged(sequence: CharSequence?, i: Int, i1: Int, i2: Int) {
                sequence?.let {
                    updateCounterText(binding, it.length)
                    binding.tvCompliant.visibility = View.GONE
                }
            }

            override fun afterTextChanged(editable: Editable?) {}
        }
        binding.input.message.addTextChangedListener(textWatcher)

        // setText triggers the watcher, so the counter reflects the sample text.
        if (data.hasAutoFill) updateText(getInputSampleText())
        binding.copyExampleText.also { view ->
            view.text = SpannableStringBuilder().run {
                val spannable = UnderlineSpan()
                val start = length
                append(getString(data.templateButtonTitleResId).translate())
                setSpan(spannable, start, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                SpannedString(this)
            }
            view.setTextColor(Color.parseColor(ThemeManager.ACCENT_COLOR()))
            // Tapping replaces whatever the user typed with the sample text.
            view.setOnClickListener {
                updateText(getInputSampleText())
                KeyboardUtils.showKeyboard(binding.input.message)
            }
        }

        data.takeIf { it.shouldShowWarning }
            ?.let { showWarning(binding, it.warningResId) }

        if (data.hasLink) {
            showLearnMore(binding) { LearnMoreShareActivity.startActivity(requireContext()) }
        }

        binding.bConfirm.also { view ->
            view.setOnClickListener {
                // An inactive button only flags the input with an error and never reaches
                // validation.
                if (view.isActivated) requestDataValidation()
                else showError(binding.input, true)
            }
            view.setTextColor(Color.parseColor(ThemeManager.ACCENT_COLOR()))
        }

        // The link is hidden when the description is null or empty, even if a template resource is
        // set.
        binding.copyExampleText.visibility =
            if (!data.description.isNullOrEmpty()) View.VISIBLE else View.GONE
    }

    private fun updateText(text: String?) {
        binding.input.message.also { view ->
            view.setText(text)
            // Puts the cursor at the end of the new text, or at 0 when the text is null.
            view.setSelection(view.text?.length ?: 0)
        }
    }

    /**
     * Always reports the back press as consumed. A non-empty message asks to discard first, and an
     * empty one closes the activity at once.
     */
    override fun onBackPressed(): Boolean = true.also {
        if (binding.input.message.length() > 0) {
            showDiscardMessageDialog()
        } else {
            activity?.finish()
        }
    }

    private fun showDiscardMessageDialog() {
        Logger.logD(this, "Show discard message dialog.")
        // Only the positive button closes the activity; any other button leaves the draft in
        // place.
        ConfirmationDialog.confirmDiscardMessage(context) { _, which ->
            if (which == DialogInterface.BUTTON_POSITIVE) hideKeyboardAndCloseActivity()
        }.show()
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
        // Confirming an over-long message still sends it for compliance, this time with
        // ignoreCheck set to false.
        ConfirmationDialog.messageTooLong(context) { _, which ->
            if (which == DialogInterface.BUTTON_POSITIVE) {
                requestDataCompliance(false)
            }
        }.show()
    }

    private fun setRecipientName(name: String?) = binding.tvRecipientName.run {
        show()
        text = "${getString(R.string.drip_send_to).translate()} $name"
    }

    /**
     * The text is copied to the clipboard first. If the fragment is detached, the copy still
     * happens but no result is set.
     */
    private fun confirmAndCopy() = ClipData.newPlainText("label", binding.input.message.text)
        .also { clip ->
            requireContext().getSystemService<ClipboardManager>()?.setPrimaryClip(clip)
        }
        .run {
            KeyboardUtils.hideKeyboard(this@SocialComposeNoAIFragment, true)
            activity?.let {
                // The caller reads the message and share option under this extra key with
                // RESULT_OK.
                val resultIntent = Intent().putExtra(
                    "compose_result_data", SocialComposeResultBundle(
                        message = binding.input.message.text.toString(),
                        shareOption = data.shareOption
                    )
                )
                it.setResult(Activity.RESULT_OK, resultIntent)
                it.finish()
            }
        }

    private fun shouldShowCompliance(): Boolean {
        // The compliance check is requested only for shares without a contact.
        return data.shareOption?.contactId == null
    }

    private fun shouldShowSimilar(): Boolean {
        // The similarity check applies only to non-personal media shared without a contact.
        return data.isMyMediaItem.not() && data.shareOption?.contactId == null
    }
}
