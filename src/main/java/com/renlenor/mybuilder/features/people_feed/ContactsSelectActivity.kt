/*
 * Hosts the contact selection flow, whose result is the list of user ids to sync. The view model's
 * users live data is mirrored into usersToSync and written as the result under EXTRA_SYNC_IDS with
 * code SYNC_STATUS on each non-null change. Until the first such emission, the result code is 3
 * with no data. ContactsSelectFragment is added once as the first screen, and each clicked item is
 * a fragment pushed onto the back stack with slide animations.
 */
package com.renlenor.mybuilder.features.people_feed

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.base.BaseActivity
import com.renlenor.mybuilder.databinding.ActivityContactsSelectBinding
import com.renlenor.mybuilder.interfaces.ItemClickListener

class ContactsSelectActivity : BaseActivity(), ItemClickListener.OnOneClickListener<Fragment> {

    private lateinit var model: ContactsSelectViewModel
    private val usersToSync = arrayListOf<String>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityContactsSelectBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setResult(3)
        // The model is scoped to this activity, so any fragment that requests it from this
        // activity gets the same instance and selection.
        model = ViewModelProviders.of(this).get(ContactsSelectViewModel::class.java)
        model.users.observe(this, Observer { users: Set<String>? ->
            if (users != null) {
                // Each emission replaces the list, so it holds only the currently selected ids.
                usersToSync.clear()
                usersToSync.addAll(users)
                // The result is replaced on every emission, so the caller receives the latest
                // selection.
                val data = Intent().putStringArrayListExtra(EXTRA_SYNC_IDS, usersToSync)
                setResult(SYNC_STATUS, data)
            }
        })
        // Skipped on recreation, because the fragment manager restores the existing fragment.
        if (savedInstanceState == null) {
            supportFragmentManager
                    .beginTransaction()
                    .add(R.id.container, ContactsSelectFragment())
                    .commit()
        }
    }

    override fun onItemClicked(item: Fragment): Boolean {
        // The back stack entry lets Back pop to the previous screen, using the reverse slide
        // animations.
        supportFragmentManager
                .beginTransaction()
                .addToBackStack(null)
                .setCustomAnimations(
                        R.anim.slide_in_right, R.anim.slide_out_left,
                        R.anim.slide_in_left, R.anim.slide_out_right)
                .replace(R.id.container, item)
                .commit()
        // Every click is reported as handled.
        return true
    }

    companion object {
        const val GROUP_TITLE = "extra_title"
        const val GROUP_ID = "extra_group"
        const val SYNC_STATUS = 111
        const val EXTRA_SYNC_IDS = "extra_ids"
    }
}
