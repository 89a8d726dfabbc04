/*
 * Shows three translated tip pages in a ViewPager under a toolbar whose navigation icon takes the
 * theme's accent color; the button closes the screen. The pager adapter inflates one page layout
 * per position, fills its text from PAGES and returns the page view itself as the key the
 * ViewPager tracks.
 */
package com.renlenor.mybuilder.features.news_feed

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.base.BaseActivity
import com.renlenor.mybuilder.data.managers.LocalizationManager
import com.renlenor.mybuilder.data.managers.ThemeManager
import com.renlenor.mybuilder.databinding.ActivityNewsFeedTutorialBinding

/**
 * Quick tip shown the first time the feed tab is opened (MainPresenter.checkNewsTutorial): pages
 * about the feed, its reminders and its filters; "got it" closes it.
 */
class NewsFeedTutorialActivity : BaseActivity() {

    private lateinit var binding: ActivityNewsFeedTutorialBinding

    companion object {
        /**
         * Page order and count come from this array: getCount is its size, and position n shows
         * its nth string.
         */
        private val PAGES = intArrayOf(
            R.string.news_tutorial_feed,
            R.string.news_tutorial_reminders,
            R.string.news_tutorial_filters
        )

        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, NewsFeedTutorialActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNewsFeedTutorialBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The icon is tinted before the toolbar becomes the action bar; the safe call skips this
        // when the toolbar has no navigation icon.
        binding.mainToolbar.navigationIcon?.setColorFilter(
            Color.parseColor(ThemeManager.ACCENT_COLOR()), PorterDuff.Mode.SRC_ATOP
        )
        setSupportActionBar(binding.mainToolbar)
        supportActionBar?.title = LocalizationManager.translate(getString(R.string.news_tutorial_title))

        binding.viewpager.adapter = object : PagerAdapter() {
            override fun getCount(): Int = PAGES.size

            // instantiateItem returns the page view as its key, so identity is enough to match a
            // view to its page.
            override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val page = LayoutInflater.from(container.context)
                    .inflate(R.layout.inner_news_feed_tutorial_page, container, false)
                page.findViewById<TextView>(R.id.tutorial_text).text =
                    LocalizationManager.translate(getString(PAGES[position]))
                // The page is attached here because a PagerAdapter must add the views it creates
                // to the container itself.
                container.addView(page)
                return page
            }

            override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
                // Removes the same view instantiateItem added, since the key object is that view.
                container.removeView(obj as View)
            }
        }
        binding.gotItButton.text = LocalizationManager.translate(getString(R.string.got_it))
        // Finishing is all "got it" does; the screen stores nothing on its way out.
        binding.gotItButton.setOnClickListener { finish() }
    }
}
