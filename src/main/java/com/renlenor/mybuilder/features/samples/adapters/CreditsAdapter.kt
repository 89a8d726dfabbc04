/*
 * Lists a product's sample credits grouped by expiry: one row per expire date, plus a row for
 * credits that never expire. setAllowance turns a ProductAllowance into Data rows, sorts them by
 * count and refreshes the list. onBindViewHolder formats each row's date and count, and colors the
 * row red when its date is less than a week away. Rows read only the allowances list; the other
 * two fields keep what the last setAllowance call stored.
 */
package com.renlenor.mybuilder.features.samples.adapters

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.data.managers.LocalizationManager
import com.renlenor.mybuilder.extensions.gone
import com.renlenor.mybuilder.extensions.show
import com.renlenor.mybuilder.features.samples.data.Credits.ProductAllowance
import com.renlenor.mybuilder.features.samples.data.Credits.ProductExpireDate
import com.renlenor.mybuilder.features.samples.viewholders.CreditViewHolder
import com.renlenor.mybuilder.utils.LocalizationUtils
import java.util.Date

class CreditsAdapter : RecyclerView.Adapter<CreditViewHolder>() {
    var mProductAllowance: ProductAllowance? = null
    var expireDates: List<ProductExpireDate> = ArrayList()
    /**
     * Sorted ascending by count, and a date equal to Data.NONE marks the no-expiration row.
     */
    var allowances: List<Data> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CreditViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.list_item_credit, parent, false)
        return CreditViewHolder(view)
    }

    override fun getItemCount(): Int = allowances.size

    override fun onBindViewHolder(holder: CreditViewHolder, position: Int) {
        val sampleAllowance: String
        val time: String
        val date: Date?
        if (allowances[position].date == Data.NONE) {
            sampleAllowance = LocalizationManager.translate(holder.itemView.context.getString(R.string.none))
            time = ""
            date = null
        } else {
            // date.time is epoch milliseconds, used for both labels and for the expiry check.
            date = LocalizationUtils.getFullDate(allowances[position].date)
            sampleAllowance = LocalizationUtils.getMonthDayYear(date.time)
            time = LocalizationUtils.getHourTimeZone(date.time)
        }
        holder.binding.univSampleTitle.text = sampleAllowance
        // 1000*60*60*24*7 is 604,800,000 ms, or seven days. Any date before now plus that,
        // including one already past, turns both labels red. Both branches set the color because
        // views are recycled.
        if (date != null && date.time < System.currentTimeMillis() + (1000 * 60 * 60 * 24 * 7)) {
            holder.binding.univSampleTitle.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.red))
            holder.binding.univSampleExpiration.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.red))
        } else {
            holder.binding.univSampleTitle.setTextColor(Color.BLACK)
            holder.binding.univSampleExpiration.setTextColor(Color.BLACK)
        }
        if (time.isEmpty()) {
            holder.binding.univSampleExpiration.gone()
        } else {
            holder.binding.univSampleExpiration.show()
            holder.binding.univSampleExpiration.text = time
        }
        holder.binding.univSampleCount.text = allowances[position].count.toString()
        // The last row hides its divider.
        holder.binding.divider.visibility = if (position == itemCount - 1) View.GONE else View.VISIBLE
    }

    fun setAllowance(pa: ProductAllowance) {
        mProductAllowance = pa
        expireDates = pa.productExpireDates
        allowances = ArrayList()
        for (date in expireDates) {
            (allowances as ArrayList<Data>).add(Data(date.expiryDate!!, date.value))
        }
        // The no-expiration count gets its own row only when it is positive, so a zero count adds
        // no row.
        if (pa.noExpiration > 0) {
            (allowances as ArrayList<Data>).add(Data(Data.NONE, pa.noExpiration))
        }
        // sortedWith is stable, so rows with equal counts keep the order they were added in, with
        // expire dates first and the NONE row last. For example, counts 5 and 2 plus a NONE count
        // of 3 show as 2, 3, 5.
        allowances = allowances.sortedWith { o1, o2 -> o1.count.compareTo(o2.count) }
        notifyDataSetChanged()
    }

    /**
     * The default values make a NONE row with a count of zero.
     */
    data class Data(val date: String = NONE, val count: Int = 0) {
        companion object {
            const val NONE = "None"
        }
    }
}
