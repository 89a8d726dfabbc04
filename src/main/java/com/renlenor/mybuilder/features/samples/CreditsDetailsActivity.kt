package com.renlenor.mybuilder.features.samples

import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renlenor.mybuilder.App
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.base.BaseActivity
import com.renlenor.mybuilder.data.managers.LocalizationManager
import com.renlenor.mybuilder.features.samples.adapters.AllowanceSummaryAdapter
import com.renlenor.mybuilder.features.samples.adapters.CreditsAdapter
import com.renlenor.mybuilder.features.samples.data.Credits.ProductAllowance
import com.renlenor.mybuilder.features.samples.data.Sample

/**
 * The credits of one allowance (one sample, or the credits usable for any sample): how many
 * expire on which date and how many never expire. Extras: "product_allowance" (the allowance) and
 * "extra_sample" (the sample id, or "all").
 */
class CreditsDetailsActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_credits_details)

        val sampleId = intent.getStringExtra(CreditsFragment.EXTRA)
        val title = if (sampleId == null || sampleId == AllowanceSummaryAdapter.ALL) null
        else App.getDataManager().getItem(Sample::class.java, "id", sampleId)?.getTitle()
        findViewById<TextView>(R.id.credits_details_title).text =
            title ?: LocalizationManager.translate(getString(R.string.credits))

        val adapter = CreditsAdapter()
        findViewById<RecyclerView>(R.id.credits_details_list).apply {
            layoutManager = LinearLayoutManager(this@CreditsDetailsActivity)
            this.adapter = adapter
        }
        intent.getParcelableExtra<ProductAllowance>(EXTRA_PRODUCT_ALLOWANCE)?.let { adapter.setAllowance(it) }
    }

    companion object {
        const val EXTRA_PRODUCT_ALLOWANCE = "product_allowance"
    }
}
