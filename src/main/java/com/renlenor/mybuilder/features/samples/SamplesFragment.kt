/*
 * Shows the list of samples with pull-to-refresh, backed by an activity-scoped SamplesViewModel.
 * The adapter starts empty and receives every list through the LiveData observer, which also stops
 * the refresh spinner and toggles the empty-state container. A swipe calls fetchSamples, and the
 * new data comes back through that same observer rather than from the call. Each adapter click
 * callback opens AssetDetailActivity with a key taken from a different part of the sample.
 */
package com.renlenor.mybuilder.features.samples

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.renlenor.mybuilder.base.SubscribableFragment
import com.renlenor.mybuilder.data.managers.ThemeManager
import com.renlenor.mybuilder.databinding.FragmentSamplesBinding
import com.renlenor.mybuilder.extensions.gone
import com.renlenor.mybuilder.extensions.show
import com.renlenor.mybuilder.features.asset_detail.AssetDetailActivity
import com.renlenor.mybuilder.features.samples.adapters.SamplesAdapter
import com.renlenor.mybuilder.features.samples.data.Sample
import com.renlenor.mybuilder.features.samples.viewmodels.SamplesViewModel

class SamplesFragment : SubscribableFragment(), SwipeRefreshLayout.OnRefreshListener {

    private var _binding: FragmentSamplesBinding? = null
    private val binding get() = _binding!!

    companion object {
        fun newInstance(): SamplesFragment {
            return SamplesFragment()
        }
    }

    private lateinit var samplesViewModel: SamplesViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Scoped to the activity, so the sample list is shared with other fragments of that
        // activity and outlives this fragment's view.
        samplesViewModel = ViewModelProviders.of(requireActivity()).get(
            SamplesViewModel::class.java
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSamplesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Color.parseColor throws IllegalArgumentException if the theme's accent string is not a
        // parseable color.
        val accentColor = Color.parseColor(ThemeManager.M_ACCENT_COLOR())
        binding.swipeRefreshSamples.setColorSchemeColors(accentColor)
        binding.swipeRefreshSamples.setOnRefreshListener(this);

        // Starts empty; the observer below supplies items through setItems.
        binding.rvSamples.adapter = SamplesAdapter(emptyList(), object : SamplesAdapter.OnSampleClick {
            override fun onSendSample(sample: Sample) {
                // Opening a sample itself uses the sample key and also passes the asset key of the
                // sample's address request, which may be null.
                AssetDetailActivity.openDetails(requireContext(), sample.getKey(), null, true, sample.getSampleMode(), sample.getAddress_request()?.getAssetKey())
            }

            override fun onSampleRequest(sample: Sample) {
                AssetDetailActivity.openDetails(requireContext(), sample.getSample_request()?.assetId, null, true, sample.getSampleMode())
            }

            override fun onAddressRequest(sample: Sample) {
                AssetDetailActivity.openDetails(requireContext(), sample.getAddress_request()?.assetId, null, true, sample.getSampleMode())
            }

            override fun onDripCampaign(sample: Sample) {
                // The key is built as "drip_" plus the in-person drip id; if drips or in_person is
                // null, the template produces "drip_null".
                AssetDetailActivity.openDetails(requireContext(), "drip_${sample.getDrips()?.in_person?.id}", null, true, sample.getSampleMode())
            }
        })

        // Tied to the view lifecycle, so emissions stop after onDestroyView, when the binding is
        // null.
        samplesViewModel.getSamples().observe(
            getViewLifecycleOwner(),
            { samples ->
                samples?.let {
                    // Any non-null emission ends the refresh spinner; a null emission leaves it
                    // spinning.
                    binding.swipeRefreshSamples.isRefreshing = false

                    if (it.isEmpty()) binding.rlEmptyContainer.show() else binding.rlEmptyContainer.gone()

                    with(binding.rvSamples) {
                        (adapter as SamplesAdapter).setItems(it)
                        // Redraws the whole list, since setItems replaces every item at once.
                        adapter?.notifyDataSetChanged()
                    }
                }
            }
        )
    }

    override fun onRefresh() {
        // Returns nothing here; the result reaches the observer registered in onViewCreated.
        samplesViewModel.fetchSamples()
    }
}
