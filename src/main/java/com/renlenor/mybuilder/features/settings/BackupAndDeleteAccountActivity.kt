/*
 * Builds the screen from its layout, runs each shown text through LocalizationManager, colours the
 * toolbar from ThemeManager and fills the e-mail field with the user's display address. One
 * TextWatcher on both fields keeps the button enabled only while the e-mail matches Android's
 * address pattern and the password is not empty. A tap disables the button and passes the password
 * and the trimmed e-mail to DeleteAccountFragmentPresenter.deleteAccount; on success it opens
 * DeletedAccountActivity and finishes, and on failure it checks the button again and shows the
 * message in a toast. Any subscription the call returns is kept in disposable until onDestroy.
 */
package com.renlenor.mybuilder.features.settings

import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import android.view.MenuItem
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.base.BaseActivity
import com.renlenor.mybuilder.data.managers.LocalizationManager
import com.renlenor.mybuilder.data.managers.ThemeManager
import com.renlenor.mybuilder.data.managers.UserManager
import com.renlenor.mybuilder.features.settings.presenters.DeleteAccountFragmentPresenter
import io.reactivex.disposables.CompositeDisposable

/**
 * Deletes the account after the server has sent a copy of the user's contacts to the e-mail
 * address given (DELETE users/delete.json?send_list=). The user's password confirms it.
 */
class BackupAndDeleteAccountActivity : BaseActivity() {

    /**
     * Holds the delete call's subscription, so that onDestroy can dispose it if the activity goes
     * away first.
     */
    private val disposable = CompositeDisposable()

    private lateinit var email: EditText
    private lateinit var password: EditText
    private lateinit var button: Button

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_backup_and_delete_account)
        val toolbar = findViewById<Toolbar>(R.id.main_toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = LocalizationManager.translate(getString(R.string.backup_and_delete))
        toolbar.setBackgroundColor(Color.parseColor(ThemeManager.HEADER_BACKGROUND()))
        toolbar.navigationIcon?.setColorFilter(Color.parseColor(ThemeManager.ACCENT_COLOR()), PorterDuff.Mode.SRC_ATOP)

        findViewById<TextView>(R.id.backup_description).text =
            LocalizationManager.translate(getString(R.string.contacts_delete_copy_email))
        email = findViewById(R.id.backup_email)
        password = findViewById(R.id.delete_password)
        button = findViewById(R.id.backup_and_delete)

        email.hint = LocalizationManager.translate(getString(R.string.email_address))
        email.setText(UserManager.getDisplayEmail())
        password.hint = LocalizationManager.translate(getString(R.string.password))
        button.text = LocalizationManager.translate(getString(R.string.backup_and_delete))

        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) = updateButton()
        }
        email.addTextChangedListener(watcher)
        password.addTextChangedListener(watcher)
        // Called directly because setText ran before the watcher was attached, so the filled-in
        // e-mail would otherwise not be checked.
        updateButton()

        button.setOnClickListener {
            // The button is disabled before the call so further taps do nothing; only the failure
            // callback turns it back on, through updateButton.
            button.isEnabled = false
            // When the presenter returns null, nothing is added to disposable.
            DeleteAccountFragmentPresenter.deleteAccount(
                this, password.text.toString(), email.text.toString().trim(),
                {
                    startActivity(Intent(this, DeletedAccountActivity::class.java))
                    finish()
                },
                { message ->
                    updateButton()
                    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
                }
            )?.let { disposable.add(it) }
        }
    }

    /** A valid address and a typed password are needed. */
    private fun updateButton() {
        // The e-mail is trimmed here just as it is when sent, so spaces around it neither block
        // the button nor get sent.
        button.isEnabled = Patterns.EMAIL_ADDRESS.matcher(email.text.toString().trim()).matches() &&
                password.text.isNotEmpty()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // The toolbar's up arrow acts as the back button.
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroy() {
        disposable.dispose()
        super.onDestroy()
    }
}
