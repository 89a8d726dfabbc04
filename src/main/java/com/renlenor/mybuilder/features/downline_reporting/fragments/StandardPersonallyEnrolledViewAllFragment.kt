/*
 * Shows the whole table of a stored pagination page for the personally-enrolled or earnings tile.
 * The activity intent holds only the page's uId under "pagination_id". The page is loaded from the
 * default Realm and detached, then given to StandardLeaderboardAdapter with the true flag. The
 * screen title is the page title or, failing that, the translated view-all label.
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
import com.renlenor.mybuilder.features.downline_reporting.adapters.StandardLeaderboardAdapter
import com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Pagination
import io.realm.Realm

/**
 * The whole table of the dynamic personally-enrolled (or earnings) tile's page, every row (the tile shows the first ones).
 */
class StandardPersonallyEnrolledViewAllFragment : BaseFragment() {

    companion object {
        fun newInstance(): StandardPersonallyEnrolledViewAllFragment = StandardPersonallyEnrolledViewAllFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_downline_view_all, container, false)
        val list = view.findViewById<RecyclerView>(R.id.rv_view_all)
        list.layoutManager = LinearLayoutManager(view.context)
        // The tile passes only the stored page's id; the page is read back from Realm.
        val paginationId = requireActivity().intent?.getLongExtra("pagination_id", -1L) ?: -1L
        // use closes the Realm on return, so the query result is copied out first; the adapter
        // then holds an unmanaged Pagination that remains readable.
        val pagination = Realm.getDefaultInstance().use { realm ->
            realm.where(Pagination::class.java).equalTo("uId", paginationId).findFirst()?.let { realm.copyFromRealm(it) }
        }
        pagination?.let { list.adapter = StandardLeaderboardAdapter(it, true) }
        // The view-all label is used only when there is no page or the page has no title.
        updateMenu(view, pagination?.title ?: LocalizationManager.translate(getString(R.string.view_all)), R.drawable.ic_arrow_back_black_24dp)
        return view
    }
}
