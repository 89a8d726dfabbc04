/*
 * Previews the items of one drip campaign as a swipeable pager, with one DripFragment per item,
 * arrow buttons and an optional start action. onCreate reads the campaign, the item to open first,
 * the SMS flag, the contacts flag and the campaign id from intent extras, then builds the pager
 * and the toolbar. Every page gets the same flags and id plus its own item. For SMS campaigns the
 * menu offers a start action. Once that is confirmed, the id of the item on screen is returned
 * with RESULT_FIRST_USER and the activity finishes.
 */
package com.renlenor.mybuilder.features.drips_campaign

import android.content.DialogInterface
import android.content.Intent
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
import com.renlenor.mybuilder.databinding.ActivityDripBinding
import com.renlenor.mybuilder.extensions.gone
import com.renlenor.mybuilder.extensions.isVisible
import com.renlenor.mybuilder.extensions.show
import com.renlenor.mybuilder.extensions.translate
import com.renlenor.mybuilder.features.drips_campaign.adapters.DripListAdapter
import com.renlenor.mybuilder.features.drips_campaign.data.Drip
import com.renlenor.mybuilder.features.drips_campaign.data.DripItem
import com.renlenor.mybuilder.ui.ConfirmationDialog
import androidx.viewpager.widget.ViewPager

class DripActivity : BaseActivity() {
    /**
     * Valid from inflation in onCreate until onDestroy; listeners and helpers dereference it with
     * !!.
     */
    private var binding: ActivityDripBinding? = null
    /**
     * Supplies the pages through allDripItems. initPager, setNavigationButtons and the start
     * action all need it non-null, so the "extra_list" extra must be present.
     */
    private var mDrip: Drip? = null
    /**
     * The item to open first; it may be null, and then the first page is shown.
     */
    private var mDripItem: DripItem? = null
    private var mSmsCampaign = false
    private var mHasContacts = false
    private var mCampaignId: String? = null

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDripBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        // Extras are read and the pager is built on every creation, including recreation.
        run {
            val intent = intent
            if (intent != null) {
                if (intent.hasExtra("contacts")) {
                    mHasContacts = intent.getBooleanExtra("contacts", false)
                }
                if (intent.hasExtra("drip_sms")) {
                    mSmsCampaign = intent.getBooleanExtra("drip_sms", false)
                }
                if (intent.hasExtra("Drip")) {
                    mCampaignId = intent.getStringExtra("Drip")
                }
                if (intent.hasExtra("extra_list")) {
                    mDrip = intent.getParcelableExtra("extra_list")
                }
                if (intent.hasExtra("drip_extra")) {
                    mDripItem = intent.getParcelableExtra("drip_extra")
                }
                // Sets the arrow visibility for the starting page before the arrow listeners are
                // attached.
                initPager()
                initToolbar()
                // Each arrow moves the pager by one page; setNavigationButtons hides the arrows at
                // the ends, so the index stays in range.
                binding!!.left.setOnClickListener {
                    binding!!.viewpager.currentItem = binding!!.viewpager.currentItem - 1
                }
                binding!!.right.setOnClickListener {
                    binding!!.viewpager.currentItem = binding!!.viewpager.currentItem + 1
                }
            }
        }
    }

    public override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    private fun initToolbar() {
        binding!!.mainToolbar.setTitleTextColor(Color.parseColor(ThemeManager.CATEGORY_TEXT()))
        binding!!.mainToolbar.title = getString(R.string.campaign_preview).translate()
        if (binding!!.mainToolbar.navigationIcon != null) {
            val accentColor = Color.parseColor(ThemeManager.ACCENT_COLOR())
            binding!!.mainToolbar.navigationIcon!!.colorFilter = PorterDuffColorFilter(
                accentColor,
                PorterDuff.Mode.SRC_ATOP
            )
        }
        setSupportActionBar(binding!!.mainToolbar)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Reads the same "drip_sms" extra that set mSmsCampaign; only SMS campaigns get the start
        // item, and other campaigns get an empty menu.
        val smsCampaign = intent.getBooleanExtra("drip_sms", false)
        if (smsCampaign) {
            menuInflater.inflate(R.menu.menu_add_campaign_fragment, menu)
            val icon = menu.findItem(R.id.action_start).icon
            if (icon != null) {
                val accentColor = Color.parseColor(ThemeManager.ACCENT_COLOR())
                icon.colorFilter = PorterDuffColorFilter(accentColor, PorterDuff.Mode.SRC_ATOP)
            }
        }
        return true
    }

    public override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        when (id) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }
            R.id.action_start -> {
                ConfirmationDialog.confirmDripStart(
                    this
                ) { _: DialogInterface, which: Int ->
                    if (which == DialogInterface.BUTTON_POSITIVE) {
                        val intent = Intent()
                        // Pages were added in allDripItems order, so the pager's current index
                        // selects the item that is on screen.
                        val id = mDrip!!.allDripItems[binding!!.viewpager.currentItem].id
                        // The chosen id goes back to the caller in the "extra_drip_id" result
                        // extra.
                        setResult(RESULT_FIRST_USER, intent.putExtra("extra_drip_id", id))
                        finish()
                    }
                }.show()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    private fun initPager() {
        //init the fragments
        val dripListAdapter = DripListAdapter(supportFragmentManager)
        for (i in mDrip!!.allDripItems.indices) {
            val arguments = Bundle()
            arguments.putBoolean("drip_sms", mSmsCampaign)
            arguments.putBoolean("contacts", mHasContacts)
            // Every page gets the shared flags and campaign id plus its own item, so this is the
            // only argument that differs between pages.
            arguments.putParcelable("drip_extra", mDrip!!.allDripItems[i])
            arguments.putString("Drip", mCampaignId)
            val dripFragment: Fragment = DripFragment.newInstance(arguments)
            dripListAdapter.addFragment(
                dripFragment,
                getString(R.string.email).translate()
            )
        }
        binding!!.viewpager.adapter = dripListAdapter
        // Keeps up to two pages on each side of the current one alive.
        binding!!.viewpager.offscreenPageLimit = 2
        // indexOf gives -1 when mDripItem is null or not in the list, and coerceAtLeast turns that
        // into 0, so -1 opens the first page while 3 stays 3.
        val index = mDrip!!.allDripItems.indexOf(mDripItem).coerceAtLeast(0)
        binding!!.viewpager.currentItem = index
        setNavigationButtons(index)
        // Page selection covers swipes as well as arrow taps, so the arrows stay in step either
        // way.
        binding!!.viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                setNavigationButtons(position)
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    /**
     * Hides the left arrow on the first page and the right arrow on the last. With three items,
     * position 0 shows only right, 1 shows both and 2 shows only left.
     */
    private fun setNavigationButtons(position: Int) {
        if (position == 0) {
            binding!!.left.gone()
        } else {
            binding!!.left.show()
        }
        if (position == mDrip!!.allDripItems.size - 1) {
            binding!!.right.gone()
        } else {
            binding!!.right.show()
        }
        // With a single item, position 0 is both first and last, so both arrows hide and the whole
        // navigation container is hidden too.
        if (!binding!!.left.isVisible && !binding!!.right.isVisible) {
            binding!!.navigation.gone()
        } else {
            binding!!.navigation.show()
        }
    }
}
