/*
 * Hosts the drip campaign lists in a tabbed ViewPager. onCreate reads once whether drip SMS is
 * enabled and passes that value to both setup methods. initToolbar shows the app bar and tabs only
 * in that case. initPager always adds an email list and adds an SMS list only when SMS is enabled.
 * The intent's "drip_sms" flag picks which tab opens first.
 */
package com.renlenor.mybuilder.features.drips_campaign

import android.graphics.Color
import android.os.Bundle
import android.view.MenuItem
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.base.BaseActivity
import com.renlenor.mybuilder.data.managers.ThemeManager
import com.renlenor.mybuilder.data.managers.UserManager
import com.renlenor.mybuilder.databinding.ActivityDripListBinding
import com.renlenor.mybuilder.extensions.setShow
import com.renlenor.mybuilder.extensions.translate
import com.renlenor.mybuilder.features.drips_campaign.adapters.DripListAdapter

class DripListActivity : BaseActivity() {

    private var binding: ActivityDripListBinding? = null

    companion object {
        /**
         * Argument key that tells each DripListFragment whether it sits inside the tabbed pager.
         * The email tab gets the SMS-enabled flag, and the SMS tab always gets true.
         */
        const val INNER_PAGER = "extra_in_pager"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDripListBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        val isDripSmsEnabled = UserManager.isDripSmsEnabled()
        initToolbar(isDripSmsEnabled)
        initPager(isDripSmsEnabled)
    }


    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    private fun initToolbar(isDripSmsEnabled: Boolean) {
        binding!!.appBar.setShow(isDripSmsEnabled)
        binding!!.slidingTabs.setShow(isDripSmsEnabled)

        // The toolbar becomes the action bar only when SMS is enabled; otherwise the app bar is
        // hidden and no title is set.
        if (isDripSmsEnabled) {
            binding!!.mainToolbar.title = getString(R.string.title_activity_campaigns).translate()
            binding!!.mainToolbar.setTitleTextColor(Color.parseColor(ThemeManager.CATEGORY_TEXT()))
            setSupportActionBar(binding!!.mainToolbar)
        }
    }

    private fun initPager(isDripSmsEnabled: Boolean) {
        val adapter = DripListAdapter(supportFragmentManager)

        val emailArgs = Bundle()
        emailArgs.putBoolean(INNER_PAGER, isDripSmsEnabled)
        adapter.addFragment(DripListFragment.newInstance(emailArgs), getString(R.string.email).translate())

        if (isDripSmsEnabled) {
            val smsArgs = Bundle()
            // The SMS list gets the same contacts and "drip_sms" keys that DripFragment reads from
            // its arguments.
            smsArgs.putBoolean(DripFragment.EXTRA_CONTACTS, true)
            smsArgs.putBoolean("drip_sms", true)
            smsArgs.putBoolean(INNER_PAGER, true)
            adapter.addFragment(DripListFragment.newInstance(smsArgs), getString(R.string.sms).translate())
        }

        binding!!.viewpager.adapter = adapter
        // Keeps every page alive while swiping (one or two), so a list is not rebuilt when its tab
        // is left.
        binding!!.viewpager.offscreenPageLimit = adapter.count
        binding!!.slidingTabs.setupWithViewPager(binding!!.viewpager)

        val accentColor = Color.parseColor(ThemeManager.ACCENT_COLOR())
        binding!!.slidingTabs.setTabTextColors(accentColor, accentColor)
        binding!!.slidingTabs.setSelectedTabIndicatorColor(accentColor)
        // Open the SMS tab when the caller asked for it
        binding!!.viewpager.currentItem = if (intent?.getBooleanExtra("drip_sms", false) == true) 1 else 0
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's home arrow acts as the back button.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
