/*
 * The editor calls sendAnnouncement with a filled request, and the call runs on the io scheduler.
 * Its outcome arrives on the main thread as one SentAnnouncement in sentAnnouncement, which the
 * screen observes. saveMessage keeps the draft HTML in message, and onCleared stops any call still
 * in flight.
 */
package com.renlenor.mybuilder.features.teams

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.renlenor.mybuilder.App
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.data.managers.LocalizationManager
import com.renlenor.mybuilder.data.repositories.SendAnnounceDataRequest
import com.renlenor.mybuilder.features.teams.models.SendAnnouncementWrapper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers

/**
 * Sends a team announcement (POST announcements/add.json) and keeps the editor's draft so it
 * survives the screen being rebuilt.
 */
class TeamAnnouncementViewModel(application: Application) : AndroidViewModel(application) {

    /** What the server said: the confirmation, or an error message. */
    class SentAnnouncement(val wrapper: Result?, val errorMessage: String?)

    /**
     * Holds the localized confirmation text shown after a successful send.
     */
    class Result(val message: String)

    /**
     * Owns every running send, so onCleared can stop them all at once.
     */
    private val disposable = CompositeDisposable()

    private val _sentAnnouncement = MutableLiveData<SentAnnouncement>()
    val sentAnnouncement: LiveData<SentAnnouncement> get() = _sentAnnouncement

    private val _message = MutableLiveData<String>()
    val message: LiveData<String> get() = _message

    fun saveMessage(html: String?) {
        // A null draft is ignored, so the last saved text stays.
        html?.let { _message.value = it }
    }

    fun sendAnnouncement(request: SendAnnounceDataRequest) {
        // A null request.teamKey is sent as an empty string rather than null.
        disposable.add(
            App.apiManager.apiService.sendTeamAnnouncement(
                request.title,
                request.content,
                request.timeFrom,
                request.timeTo,
                request.teamKey.orEmpty(),
                request.level,
                request.markets,
                request.bannerUrl
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<SendAnnouncementWrapper>() {
                    override fun onSuccess(t: SendAnnouncementWrapper) {
                        // A non-null success wins and yields the confirmation with no error.
                        // Otherwise wrapper is null and errorMessage is the backend's message,
                        // which is itself null if the answer carried no error either.
                        _sentAnnouncement.value = when {
                            t.success != null -> SentAnnouncement(
                                Result(LocalizationManager.translate(getApplication<Application>().getString(R.string.team_announcement_sent))),
                                null
                            )
                            else -> SentAnnouncement(null, t.error?.fullMessage)
                        }
                    }

                    override fun onError(e: Throwable) {
                        // A failed call reaches the screen the same way as a backend error,
                        // carrying the exception's message.
                        _sentAnnouncement.value = SentAnnouncement(null, e.localizedMessage)
                    }
                })
        )
    }

    override fun onCleared() {
        // clear disposes the subscriptions, so no result is posted after the ViewModel is gone.
        disposable.clear()
        super.onCleared()
    }
}
