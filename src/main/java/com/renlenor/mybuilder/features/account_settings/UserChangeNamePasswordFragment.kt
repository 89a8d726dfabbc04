/*
 * Lets the user edit their username and password. In onViewCreated the fields are filled and
 * enabled from UserManager. save() then builds a map holding only the values that changed and
 * sends it on the io scheduler, with the result handled on the main thread. On a successful reply
 * the stored credentials are set from that same map. The single subscription lives in a
 * CompositeDisposable that is cleared when the view is destroyed.
 */
package com.renlenor.mybuilder.features.account_settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.Toast
import com.renlenor.mybuilder.App
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.base.BaseFragment
import com.renlenor.mybuilder.data.managers.LocalizationManager
import com.renlenor.mybuilder.data.managers.UserManager
import com.renlenor.mybuilder.features.launch_steps.data.launch_step.RequestStatus
import com.renlenor.mybuilder.utils.Validator
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

/**
 * Settings → account: the user's username and password, each editable only when the server allows
 * it (is_editable_username / is_editable_password). Saved with GET users/edit.json; the stored
 * credentials follow only after the server accepted them.
 */
class UserChangeNamePasswordFragment : BaseFragment() {

    /**
     * Holds the save that is in flight. clear() rather than dispose() keeps it usable if this
     * fragment instance gets a new view.
     */
    private val disposable = CompositeDisposable()

    /**
     * Assigned in onViewCreated. save() can only run from the button set up there, so these fields
     * are always set before they are read.
     */
    private lateinit var username: EditText
    private lateinit var password: EditText
    private lateinit var passwordConfirm: EditText

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_user_change_name_password, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)
        updateMenu(view, LocalizationManager.translate(getString(R.string.account_preferences)))

        username = view.findViewById(R.id.account_username)
        password = view.findViewById(R.id.account_password)
        passwordConfirm = view.findViewById(R.id.account_password_confirm)

        username.hint = LocalizationManager.translate(getString(R.string.username))
        username.setText(UserManager.getUsername())
        // save() skips disabled fields, so a username that may not be edited is never sent, even
        // if its text differs.
        username.isEnabled = UserManager.getEditableUsername()

        val passwordEditable = UserManager.getEditablePassword()
        password.hint = LocalizationManager.translate(getString(R.string.password))
        passwordConfirm.hint = LocalizationManager.translate(getString(R.string.share_setup_confirm_password))
        password.isEnabled = passwordEditable
        passwordConfirm.isEnabled = passwordEditable

        view.findViewById<Button>(R.id.account_save).apply {
            text = LocalizationManager.translate(getString(R.string.save))
            // The button is enabled when at least one of the two fields may change.
            isEnabled = UserManager.getEditableUsername() || passwordEditable
            setOnClickListener { save() }
        }
    }

    /** An empty password field leaves the password unchanged. */
    private fun save() {
        val newUsername = username.text.toString().trim()
        val newPassword = password.text.toString()
        val params = HashMap<String, String>()

        // Only a changed username is sent. Because of the trim, " bob " typed over a stored "bob"
        // counts as unchanged.
        if (username.isEnabled && newUsername != UserManager.getUsername()) {
            if (newUsername.isEmpty()) {
                showMessage(LocalizationManager.translate(getString(R.string.required)))
                return
            }
            params["username"] = newUsername
        }
        // Text in either field triggers the check, so a confirmation typed without a password
        // still goes through Validator.checkPasswords. When both fields are empty, no password is
        // sent.
        if (password.isEnabled && (newPassword.isNotEmpty() || passwordConfirm.text.isNotEmpty())) {
            if (!Validator.checkPasswords(newPassword, passwordConfirm.text.toString())) {
                showMessage(LocalizationManager.translate(getString(R.string.account_settings_passwords_mismatch)))
                return
            }
            params["password"] = newPassword
        }
        // When nothing changed, no request is made and no message is shown.
        if (params.isEmpty()) return

        disposable.add(
            App.getApiManager().apiService.editUser(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableObserver<RequestStatus>() {
                    override fun onNext(status: RequestStatus) {
                        // A reply with a null requestSuccess counts as rejected: the message shows
                        // the server's errorMessage, and nothing is stored or cleared.
                        if (status.requestSuccess == null) {
                            showMessage(LocalizationManager.translate(getString(R.string.error)) + ": " + status.errorMessage)
                            return
                        }
                        // Reads back the same map that was sent, so only values the server
                        // received are stored.
                        params["username"]?.let { UserManager.setUsername(it) }
                        params["password"]?.let { UserManager.setPassword(it) }
                        // Emptying both password fields means a second tap on save sends no
                        // password again.
                        password.text = null
                        passwordConfirm.text = null
                        showMessage(LocalizationManager.translate(getString(R.string.profile_update_success)))
                    }

                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                        showMessage(LocalizationManager.translate(getString(R.string.error)) + ": " + e.message)
                    }

                    override fun onComplete() {}
                })
        )
    }

    private fun showMessage(message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Cleared before super, so a reply that arrives after the view is gone cannot reach the
     * destroyed EditTexts.
     */
    override fun onDestroyView() {
        disposable.clear()
        super.onDestroyView()
    }

    companion object {
        @JvmStatic
        fun newInstance(): UserChangeNamePasswordFragment = UserChangeNamePasswordFragment()
    }
}
