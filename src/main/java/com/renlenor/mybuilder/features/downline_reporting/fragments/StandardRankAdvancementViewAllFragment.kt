/*
 * Full-page view of one widget's standard rank advancement: a rank spinner, a progress bar and an
 * item table for the chosen rank. onViewCreated reads a StandardRankAdvancementViewAllUiBundle
 * from the activity intent and subscribes to the data manager's widget stream, which is read on
 * the io scheduler and delivered on the main thread. Each emission finds the widget by id and runs
 * initRanks, which chooses the first rank, wires the spinner and draws progress and table. Later
 * spinner choices redraw through updateProgress and updateTableContent. The subscription lives
 * until onDestroy; the binding until onDestroyView.
 */
package com.renlenor.mybuilder.features.downline_reporting.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renlenor.mybuilder.App
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.base.BaseFragment
import com.renlenor.mybuilder.data.managers.LocalizationManager
import com.renlenor.mybuilder.databinding.FragmentStandardRankAdvancementViewAllBinding
import com.renlenor.mybuilder.extensions.gone
import com.renlenor.mybuilder.extensions.show
import com.renlenor.mybuilder.features.downline_reporting.adapters.RankAdvancementDropdownAdapter
import com.renlenor.mybuilder.features.downline_reporting.adapters.StandardRankAdvancementAdapter
import com.renlenor.mybuilder.features.downline_reporting.adapters.StandardRankAdvancementSpinnerAdapter
import com.renlenor.mybuilder.features.downline_reporting.models.Widget
import com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Pagination
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

class StandardRankAdvancementViewAllFragment : BaseFragment() {

    private var _binding: FragmentStandardRankAdvancementViewAllBinding? = null
    private val binding
        get() = _binding!!

    companion object {

        const val EXTRA_UI_BUNDLE = "standard_rank_adv_ui_bundle"

        fun newInstance() = StandardRankAdvancementViewAllFragment()
    }

    private lateinit var uiBundle: StandardRankAdvancementViewAllUiBundle
    /**
     * The spinner reports its setup selection through onItemSelected, and initRanks already drew
     * that rank. The flag skips that one callback. It is a fragment field, so only the first
     * callback ever is skipped, not one per initRanks run.
     */
    private var firstDropdownLaunch: Boolean = true
    /**
     * Holds the widget subscription so onDestroy can end it.
     */
    private val disposable = CompositeDisposable()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = FragmentStandardRankAdvancementViewAllBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        activity?.intent?.let { intent ->
            if (intent.hasExtra(EXTRA_UI_BUNDLE)) {

                // uiBundle is lateinit and set only here, when the extra is present. initRanks and
                // updateTableContent read it, and both run only from the subscription started
                // below.
                uiBundle = intent.getParcelableExtra(EXTRA_UI_BUNDLE)!!

                val widgetId = uiBundle.widgetId
                disposable.add(
                    App.dataManager.widgetsObservable.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(object : DisposableObserver<List<Widget>>() {
                            // Each emission reruns initRanks, rebuilding adapters and the
                            // listener. If no widget has the matching id, the screen keeps what it
                            // shows.
                            override fun onNext(widgets: List<Widget>) {
                                // Show the ranks of the widget this screen was opened for
                                widgets.firstOrNull { it.id == widgetId }?.let { initRanks(it) }
                            }

                            override fun onError(e: Throwable) {
                                // Errors are only logged; the stream ends and the screen keeps its
                                // last state.
                                e.printStackTrace()
                            }

                            override fun onComplete() {
                            }
                        })
                )
            }
        }
    }

    override fun onDestroy() {

        // Ends the widget subscription so no further onNext reaches this fragment.
        disposable.dispose()
        super.onDestroy()
    }

    override fun onDestroyView() {

        super.onDestroyView()
        _binding = null
    }

    fun initRanks(widget: Widget) {

        // Only the first standardRankAdvancement entry is used; if its ranks are null, nothing on
        // screen changes.
        widget.standardRankAdvancement.first()?.ranks?.let { ranks ->

            var selectedRankPosition = uiBundle.selectedRankPosition
            val rankLabels: MutableList<String> = mutableListOf()
            // Keeps uiBundle.selectedRankPosition unless it is -1. Otherwise it picks the first
            // rank whose currentRank is 1, e.g. currentRank values [0, 0, 1, 1] give 2. Null ranks
            // get an empty label so indices still match.
            ranks.indices.forEach { index ->

                if (selectedRankPosition == -1 && ranks[index]?.currentRank == 1) {
                    selectedRankPosition = index
                }
                rankLabels.add(ranks[index]?.title ?: "")
            }
            // With no match or any other negative value, the first rank is shown.
            val position = if (selectedRankPosition >= 0) selectedRankPosition else 0
            val rankSpinnerAdapter = StandardRankAdvancementSpinnerAdapter(requireContext(), rankLabels)
            // The spinner gets separate adapters for its closed view and its dropdown list, both
            // over the same labels.
            val dropAdapter = RankAdvancementDropdownAdapter(view?.context!!, rankLabels)
            binding.spinnerRank.setAdapter(rankSpinnerAdapter)
            binding.spinnerRank.setDropdownAdapter(dropAdapter)
            binding.spinnerRank.setSelection(position)
            // May be null; updateProgress and updateTableContent both accept a null rank.
            val pagination = ranks[position]

            binding.tvCurrentRank.setText(uiBundle.currentRank)

            // Subtitle and period are shown only when present, and removed from layout otherwise.
            uiBundle.subTitle?.let {
                binding.tvSubtitle.show()
                binding.tvSubtitle.setText(it)
            }
                ?: run { binding.tvSubtitle.gone() }

            uiBundle.period?.let { period ->

                binding.tvDaysRemaining.show()
                binding.tvDaysRemaining.setText(period)
            } ?: run { binding.tvDaysRemaining.gone() }

            binding.spinnerRank.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    if (firstDropdownLaunch) {
                        firstDropdownLaunch = false
                    } else {
                        // The position parameter is the newly chosen index into the same ranks
                        // list that built the labels.
                        updateProgress(ranks[position])
                        updateTableContent(widget, ranks[position])
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            }

            updateProgress(pagination)
            updateTableContent(widget, pagination)
        }
    }

    private fun updateProgress(rank: Pagination?) {
        try {
            // A missing rank or progress shows 0. The Float prints with a decimal, so progress 45
            // shows as "45.0%" followed by the translated step-complete label.
            val progressPercentage = rank?.progress?.toFloat() ?: 0.0f
            binding.progressBar.setProgressValue(progressPercentage)
            binding.progressBar.setText(
                "$progressPercentage% ${LocalizationManager.translate(context?.resources?.getString(R.string.step_complete))}"
            )
        } catch (e: NumberFormatException) {
            e.printStackTrace()
        }
    }

    /**
     * Each call installs a new layout manager and a new adapter. Changing rank therefore rebuilds
     * the whole table rather than updating rows.
     */
    private fun updateTableContent(widget: Widget, rank: Pagination?) {

        binding.rvItems.layoutManager = LinearLayoutManager(context).apply {
            orientation = RecyclerView.VERTICAL
        }
        // Turns off the list's own nested scrolling so it scrolls together with the surrounding
        // layout.
        binding.rvItems.isNestedScrollingEnabled = false

        binding.rvItems.adapter = StandardRankAdvancementAdapter(
            widget,
            rank,
            uiBundle.currentRank,
            subTitle = uiBundle.subTitle,
            period = uiBundle.period,
            full = true
        )
    }
}
