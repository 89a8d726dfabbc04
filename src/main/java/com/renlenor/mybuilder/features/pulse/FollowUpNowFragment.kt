/*
 * Shows a follow-up screen for one task. The screen holds a message, an optional media attachment,
 * and buttons to share them by SMS, email or the clipboard. onViewCreated reads the task from the
 * fragment arguments, then observes the activity-scoped PulseViewModel for the selected media, the
 * suggested message content and the customer contact. Each share button first asks the view model
 * for a tracking link when media is attached, then builds the text with getShareMessage and
 * reports the activity. The hasShared flag, checked in onResume and after a copy, reveals the
 * mark-as-completed button. That button returns the updated task to the caller and finishes the
 * activity.
 */
package com.renlenor.mybuilder.features.pulse

import android.app.Activity
import android.app.AlertDialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.base.BaseFragment
import com.renlenor.mybuilder.data.database.room.model.TemplatedMessage
import com.renlenor.mybuilder.data.managers.LocalizationManager
import com.renlenor.mybuilder.data.managers.ThemeManager
import com.renlenor.mybuilder.data.remote.Contact
import com.renlenor.mybuilder.databinding.FragmentFollowupNowBinding
import com.renlenor.mybuilder.extensions.gone
import com.renlenor.mybuilder.extensions.show
import com.renlenor.mybuilder.features.pulse.adapters.FollowupMediaAdapter
import com.renlenor.mybuilder.features.pulse.models.BucketItem
import com.renlenor.mybuilder.features.pulse.models.MessageMedia
import com.renlenor.mybuilder.features.template.TemplateMessageActivity
import com.renlenor.mybuilder.utils.Utils

class FollowUpNowFragment : BaseFragment() {

    /**
     * Share target names passed to getTrackingLink, so each tracking link records which channel it
     * was sent through.
     */
    companion object {
        const val SHARE_TARGET_SMS = "sms"
        const val SHARE_TARGET_EMAIL = "email"
        const val SHARE_TARGET_COPY = "copy"
    }

    /**
     * Activity-scoped, so the selectedMedia LiveData observed below is shared with any fragment in
     * the hosting activity.
     */
    private val pulseViewModel = activityViewModels<PulseViewModel>()
    private lateinit var mBucketItem: BucketItem
    /**
     * Set by every share button; checkMarkAsCompleted shows the completion button only once this
     * is true and the task is not yet completed.
     */
    private var hasShared = false
    /**
     * Once a template is chosen, later suggested-content emissions no longer overwrite the message
     * text.
     */
    private var selectedTemplate: TemplatedMessage? = null
    /**
     * Comes from the suggested content or the chosen template; when null, shareToEmail adds no
     * subject extra.
     */
    private var subject: String? = ""

    private var _binding: FragmentFollowupNowBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentFollowupNowBinding.inflate(layoutInflater, container, false)
        updateMenu(binding.root)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Registered as a property initializer, so it exists before the fragment is created. Only a
     * RESULT_OK carrying a "templated_message" parcelable replaces the message and subject.
     */
    private val chooseTemplate = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.getParcelableExtra<TemplatedMessage>("templated_message")?.let { message ->
                selectedTemplate = message
                subject = message.subject
                binding.etMessage.setText(message.message)
            }
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // mBucketItem is lateinit and is read in the observers below, so the "extra:task" argument
        // must be present.
        arguments?.getParcelable<BucketItem>("extra:task")?.let { task ->
            mBucketItem = task
            updateUI()
        }
        // Every field is non-null asserted, so a media item missing any of them throws here.
        pulseViewModel.value.selectedMedia.observe(viewLifecycleOwner) { message ->
            binding.selectedMedia =
                MessageMedia(id = message.id!!, title = message.title!!, type = message.type!!, thumbnailUrl = message.thumbnailUrl!!, key = message.key!!)
        }
        pulseViewModel.value.getSuggestedMedia(mBucketItem.getMessageContentType()).observe(viewLifecycleOwner) { content ->
            if (selectedTemplate == null) {
                // The match ignores case. For example, "Hi [first name]," for a customer whose
                // first name is "Lee" becomes "Hi Lee,". A null first name removes the
                // placeholder.
                binding.etMessage.setText(content.message.replace("[First name]", mBucketItem.customer.firstName ?: "", ignoreCase = true))
                subject = content.subject
            }
            // The adapter is rebuilt on each emission; a null media list yields an empty list, and
            // tapping an item makes it the attachment.
            binding.rvMedia.adapter = FollowupMediaAdapter(content.media?.toMutableList() ?: mutableListOf()) { media ->
                binding.selectedMedia = media
            }
        }
        // A null contact is ignored, leaving button visibility as inflated and contact null.
        pulseViewModel.value.getContact(mBucketItem).observe(viewLifecycleOwner) {
            it?.let { contact ->
                this.contact = contact
                if (contact.isMissingEmail) binding.bEmail.gone()
                else binding.bEmail.show()
                if (contact.isMissingPhone) binding.bSms.gone()
                else binding.bSms.show()
                // With neither channel available, only copy remains, and the disabled notice
                // explains this.
                if (contact.isMissingEmail && contact.isMissingPhone) {
                    binding.tvFollowupDisabledTitle.show()
                    binding.tvFollowupDisabledDescription.show()
                } else {
                    binding.tvFollowupDisabledTitle.gone()
                    binding.tvFollowupDisabledDescription.gone()
                }
            }
        }
        initView()
    }

    /**
     * Stays null until getContact emits; pickPhone then sends with an empty phone.
     */
    private var contact: Contact? = null

    private fun initView() {
        // Index 0 of compoundDrawablesRelative is the start drawable, tinted with the theme accent
        // colour.
        binding.bSms.compoundDrawablesRelative[0]
            .setColorFilter(PorterDuffColorFilter(Color.parseColor(ThemeManager.ACCENT_COLOR()), PorterDuff.Mode.SRC_ATOP))
        binding.bCopy.compoundDrawablesRelative[0]
            .setColorFilter(PorterDuffColorFilter(Color.parseColor(ThemeManager.ACCENT_COLOR()), PorterDuff.Mode.SRC_ATOP))
        binding.bEmail.compoundDrawablesRelative[0]
            .setColorFilter(PorterDuffColorFilter(Color.parseColor(ThemeManager.ACCENT_COLOR()), PorterDuff.Mode.SRC_ATOP))
        // With no key listener, the message cannot be typed into, but setText still works.
        binding.etMessage.keyListener = null
        // With media attached, sharing waits for the asynchronous tracking-link callback; without
        // media, an empty link makes getShareMessage omit the link line.
        binding.bSms.setOnClickListener {
            hasShared = true
            binding.selectedMedia?.let {
                pulseViewModel.value.getTrackingLink(it, SHARE_TARGET_SMS, mBucketItem.customer.email) { link ->
                    pickPhone(link)
                }
            } ?: run {
                pickPhone("")
            }
        }
        binding.bEmail.setOnClickListener {
            hasShared = true
            binding.selectedMedia?.let {
                pulseViewModel.value.getTrackingLink(it, SHARE_TARGET_EMAIL, mBucketItem.customer.email) { link ->
                    shareToEmail(link)
                }
            } ?: run {
                shareToEmail("")
            }
        }
        binding.bCopy.setOnClickListener {
            hasShared = true
            // Copying does not leave the app, so the completion button is rechecked at once; SMS
            // and email rely on onResume after returning.
            checkMarkAsCompleted()
            binding.selectedMedia?.let {
                pulseViewModel.value.getTrackingLink(it, SHARE_TARGET_COPY, mBucketItem.customer.email) { link ->
                    shareToClipboard(link)
                }
            } ?: run {
                shareToClipboard("")
            }
        }
        binding.bBrowse.setOnClickListener {
            // The browser opens in picker mode.
            findNavController().navigate(R.id.action_followupNowFragment_to_viewAllAssetsFragment, bundleOf("picker_mode" to true))
        }
        binding.bRemove.setOnClickListener {
            binding.selectedMedia = null
        }
        // Completion is written into the task itself and sent back under the same "extra:task" key
        // it arrived with.
        binding.bMarkAsCompleted.setOnClickListener {
            mBucketItem.status.completed = true
            requireActivity().apply {
                setResult(Activity.RESULT_OK, Intent().putExtra("extra:task", mBucketItem))
                finish()
            }
        }
        binding.bChooseTemplate.apply {
            show()
            setOnClickListener {
                chooseTemplate.launch(TemplateMessageActivity.newInstance(requireContext(), true))
            }
        }
        binding.tvChooseTemplate.apply {
            setTextColor(Color.parseColor(ThemeManager.ACCENT_COLOR()))
            compoundDrawablesRelative[0].setTint(Color.parseColor(ThemeManager.ACCENT_COLOR()))
        }
        binding.etMessage.setBackgroundResource(R.drawable.bg_textbox_template_top)
    }

    override fun onResume() {
        super.onResume()
        checkMarkAsCompleted()
    }

    private fun checkMarkAsCompleted() {
        // The button stays hidden until something is shared, and again once the task is completed.
        if (!hasShared || mBucketItem.status.completed) {
            binding.bMarkAsCompleted.gone()
        } else {
            binding.bMarkAsCompleted.show()
        }
    }

    private fun updateUI() {
        // The USER_NAME replacement is case-sensitive, and a null first name becomes empty.
        binding.tvHeader.text = LocalizationManager.translate(getString(R.string.follow_up_header))
            .replace("USER_NAME", mBucketItem.customer.firstName.orEmpty(), false)
    }

    /**
     * Several phones open a chooser dialog, one phone is used directly, and no contact falls back
     * to an empty number.
     */
    fun pickPhone(link: String?) {
        contact?.let { contact ->
            if (contact.hasMultiplePhones()) {
                presentPhonePicker(contact) {
                    shareToSms(link, it)
                }
            } else {
                shareToSms(link, contact.getWhateverPhone())
            }
        } ?: shareToSms(link, "")
    }

    /**
     * The intent starts only if some app resolves it, but the report is sent either way.
     */
    private fun shareToSms(link: String?, phone: String?) {
        Intent(Intent.ACTION_SENDTO).apply {
            data = Uri.parse("smsto:${phone}")
            putExtra(Intent.EXTRA_TEXT, getShareMessage(link))
        }.also { intent ->
            if (intent.resolveActivity(requireActivity().packageManager) != null) {
                startActivity(intent)
            }
        }
        Utils.reportActivity(context, "sms_sent", null, link)
    }

    fun shareToEmail(link: String?) {
        Intent(Intent.ACTION_SENDTO).apply {
            // The recipient goes in EXTRA_EMAIL rather than the mailto URI.
            data = Uri.parse("mailto:")
            putExtra(Intent.EXTRA_EMAIL, arrayOf(mBucketItem.customer.email))
            subject?.let { putExtra(Intent.EXTRA_SUBJECT, it) }
            putExtra(Intent.EXTRA_TEXT, getShareMessage(link))
        }.also { intent ->
            if (intent.resolveActivity(requireActivity().packageManager) != null) {
                startActivity(intent)
            }
        }
        Utils.reportActivity(context, "email_sent", null, link)
    }

    fun shareToClipboard(link: String?) {
        context?.let {
            it.getSystemService(Context.CLIPBOARD_SERVICE)?.let {
                (it as ClipboardManager).setPrimaryClip(ClipData.newPlainText(link, getShareMessage(link)))
            }
        }
        Toast.makeText(requireContext(), LocalizationManager.translate(getString(R.string.follow_up_copied_clipboard)), Toast.LENGTH_SHORT).show()
        Utils.reportActivity(context, "copy_link", null, link)
    }

    /**
     * Lines are joined with newlines. For example, message "Hi", media title "Guide" and link "L"
     * give "Hi\nGuide\nL"; an empty or null link adds nothing.
     */
    private fun getShareMessage(link: String?) =
        buildString {
            append(binding.etMessage.text.toString())
            binding.selectedMedia?.let { media ->
                appendLine()
                append(media.title)
            }
            link?.takeIf { it.isNotEmpty() }?.let { link ->
                appendLine()
                append(link)
            }
        }

    private fun presentPhonePicker(contact: Contact, callback: (String?) -> Unit) {
        val builder = AlertDialog.Builder(requireContext())
        // The array is kept so the tapped index "which" maps back to the chosen phone.
        val phones = contact.getPhones().toTypedArray()
        builder.setTitle(LocalizationManager.translate(getString(R.string.pulse_select_phone)))
            .setItems(phones) { dialog, which ->
                callback(phones[which])
            }
        val dialog = builder.create()
        dialog.show()
    }

}
