package com.renlenor.mybuilder.features.news_feed.livestream

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.renlenor.mybuilder.App
import com.renlenor.mybuilder.features.add_video.models.VideoAuthenticationManager
import com.renlenor.mybuilder.features.news_feed.data.Message
import com.renlenor.mybuilder.features.videoanalytics.VideoAnalytics
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * Analytics of one livestream (from a feed message) or one live video (from an asset), read from
 * the video service with its headers. Scoped to LivestreamDetailActivity, so the detail screens
 * share it and a screen shown again does not load again.
 */
class LiveStreamViewModel : ViewModel() {

    sealed class State {
        object Loading : State()
        class Loaded(val analytics: VideoAnalytics) : State()
        class Error(val error: Throwable) : State()
    }

    private val _state = MutableLiveData<State>()
    val state: LiveData<State> get() = _state

    private val disposables = CompositeDisposable()
    private var loadedUrl: String? = null

    /**
     * The livestream's events; the id is the message's asset id, else the message id.
     */
    fun loadLivestream(message: Message) {
        val id = message.assetId?.takeIf { it.isNotEmpty() } ?: message.id
        val url = "${VideoAuthenticationManager.videoEndpoint}/livestream/events/$id"
        load(url) {
            App.getApiManager().apiService.getLivestream(VideoAuthenticationManager.buildHeaders(), url)
                .map { it as VideoAnalytics }
        }
    }

    /**
     * The live video's events; the title and date come from the asset.
     */
    fun loadLiveVideo(bundle: AnalyticsBundle) {
        val url = "${VideoAuthenticationManager.videoEndpoint}/live_video/events/${bundle.videoId}"
        load(url) {
            App.getApiManager().apiService.getLiveVideoAnalytics(VideoAuthenticationManager.buildHeaders(), url)
                .map { response ->
                    response.title = bundle.title
                    response.date = bundle.createdDate
                    response as VideoAnalytics
                }
        }
    }

    private fun load(url: String, request: () -> Single<VideoAnalytics>) {
        if (url == loadedUrl && _state.value is State.Loaded) return
        loadedUrl = url
        _state.value = State.Loading
        disposables.add(
            request()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { _state.value = State.Loaded(it) },
                    { _state.value = State.Error(it) }
                )
        )
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
