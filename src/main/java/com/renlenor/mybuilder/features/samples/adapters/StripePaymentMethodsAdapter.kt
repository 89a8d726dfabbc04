/*
 * Lists saved Stripe payment methods as brand plus last four digits, with a check on the single
 * selected row. The selection is held as a position and reset to -1 whenever the list is replaced.
 * A tap moves the check by redrawing only the old and new rows, then passes the method to
 * onSelect.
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
import com.stripe.android.model.PaymentMethod

/**
 * The customer's saved cards ("Visa ending in 4242"); a tap checks the row and hands its payment
 * method to onSelect. selectedPosition is -1 until a row is tapped.
 */
class StripePaymentMethodsAdapter(
    private val onSelect: (PaymentMethod) -> Boolean
) : RecyclerView.Adapter<StripePaymentMethodsAdapter.PaymentMethodViewHolder>() {

    private var paymentMethods: List<PaymentMethod> = ArrayList()
    /**
     * -1 means no row is checked, and callers can read it but only this class sets it.
     */
    var selectedPosition: Int = -1
        private set

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentMethodViewHolder {
        return PaymentMethodViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.list_item_sample_payment_method, parent, false)
        )
    }

    override fun getItemCount(): Int = paymentMethods.size

    override fun onBindViewHolder(holder: PaymentMethodViewHolder, position: Int) {
        val paymentMethod = paymentMethods[position]
        val card = paymentMethod.card
        // For example, brand "visa" and last4 "4242" give "visa" + the translated label + "4242".
        // A method without card details shows an empty text.
        holder.card.text = if (card != null) {
            "${card.brand} " + LocalizationManager.translate(
                holder.itemView.context.getString(R.string.label_ending_in)
            ) + " ${card.last4}"
        } else ""
        // INVISIBLE keeps the check's space, so rows stay aligned whether or not they are checked.
        holder.check.visibility = if (position == selectedPosition) View.VISIBLE else View.INVISIBLE
        holder.itemView.setOnClickListener {
            val previous = selectedPosition
            // Reads the holder's position at click time, not the bound position, so it stays
            // correct if rows moved since binding.
            selectedPosition = holder.bindingAdapterPosition
            // Moving from row 0 to row 2 redraws rows 0 and 2. With no previous choice, only the
            // new row is redrawn.
            if (previous >= 0) notifyItemChanged(previous)
            notifyItemChanged(selectedPosition)
            onSelect(paymentMethod)
        }
    }

    /**
     * Returns null for a position outside the list, including -1.
     */
    fun getItem(position: Int): PaymentMethod? = paymentMethods.getOrNull(position)

    /** Replaces the list; the selection is cleared. */
    fun fetchPaymentMethods(paymentMethods: List<PaymentMethod>) {
        // The old position may point at a different card in the new list, so the selection is
        // cleared.
        this.paymentMethods = ArrayList(paymentMethods)
        selectedPosition = -1
        notifyDataSetChanged()
    }

    class PaymentMethodViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val card: TextView = itemView.findViewById(R.id.payment_method_card)
        val check: ImageView = itemView.findViewById(R.id.payment_method_check)
    }
}
