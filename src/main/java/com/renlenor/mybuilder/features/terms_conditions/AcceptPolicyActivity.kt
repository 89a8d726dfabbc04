/*
 * Shows the current terms page above an accept button. A tap sends the agree-to-terms request.
 * Success clears the user's require-accept flag in UserManager and finishes with RESULT_OK.
 * Failure re-enables the button and shows a connection-error toast. The fragment is added only on
 * first creation, and the request is held in a CompositeDisposable disposed in onDestroy.
 */
package com.renlenor.mybuilder.features.terms_conditions

import android.os.Bundle
import android.widget.Button
import android.widget.Toast
import com.renlenor.mybuilder.App
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.base.BaseActivity
import com.renlenor.mybuilder.data.managers.LocalizationManager
import com.renlenor.mybuilder.data.managers.UserManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * The current terms, read from the "accept the terms" dialog, with the button that accepts them
 * (users/agree_to_current_terms.json). Closes once they are accepted.
 */
class AcceptPolicyActivity : BaseActivity() {

    private val disposable = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_accept_policy)
        // Only on first creation; after recreation the restored policy fragment is kept.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, PolicyFragment.newInstance(PolicyFragment.POLICY_TYPE.TERMS))
                .commit()
        }
        findViewById<Button>(R.id.accept_button).apply {
            text = LocalizationManager.translate(getString(R.string.terms_accept))
            setOnClickListener { accept(this) }
        }
    }

    private fun accept(button: Button) {
        // Blocks repeat taps while the request runs, so agreeTerms is sent once per attempt.
        button.isEnabled = false
        disposable.add(
            App.getApiManager().getApiService().agreeTerms()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Cleared before finishing, so the result reaches the caller with the
                    // requirement already lifted.
                    UserManager.getInstance(this).setRequireAcceptConditions(false)
                    setResult(RESULT_OK)
                    finish()
                }, {
                    it.printStackTrace()
                    button.isEnabled = true
                    Toast.makeText(this, LocalizationManager.translate(getString(R.string.login_error_connection)), Toast.LENGTH_SHORT).show()
                })
        )
    }

    override fun onDestroy() {
        // Disposing here keeps the success and error callbacks from touching the destroyed
        // activity.
        disposable.dispose()
        super.onDestroy()
    }
}
