/*
 * Shows one drip as three sections in a row: the drip's own items (recipient), the coach bundle's
 * items (support) and the user bundle's items (notifications), each opened by a title row.
 * getItemCount recomputes the section sizes into fields that getItemViewType and onBindViewHolder
 * read, so it must run before binding. Each section keeps a "next" index, counted from the
 * section's start, that marks one row as active. The setDrips overloads and setActiveDrip move
 * these markers. A click passes the item and the id of its containing drip or bundle to the
 * listener.
 */
package com.renlenor.mybuilder.features.drips_campaign.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.data.managers.LocalizationManager
import com.renlenor.mybuilder.features.drips_campaign.data.Drip
import com.renlenor.mybuilder.features.drips_campaign.data.DripItem
import com.renlenor.mybuilder.features.drips_campaign.data.drip_items.index.DripDetailed
import com.renlenor.mybuilder.features.drips_campaign.viewholders.DripViewHolder
import com.renlenor.mybuilder.interfaces.ItemClickListener

class DripAdapter(private val mListener:ItemClickListener<DripItem, View, String>): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val TYPE_USER = 100
        private const val TYPE_SUPPORT = 200
        private const val TYPE_NOTIFICATION = 300
        private const val TYPE_DRIP = 400
    }

    private var mDrip: Drip? = null
    private var mDetailedDrips: MutableList<DripDetailed>? = null
    private var mAllDrips: MutableList<DripItem>? = null
    /**
     * Section sizes, rewritten by every getItemCount call.
     */
    private var recipient = 0
    private var notifications = 0
    private var support = 0
    /**
     * Index of the active row within each section, counted from that section's first row.
     */
    private var mRecipientNext = 0
    private var mSupportNext = 0
    private var mUserNext = 0

    /**
     * mUserNext starts at 0, so all three markers point at their section's first row.
     */
    init {
        mRecipientNext = mUserNext
        mSupportNext = mRecipientNext
    }

    fun setDrips(drip: Drip?, selected: Int){
        mRecipientNext = selected
        setDrips(drip)
    }

    fun setDrips(drips: ArrayList<DripDetailed>?, drip: Drip?, recipient: Int, support: Int, user: Int) {
        mRecipientNext = recipient
        mSupportNext = support
        mUserNext = user
        mDetailedDrips = drips
        setDrips(drip)
    }

    /**
     * A null drip keeps the previous mAllDrips, but getItemCount then returns 0, so nothing is
     * bound.
     */
    fun setDrips(drip: Drip?){
        this.mDrip = drip
        mDrip?.let { mAllDrips = ArrayList(it.allDripItems) }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View = when (viewType) {
            TYPE_USER -> LayoutInflater.from(parent.context).inflate(R.layout.list_item_drip_title,parent,false)
            TYPE_SUPPORT, TYPE_NOTIFICATION -> LayoutInflater.from(parent.context).inflate(R.layout.list_item_drip_support,parent,false)
            TYPE_DRIP -> LayoutInflater.from(parent.context).inflate(R.layout.list_item_drip,parent,false)
            else -> LayoutInflater.from(parent.context).inflate(R.layout.list_item_drip,parent,false)
        }
        return DripViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if(holder is DripViewHolder){

            val title: String? = when (getItemViewType(position)) {
                TYPE_USER -> LocalizationManager.translate(holder.itemView.context.getString(R.string.drip_title_recipient))
                TYPE_SUPPORT -> LocalizationManager.translate(holder.itemView.context.getString(R.string.mentor))
                TYPE_NOTIFICATION -> LocalizationManager.translate(holder.itemView.context.getString(R.string.drip_title_notifications))
                else -> null
            }

            // Turns the position into an index within its section and compares it with that
            // section's marker. For example, with recipient 3, support 2 and mSupportNext 1,
            // position 4 is active.
            val active = (position < recipient && mRecipientNext == position) ||
                    (position in recipient until recipient + support && mSupportNext == position - recipient) ||
                    (position >= recipient + support && mUserNext == position - recipient - support)

            // Rows come from mAllDrips while section bounds come from the three counted lists, so
            // both must agree in order and length for titles and markers to line up.
            val item = mAllDrips!![position]

            // Picks the last detailed entry that item.equals accepts; no match or no list gives
            // -1, which leads to a null detail.
            val detailedItemIndex = mDetailedDrips?.withIndex()?.findLast {
                item.equals(it.value)
            }?.index ?: -1

            holder.setData(
                item,
                title,
                mDetailedDrips?.let { mDetailedDrips-> if(detailedItemIndex!=-1) mDetailedDrips[detailedItemIndex] else null },
                active)
            holder.itemView.setOnClickListener {
                if (mListener != null) {
                    // Rows in the recipient section mark the item as a recipient before it reaches
                    // the listener.
                    if(position<recipient){
                        item.recipient = true
                    }
                    mListener.onItemClicked(item,holder.itemView,getDripId(item))
                }
            }
        }
    }

    /**
     * Checks the drip's own items, then the coach bundle, then the user bundle, and falls back to
     * the drip id; any bundle that exists must have a non-null item list.
     */
    private fun getDripId(item: DripItem): String {
        if(mDrip!!.dripItems?.contains(item) == true)
            return mDrip!!.id
        val coachBundle = mDrip!!.coachBundle
        val coachList = if (coachBundle != null) coachBundle.dripItems!! else emptyList()
        if(coachList.contains(item))
            return coachBundle!!.id
        val userBundle = mDrip!!.userBundle
        val userList = if (userBundle != null) userBundle.dripItems!! else emptyList()
        return if(userList.contains(item))
            userBundle!!.id
        else mDrip!!.id
    }

    override fun getItemViewType(position: Int): Int {
        // Earlier branches win when bounds coincide. For example, with recipient 0, position 0 is
        // a TYPE_USER title, not a support title.
        return when{
            position==0 -> TYPE_USER
            position==recipient -> TYPE_SUPPORT
            position==recipient+support -> TYPE_NOTIFICATION
            else -> TYPE_DRIP
        }
    }

    override fun getItemCount(): Int {
        if(mDrip==null)
            return 0

        recipient = 0
        support = 0
        notifications = 0

        mDrip!!.dripItems?.let { recipient += it.size }

        mDrip!!.coachBundle?.dripItems?.let {
            support+=it.size
        }

        mDrip!!.userBundle?.dripItems?.let {
            notifications+=it.size
        }

        return recipient+support+notifications
    }

    /**
     * Finds the first recipient item whose id matches while ignoring case. Recipient rows start at
     * position 0, so its index is also its adapter position, and only the old and new rows are
     * refreshed.
     */
    fun setActiveDrip(activeDrip: String?){
        mDrip?.let { it ->
            if (it.dripItems != null && activeDrip!=null)
                for (i in 0 until it.dripItems!!.size)
                    if (it.dripItems!![i].id.equals(activeDrip, true)) {
                        val temp = mRecipientNext
                        mRecipientNext = i
                        notifyItemChanged(temp)
                        notifyItemChanged(i)
                        break
                    }
        }
    }
}
