/*
 * Lists the awards held by the activity-scoped LearnViewModel in a RecyclerView. The fragment
 * observes the view model's awards, hands each emitted list to the private AwardsAdapter and
 * redraws every row. The adapter reports taps on earned rows back through openAward. The view
 * model is fetched in onCreate, so it exists before onViewCreated wires up the observer.
 */
package com.renlenor.mybuilder.features.profile.awards

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.base.BaseFragment
import com.renlenor.mybuilder.data.managers.LocalizationManager
import com.renlenor.mybuilder.features.learn.LearnViewModel
import com.renlenor.mybuilder.features.learn.models.Award

/**
 * Every learn award; earned ones are shown in full and open the share screen, the others are dimmed.
 */
class AwardListFragment : BaseFragment() {

    companion object {
        fun newInstance(): AwardListFragment = AwardListFragment()
    }

    private lateinit var learnViewModel: LearnViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the activity, so the awards and openAward are shared with any other fragment
        // that asks the activity's provider for LearnViewModel.
        learnViewModel = ViewModelProvider(requireActivity()).get(LearnViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_award_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateMenu(view, LocalizationManager.translate(getString(R.string.learn_awards)))
        val rvAwards = view.findViewById<RecyclerView>(R.id.rvAwards)
        val adapter = AwardsAdapter { learnViewModel.openAward(it) }
        rvAwards.adapter = adapter
        // Observed with viewLifecycleOwner, so the observer is dropped when the view is destroyed
        // and added again with the next view. Each emission replaces the whole list.
        learnViewModel.awards.observe(viewLifecycleOwner) {
            adapter.items = it
            adapter.notifyDataSetChanged()
        }
    }

    private class AwardsAdapter(val onClick: (Award) -> Unit) : RecyclerView.Adapter<AwardsAdapter.AwardViewHolder>() {
        /**
         * Setting items does not refresh the rows by itself; the caller must notify the adapter
         * afterwards, as the awards observer does.
         */
        var items: List<Award> = emptyList()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AwardViewHolder =
            AwardViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.list_item_award, parent, false))

        override fun getItemCount(): Int = items.size

        override fun onBindViewHolder(holder: AwardViewHolder, position: Int) {
            val award = items[position]
            holder.tvTitle.text = award.title
            Glide.with(holder.itemView).load(award.image_url).into(holder.ivAward)
            holder.itemView.alpha = if (award.earned) 1f else 0.4f
            // Every row gets a listener, so a tap on an unearned (0.4 alpha) row is taken by the
            // row but ignored.
            holder.itemView.setOnClickListener { if (award.earned) onClick(award) }
        }

        class AwardViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val ivAward: ImageView = view.findViewById(R.id.ivAward)
            val tvTitle: TextView = view.findViewById(R.id.tvTitle)
        }
    }
}
