/*
 * TemplateViewModel, shared through the activity, drives the list. onViewCreated starts collecting
 * templatedMessages while the view is at least started, then asks for all templates. Each state
 * sets the refresh spinner, replaces the adapter's rows, and shows a toast on failure. Edit taps
 * and non-pick taps open the add screen through openEditor, while delete asks for confirmation
 * before calling the view model.
 */
package com.renlenor.mybuilder.features.template

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.base.BaseFragment
import com.renlenor.mybuilder.data.database.room.model.TemplatedMessage
import com.renlenor.mybuilder.data.managers.ThemeManager
import com.renlenor.mybuilder.databinding.FragmentTemplateListBinding
import com.renlenor.mybuilder.extensions.gone
import com.renlenor.mybuilder.extensions.translate
import kotlinx.coroutines.launch

/**
 * The user's templated messages. Add opens the add screen, edit opens it with the template, delete
 * asks first. In pick mode (TemplateMessageActivity opened from a follow-up) a tap on a template
 * returns it.
 */
class TemplateListFragment : BaseFragment() {

    /**
     * Scoped to the activity, so it outlives this fragment's views and is shared with any fragment
     * of that activity that asks for it.
     */
    private val templateViewModel: TemplateViewModel by activityViewModels()

    private var _binding: FragmentTemplateListBinding? = null
    private val binding get() = _binding!!

    /**
     * Created with the fragment rather than its view, so it survives view rebuilds. A plain tap
     * returns the template only when the host is TemplateMessageActivity in pick mode; under any
     * other host it opens the editor.
     */
    private val adapter = TemplatesAdapter(
        onClick = { message ->
            val activity = activity as? TemplateMessageActivity
            if (activity != null && activity.isPickMode) activity.pick(message) else openEditor(message)
        },
        onEdit = { openEditor(it) },
        onDelete = { message -> showTemplatedMessageDeleteAlert(this) { templateViewModel.delete(message) } }
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentTemplateListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.root.apply {
            title = getString(R.string.templated_list_title).translate()
            setBackgroundColor(Color.parseColor(ThemeManager.HEADER_BACKGROUND()))
            setTitleTextColor(Color.parseColor(ThemeManager.HEADER_TEXT()))
            setNavigationIcon(R.drawable.abc_ic_ab_back_material)
            setNavigationOnClickListener { requireActivity().onBackPressed() }
        }
        binding.lastDateUpdated.gone()
        binding.bAddTemplate.setBackgroundColor(Color.parseColor(ThemeManager.ACCENT_COLOR()))
        binding.bAddTemplate.setOnClickListener { openEditor(null) }
        binding.rvTemplates.layoutManager = LinearLayoutManager(requireContext())
        binding.rvTemplates.adapter = adapter
        // Pull to refresh reloads all templates, and the spinner stops when the next non-loading
        // state arrives.
        binding.swipeRefresh.setOnRefreshListener { templateViewModel.getAllTemplateMessages() }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops below STARTED and resumes on return, so binding is touched only
            // while the view exists.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                templateViewModel.templatedMessages.collect { state ->
                    binding.swipeRefresh.isRefreshing = state is TemplateUIState.Loading
                    // messages is read from every state, loading and failure included, so the rows
                    // always show the list the state carries.
                    adapter.submit(state.messages)
                    if (state is TemplateUIState.Failure) {
                        Toast.makeText(requireContext(), getString(R.string.templated_list_error).translate(), Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
        // Runs on every view creation, so coming back to this screen from the add screen loads the
        // list again.
        templateViewModel.getAllTemplateMessages()
    }

    private fun openEditor(message: TemplatedMessage?) {
        // One action serves both add and edit; a null message reaches the add screen as a null
        // template.
        findNavController().navigate(
            R.id.action_templateListFragment_to_addTemplateFragment,
            AddTemplateFragmentArgs(message).toBundle()
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching the adapter before dropping the binding keeps the fragment-lived adapter from
        // holding the old RecyclerView.
        binding.rvTemplates.adapter = null
        _binding = null
    }

    private class TemplatesAdapter(
        val onClick: (TemplatedMessage) -> Unit,
        val onEdit: (TemplatedMessage) -> Unit,
        val onDelete: (TemplatedMessage) -> Unit
    ) : RecyclerView.Adapter<TemplatesAdapter.Holder>() {

        private var items: List<TemplatedMessage> = emptyList()

        fun submit(messages: List<TemplatedMessage>) {
            // Copies the list so later changes to the caller's list cannot alter the rows without
            // a notify.
            items = messages.toList()
            notifyDataSetChanged()
        }

        override fun getItemCount() = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(LayoutInflater.from(parent.context).inflate(R.layout.list_item_template, parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val message = items[position]
            holder.title.text = message.title
            holder.message.text = message.message
            // Listeners are set on each bind, so a recycled row always calls back with the
            // template it now shows.
            holder.itemView.setOnClickListener { onClick(message) }
            holder.edit.setOnClickListener { onEdit(message) }
            holder.delete.setOnClickListener { onDelete(message) }
        }

        class Holder(view: View) : RecyclerView.ViewHolder(view) {
            val title: TextView = view.findViewById(R.id.tvTitle)
            val message: TextView = view.findViewById(R.id.tvMessage)
            val edit: TextView = view.findViewById(R.id.bEdit)
            val delete: TextView = view.findViewById(R.id.bDelete)
        }
    }
}
