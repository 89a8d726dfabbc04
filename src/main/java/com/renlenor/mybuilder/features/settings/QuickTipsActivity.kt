/*
 * Sets up a themed toolbar with an up arrow, then configures seven fixed tip rows of the layout
 * through row. Each row gets a title, a visibility flag from UserManager or IasPaymentUtils, and a
 * click that starts that feature's tutorial activity. The up arrow is handled in
 * onOptionsItemSelected through onBackPressed, so it behaves like the back key.
 */
package com.renlenor.mybuilder.features.settings

import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.base.BaseActivity
import com.renlenor.mybuilder.data.managers.LocalizationManager
import com.renlenor.mybuilder.data.managers.ThemeManager
import com.renlenor.mybuilder.data.managers.UserManager
import com.renlenor.mybuilder.features.add_video.AddToolsTutorialActivity
import com.renlenor.mybuilder.features.asset_detail.AIMessagingTutorialActivity
import com.renlenor.mybuilder.features.asset_detail.LiveStreamTutorialActivity
import com.renlenor.mybuilder.features.keyboard.view.KeyboardQuickTipsActivity
import com.renlenor.mybuilder.features.learn.LearnTutorialActivity
import com.renlenor.mybuilder.features.people_feed.ContactsTutorialActivity
import com.renlenor.mybuilder.features.swipe_contacts.SwipePeopleTutorialActivity
import com.renlenor.mybuilder.utils.IasPaymentUtils

/**
 * Profile → quick tips: replays the tutorial of each feature the user has.
 */
class QuickTipsActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_quick_tips)
        val toolbar = findViewById<Toolbar>(R.id.main_toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = LocalizationManager.translate(getString(R.string.quick_tips))
        // Colors arrive as strings from ThemeManager and are parsed with Color.parseColor, which
        // accepts forms such as "#RRGGBB" and "#AARRGGBB" and throws IllegalArgumentException for
        // a string it cannot parse.
        toolbar.setBackgroundColor(Color.parseColor(ThemeManager.HEADER_BACKGROUND()))
        // SRC_ATOP keeps the icon's shape and paints it in the accent color. The ?. skips tinting
        // when the toolbar has no navigation icon.
        toolbar.navigationIcon?.setColorFilter(Color.parseColor(ThemeManager.ACCENT_COLOR()), PorterDuff.Mode.SRC_ATOP)

        // The contacts and swipe rows both use the contacts flag, so they show or hide together.
        row(R.id.quick_tip_contacts, R.string.quick_tip_contacts, UserManager.isContactsEnabled()) {
            ContactsTutorialActivity.start(this)
        }
        row(R.id.quick_tip_swipe, R.string.quick_tip_swipe, UserManager.isContactsEnabled()) {
            SwipePeopleTutorialActivity.start(this)
        }
        row(R.id.quick_tip_learn, R.string.quick_tip_learn, UserManager.isLearnEnabled()) {
            LearnTutorialActivity.startLearnQuickTip(this)
        }
        row(R.id.quick_tip_add_tools, R.string.quick_tip_add_tools, UserManager.isToolsEnabled()) {
            AddToolsTutorialActivity.startActivity(this)
        }
        // The keyboard row is decided by IasPaymentUtils with this activity as context, not by a
        // UserManager flag.
        row(R.id.quick_tip_keyboard, R.string.quick_tip_keyboard, IasPaymentUtils.shouldDisplayHussleKeyboard(this)) {
            KeyboardQuickTipsActivity.startQuickTipKeyboard(this)
        }
        row(R.id.quick_tip_ai_messaging, R.string.quick_tip_ai_messaging, UserManager.isAIMessagingEnabled()) {
            AIMessagingTutorialActivity.startAIMessagingQuickTip(this)
        }
        row(R.id.quick_tip_live_stream, R.string.quick_tip_live_stream, UserManager.isLiveStreamEnabled()) {
            LiveStreamTutorialActivity.startLiveStreamQuickTip(this)
        }
    }

    /** A row shows only when its feature is on. */
    private fun row(id: Int, title: Int, shown: Boolean, open: () -> Unit) {
        findViewById<TextView>(id).apply {
            // View.GONE also takes the row out of the layout, so the visible rows close up with no
            // gap. A hidden row is still given its title and click.
            visibility = if (shown) View.VISIBLE else View.GONE
            text = LocalizationManager.translate(getString(title))
            setOnClickListener { open() }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // Returning true marks the up press as handled, so the superclass does not act on it
            // again.
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
