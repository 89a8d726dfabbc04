package com.renlenor.mybuilder.features.people_feed

import android.graphics.Color
import android.os.Bundle
import android.widget.TextView
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.base.BaseActivity
import com.renlenor.mybuilder.data.managers.ThemeManager
import com.renlenor.mybuilder.extensions.translate
import com.renlenor.mybuilder.ui.widgets.TapButton

/**
 * Shown once on the first open of the contacts tab after an update: what changed in the contacts
 * (sorting by swiping Hot and Cold, hiding contacts). "Got it" closes it.
 */
class ContactsUpdateActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_contacts_update)

        findViewById<TextView>(R.id.contacts_update_title).text = getString(R.string.contacts_update_title).translate()
        findViewById<TextView>(R.id.contacts_update_text).text = getString(R.string.contacts_update_text).translate()
        val gotIt = findViewById<TapButton>(R.id.got_it_button)
        gotIt.text = getString(R.string.got_it).translate()
        gotIt.setColor(ThemeManager.ACCENT_COLOR())
        gotIt.setTextColor(Color.WHITE)
        gotIt.setOnClickListener { finish() }
    }
}
