/*
 * Shows a form for creating a new templated message or editing the one passed in the navigation
 * arguments, which decides the mode. The save button writes through the activity-scoped
 * TemplateViewModel, inserting when there is no argument and updating otherwise, then navigates
 * up. In edit mode the write and navigation wait for the confirmation from
 * showTemplatedMessageEditAlert. Text listeners recheck the fields on every edit so save stays
 * enabled only while title and message are both non-empty. The view binding exists only between
 * onCreateView and onDestroyView, so every binding access must fall inside that window.
 */
package com.renlenor.mybuilder.features.template

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.base.BaseFragment
import com.renlenor.mybuilder.data.database.room.model.TemplatedMessage
import com.renlenor.mybuilder.data.managers.AppConfigManager
import com.renlenor.mybuilder.data.managers.ThemeManager
import com.renlenor.mybuilder.data.managers.UserManager
import com.renlenor.mybuilder.databinding.FragmentTemplateAddBinding
import com.renlenor.mybuilder.extensions.translate

import kotlinx.coroutines.launch

class AddTemplateFragment : BaseFragment() {

    /**
     * Scoped to the activity, so other fragments in the same activity receive this same instance
     * and see its inserts and updates.
     */
    internal val templateViewModel: TemplateViewModel by activityViewModels()

    private val args: AddTemplateFragmentArgs by navArgs()
    /**
     * Null when the screen was opened to add a message; non-null switches every branch below into
     * edit mode.
     */
    private val templatedMessage by lazy { args.message }

    private var _binding: FragmentTemplateAddBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null then.
     */
    private val binding get() = _binding!!

    fun isEditing() = templatedMessage != null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentTemplateAddBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Toolbar
        binding.mbar.setNavigationOnClickListener { requireActivity().onBackPressed() }
        binding.mbar.setNavigationIconTint(Color.parseColor(ThemeManager.M_ACCENT_COLOR()))
        binding.mbar.setBackgroundColor(Color.parseColor(ThemeManager.HEADER_BACKGROUND()))
        binding.mbar.setTitleTextColor(Color.parseColor(ThemeManager.HEADER_TEXT()))

        binding.bSave.setTextColor(Color.parseColor(ThemeManager.ACCENT_COLOR()))

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            }
        }
        binding.bSave.setOnClickListener {
            if (this.isEditing()) {
                // Only the confirmation callback saves and navigates, so dismissing the alert
                // leaves the form open and unsaved.
                showTemplatedMessageEditAlert(this) {
                    addMessageToDatabase()
                    findNavController().navigateUp()
                }
            } else {
                addMessageToDatabase()
                findNavController().navigateUp()
            }
        }

        if (this.isEditing()) {
            binding.mbar.title = getString(R.string.templated_message_edit_message_header).translate()
            binding.tvDescription.text = getString(R.string.templated_description_edit).translate()
            // The fields are filled before listenChanges attaches its watchers, so these setText
            // calls do not trigger enableSaveBtn.
            binding.etTitle.setText(templatedMessage?.title)
            binding.etSubject.setText(templatedMessage?.subject)
            binding.etMessage.setText(templatedMessage?.message)
        } else {
            binding.mbar.title = getString(R.string.templated_message_add_message_header).translate()
            binding.tvDescription.text = getString(R.string.templated_description).translate()
        }

        listenChanges()

        // Sets the initial button state: disabled for an empty add form, enabled for a prefilled
        // edit with title and message.
        enableSaveBtn()
    }

    fun addMessageToDatabase(){
        // The mode decides the write: null inserts a new row, otherwise the existing message is
        // updated.
        when (templatedMessage) {
            null -> {
                templateViewModel.insert(
                    TemplatedMessage().copy(
                        binding.etTitle.text.toString(),
                        binding.etSubject.text.toString(),
                        binding.etMessage.text.toString(),
                        kind = listOf(AppConfigManager.MARKET_ID().toInt()),
                        market = listOf(AppConfigManager.LANGUAGE_ID()),
                        uuid_user = UserManager.getUserId().toIntOrNull(),
                        alerts = emptyList()
                    )
                )
            }
            else -> {
                val message =
                    templatedMessage!!.copy(
                        binding.etTitle.text.toString(),
                        binding.etSubject.text.toString(),
                        binding.etMessage.text.toString(),
                        kind = listOf(AppConfigManager.MARKET_ID().toInt()),
                        market = listOf(AppConfigManager.LANGUAGE_ID()),
                        uuid_user = UserManager.getUserId().toIntOrNull(),
                        alerts = emptyList()
                    )
                // The id is copied back from the original so the update addresses the same stored
                // message.
                message.id = templatedMessage!!.id
                templateViewModel.update(message)
            }

        }
    }

    private fun listenChanges() {
        binding.etTitle.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun afterTextChanged(s: Editable?) {}

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                enableSaveBtn()
            }

        })
        binding.etMessage.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun afterTextChanged(s: Editable?) {}

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                enableSaveBtn()
            }

        })
        // Subject is not required for saving, but editing it still reruns the same check.
        binding.etSubject.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun afterTextChanged(s: Editable?) {}

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                enableSaveBtn()
            }

        })
    }

    private fun enableSaveBtn()
    {
        // For example, title "Hi" with an empty message gives false, so the button is disabled and
        // drawn at 0.25 alpha.
        val enabled = binding.etTitle.text.isNotEmpty() && binding.etMessage.text.isNotEmpty()

        binding.bSave.alpha = if (enabled) 1f else 0.25f
        binding.bSave.isEnabled = enabled
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference keeps the fragment from holding the destroyed view hierarchy
        // while it stays on the back stack.
        _binding = null
    }
}
