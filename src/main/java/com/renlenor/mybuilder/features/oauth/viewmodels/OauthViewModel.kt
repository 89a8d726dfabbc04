package com.renlenor.mybuilder.features.oauth.viewmodels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.renlenor.mybuilder.App
import com.renlenor.mybuilder.data.managers.AppConfigManager
import com.renlenor.mybuilder.data.managers.UserManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * Shares the OAuth access token of the latest authorization (OauthManager) with the screens of one
 * activity, and logs in again to the backend with it.
 */
class OauthViewModel(application: Application) : AndroidViewModel(application) {

    private val disposable = CompositeDisposable()
    private val _token = MutableLiveData<String?>()
    val token: LiveData<String?> = _token

    /** May be called from any thread. */
    fun postToken(accessToken: String?) {
        _token.postValue(accessToken)
    }

    fun resetToken() {
        _token.value = null
    }

    /**
     * Sends the stored tokens to users/check_login_details.json so the backend session uses the
     * new access token; onDone runs after a valid login.
     */
    fun reLogin(onDone: () -> Unit) {
        val accessToken = _token.value ?: return
        disposable.add(
            App.getApiManager().getApiService().getLoginDetails(
                AppConfigManager.LANGUAGE_ID(),
                UserManager.getUsername() ?: "",
                UserManager.getPassword() ?: "",
                AppConfigManager.getIdToken(),
                accessToken,
                AppConfigManager.getRefreshToken()
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    val success = result.success
                    if (success != null && success.isValidLogin) {
                        UserManager.setUserDetails(
                            getApplication(), result, success.username,
                            UserManager.getUsername(), UserManager.getPassword(), ""
                        )
                        onDone()
                    }
                }, { it.printStackTrace() })
        )
    }

    override fun onCleared() {
        disposable.dispose()
        super.onCleared()
    }
}
