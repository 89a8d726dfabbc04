/*
 * Builds the full leaderboard screen on the shared view-all layout. The Leaderboard parcel is read
 * from the host activity's intent under "leaderboard" and handed to LeaderboardAdapter with the
 * true flag. Without that extra no adapter is set and the list stays empty. The title bar gets the
 * translated view-all label and a back arrow.
 */
package com.renlenor.mybuilder.features.downline_reporting.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.base.BaseFragment
import com.renlenor.mybuilder.data.managers.LocalizationManager
import com.renlenor.mybuilder.features.downline_reporting.adapters.LeaderboardAdapter
import com.renlenor.mybuilder.features.downline_reporting.models.mydailychoice.Leaderboard

/**
 * The whole leaderboard opened from the leaderboard tile (LeaderboardViewAllActivity).
 */
class LeaderboardViewAllFragment : BaseFragment() {

    companion object {
        fun newInstance(): LeaderboardViewAllFragment = LeaderboardViewAllFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_downline_view_all, container, false)
        val list = view.findViewById<RecyclerView>(R.id.rv_view_all)
        // A RecyclerView draws no rows without a layout manager, so it is set before any adapter.
        list.layoutManager = LinearLayoutManager(view.context)
        // The board comes whole from the tile ("leaderboard"); here it shows every leader.
        val leaderboard: Leaderboard? = requireActivity().intent?.getParcelableExtra("leaderboard")
        leaderboard?.let { list.adapter = LeaderboardAdapter(it, true) }
        updateMenu(view, LocalizationManager.translate(getString(R.string.view_all)), R.drawable.ic_arrow_back_black_24dp)
        return view
    }
}
