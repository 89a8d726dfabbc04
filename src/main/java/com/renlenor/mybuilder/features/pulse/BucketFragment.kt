/*
 * Shows the tasks of the bucket selected in the activity-scoped PulseViewModel, with a search bar
 * that filters them and an empty view when there are none. Each selectedBucket emission sets
 * mBucket, the title and the search listener, and installs a fresh TaskAdapter. Later
 * completedTask and updatedTask emissions change that adapter in place. Only the selectedBucket
 * observer sets mBucket, so the other observers and checkEmptyView need it to have emitted first.
 * The binding exists only between onCreateView and onDestroyView.
 */
package com.renlenor.mybuilder.features.pulse

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.ViewModelProvider
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.base.BaseFragment
import com.renlenor.mybuilder.databinding.FragmentBucketBinding
import com.renlenor.mybuilder.extensions.translate
import com.renlenor.mybuilder.features.pulse.adapters.TaskAdapter
import com.renlenor.mybuilder.features.pulse.models.Bucket
import com.renlenor.mybuilder.features.pulse.models.BucketItem

/**
 * A simple [BaseFragment] subclass.
 * Use the [BucketFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class BucketFragment : BaseFragment() {

    private lateinit var mBucket: Bucket
    private var _binding: FragmentBucketBinding? = null

    /**
     * Throws if read outside the view lifecycle, because _binding is null there.
     */
    private val binding get() = _binding!!

    private lateinit var pulseViewModel: PulseViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Taken from the activity so that the bucket selection and task events are shared with
        // other screens of the same activity.
        pulseViewModel = ViewModelProvider(requireActivity()).get(PulseViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = FragmentBucketBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        pulseViewModel.selectedBucket.observe(viewLifecycleOwner) { bucket ->
            mBucket = bucket
            setupSearchBar()
            updateMenu(view)
            binding.tvBarTitle.text = mBucket.category_localize.translate()
            // A new adapter is built for every bucket, which drops any filter applied to the
            // previous adapter.
            applyAdapter()
            checkEmptyView()
        }

        pulseViewModel.completedTask.observe(viewLifecycleOwner, { item ->
            if (item == null) return@observe
            requireActivity().runOnUiThread {
                // For an ordinary bucket, a completed task stays in the list with toRemove
                // cleared. For a first-order or autoship bucket, the task is removed from both the
                // adapter and mBucket.
                if (!mBucket.isFirstOrder && !mBucket.isAutoship) {
                    (binding.rvItems.adapter as TaskAdapter).updateItem(item.apply { toRemove = false })
                } else {
                    (binding.rvItems.adapter as TaskAdapter).completeTask(item)
                    mBucket.removeTask(item)
                }
            }
        })

        pulseViewModel.updatedTask.observe(viewLifecycleOwner) { item ->
            item?.also {
                (binding.rvItems.adapter as TaskAdapter).updateItem(it)
            }
        }

    }

    private fun setupSearchBar() {
        binding.search.apply {
            queryHint = getString(R.string.search).translate()
            setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                // Every text change runs the adapter's filter, and a null query is passed through
                // unchanged.
                override fun onQueryTextChange(newText: String?): Boolean {
                    (binding.rvItems.adapter as TaskAdapter).filter.filter(newText)
                    return true
                }

                override fun onQueryTextSubmit(query: String?): Boolean {
                    return true
                }
            })
        }
    }

    private fun applyAdapter() {
        // The adapter calls checkEmptyView and onTaskClick back. Its last argument is true only
        // while the bucket is not completed.
        binding.rvItems.adapter = TaskAdapter(mBucket.content,
                ::checkEmptyView,
                ::onTaskClick,
                !mBucket.isCompleted)
    }

    /**
     * Handle item click.
     */
    internal fun onTaskClick(bucketItem: BucketItem) {
        pulseViewModel.openTask(bucketItem)
    }

    /**
     * Shows the empty view and hides the search bar when the bucket has no items.
     */
    internal fun checkEmptyView() {
        // Reads mBucket.items rather than the content list given to the adapter, so filtering
        // alone never shows the empty view.
        val isEmpty = mBucket.items.isEmpty()
        binding.llEmptyView.visibility = if (isEmpty) View.VISIBLE else View.GONE
        binding.search.visibility = if (isEmpty) View.GONE else View.VISIBLE
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy so the fragment does not hold destroyed views while it sits
        // on the back stack.
        _binding = null
    }

    companion object {

        /**
         * Use this factory method to create a new instance of
         * this fragment.
         *
         * @return A new instance of fragment BucketFragment.
         */
        fun newInstance() = BucketFragment()
    }

}
