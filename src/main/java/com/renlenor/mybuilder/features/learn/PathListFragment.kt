/*
 * Shows the learning paths held in a LearnViewModel shared with the host activity, and lets the
 * user switch market and media language. The view model is obtained in onCreate. Paths are
 * refetched on every resume and after each successful market pick. Its paths and banners LiveData
 * both feed the single PathsAdapter set up in onViewCreated, and taps on a path go back to the
 * view model through openPath. The binding exists only between onCreateView and onDestroyView.
 */
package com.renlenor.mybuilder.features.learn

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.base.SubscribableFragment
import com.renlenor.mybuilder.data.managers.AppConfigManager
import com.renlenor.mybuilder.data.managers.LocalizationManager
import com.renlenor.mybuilder.data.managers.ThemeManager
import com.renlenor.mybuilder.databinding.FragmentPathListBinding
import com.renlenor.mybuilder.extensions.gone
import com.renlenor.mybuilder.extensions.show
import com.renlenor.mybuilder.features.learn.adapters.PathsAdapter
import com.renlenor.mybuilder.features.localization_settings.Language
import com.renlenor.mybuilder.helpers.MarketHelper
import com.renlenor.mybuilder.helpers.MarketPickActivity
import com.renlenor.mybuilder.interfaces.BannerAdapter

class PathListFragment : SubscribableFragment() {

  companion object {
    fun newInstance(): PathListFragment = PathListFragment()
  }

  private lateinit var learnViewModel: LearnViewModel

  private var _binding: FragmentPathListBinding? = null
  /**
   * Throws NullPointerException if read before onCreateView or after onDestroyView.
   */
  private val binding get() = _binding!!

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Scoping to requireActivity() gives every fragment of the same activity this same
    // LearnViewModel instance.
    learnViewModel = ViewModelProvider(requireActivity()).get(LearnViewModel::class.java)
  }

  // Applies the market and language picked in MarketPickActivity, then reloads the paths
  private val requestMarketChange =
      registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
          // Each extra is applied only if present, so a result carrying just a language leaves the
          // stored market unchanged; fetchPaths still runs on any RESULT_OK, even with both extras
          // missing.
          result.data?.getParcelableExtra<MarketHelper>("market")?.let { market ->
            AppConfigManager.MARKET_URL(market.flagUrl)
            AppConfigManager.MARKET_ID(market.id)
            AppConfigManager.MARKET_NAME(market.name)
          }
          result.data?.getParcelableExtra<Language>("language")?.let { language ->
            AppConfigManager.MEDIA_LANGUAGE_ID(language.id)
            AppConfigManager.MEDIA_LANGUAGE_NAME(language.name)
          }
          learnViewModel.fetchPaths()
        }
      }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                            savedInstanceState: Bundle?): View {
    _binding = FragmentPathListBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // The adapter starts empty; items arrive through the paths observer below.
    binding.rvPaths.adapter = PathsAdapter(emptyList())

    (binding.rvPaths.adapter as PathsAdapter).path.subscribe { path ->
      learnViewModel.openPath(path)
    }

    // Observing with viewLifecycleOwner stops updates once the view is destroyed, when binding
    // would be null.
    learnViewModel.paths.observe(viewLifecycleOwner) {
      it?.let { paths ->
        if (paths.isEmpty()) binding.rlEmptyContainer.show() else binding.rlEmptyContainer.gone()
        (binding.rvPaths.adapter as PathsAdapter).setItems(paths)
        // Every row is rebound after the items are replaced.
        binding.rvPaths.adapter?.notifyDataSetChanged()
      }
    }

    learnViewModel.banners.observe(viewLifecycleOwner) {
      it?.let { banners ->
        (binding.rvPaths.adapter as BannerAdapter).setLearnBanners(banners)
      }
    }

    binding.bChangeMarket.setOnClickListener {
      // Passes the currently stored market id to the picker.
      requestMarketChange.launch(MarketPickActivity.createIntent(activity,
          AppConfigManager.MARKET_ID()))
    }

    binding.mainToolbar.title = LocalizationManager.translate(getString(R.string.title_courses_list))
    // Color.parseColor throws IllegalArgumentException if a theme value is not a parseable colour
    // string.
    binding.mainToolbar.setTitleTextColor(Color.parseColor(ThemeManager.CATEGORY_TEXT()))
    binding.mainToolbar.setBackgroundColor(Color.parseColor(ThemeManager.HEADER_BACKGROUND()))
  }

  override fun onResume() {
    super.onResume()
    // This also covers the first display, since onResume runs after onViewCreated.
    learnViewModel.fetchPaths()
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Releases the binding so the destroyed view hierarchy is not held while the fragment itself
    // lives on.
    _binding = null
  }

}
