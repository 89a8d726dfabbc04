/*
 * Offers a new user the choice between logging in and going on anonymously. The login button hands
 * over to LoginActivity. The anonymous button disables both buttons and shows progress while
 * createRandomUser runs off the main thread. On success it marks the user anonymous and starts
 * MainActivity on a fresh task; on failure it re-enables the buttons and shows an error.
 */
package com.renlenor.mybuilder.features.app_launch

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.features.main.MainActivity
import com.renlenor.mybuilder.base.BaseActivity
import com.renlenor.mybuilder.data.managers.LocalizationManager
import com.renlenor.mybuilder.data.managers.UserManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * The splash's destination for a new (or anonymous) user on a site that allows anonymous users:
 * log in, or go on without an account (UserManager.createRandomUser registers an anonymous one).
 */
class InitialScreenActivity : BaseActivity() {

    /**
     * Holds the user-creation subscription so that onDestroy can dispose it.
     */
    private val disposable = CompositeDisposable()
    private lateinit var progress: ProgressBar
    private lateinit var error: TextView
    private lateinit var loginButton: Button
    private lateinit var anonymousButton: Button

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_initial_screen)
        progress = findViewById(R.id.initial_progress)
        error = findViewById(R.id.initial_error)
        loginButton = findViewById(R.id.initial_login_button)
        anonymousButton = findViewById(R.id.initial_anonymous_button)

        loginButton.setOnClickListener {
            startActivity(Intent(this, LoginActivity::class.java))
            // Finishing here means that backing out of login does not return to this choice.
            finish()
        }
        anonymousButton.setOnClickListener { continueWithoutAccount() }
    }

    private fun continueWithoutAccount() {
        setWorking(true)
        // take(1) acts on the first emission only and then completes, so MainActivity is started
        // once; the work runs on the io scheduler and results arrive on the main thread, where the
        // views are touched.
        disposable.add(
            UserManager.createRandomUser()
                .take(1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                // createRandomUser fails (onError) at any stage that does not succeed.
                .subscribe({
                    UserManager.setUserAnonymous(true)
                    // NEW_TASK with CLEAR_TASK removes the launch screens from the back stack, so
                    // Back from the main screen does not come here; the anonymous flag is already
                    // set when it starts.
                    startActivity(Intent(this, MainActivity::class.java)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
                    finish()
                }, {
                    it.printStackTrace()
                    showError()
                })
        )
    }

    private fun showError() {
        setWorking(false)
        error.text = LocalizationManager.translate(getString(R.string.login_error_connection))
        error.visibility = View.VISIBLE
    }

    private fun setWorking(working: Boolean) {
        progress.visibility = if (working) View.VISIBLE else View.GONE
        loginButton.isEnabled = !working
        anonymousButton.isEnabled = !working
        // The error is hidden only when work starts; ending work leaves the error to showError.
        if (working) error.visibility = View.GONE
    }

    /**
     * Disposing here keeps a late result from starting activities or touching the views of a
     * destroyed screen.
     */
    override fun onDestroy() {
        disposable.dispose()
        super.onDestroy()
    }
}
