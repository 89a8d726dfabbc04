/*
 * Shows the award list and, whenever the activity-scoped LearnViewModel emits an award, opens a
 * share screen for that award over the list. The list fragment is added only on a fresh start.
 * After the activity is recreated, the fragment manager restores whatever screen was showing. Each
 * non-null award pushes an AwardShareFragment onto the back stack with slide animations, so Back
 * returns to the list.
 */
package com.renlenor.mybuilder.features.profile.awards

import android.os.Bundle
import androidx.lifecycle.ViewModelProviders
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.base.BaseActivity
import com.renlenor.mybuilder.databinding.ActivityAwardListBinding
import com.renlenor.mybuilder.features.learn.LearnViewModel

class AwardsActivity : BaseActivity() {
    private lateinit var learnViewModel: LearnViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityAwardListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The ViewModel is scoped to this activity, so any fragment that gets LearnViewModel from
        // this activity shares this instance and its award data.
        learnViewModel = ViewModelProviders.of(this).get(LearnViewModel::class.java)
        // A saved state means the fragment manager already restored the container, and replacing
        // it here would discard the restored screen.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                    .replace(R.id.container, AwardListFragment.newInstance())
                    .commit()
        }

        learnViewModel.award.observe(this, {
            // Null emissions are ignored, so clearing award opens nothing.
            it?.let { awardItem ->
                supportFragmentManager.beginTransaction()
                        .addToBackStack(null)
                        .setCustomAnimations(
                                R.anim.slide_in_right,
                                R.anim.slide_out_left,
                                R.anim.slide_in_left,
                                R.anim.slide_out_right
                        )
                        .replace(R.id.container, AwardShareFragment.newInstance(awardItem))
                        .commit()

            }
        })
    }
}
