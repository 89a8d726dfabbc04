/*
 * Builds the market picker for a team announcement on top of a view model scoped to the teams
 * graph. Row clicks go to that view model. The list, the save button's enabled state and the
 * progress indicator only follow what it publishes. All observers are tied to the view lifecycle,
 * so a view recreated from the back stack rebinds to the same view model state.
 */
package com.renlenor.mybuilder.features.teams

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.base.BaseFragment
import com.renlenor.mybuilder.databinding.FragmentAnnouncementMarketBinding
import com.renlenor.mybuilder.extensions.gone
import com.renlenor.mybuilder.extensions.show
import com.renlenor.mybuilder.extensions.translate
import com.renlenor.mybuilder.features.teams.adapters.AnnouncementMarketAdapter
import com.renlenor.mybuilder.interfaces.ItemClickListener

/**
 * Picks the markets of a team announcement. Shares AnnouncementMarketViewModel with
 * TeamAnnouncementFragment through the teams graph; "save" keeps the choice and goes back, back
 * without saving drops it.
 */
class AnnouncementMarketFragment : BaseFragment() {

    private var _binding: FragmentAnnouncementMarketBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window makes the
     * !! throw a NullPointerException.
     */
    private val binding get() = _binding!!

    /**
     * Resolved from the navigation_teams back stack entry, so every fragment of that graph asking
     * for it gets one shared instance that outlives this fragment.
     */
    private val marketsViewModel by navGraphViewModels<AnnouncementMarketViewModel>(R.id.navigation_teams)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentAnnouncementMarketBinding.inflate(inflater, container, false)
        val root = binding.root
        updateMenu(root, getString(R.string.announcement_markets).translate())
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val adapter = AnnouncementMarketAdapter(object : ItemClickListener.OnOneClickListener<MarketItem> {
            override fun onItemClicked(item: MarketItem): Boolean {
                marketsViewModel.selectMarket(item)
                return true
            }
        })
        binding.recyclerview.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerview.adapter = adapter

        binding.bSave.text = getString(R.string.save).translate()
        // Saves first, then pops this screen; the saved choice survives the pop because the view
        // model belongs to the graph, not to this fragment.
        binding.bSave.setOnClickListener {
            marketsViewModel.saveMarkets()
            findNavController().navigateUp()
        }

        // A null list is turned into an empty one, so the adapter is cleared instead of keeping
        // stale rows.
        marketsViewModel.data.observe(viewLifecycleOwner) { adapter.setItems(it.orEmpty()) }
        marketsViewModel.isValidData.observe(viewLifecycleOwner) { valid ->
            binding.bSave.isEnabled = valid
            // A disabled button is drawn at a quarter of full opacity.
            binding.bSave.alpha = if (valid) 1f else 0.25f
        }
        marketsViewModel.isLoading.observe(viewLifecycleOwner) { loading ->
            if (loading) binding.progress.show() else binding.progress.gone()
        }

        // Runs on every view creation, including a return from the back stack; the translated text
        // is handed over as allMarketsLabel.
        marketsViewModel.loadAllMarkets(getString(R.string.all_markets).translate())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the destroyed view hierarchy while the fragment may still sit on the back
        // stack.
        _binding = null
    }
}
