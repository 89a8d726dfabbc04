/*
 * Shows the tools-terms policy page above an accept button. A tap sends one agree request. On
 * success, acceptance is recorded in AppConfigManager and the screen finishes with RESULT_OK. The
 * policy fragment is added only on first creation. The request's subscription lives in a
 * CompositeDisposable that onDestroy disposes.
 */
package com.renlenor.mybuilder.features.terms_conditions

import android.os.Bundle
import android.widget.Button
import android.widget.Toast
import com.renlenor.mybuilder.App
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.base.BaseActivity
import com.renlenor.mybuilder.data.managers.AppConfigManager
import com.renlenor.mybuilder.data.managers.LocalizationManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * The terms of adding one's own media, with the button that accepts them
 * (users/agree_to_current_tools_terms.json). The media list opens it while they are not accepted
 * (AppConfigManager.isAddToolsAccepted); once accepted it closes, and adding starts from the list.
 */
class AcceptAddToolActivity : BaseActivity() {

    /**
     * Holds the running agree request so onDestroy can dispose of it; after that neither callback
     * runs on the finished screen.
     */
    private val disposable = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_accept_policy)
        // On recreation the fragment manager restores the policy fragment itself, so replacing it
        // again would only rebuild it.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, PolicyFragment.newInstance(PolicyFragment.POLICY_TYPE.TOOLS_TERMS))
                .commit()
        }
        findViewById<Button>(R.id.accept_button).apply {
            text = LocalizationManager.translate(getString(R.string.terms_accept))
            setOnClickListener { accept(this) }
        }
    }

    private fun accept(button: Button) {
        // Stays disabled while the request runs, so repeated taps do not send duplicate agree
        // calls; only the error path turns it back on.
        button.isEnabled = false
        disposable.add(
            App.getApiManager().getApiService().agreeAddToolsTerms()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Stored before setResult and finish, so the flag is already set by the time
                    // the result reaches the caller.
                    AppConfigManager.setAddToolsAccepted(true)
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
        disposable.dispose()
        super.onDestroy()
    }
}
