/*
 * Shows one rank advancement: the current rank in a dropdown, a circular progress bar for its
 * score, and a vertical list of its qualification responses. onViewCreated reads a widget,
 * responses, subtitle and rank advancement from the hosting activity's intent and hands them to
 * initRanks, which does all the rendering. Choosing another rank in the dropdown calls
 * getRankAdvancementTileDetail, which fetches that rank's tile on an IO thread and calls initRanks
 * again on the main thread. firstDropdownLaunch links these steps so that the selection callback
 * after each rebuild does not start a fetch. Requests live in one CompositeDisposable that is tied
 * to the view and fragment lifecycle.
 */
package com.renlenor.mybuilder.features.downline_reporting.fragments

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.recyclerview.widget.LinearLayoutManager
import com.renlenor.mybuilder.App
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.base.BaseFragment
import com.renlenor.mybuilder.data.managers.AppConfigManager
import com.renlenor.mybuilder.data.managers.LocalizationManager
import com.renlenor.mybuilder.databinding.FragmentRankQualificationResponsesViewAllBinding
import com.renlenor.mybuilder.extensions.toStringDefaultEmpty
import com.renlenor.mybuilder.features.downline_reporting.BusinessTilesManager
import com.renlenor.mybuilder.features.downline_reporting.adapters.RankAdvancementAdapter
import com.renlenor.mybuilder.features.downline_reporting.adapters.RankAdvancementDropdownAdapter
import com.renlenor.mybuilder.features.downline_reporting.adapters.RankQualificationResponseAdapter
import com.renlenor.mybuilder.features.downline_reporting.models.TileContainerApiReturn
import com.renlenor.mybuilder.features.downline_reporting.models.Widget
import com.renlenor.mybuilder.features.downline_reporting.models.rankadvance.QualificationResponse
import com.renlenor.mybuilder.features.downline_reporting.models.rankadvance.RankAdvancement
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

class RankAdvancementViewAllFragment : BaseFragment() {

    companion object {

        const val EXTRA_SUB_TITLE = "sub_title"
        const val EXTRA_WIDGET = "widget"
        const val EXTRA_QUALIFICATION_RESPONSES = "qualification_responses"
        const val EXTRA_RANK_ADVANCEMENT = "rank_advancement"

        @JvmStatic
        fun newInstance(): RankAdvancementViewAllFragment {
            return RankAdvancementViewAllFragment()
        }

    }

    /**
     * Set to true before each rebuild of the dropdown. The next onItemSelected only resets it, so
     * only later selections fetch detail.
     */
    private var firstDropdownLaunch = true

    private var _binding: FragmentRankQualificationResponsesViewAllBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView, because _binding is null outside that
     * window and the !! throws.
     */
    private val binding get() = _binding!!

    /**
     * Filled from the intent, then cleared and refilled by initRanks from the rank advancement's
     * legs. The same instance is passed to the list adapter.
     */
    private val qualificationResponses: ArrayList<QualificationResponse> = ArrayList()
    private var subTitle = ""

    /**
     * Holds the detail requests. It is cleared in onDestroyView so a late response cannot reach
     * initRanks after the binding is gone, and disposed in onDestroy.
     */
    private val disposable = CompositeDisposable()
    private val mApi = App.apiManager.apiService

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentRankQualificationResponsesViewAllBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val title = LocalizationManager.translate(getString(R.string.downline_label_rank_advancement))
        updateMenu(view, title)
        activity?.let {
            // All four extras must be present. Otherwise only the title is set and the dropdown
            // and list stay empty.
            if (it.intent != null && it.intent!!.hasExtra(EXTRA_WIDGET) &&
                    it.intent!!.hasExtra(EXTRA_QUALIFICATION_RESPONSES) && it.intent!!.hasExtra(EXTRA_SUB_TITLE) &&
                    it.intent!!.hasExtra(EXTRA_RANK_ADVANCEMENT)
            ) {
                val widget = it.intent!!.getParcelableExtra<Parcelable>(EXTRA_WIDGET) as Widget
                with(qualificationResponses) {
                    clear()
                    addAll(it.intent!!.getParcelableArrayListExtra(EXTRA_QUALIFICATION_RESPONSES)!!)
                }

                subTitle = it.intent!!.getStringExtra(EXTRA_SUB_TITLE)!!
                initRanks(widget, it.intent!!.getParcelableExtra(EXTRA_RANK_ADVANCEMENT))
            }
        }
    }

    override fun onDestroy() {
        disposable.dispose()
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // clear, unlike dispose, keeps the container usable if the fragment creates a new view
        // later.
        disposable.clear()
        _binding = null
    }

    /**
     * position indexes rankAdvancement.ranks, the same list that supplied the dropdown titles, so
     * spinner row i sends the id of ranks[i]. A null rank at that index throws.
     */
    private fun getRankAdvancementTileDetail(rankAdvancement: RankAdvancement, widgetID: String, position: Int) {
        disposable.add(BusinessTilesManager.getRankAdvancementTileDetail(mApi, widgetID, AppConfigManager.MEDIA_LANGUAGE_ID(), AppConfigManager.MARKET_ID(), rankAdvancement.ranks!![position]!!.id.toString())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableObserver<TileContainerApiReturn>() {
                override fun onNext(body: TileContainerApiReturn) {
                    val container = body.tile_container
                    // A response without a tile container leaves the screen unchanged.
                    container ?: return

                    container.correctWidget()
                    if (container.rankAdvancement?.isEmpty() == true) return
                    // Rebuilding sets a new adapter and selection, which fires onItemSelected
                    // again. Re-arming the flag stops that call from starting another fetch.
                    firstDropdownLaunch = true
                    // Only the first rank advancement of the container is shown. An empty list
                    // keeps the current content.
                    initRanks(container, container.rankAdvancement?.firstOrNull())
                }

                override fun onError(e: Throwable) {
                    // Failures are only logged, and the previously shown rank stays on screen.
                    e.printStackTrace()
                }

                override fun onComplete() {}
            })
        )
    }

    /**
     * selectedRankIndex is the position of the rank whose id equals rankID. For example, with rank
     * ids 10, 20, 30 and rankID 20 it becomes 1. If no id matches it stays -1 and no selection is
     * set. If ids repeat, the last match wins.
     */
    private fun initRanks(widget: Widget, rankAdvancement: RankAdvancement?) {
        // Initialize dropdown with ranks data
        var selectedRankIndex = -1

        rankAdvancement?.let {
            it.ranks?.let {
                val rankTitles = arrayListOf<String>()
                val ranksCount = it.size
                val rankAdvancementID = rankAdvancement.rankID
                for (index in 0 until ranksCount) {
                    if (rankAdvancementID == it[index]?.id) {
                        selectedRankIndex = index
                    }
                    // A null rank or title is added as an empty string, so title positions stay
                    // aligned with positions in ranks.
                    rankTitles.add(it[index]?.title ?: "")
                }

                // view!! throws if this runs without a view.
                val spinnerAdapter = RankAdvancementAdapter(view!!.context, rankTitles)
                val dropDownAdapter = RankAdvancementDropdownAdapter(view!!.context, rankTitles)
                with(binding.spinnerRank) {
                    setAdapter(spinnerAdapter)
                    dropdownAdapter = dropDownAdapter
                    if (selectedRankIndex >= 0) {
                        setSelection(selectedRankIndex)
                    }
                }

                binding.tvSubTitle.text = subTitle
                binding.spinnerRank.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, i: Int, l: Long) {
                        if (firstDropdownLaunch) {
                            firstDropdownLaunch = false
                        } else {
                            // The widget and rankAdvancement used here are the ones captured when
                            // this dropdown was built.
                            getRankAdvancementTileDetail(rankAdvancement!!, widget.id.toStringDefaultEmpty(), i)
                        }
                    }

                    override fun onNothingSelected(adapterView: AdapterView<*>?) {
                    }
                }

                // Setup circular progress bar value and title
                try {
                    // A null score shows as 0. A score of 45 is displayed as "45.0% " followed by
                    // the translated label. If the conversion throws NumberFormatException, the
                    // error is logged and the bar is left as it was.
                    val progressValue: Float = if (rankAdvancement?.score != null) rankAdvancement.score!!.toFloat() else 0F
                    binding.progressBar.setProgressValue(progressValue)
                    binding.progressBar.setText(progressValue.toString() + "% " + LocalizationManager.translate(view?.context?.resources?.getString(R.string.step_complete)))
                } catch (e: NumberFormatException) {
                    e.printStackTrace()
                }
            }
        }

        // Setup qualification responses
        qualificationResponses.clear()
        // Collects the responses of every leg, in leg order, and skips legs without responses.
        // With no rank advancement the list ends up empty.
        rankAdvancement?.let {
            it.payeeQualificationLegs?.let {
                it.arrayOfQualificationResponse?.let {
                    for (leg in it) {
                        if (leg.qualificationResponse != null) {
                            for (qualificationResponse in leg.qualificationResponse!!) {
                                qualificationResponses.add(qualificationResponse)
                            }
                        }
                    }
                }
            }
        }

        // Setup recycler view
        with(binding.rvItems) {
            // A new layout manager and adapter are set on every call, so the list is rebuilt from
            // scratch each time.
            layoutManager = LinearLayoutManager(this@RankAdvancementViewAllFragment.context).apply { orientation = LinearLayoutManager.VERTICAL }
            isNestedScrollingEnabled = false
            adapter = RankQualificationResponseAdapter(widget, rankAdvancement, subTitle, qualificationResponses)
        }
    }
}
