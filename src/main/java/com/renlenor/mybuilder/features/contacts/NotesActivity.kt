/*
 * Shows and edits the notes of the record whose id comes in the "_id" intent extra, passing
 * loading and saving to NotesPresenter through the NotesContract view methods. onCreate builds the
 * presenter and attaches this view, onResume asks it for the notes, and the save button calls
 * saveNotesClick. The presenter can read the field through getTextNotes and answer through
 * setNotesText, showSuccess, showError or finishView. Permission results go on to the presenter,
 * and the view is detached when the activity is destroyed.
 */
package com.renlenor.mybuilder.features.contacts

import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.MenuItem
import android.widget.Toast
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.base.BaseActivity
import com.renlenor.mybuilder.data.managers.LocalizationManager
import com.renlenor.mybuilder.data.managers.ThemeManager
import com.renlenor.mybuilder.databinding.ActivityNotesBinding
import com.renlenor.mybuilder.features.contacts.contracts.NotesContract
import com.renlenor.mybuilder.features.contacts.presenters.NotesPresenter

class NotesActivity : BaseActivity(), NotesContract.View {
    private lateinit var binding: ActivityNotesBinding
    private var mPresenter: NotesPresenter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNotesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initToolbar(LocalizationManager.translate(getString(R.string.contact_notes)))
        // A null intent and a missing extra both give 0L.
        val noteId = intent?.getLongExtra("_id", 0L) ?: 0L
        mPresenter = NotesPresenter(this, noteId)
        // Attached here, before onResume first asks for notes; the later !! calls count on
        // onCreate having set mPresenter.
        mPresenter!!.attachView(this)
        binding.saveNotes.setOnClickListener {
            mPresenter!!.saveNotesClick()
        }
    }

    override fun onResume() {
        super.onResume()
        // Asked for on each resume, not just once, so the notes are requested again whenever the
        // screen comes back to the foreground.
        mPresenter!!.getNotes()
    }

    private fun initToolbar(title: String?) {
        binding.mainToolbar.setTitle(title ?: "")
        binding.mainToolbar.setTitleTextColor(Color.parseColor(ThemeManager.CATEGORY_TEXT()))
        setSupportActionBar(binding.mainToolbar)
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        }
        // Runs after home-as-up is enabled so the up icon can exist; the null check skips the
        // accent tint when there is none.
        if (binding.mainToolbar.navigationIcon != null) binding.mainToolbar.navigationIcon!!
                .setColorFilter(Color.parseColor(ThemeManager.ACCENT_COLOR()), PorterDuff.Mode.SRC_ATOP)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // The toolbar's up arrow behaves like the back button.
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun setNotesText(notes: String?) {
        binding.contactDetailNotesValue.setText(notes)
    }

    override fun getTextNotes(): String {
        return binding.contactDetailNotesValue.getText().toString()
    }

    override fun showSuccess() {
        Toast.makeText(applicationContext, R.string.notes_saved, Toast.LENGTH_LONG).show()
    }

    override fun showError() {
        Toast.makeText(applicationContext, R.string.notes_error, Toast.LENGTH_LONG).show()
    }

    override fun finishView() {
        finish()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        mPresenter!!.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onDestroy() {
        mPresenter!!.detachView()
        super.onDestroy()
    }
}
