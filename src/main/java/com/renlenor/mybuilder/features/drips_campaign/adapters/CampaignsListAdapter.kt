/*
 * Shows a contact's campaigns as one list, with active campaigns first and history after. The
 * first row of each section uses the title layout but still binds that section's first campaign.
 * Callers fill the list through addDrip, which creates each list on first use and refreshes the
 * whole view, and attach a click listener through setData. getItemViewType picks the layout from
 * the size of the active list. onBindViewHolder uses the same split to turn an adapter position
 * into an index in one of the two lists.
 */
package com.renlenor.mybuilder.features.drips_campaign.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.features.drips_campaign.data.contacts.drips.ContactCampaign
import com.renlenor.mybuilder.features.drips_campaign.viewholders.CampaignViewHolder
import com.renlenor.mybuilder.interfaces.ItemClickListener

class CampaignsListAdapter : RecyclerView.Adapter<CampaignViewHolder>(){

    /**
     * Row types: a title type differs from its item type only in layout, since both bind a
     * campaign.
     */
    companion object {
        private const val TYPE_ACTIVE_TITLE = 0
        const val TYPE_ACTIVE = 1
        private const val TYPE_HISTORY_TITLE = 2
        const val TYPE_HISTORY = 3
    }

    private var mDripsActive : MutableList<ContactCampaign>? = null
    private var mDripsHistory : MutableList<ContactCampaign>? = null
    private var mListener : ItemClickListener<ContactCampaign,View,Int>? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CampaignViewHolder {
        val view: View = when (viewType) {
            TYPE_ACTIVE_TITLE -> LayoutInflater.from(parent.context).inflate(R.layout.list_item_campaign_title,parent,false)
            TYPE_ACTIVE -> LayoutInflater.from(parent.context).inflate(R.layout.list_item_campaign,parent,false)
            TYPE_HISTORY_TITLE -> LayoutInflater.from(parent.context).inflate(R.layout.list_item_campaign_history_title,parent,false)
            TYPE_HISTORY -> LayoutInflater.from(parent.context).inflate(R.layout.list_item_campaign,parent,false)
            else -> LayoutInflater.from(parent.context).inflate(R.layout.list_item_campaign,parent,false)
        }
        return CampaignViewHolder(view)
    }

    override fun onBindViewHolder(holder: CampaignViewHolder, position: Int) {
        if(getItemViewType(position) == TYPE_ACTIVE || getItemViewType(position) == TYPE_ACTIVE_TITLE){
            holder.setData(mDripsActive!![holder.adapterPosition],true)
            // The active listener reads the position when clicked, while the history listener
            // below uses the index computed at bind time.
            holder.itemView.setOnClickListener {
                mListener?.onItemClicked(mDripsActive!![holder.adapterPosition],holder.itemView,TYPE_ACTIVE)
            }
        }else {
            // History rows are offset by the active count. For example, with 2 active and 3
            // history campaigns, positions 2 to 4 map to history indices 0 to 2, and position 2 is
            // the history title.
            val position = holder.adapterPosition - (mDripsActive?.size ?: 0)
            holder.setData(
                mDripsHistory!![position],
                false
            )
            holder.itemView.setOnClickListener {
                mListener?.onItemClicked(mDripsHistory!![position], holder.itemView, TYPE_HISTORY)
            }
        }
    }


    fun setData(listener: ItemClickListener<ContactCampaign, View, Int>?){
        mListener = listener
        notifyDataSetChanged()
    }

    fun addDrip(item: ContactCampaign, isActive: Boolean){
        if (isActive) {
            if(mDripsActive==null){
                mDripsActive = ArrayList()
            }
            mDripsActive!!.add(item)
        }else {
            if(mDripsHistory== null){
                mDripsHistory = ArrayList()
            }
            mDripsHistory!!.add(item)
        }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        var count = 0
        mDripsActive?.let { count += it.size }
        mDripsHistory?.let { count += it.size }
        return count
    }

    override fun getItemViewType(position: Int): Int {
        return when {
            position == 0&& mDripsActive!=null  -> TYPE_ACTIVE_TITLE
            mDripsActive!=null&&position<mDripsActive!!.size -> TYPE_ACTIVE
            position == 0 || (mDripsActive!=null && position == mDripsActive!!.size) -> TYPE_HISTORY_TITLE
            else -> TYPE_HISTORY
        }
    }

    /**
     * Returns a new list holding the active campaigns, or an empty one when none were added, so
     * callers cannot change the adapter's own list.
     */
    fun getActiveCampaigns(): ArrayList<ContactCampaign>{
        val arrayList = ArrayList<ContactCampaign>()
        mDripsActive?.let { arrayList.addAll(it) }
        return arrayList
    }
}
