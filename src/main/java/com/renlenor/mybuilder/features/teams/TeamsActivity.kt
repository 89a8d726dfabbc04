package com.renlenor.mybuilder.features.teams

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.base.BaseActivity
import com.renlenor.mybuilder.databinding.ActivityTeamsBinding

/**
 * Hosts the teams graph (navigation_teams: teams hub, join, my team, edit, members, announcement).
 * Started from the profile, or from an install referrer (extra "extra:team") that carries a
 * team_code, which opens the join screen with that code filled in.
 */
class TeamsActivity : BaseActivity() {

    companion object {
        const val EXTRA_TEAM = "extra:team"

        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, TeamsActivity::class.java))
        }

        /**
         * The team_code parameter of a referrer: a URL, or a bare query string such as
         * "utm_source=x&team_code=ABC".
         */
        fun teamCodeFrom(referrer: String?): String? {
            if (referrer.isNullOrEmpty()) return null
            val uri = if (referrer.contains("?")) Uri.parse(referrer) else Uri.parse("?$referrer")
            return uri.getQueryParameter(JoinTeamFragment.KEY_TEAM_CODE)?.takeIf { it.isNotEmpty() }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityTeamsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val navController =
            (supportFragmentManager.findFragmentById(R.id.teams_nav_host) as NavHostFragment).navController
        // Set on every creation: after a recreation the controller restores its back stack here.
        navController.setGraph(R.navigation.navigation_teams)
        if (savedInstanceState == null) {
            teamCodeFrom(intent.getStringExtra(EXTRA_TEAM))?.let { code ->
                navController.navigate(
                    R.id.joinTeamFragment,
                    bundleOf(JoinTeamFragment.KEY_TEAM_CODE to code)
                )
            }
        }
    }
}
