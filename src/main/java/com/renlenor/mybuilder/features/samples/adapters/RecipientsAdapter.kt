/*
 * Binds sample-order recipients to rows, looking up each recipient's cost and order number by
 * contact id in maps that are set separately. The mode decides the extras. INITIAL shows the
 * remove button when a listener exists, and REVIEW shows order numbers. Each setter copies its
 * input and redraws all rows, so the setters can be called in any order.
 */
package com.renlenor.mybuilder.features.samples.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.data.managers.LocalizationManager
import com.renlenor.mybuilder.extensions.gone
import com.renlenor.mybuilder.extensions.show
import com.renlenor.mybuilder.features.samples.data.Cost
import com.renlenor.mybuilder.features.samples.viewmodels.ContactsPickerViewModel.Recipient
import com.renlenor.mybuilder.interfaces.ItemClickListener

/**
 * The recipients of a sample order: name, e-mail and shipping address, the cost for each recipient
 * (keyed by contact id) and, once placed, the order number. In INITIAL mode a recipient can be
 * removed (when a listener is given); in REVIEW mode the rows are read-only.
 */
class RecipientsAdapter(
    var removeListener: ItemClickListener.OnOneClickListener<Recipient>?
) : RecyclerView.Adapter<RecipientsAdapter.RecipientViewHolder>() {

    enum class State { INITIAL, REVIEW }

    /**
     * Starts as INITIAL, so remove buttons show until setMode(REVIEW) is called.
     */
    private var mode = State.INITIAL
    private var recipients: List<Recipient> = ArrayList()
    /**
     * Keys may be null, and lookups use the recipient's contact id.
     */
    private var costs: Map<out String?, Cost?> = HashMap()
    private var orderIds: Map<String, String> = HashMap()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecipientViewHolder {
        return RecipientViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.list_item_sample_recipient, parent, false)
        )
    }

    override fun getItemCount(): Int = recipients.size

    override fun onBindViewHolder(holder: RecipientViewHolder, position: Int) {
        val recipient = recipients[position]
        val context = holder.itemView.context
        holder.name.text = recipient.fullName
        holder.email.text = recipient.apiEmailMain
        // Uses the nested address's formatted text when present, otherwise the recipient's own
        // formatted address.
        holder.address.text = recipient.address?.formattedAddress ?: recipient.formattedAddress

        val cost = costs[recipient.apiContactId]
        // A recipient with no cost entry shows no cost line.
        if (cost == null) {
            holder.cost.gone()
        } else {
            val allowances = cost.allowances ?: 0
            // A cost paid fully with credits shows the credit text. For example, allowances=2 with
            // total 0 or null replaces CREDIT_COUNT with "2".
            holder.cost.text = if (allowances > 0 && (cost.total ?: 0) == 0) {
                LocalizationManager.translate(context.getString(R.string.one_credit))
                    .replace("CREDIT_COUNT", allowances.toString())
            } else {
                "%.2f".format((cost.total?.toDouble() ?: 0.0) / 100)
            }
            holder.cost.show()
        }

        val orderId = orderIds[recipient.apiContactId]
        // The order number appears only in REVIEW mode and only for recipients present in
        // orderIds.
        if (mode == State.REVIEW && orderId != null) {
            holder.order.text = LocalizationManager.translate(context.getString(R.string.sample_order_number))
                .replace("ORDER_ID", orderId)
            holder.order.show()
        } else {
            holder.order.gone()
        }

        // Removal is offered only while INITIAL and while a listener is set.
        if (mode == State.INITIAL && removeListener != null) {
            holder.remove.show()
            // Reads removeListener at click time, so a listener cleared later stops clicks on rows
            // already bound.
            holder.remove.setOnClickListener { removeListener?.onItemClicked(recipient) }
        } else {
            holder.remove.gone()
            // Recycled holders could keep an earlier click handler, so it is cleared explicitly.
            holder.remove.setOnClickListener(null)
        }
    }

    fun setMode(state: State) {
        mode = state
        notifyDataSetChanged()
    }

    fun setRecipients(recipients: List<Recipient>) {
        // A copy, so later changes to the caller's list do not reach the rows until the next set
        // call.
        this.recipients = ArrayList(recipients)
        notifyDataSetChanged()
    }

    fun setDetailedCharges(costs: Map<out String?, Cost?>) {
        this.costs = HashMap(costs)
        notifyDataSetChanged()
    }

    /** Order numbers by contact id, as the order call returns them. */
    fun setOrderIds(orderIds: Map<String, String>) {
        this.orderIds = HashMap(orderIds)
        notifyDataSetChanged()
    }

    /**
     * Looks up the row's views once per holder, so binding does no view searches.
     */
    class RecipientViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val name: TextView = itemView.findViewById(R.id.recipient_name)
        val email: TextView = itemView.findViewById(R.id.recipient_email)
        val address: TextView = itemView.findViewById(R.id.recipient_address)
        val cost: TextView = itemView.findViewById(R.id.recipient_cost)
        val order: TextView = itemView.findViewById(R.id.recipient_order)
        val remove: ImageView = itemView.findViewById(R.id.recipient_remove)
    }
}
