/*
 * Uses the same layout and fragment tag as the hidden-people screen, but shows the fragment from
 * ContactsHideFragment.newInstance() and plays the same back animations.
 */
package com.renlenor.mybuilder.features.hidden_people

import android.os.Bundle
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.base.BaseActivity
import com.renlenor.mybuilder.databinding.ActivityHiddenPeopleBinding

class PeopleToHideActivity : BaseActivity() {

    companion object {
        private const val TAG_PEOPLE_FRAGMENT = "hidden_people"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ActivityHiddenPeopleBinding.inflate(layoutInflater).root)

        // Adds the fragment only on a fresh start, because the fragment manager restores it under
        // this tag after recreation.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, ContactsHideFragment.newInstance(), TAG_PEOPLE_FRAGMENT)
                .commit()
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.activity_transition_back_in, R.anim.activity_transition_back_out)

    }
}
