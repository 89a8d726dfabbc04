/*
 * Shows a themed pulse screen with two lists, buckets and tasks, both fed by LiveData from a
 * PulseViewModel shared at activity scope. The fragment builds both adapters, observes the view
 * model's streams and pushes each emission into the adapters. Row taps go back to the view model.
 * A followUpLaterTask emission makes the fragment start FollowUpLaterActivity, and the item that
 * screen returns is passed back through taskUpdated. The binding exists only between onCreateView
 * and onDestroyView, so every observer is tied to viewLifecycleOwner.
 */
package com.renlenor.mybuilder.features.pulse

import android.app.Activity
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.graphics.ColorUtils
import androidx.lifecycle.ViewModelProvider
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.base.SubscribableFragment
import com.renlenor.mybuilder.data.managers.LocalizationManager
import com.renlenor.mybuilder.data.managers.ThemeManager
import com.renlenor.mybuilder.databinding.FragmentPulseBinding
import com.renlenor.mybuilder.extensions.gone
import com.renlenor.mybuilder.extensions.show
import com.renlenor.mybuilder.features.pulse.adapters.BucketsAdapter
import com.renlenor.mybuilder.features.pulse.adapters.TasksAdapter
import com.renlenor.mybuilder.features.pulse.models.BucketItem

class PulseFragment : SubscribableFragment() {
    private var _binding: FragmentPulseBinding? = null
    /**
     * Throws if read outside the view's lifetime, because onDestroyView sets _binding back to
     * null.
     */
    private val binding get() = _binding!!

    private lateinit var pulseViewModel: PulseViewModel

    /**
     * Result launcher for follow up later.
     */
    private val followUpLater = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // Only a RESULT_OK result that carries a BucketItem under EXTRA_TASK reaches the view
            // model; a cancelled result or a missing extra is ignored.
            val item = result.data?.getParcelableExtra<BucketItem>(EXTRA_TASK)
            item?.let {
                pulseViewModel.taskUpdated(it)
            }
        }
    }

    //region lifecycle methods.

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The provider is keyed on the hosting activity, so this fragment gets the activity-scoped
        // instance, and its state outlives view recreation.
        pulseViewModel = ViewModelProvider(requireActivity()).get(PulseViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        _binding = FragmentPulseBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //set theme color.
        binding.mainToolbar.setBackgroundColor(Color.parseColor(ThemeManager.ACCENT_COLOR()))
        // Color.parseColor throws IllegalArgumentException if ACCENT_COLOR() returns a string it
        // cannot parse.
        binding.vRoundedBackground.backgroundTintList = ColorStateList.valueOf(Color.parseColor(ThemeManager.ACCENT_COLOR()))

        //set transparent color.
        val transparentColor = ColorUtils.setAlphaComponent(Color.parseColor(ThemeManager.ACCENT_COLOR()), 25)
        // An alpha of 25 out of 255 gives the accent colour at roughly 10% opacity.
        binding.base.setBackgroundColor(transparentColor)
        binding.collapsingToolbarLayout.setBackgroundColor(transparentColor)

        //set translated title.
        binding.collapsingToolbarLayout.title = LocalizationManager.translate(getString(R.string.title_pulse))

        //refresh buckets on swipe.
        binding.swipeRefresh.setOnRefreshListener {
            // The refresh spinner is stopped in the buckets observer once the new list arrives,
            // not here.
            pulseViewModel.fetchBuckets()
        }

        //init recycler view.
        initBucketsAdapter()
        initTasksAdapter()

        //add to completed tasks.
        pulseViewModel.completedTask.observe(viewLifecycleOwner) {
            it?.let { item ->
                (binding.rvOrders.adapter as BucketsAdapter).addToCompleted(item)
                // After the completed item is added, the whole bucket list is redrawn; the same
                // item is then dropped from the tasks list so it does not appear in both.
                binding.rvOrders.adapter?.notifyDataSetChanged()

                (binding.rvTasks.adapter as TasksAdapter).removeTaskIfExists(item)
            }
        }

        //update specific item.
        pulseViewModel.updatedTask.observe(viewLifecycleOwner) {
            it?.let { item ->
                binding.rvOrders.adapter?.let { adapter ->
                    (adapter as BucketsAdapter).updateItem(item)
                }

                // Each adapter is cast and updated only when present, so an update reaches
                // whichever lists currently hold the item.
                binding.rvTasks.adapter?.let { adapter ->
                    (adapter as TasksAdapter).updateItem(item)
                }
            }
        }

        //follow up later for tasks.
        pulseViewModel.followUpLaterTask.observe(viewLifecycleOwner){
            it?.let { item ->
                val intent = FollowUpLaterActivity.newInstance(requireContext(), item)
                // The result of this launch is handled by followUpLater above.
                followUpLater.launch(intent)
            }
        }
    }

    //endregion

    //region initialize adapter methods.

    /**
     * Initialize bucket adapter.
     */
    private fun initBucketsAdapter() {
        binding.rvOrders.adapter = BucketsAdapter(mutableListOf()) {
            // A tapped bucket is forwarded unchanged to openBucket.
            pulseViewModel.openBucket(it)
        }
        pulseViewModel.buckets.observe(viewLifecycleOwner) {
            val adapter = binding.rvOrders.adapter as BucketsAdapter
            binding.swipeRefresh.isRefreshing = false
            // A null emission fails on the non-null assertion. Sorting is by order: buckets
            // emitted with orders 3, 1, 2 display as 1, 2, 3, and sortedBy is stable, so equal
            // orders keep their emitted sequence.
            adapter.items = it!!.sortedBy { bucket -> bucket.order }.toMutableList()
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Initialize tasks adapter.
     */
    private fun initTasksAdapter() {
        binding.rvTasks.adapter = TasksAdapter(
            mutableListOf(),
            {
                // Both callbacks assert a non-null item, so a null argument throws, and each
                // returns true after forwarding.
                pulseViewModel.openTask(it!!)
                true
            },
            {
                pulseViewModel.openFollowUpLater(it!!)
                true
            }
        )
        // The tasks list and its title start with gone() and switch to show() only on a non-empty
        // emission; a null or empty list applies gone() again.
        binding.rvTasks.gone()
        binding.tvTasksTitle.gone()
        pulseViewModel.tasks.observe(viewLifecycleOwner) {
            if (it.isNullOrEmpty()){
                binding.rvTasks.gone()
                binding.tvTasksTitle.gone()
            } else {
                binding.rvTasks.show()
                binding.tvTasksTitle.show()
                (binding.rvTasks.adapter as TasksAdapter).let { adapter ->
                    adapter.setItems(it.toMutableList())
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }

    //endregion

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference stops the fragment from holding onto the destroyed view
        // hierarchy.
        _binding = null
    }

    companion object {
        /**
         * Extra keys shared under this class; of these, only EXTRA_TASK is read in this file.
         */
        const val EXTRA_ORDER = "extra:order"
        const val EXTRA_BUCKET = "extra:bucket"
        const val EXTRA_TASK = "extra:task"
        const val EXTRA_BUCKET_ITEM = "extra:bucket:item"

        fun newInstance() = PulseFragment()
    }
}
