/*
 * Deletes the user's account after a local password check and reports the outcome to the attached
 * view. The instance method passes no e-mail and routes success and error to that view. The
 * companion function does the work, so SettingsFragmentPresenter reuses it with its own callbacks.
 * Each request's Disposable is collected so that detachView can cancel it.
 */
package com.renlenor.mybuilder.features.settings.presenters

import android.content.Context
import com.renlenor.mybuilder.App
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.base.BaseMvpPresenter
import com.renlenor.mybuilder.data.managers.LocalizationManager
import com.renlenor.mybuilder.data.managers.UserManager
import com.renlenor.mybuilder.features.launch_steps.data.launch_step.RequestStatus
import com.renlenor.mybuilder.features.settings.contracts.DeleteAccountFragmentContract
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

/**
 * Deletes the user's account (DELETE users/delete.json) after checking the password typed in the
 * confirmation dialog against the user's own.
 */
class DeleteAccountFragmentPresenter(private val context: Context) :
    BaseMvpPresenter<DeleteAccountFragmentContract.View>(),
    DeleteAccountFragmentContract.Presenter {

    private val disposable = CompositeDisposable()

    override fun deleteAccount(password: String?) {
        // A null return means the password check failed and no request was made, so nothing is
        // added.
        deleteAccount(context, password, null, { mvpView?.showSuccess() }, { mvpView?.showError(it) })
            ?.let { disposable.add(it) }
    }

    override fun detachView() {
        super.detachView()
        // dispose(), unlike clear(), also disposes anything added afterwards at once, so a request
        // started after detaching is cancelled immediately.
        disposable.dispose()
    }

    companion object {
        /**
         * A wrong or missing password is reported without asking the server. With an e-mail
         * address the server first sends the user's contact list there (send_list).
         */
        fun deleteAccount(
            context: Context,
            password: String?,
            email: String?,
            onSuccess: () -> Unit,
            onError: (String?) -> Unit
        ): Disposable? {
            // Kotlin's != compares with equals, so this check fails for a typed password that
            // differs in any character, and also when no password is stored.
            if (password == null || password != UserManager.getPassword()) {
                onError(LocalizationManager.translate(context.getString(R.string.delete_account_wrong_password)))
                return null
            }
            // The request runs on the I/O scheduler and its result arrives on the main thread, so
            // the callbacks may touch views.
            return App.getApiManager().apiService.deleteAccount(email)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableObserver<RequestStatus>() {
                    override fun onNext(value: RequestStatus) {
                        // A response counts as success only when requestSuccess is present.
                        // Otherwise the server's errorMessage, which may be null, is passed on.
                        if (value.requestSuccess != null) onSuccess() else onError(value.errorMessage)
                    }

                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                        // Network or parsing failures pass on the exception's message, which may
                        // be null.
                        onError(e.message)
                    }

                    override fun onComplete() {}
                })
        }
    }
}
