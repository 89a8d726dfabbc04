/*
 * Presenter behind the contact information screen. It calls the API and UserManager and reports
 * back through mvpView, which is null once the view detaches. Both save paths build an Observable
 * of RequestStatus and pass it to saveAndRefresh. saveAndRefresh turns a rejection into an error,
 * chains the user fetch, shows or dismisses the progress dialog and closes the screen.
 * getUpdatedUser only refills the fields and never closes anything. All subscriptions share one
 * CompositeDisposable, which is disposed in detachView, so the presenter cannot make further
 * requests after detaching.
 */
package com.renlenor.mybuilder.features.account_settings.presenters

import android.content.Context
import android.net.Uri
import com.renlenor.mybuilder.App
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.base.BaseMvpPresenter
import com.renlenor.mybuilder.data.managers.AppConfigManager
import com.renlenor.mybuilder.data.managers.LocalizationManager
import com.renlenor.mybuilder.data.managers.SharedPreferencesManager
import com.renlenor.mybuilder.data.managers.UserManager
import com.renlenor.mybuilder.data.remote.users.CheckResult
import com.renlenor.mybuilder.data.remote.users.CheckUser
import com.renlenor.mybuilder.features.account_settings.contracts.UserContactInformationContract
import com.renlenor.mybuilder.features.launch_steps.data.launch_step.RequestStatus
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

/**
 * Loads and saves the user's contact information (GET/POST users/edit.json, GET users/check.json)
 * and creates a real account for an anonymous user. Every save ends by fetching the user again and
 * storing it with applyUserUpdates.
 */
class UserContactInformationPresenter(private val context: Context) :
    BaseMvpPresenter<UserContactInformationContract.View>(),
    UserContactInformationContract.Presenter {

    /**
     * Disposed rather than cleared in detachView, so any subscription added after that is disposed
     * at once.
     */
    private val disposable = CompositeDisposable()
    private val api = App.getApiManager().apiService

    override fun saveActivityWasInitiated() {
        SharedPreferencesManager.getInstance(context).change("UserPreferences", KEY_INITIATED, true)
    }

    /** Whether samples are on for the user, which brings the return address into the form. */
    val isShowSamples: Boolean
        get() = UserManager.isShowSamples()

    override fun getUpdatedUser(temporaryRemoveListener: Boolean) {
        disposable.add(
            api.getUser()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableObserver<CheckResult>() {
                    override fun onNext(result: CheckResult) {
                        // A reply without success or user still refills the view, from whatever
                        // UserManager already holds.
                        result.success?.user?.let { applyUserUpdates(it) }
                        mvpView?.setUserDetails(temporaryRemoveListener)
                    }

                    // A failed fetch is only printed; the fields keep their current values and no
                    // error is shown.
                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                    }

                    override fun onComplete() {}
                })
        )
    }

    override fun checkReturnAddressNeeded() {
        mvpView?.initSaveUi(UserManager.isShowSamples())
    }

    override fun saveUserData(params: Map<String, String>, fileUri: Uri?) {
        val part = imagePart(fileUri)
        // Uses the editUser overload that carries the image only when imagePart found an existing
        // file; otherwise it sends the plain one.
        val request = if (part != null) api.editUser(params, part) else api.editUser(params)
        saveAndRefresh(request)
    }

    override fun saveUser(
        firstName: String,
        lastName: String,
        email: String,
        phone: String,
        password: String,
        fileUri: Uri?,
        distributorId: String?
    ) {
        val part = imagePart(fileUri)
        // Runs in two steps: the account details go first, and the avatar is uploaded separately
        // only after the server accepted those details.
        val request = UserManager.editUser(firstName, lastName, email, phone, password, distributorId)
            .switchMap { status: RequestStatus ->
                if (status.requestSuccess == null) {
                    // A rejected first step is passed on unchanged, so saveAndRefresh reports that
                    // step's errorMessage.
                    Observable.just(status)
                } else {
                    // The account now logs in with the password just chosen.
                    UserManager.setPassword(password)
                    // Set only after the server accepted the details, so a rejected or failed call
                    // leaves the user marked anonymous.
                    UserManager.setUserAnonymous(false)
                    // Without a picked image, the first step's status stands in for the upload
                    // result.
                    if (part != null) api.editUser(part) else Observable.just(status)
                }
            }
        saveAndRefresh(request)
    }

    /**
     * Runs the save; on success the user is fetched again, stored, and the screen closes. A
     * server-side error is shown and the screen stays open.
     */
    private fun saveAndRefresh(request: Observable<RequestStatus>) {
        mvpView?.showDialog(LocalizationManager.translate(context.getString(R.string.saving)))
        disposable.add(
            request
                .switchMap { status: RequestStatus ->
                    if (status.requestSuccess == null) {
                        // Throwing inside switchMap sends the rejection to onError, with the
                        // server's errorMessage as the text shown.
                        throw RuntimeException(status.errorMessage ?: "")
                    }
                    // The fetch runs only after a successful save, so the stored fields reflect
                    // the server's state after the change.
                    api.getUser()
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableObserver<CheckResult>() {
                    // Stores the fetched user and sets isAccountCreated, even when the reply
                    // carries no user.
                    override fun onNext(result: CheckResult) {
                        result.success?.user?.let { applyUserUpdates(it) }
                        // The sharer's account check (Sharer.isAccountCreated) reads this flag.
                        AppConfigManager.getInstance().isAccountCreated = true
                    }

                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                        // Passing null dismisses the progress dialog before the error is shown;
                        // the screen stays open for another try.
                        mvpView?.showDialog(null)
                        mvpView?.showError(e.message)
                    }

                    // The screen closes only on completion, after the dialog is dismissed and the
                    // picked image is forgotten.
                    override fun onComplete() {
                        mvpView?.showDialog(null)
                        mvpView?.resetImageUri()
                        mvpView?.showUserUpdateSuccessView()
                        mvpView?.finish()
                    }
                })
        )
    }

    /** The picked avatar as the multipart field the server expects, or null without a file. */
    private fun imagePart(fileUri: Uri?): MultipartBody.Part? {
        // A null path, or a path to a file that does not exist, yields no part, and the save goes
        // ahead without an avatar.
        val path = fileUri?.path ?: return null
        val file = File(path)
        if (!file.exists()) return null
        return MultipartBody.Part.createFormData(
            "profile_image_file", file.name, file.asRequestBody("image/*".toMediaType())
        )
    }

    override fun detachView() {
        super.detachView()
        disposable.dispose()
    }

    companion object {
        private const val KEY_INITIATED = "user_contact_information_initiated"

        /** Stores the user the server returned from users/check.json. */
        @JvmStatic
        fun applyUserUpdates(user: CheckUser) {
            // Copies the fields one by one; a field added to CheckUser is stored only once a line
            // for it is added here.
            UserManager.setUsername(user.username)
            UserManager.setDistributorId(user.distributorId)
            UserManager.setSiteId(user.siteId)
            UserManager.setFirstName(user.firstName)
            UserManager.setLastName(user.lastName)
            UserManager.setFullName(user.fullName)
            UserManager.setPhone(user.phone)
            UserManager.setEmail(user.email)
            UserManager.setDisplayName(user.displayName)
            UserManager.setDisplayPhone(user.displayPhone)
            UserManager.setDisplayEmail(user.displayEmail)
            UserManager.setDisplayBio(user.displayBio)
            UserManager.setFilenameUrl(user.filenameUrl)
            UserManager.setAvatarHttps(user.imageUrl)
            // Marks the avatar as updated on every refresh, whether or not imageUrl changed.
            UserManager.setLastAvatarUpdate()
            UserManager.setAddress1(user.address1)
            UserManager.setAddress2(user.address2)
            UserManager.setCity(user.city)
            UserManager.setState(user.state)
            UserManager.setZip(user.zip)
            UserManager.setCountry(user.country)
            UserManager.setTimezone(user.timezone)
            UserManager.setUserSettings(user)
        }
    }
}
