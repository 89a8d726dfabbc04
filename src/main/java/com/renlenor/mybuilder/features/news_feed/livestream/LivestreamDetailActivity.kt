/*
 * Hosts the livestream detail navigation graph and passes the launching intent's message and
 * live-video extras to its start destination as arguments.
 */
package com.renlenor.mybuilder.features.news_feed.livestream

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.base.BaseActivity
import com.renlenor.mybuilder.databinding.ActivityLivestreamDetailBinding

class LivestreamDetailActivity : BaseActivity() {
    private lateinit var liveVieWModel: LiveStreamViewModel

    companion object {
        const val EXTRA_MESSAGE = "extra::message"
        const val EXTRA_LIVE_VIDEO = "extra:live_video"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityLivestreamDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val args = Bundle()

        // The layout must contain a NavHostFragment with this id, or the cast fails.
        val navController = (supportFragmentManager.findFragmentById(R.id.livestream_nav_host) as NavHostFragment).navController
        // With no extras the bundle stays empty; a missing key stores null under that key.
        intent.extras?.let {
            args.putParcelable( EXTRA_MESSAGE, it.getParcelable(EXTRA_MESSAGE))
            args.putParcelable( EXTRA_LIVE_VIDEO, it.getParcelable(EXTRA_LIVE_VIDEO))
        }
        // Called after args is filled, since the start destination receives these arguments when
        // the graph is set.
        navController.setGraph(R.navigation.navigation_livestream_detail, args)


        liveVieWModel = ViewModelProvider(this).get(LiveStreamViewModel::class.java)
    }
}
