package com.renlenor.mybuilder.features.news_feed

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.base.BaseActivity
import com.renlenor.mybuilder.databinding.ActivityOffMainBinding

/**
 * One contact's news feed: NewsFeedFragment for the contact's remote (api) id, with a back arrow
 * instead of the feed's filter/news/reminder buttons.
 */
class ContactFeedActivity : BaseActivity() {

    companion object {
        const val EXTRA_CONTACT_ID = "extra:contact_id"
        const val EXTRA_API_CONTACT_ID = "extra:api_contact_id"
        private const val FRAGMENT_TAG = "contact_feed_fragment"

        /**
         * contactId is the local contact's id, apiContactId the server's id the feed is asked for.
         */
        @JvmStatic
        fun openContactFeed(context: Context?, contactId: String, apiContactId: String) {
            context ?: return
            context.startActivity(Intent(context, ContactFeedActivity::class.java).apply {
                putExtra(EXTRA_CONTACT_ID, contactId)
                putExtra(EXTRA_API_CONTACT_ID, apiContactId)
            })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityOffMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Added only on first creation; after recreation the fragment manager restores it.
        if (savedInstanceState == null) {
            val apiContactId = intent.getStringExtra(EXTRA_API_CONTACT_ID)
            supportFragmentManager.beginTransaction()
                .add(R.id.container, NewsFeedFragment.newInstance(apiContactId), FRAGMENT_TAG)
                .commit()
        }
    }
}
