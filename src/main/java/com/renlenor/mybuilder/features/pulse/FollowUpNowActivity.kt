/*
 * Hosts the follow-up navigation graph and passes on the task it was launched with. onCreate sets
 * the layout and finds the NavHostFragment. It then calls setGraph with a bundle that copies the
 * "extra:task" parcelable as the start arguments.
 */
package com.renlenor.mybuilder.features.pulse

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.base.BaseActivity
import com.renlenor.mybuilder.databinding.ActivityFollowupNowBinding
import com.renlenor.mybuilder.features.pulse.models.BucketItem

class FollowUpNowActivity : BaseActivity() {

    companion object {

        fun newInstance(context: Context, task: BucketItem): Intent {
            val mIntent = Intent(context, FollowUpNowActivity::class.java)
            mIntent.putExtra("extra:task", task)
            return mIntent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ActivityFollowupNowBinding.inflate(layoutInflater).apply {
            setContentView(root)
        }

        val graphBundle = Bundle()
        // The cast expects nav_host_fragment to be a NavHostFragment. It is looked up only after
        // setContentView.
        val navController =
            (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

        intent.extras?.let { arguments ->
            graphBundle.putParcelable("extra:task", arguments.getParcelable("extra:task"))
        }

        // Supplying the graph with arguments here lets the start destination receive the task.
        // Without extras the bundle stays empty.
        navController.setGraph(
            R.navigation.navigation_followup,
            graphBundle
        )
    }
}
