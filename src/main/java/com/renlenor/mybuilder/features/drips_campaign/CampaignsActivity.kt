/*
 * Hosts a two-tab pager of campaign lists, optionally tied to a contact passed in the "contacts"
 * extra. onCreate inflates the view binding, reads the contact, then sets up the toolbar and the
 * pager. Both setup steps use the binding, so they must run after inflation. Each tab is a
 * CampaignsFragment told apart by its "recipient" argument, and both tabs get the same contact
 * when there is one. Colours come from ThemeManager, and labels pass through translate.
 */
package com.renlenor.mybuilder.features.drips_campaign

import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.fragment.app.Fragment
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.base.BaseActivity
import com.renlenor.mybuilder.data.managers.ThemeManager
import com.renlenor.mybuilder.data.remote.ContactDetail
import com.renlenor.mybuilder.databinding.ActivityCampaignsBinding
import com.renlenor.mybuilder.extensions.translate
import com.renlenor.mybuilder.features.drips_campaign.adapters.CampaignsAdapter

class CampaignsActivity : BaseActivity() {
    /**
     * Set in onCreate and cleared in onDestroy; every !! access assumes a call between the two.
     */
    private var binding: ActivityCampaignsBinding? = null
    private var mContact: ContactDetail? = null

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCampaignsBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        if (intent != null) {
            if (intent.hasExtra("contacts")) {
                // Stays null when the extra is absent, and then neither tab gets a contact
                // argument.
                mContact = intent.getParcelableExtra("contacts")
            }
        }
        initToolbar()
        initPager()
    }

    private fun initToolbar() {
        binding!!.mainToolbar.title =
            getString(R.string.title_activity_campaigns).translate()
        binding!!.mainToolbar.setTitleTextColor(Color.parseColor(ThemeManager.CATEGORY_TEXT()))
        setSupportActionBar(binding!!.mainToolbar)
    }

    private fun initPager() {
        //init the fragments
        val adapter = CampaignsAdapter(supportFragmentManager, this)
        val recipientArgs = Bundle()
        // The recipient tab gets 1 and the mentor tab gets 2; this is the only argument that tells
        // the two fragments apart.
        recipientArgs.putInt("recipient", 1)
        val mentorArgs = Bundle()
        mentorArgs.putInt("recipient", 2)
        if (mContact != null) {
            recipientArgs.putParcelable("contacts", mContact)
            mentorArgs.putParcelable("contacts", mContact)
        }
        val recipientFragment: Fragment = CampaignsFragment.newInstance(recipientArgs)
        adapter.addFragment(
            recipientFragment,
            getString(R.string.campaign_recipient).translate()
        )
        val mentorsFragment: Fragment = CampaignsFragment.newInstance(mentorArgs)
        adapter.addFragment(mentorsFragment, getString(R.string.mentor).translate())
        //set the pager with an adapter
        binding!!.viewpager.adapter = adapter
        // Equal to the page count, which is two here, so neither tab's fragment is destroyed while
        // the other is shown.
        binding!!.viewpager.offscreenPageLimit = adapter.count
        binding!!.slidingTabs.setupWithViewPager(binding!!.viewpager)
        val accentColor = Color.parseColor(ThemeManager.ACCENT_COLOR())
        binding!!.slidingTabs.setTabTextColors(accentColor, accentColor)
        binding!!.slidingTabs.setSelectedTabIndicatorColor(accentColor)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_campaigns_activity, menu)
        val item = menu.findItem(R.id.action_add)
        item.title = getString(R.string.campaign_add).translate()
        if (item.icon != null) {
            val accentColor = Color.parseColor(ThemeManager.ACCENT_COLOR())
            item.icon!!.colorFilter = PorterDuffColorFilter(accentColor, PorterDuff.Mode.SRC_ATOP)
        }
        return true
    }

    override fun onResume() {
        super.onResume()
        // Makes onCreateOptionsMenu run again on each resume, so the translated title and icon
        // tint are applied again.
        invalidateOptionsMenu()
    }

    public override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    public override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        when (id) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }
            // Returning false leaves the add action unhandled here, so the event goes on to other
            // handlers such as the hosted fragments.
            R.id.action_add -> return false
        }
        return super.onOptionsItemSelected(item)
    }
}
