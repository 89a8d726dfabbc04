/*
 * Shows a filter screen with two vertical lists, one of samples and one of email and address
 * toggles, both backed by a ContactsFilterViewModel scoped to the activity. When the view model
 * emits a sample id, the fragment builds both adapters. It then observes the sample list and the
 * shared filter state, and pushes each state back into the adapters. Clicks from either adapter go
 * back through setState, so the view model keeps the selection and the lists only mirror it. The
 * OK menu item leaves the screen through the activity's back handling.
 */
package com.renlenor.mybuilder.features.samples

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.base.BaseFragment
import com.renlenor.mybuilder.data.managers.LocalizationManager
import com.renlenor.mybuilder.data.managers.ThemeManager
import com.renlenor.mybuilder.databinding.FragmentContactsFilterBinding
import com.renlenor.mybuilder.features.samples.adapters.FilterContactsAdapter
import com.renlenor.mybuilder.features.samples.adapters.FilterSamplesAdapter
import com.renlenor.mybuilder.features.samples.data.Sample
import com.renlenor.mybuilder.features.samples.viewmodels.ContactsFilterViewModel
import com.renlenor.mybuilder.interfaces.ItemClickListener

class ContactsFilterFragment : BaseFragment(), ItemClickListener.OnOneClickListener<ContactsFilterFragment.SamplesAdapterSelect>,
    ItemClickListener.OnClickListener<ContactsFilterFragment.ContactsAdapterSelect> {

    private lateinit var filterAdapter: FilterSamplesAdapter
    private lateinit var contactsAdapter: FilterContactsAdapter

    private var _binding : FragmentContactsFilterBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that span throws a
     * NullPointerException.
     */
    private val binding : FragmentContactsFilterBinding get() = _binding!!

    private lateinit var contactsFilterModel: ContactsFilterViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoping to the activity lets the selection outlive this fragment's view and be shared
        // with any other component that asks the same activity for this view model.
        contactsFilterModel = ViewModelProviders.of(requireActivity()).get(ContactsFilterViewModel::class.java)
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentContactsFilterBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the fragment from holding the destroyed view hierarchy.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateMenu(view, LocalizationManager.translate(getString(R.string.news_filter)))
        setHasOptionsMenu(true)

        // data
        contactsFilterModel.getSampleId().observe(viewLifecycleOwner, { id ->
            initRecycler(id)

            // These observers are registered only after initRecycler has assigned both adapters,
            // so the lateinit fields are set whenever these observers fire.
            contactsFilterModel.getSamples().observe(viewLifecycleOwner, { samples ->
                filterAdapter.addSamples(samples)
            })

            contactsFilterModel.state.observe(viewLifecycleOwner, { state ->
                filterAdapter.setPosition(state)
                // One state object drives both lists: its position selects a sample row and its
                // email and address flags mark the contact rows.
                contactsAdapter.setSelection(state.email, state.address)
            })
        })
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_contacts_filter, menu)
        val menuItem = menu.findItem(R.id.action_ok)

        val title = SpannableString(LocalizationManager.translate(getString(R.string.okay)))
        // The span runs from 0 to the title's length, so the whole label takes the theme accent
        // color; parseColor throws if that color string cannot be parsed.
        title.setSpan(ForegroundColorSpan(Color.parseColor(ThemeManager.ACCENT_COLOR())), 0, title.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        menuItem?.title = title
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_ok) {
            activity?.onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Runs on every sample id emission and replaces both adapters, so samples added to earlier
     * adapters are not carried over.
     */
    private fun initRecycler(sampleId: Int) {
        with(binding.recyclerview) {
            layoutManager = LinearLayoutManager(this@ContactsFilterFragment.context, RecyclerView.VERTICAL, false)
            setHasFixedSize(true)
            filterAdapter = FilterSamplesAdapter(this@ContactsFilterFragment, sampleId)
            adapter = filterAdapter
        }

        with(binding.recyclerviewInfo) {
            layoutManager = LinearLayoutManager(this@ContactsFilterFragment.context, RecyclerView.VERTICAL, false)
            setHasFixedSize(true)
            contactsAdapter = FilterContactsAdapter(this@ContactsFilterFragment)
            adapter = contactsAdapter
        }
    }

    /**
     * A null item is ignored, but the click is still reported as handled.
     */
    override fun onItemClicked(item: SamplesAdapterSelect?) : Boolean {
        item?.let {
            contactsFilterModel.setState(item)
        }
        return true
    }

    /**
     * Selection from the samples list: the row position and, optionally, the chosen sample.
     */
    data class SamplesAdapterSelect(val selectPosition: Int, val sample: Sample? = null)

    data class ContactsAdapterSelect(val email: Boolean, val address: Boolean)

    /**
     * Contact toggles reach the view model through the same setState path as sample clicks; null
     * is ignored.
     */
    override fun onItemCounted(item: ContactsAdapterSelect?) {
        item?.let {
            contactsFilterModel.setState(it)
        }
    }

    fun showError(message: String) {
        // The message follows the translated error label and a space.
        Toast.makeText(context, "${LocalizationManager.translate(getString(R.string.error))} $message", Toast.LENGTH_SHORT).show()
    }

    fun showEmpty() {
        Toast.makeText(context, LocalizationManager.translate(getString(R.string.empty)), Toast.LENGTH_SHORT).show()
    }

    companion object {
        @JvmStatic
        fun newInstance() = ContactsFilterFragment().apply {
            // An empty Bundle is attached, so arguments are non-null even though nothing is
            // passed.
            arguments = Bundle()
        }
    }
}
