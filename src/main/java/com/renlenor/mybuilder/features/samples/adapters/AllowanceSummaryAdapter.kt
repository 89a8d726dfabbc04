/*
 * Shows an allowance summary as a RecyclerView list: an optional universal row first, one row per
 * sample that matches a product-specific allowance, and a total row last. The two setData
 * overloads supply the sample catalogue and the summary separately; each rebuilds the shown
 * samples and refreshes the whole list, which stays empty until a summary is set. Sample rows show
 * a credit count, an expiring-soon label and a grayscale image, and are coloured by the selected
 * key. Clicks report the sample id with its allowance, or ALL with the universal allowance, to the
 * listener.
 */
package com.renlenor.mybuilder.features.samples.adapters

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.URLUtil
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.data.managers.LocalizationManager
import com.renlenor.mybuilder.databinding.ListItemUniversalBinding
import com.renlenor.mybuilder.extensions.gone
import com.renlenor.mybuilder.extensions.show
import com.renlenor.mybuilder.features.samples.data.Credits.AllowanceSummaryRealm
import com.renlenor.mybuilder.features.samples.data.Credits.ProductAllowance
import com.renlenor.mybuilder.features.samples.data.Sample
import com.renlenor.mybuilder.features.samples.viewholders.SampleViewHolder
import com.renlenor.mybuilder.features.samples.viewholders.TotalViewHolder
import com.renlenor.mybuilder.features.samples.viewholders.UniversalViewHolder
import com.renlenor.mybuilder.interfaces.ItemClickListener
import com.renlenor.mybuilder.utils.transformation.GrayscaleTransformation

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

class AllowanceSummaryAdapter(
    var listener: ItemClickListener.OnTwoClickListener<String?, ProductAllowance>?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    // region variables

    var mSummary: AllowanceSummaryRealm? = null
    /**
     * Overwritten on every getItemCount call to mirror samplesToShow.size.
     */
    var samplesCount: Int = 0
    var showGeneric: Boolean = false
    /**
     * Samples whose id matches a productSpecific allowance, in the allowance order; filled only
     * once by initSamplesToShow.
     */
    var samplesToShow: List<Sample> = ArrayList()
    var samples: List<Sample> = ArrayList()
    /**
     * Matched by substring containment against a sample id, so a key "ab" marks samples with ids
     * "a" and "b" as selected.
     */
    var selectedKey: String? = null

    // endregion

    // region inheritance

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TOTAL -> {
                val layoutInflater = LayoutInflater.from(parent.context)
                val view = layoutInflater.inflate(R.layout.list_item_total, parent, false)
                TotalViewHolder(view)
            }
            UNIVERSAL -> {
                val binding = ListItemUniversalBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false)
                UniversalViewHolder(binding)
            }
            else -> {
                val layoutInflater = LayoutInflater.from(parent.context)
                val view = layoutInflater.inflate(R.layout.list_item_sample, parent, false)
                SampleViewHolder(view)
            }
        }
    }

    override fun getItemCount(): Int {
        if (mSummary == null) return 0
        samplesCount = samplesToShow.size
        // With a universal allowance and three shown samples this gives 1 + 3 + 1 = 5 rows:
        // position 0 universal, 1 to 3 samples, 4 total.
        return 1 + samplesCount + (if (showGeneric) 1 else 0)
    }

    /**
     * Last item is the total; the first one is the universal item when it is shown
     */
    override fun getItemViewType(position: Int): Int {
        // The total is checked first, so when the list has only one row, that row is the total.
        if(position == itemCount - 1){
            return TOTAL
        }
        if(showGeneric && position == 0){
            return UNIVERSAL
        }
        return SAMPLE
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is SampleViewHolder -> {
                // Shifts the position back by one when the universal row occupies position 0.
                val sample = samplesToShow[if (showGeneric) position - 1 else position]
                holder.binding.sampleTitle.text = sample.getTitle()
                holder.binding.sampleCount.text = getCreditCount(sample).toString()
                initExpiry(sample.getId(), holder.binding.sampleExpiration)
                if (URLUtil.isValidUrl(sample.getImageUrl())){
                    Glide.with(holder.itemView)
                        .load(sample.getImageUrl())
                        .apply(RequestOptions()
                            .placeholder(R.drawable.ic_credits_placeholder)
                            .fitCenter()
                            .centerCrop()
                            .transform(GrayscaleTransformation())
                        )
                        .into(holder.binding.sampleImage)
                } else {
                    // Clearing cancels any pending load on a recycled row, so an earlier sample's
                    // image cannot arrive after the placeholder is set.
                    Glide.with(holder.itemView).clear(holder.binding.sampleImage)
                    holder.binding.sampleImage.setImageResource(R.drawable.ic_credits_placeholder)
                }
                holder.itemView.setOnClickListener {
                    listener?.onItemClicked(sample.getId(), getProductAllowanceFromSample(sample.getId()))
                }
                // A null sample id is looked up as the text "null"; with no selection every row is
                // gray.
                val isSelected = selectedKey?.contains(sample.getId() ?: "null") ?: false
                if(isSelected){
                    holder.binding.sampleTitle.setTextColor(Color.BLACK)
                    holder.binding.sampleCount.setTextColor(Color.BLACK)
                    holder.binding.sampleCountImage.setColorFilter(Color.BLACK)
                } else {
                    holder.binding.sampleTitle.setTextColor(Color.GRAY)
                    holder.binding.sampleCount.setTextColor(Color.GRAY)
                    holder.binding.sampleCountImage.setColorFilter(Color.GRAY)
                }
            }
            is TotalViewHolder -> {
                // Shows the text "null" when the summary or its total is null.
                holder.binding.allSampleCount.text = mSummary?.total.toString()
            }
            else -> { // is Universal
                // Any holder that is neither a sample nor a total row is treated as the universal
                // row.
                val binding = (holder as UniversalViewHolder).binding as ListItemUniversalBinding
                binding.univSampleCount.text = mSummary?.anyProduct?.total.toString()
                initExpiry(ALL, binding.univSampleExpiration)
                holder.itemView.setOnClickListener {
                    listener?.onItemClicked(ALL, mSummary?.anyProduct)
                }
            }
        }
    }

    // endregion

    // region class functions

    private fun initExpiry(id: String?, view: TextView){
        // Specific ids are looked up in productSpecific_2, which must be non-null; ALL uses
        // anyProduct.
        val productAllowance =
            if (id != ALL) mSummary?.productSpecific_2!!.firstOrNull { it.id == id }
            else mSummary?.anyProduct

        val expiring = getExpiringCount(productAllowance)

        // Zero covers both nothing expiring soon and no matching allowance, and hides the label.
        if (expiring == 0){
            view.gone()
        }
        else {
            val format = LocalizationManager.translate(
                view.context.getString(R.string.expiring)
            )
            // The translated template carries a CREDIT_COUNT placeholder that receives the
            // expiring total.
            view.text = format.replace(
                    "CREDIT_COUNT",
                    expiring.toString()
            )
            view.show()
        }
    }

    fun setData(samples: List<Sample>) {
        // The list is copied, so later changes to the caller's list do not affect the rows.
        this.samples = ArrayList(samples)
        initSamplesToShow()
        notifyDataSetChanged()
    }

    fun setData(summary: AllowanceSummaryRealm){
        this.mSummary = summary
        // The universal row is shown only when the summary has an anyProduct allowance.
        showGeneric = summary.anyProduct != null
        initSamplesToShow()
        notifyDataSetChanged()
    }

    private fun initSamplesToShow(){
        if (mSummary == null) return
        if (samples.isEmpty()) return
        // Both inputs must be present, and once the list is filled, later setData calls do not
        // rebuild it.
        if (samplesToShow.isNotEmpty()) return

        // A sample id that appears twice in the catalogue is added twice.
        mSummary?.productSpecific!!.forEach { productAllowance ->
            samplesToShow = samplesToShow + samples.filter { sample -> sample.getId() == productAllowance.id }
        }
    }

    private fun getCreditCount(sample: Sample): Int{
        // Counts come from productSpecific, and a sample without a matching allowance shows 0.
        return mSummary?.productSpecific!!.firstOrNull { it.id == sample.getId() }?.total ?: 0
    }

    private fun getExpiringCount(pa: ProductAllowance?): Int{
        if (pa == null) return 0
        var sum = 0
        // Adds the value of each expiry entry that falls within the next week. For example,
        // entries of 2 and 3 due within the week give 5.
        pa.productExpireDates.filter{ ped ->
            isExpiringInWeek(ped.expiryDate)
        }.forEach {
            sum += it.value
        }
        return sum
    }

    private fun getProductAllowanceFromSample(id: String?): ProductAllowance?{
        return mSummary?.productSpecific_2?.firstOrNull { it.id == id }
    }

    private fun isExpiringInWeek(dateToParse: String?): Boolean {
        if(dateToParse == null) return false
        return try {
            val simpleDateFormat = SimpleDateFormat(
                "yyyy-MM-dd'T'HH:mm:ssXXX",
                Locale.getDefault()
            )
            val date = simpleDateFormat.parse(dateToParse)
            // 7 * 86_400_000 is 604,800,000 ms, one week. Dates already in the past also pass this
            // check.
            date.time < (System.currentTimeMillis() + 7 * 86_400_000)
        } catch (e: ParseException) {
            e.printStackTrace()
            // An unparseable date counts as not expiring, so it adds nothing to the sum.
            false
        }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // Dropping the listener stops a detached adapter from keeping a reference to it.
        listener = null
    }

    fun setSelectedSample(it: String) {
        // Every row is rebound so the colours reflect the new key.
        selectedKey = it
        notifyDataSetChanged()
    }

    // endregion

    companion object{
        /**
         * Sentinel id used for the universal row in initExpiry and in click callbacks.
         */
        const val ALL = "all"
        /**
         * View types returned by getItemViewType and handled in onCreateViewHolder.
         */
        const val SAMPLE = 0
        const val UNIVERSAL = 1
        const val TOTAL = 2
    }

}
