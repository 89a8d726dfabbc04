package com.renlenor.mybuilder.features.people_feed

import android.os.Bundle
import android.view.MenuItem
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.base.BaseActivity
import com.renlenor.mybuilder.extensions.translate

/**
 * The "learn more" page of the policy footer on the contacts screens: why the app asks for the
 * device contacts and what it does with them. The toolbar's up arrow closes it.
 */
class ContactsLearnMoreActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_contacts_learn_more)

        val toolbar = findViewById<Toolbar>(R.id.main_toolbar)
        toolbar.title = getString(R.string.contacts_learn_more_title).translate()
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        findViewById<TextView>(R.id.contacts_learn_more_text).text =
            getString(R.string.contacts_learn_more_text).translate()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
