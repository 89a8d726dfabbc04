/*
 * Holds the team screens' state and runs their network calls against App.apiManager.apiService.
 * Each action subscribes an RxJava call on the io scheduler and handles its result on the main
 * thread. Results are posted as sealed-class states into three LiveData holders: team edits,
 * subscriber actions, and the user's own team. All subscriptions share one CompositeDisposable
 * that is cleared when the view model is cleared. Each holder is created only by its getter, so a
 * getter must be called before the actions whose results it should receive.
 */
package com.renlenor.mybuilder.features.teams

import android.app.ProgressDialog

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.renlenor.mybuilder.App
import com.renlenor.mybuilder.data.managers.UserManager
import com.renlenor.mybuilder.data.remote.Asset
import com.renlenor.mybuilder.features.teams.models.Team
import com.renlenor.mybuilder.features.teams.models.TeamAccessWrapper
import com.renlenor.mybuilder.features.teams.models.TeamLeaderWrapper
import com.renlenor.mybuilder.features.teams.models.TeamMember
import com.renlenor.mybuilder.features.teams.models.TeamSubscriberWrapper
import com.renlenor.mybuilder.features.teams.models.TeamSubscribersWrapper
import com.renlenor.mybuilder.features.teams.models.TeamWrapper

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers

class TeamsViewModel : ViewModel() {

    /**
     * Collects every pending request so that onCleared can drop them all at once.
     */
    private val disposable = CompositeDisposable()
    /**
     * Null until getTeamEditState runs. Until then, every editState?.postValue call does nothing
     * and those results are lost.
     */
    private var editState : MutableLiveData<TeamEditState>? = null
    /**
     * Null until getTeamSubscriberState runs. Until then, results from getSubscribedTeams,
     * joinTeam and leaveTeam are dropped.
     */
    private var subscriberState : MutableLiveData<TeamSubscriberState>? = null
    /**
     * Created by getTeamChanges. Only createTeam and editTeam post to it, so deleteTeam leaves the
     * last posted team in place.
     */
    private var myTeam : MutableLiveData<TeamWrapper>? = null
    /**
     * openMyTeam replaces this with a new instance on every call. An observer of an earlier
     * instance gets nothing from later calls.
     */
    var openTeam : MutableLiveData<TeamWrapper>? = null
    /**
     * This class only stores the field. getFeaturedLiveVideos takes its asset as a parameter
     * instead of reading it.
     */
    var asset : Asset? = null

    /**
     * Clearing disposes every request still running, so no callback posts state after the view
     * model is gone.
     */
    override fun onCleared() {
        super.onCleared()
        disposable.clear()
    }

    /**
     * Creates the holder on first call and returns the same instance afterwards.
     */
    fun getTeamChanges() : LiveData<TeamWrapper> {
        if (myTeam == null) {
            myTeam = MutableLiveData()
        }
        return myTeam!!
    }

    // Returns the title of the first featured live video unless it is the given asset
    suspend fun getFeaturedLiveVideos(asset: Asset?): String? {
        // A thrown request, such as a network failure, ends the function with null rather than
        // propagating.
        val response = try {
            App.apiManager.apiService.getFeaturedLiveVideos()
        } catch (e: Exception) {
            return null
        }

        try {
            // Because of the short-circuiting ||, the !! and data[0] are reached only when the
            // list has at least one item. Example: with asset id "a1", a first item with id "a1"
            // gives null and one with "b2" gives its title. A null asset compares null against the
            // id, so any item's title is returned.
            if (response.success?.data.isNullOrEmpty() || asset?.id == response.success!!.data[0].liveVideo.id) {
                return null
            }
            else {
                return response.success!!.data[0].liveVideo.title
            }
        } catch (e: Exception) {
            return null
        }
    }

    /**
     * The dialog and this view model are handed to OpenMyTeamObserver. The new holder is returned
     * at once, before the request finishes.
     */
    fun openMyTeam(dialog: ProgressDialog? = null) : LiveData<TeamWrapper> {
        openTeam = MutableLiveData()
        disposable.add(App.apiManager.apiService.getTeams()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(OpenMyTeamObserver(dialog,this))
        )
        return openTeam!!
    }

    /**
     * Starts true. Nothing in this class reads or changes it afterwards.
     */
    var openTeamAnnouncement = true

    /**
     * A null teamCode is passed through to the API unchanged.
     */
    fun createTeam(teamName: String, teamCode: String? = null) {
        disposable.add(App.apiManager.apiService.createTeam(teamName, teamCode)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableSingleObserver<TeamLeaderWrapper>() {
                // onStart runs on the subscribing thread. postValue hands the value to the main
                // thread later, so LiveData may deliver only the latest of several quick posts.
                override fun onStart() {
                    editState?.postValue(TeamEditState.TeamEditStart())
                }

                override fun onSuccess(t: TeamLeaderWrapper) {
                    // Success and error are checked independently: a response with both posts both
                    // states, and one with neither posts nothing after the start state.
                    t.success?.let {
                        editState?.postValue(TeamEditState.TeamCreateSuccess(it))
                        // Builds the wrapper from the returned team alone, without subscribers.
                        myTeam?.postValue(TeamWrapper(it))
                    }
                    t.error?.let {editState?.postValue(TeamEditState.TeamEditFailed(it.fullMessage))}
                }

                override fun onError(e: Throwable) {
                    // A throwable with no localized message yields a failure state with an empty
                    // message.
                    editState?.postValue(TeamEditState.TeamEditFailed(e.localizedMessage ?: ""))
                }
            }))
    }

    /**
     * The subscribers argument is not sent to the API. It only goes into the updated TeamWrapper
     * when the call succeeds.
     */
    fun editTeam(teamName: String, teamCode: String? = null, subscribers: List<TeamMember>) {
        disposable.add(App.apiManager.apiService.editTeam(teamName, teamCode)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableSingleObserver<TeamLeaderWrapper>() {
                override fun onStart() {
                    editState?.postValue(TeamEditState.TeamEditStart())
                }

                override fun onSuccess(t: TeamLeaderWrapper) {
                    t.success?.let {
                        editState?.postValue(TeamEditState.TeamEditSuccess(it))
                        // Combines the returned team with the caller's subscriber list, so
                        // observers of getTeamChanges keep the list they passed in.
                        myTeam?.postValue(TeamWrapper(it, subscribers))
                    }
                    t.error?.let {editState?.postValue(TeamEditState.TeamEditFailed(it.fullMessage))}
                }

                override fun onError(e: Throwable) {
                    editState?.postValue(TeamEditState.TeamEditFailed(e.localizedMessage ?: ""))                }
            }))
    }

    fun deleteTeam() {
        disposable.add(App.apiManager.apiService.deleteTeam()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableSingleObserver<TeamLeaderWrapper>() {
                override fun onStart() {
                    editState?.postValue(TeamEditState.TeamEditStart())
                }

                override fun onSuccess(t: TeamLeaderWrapper) {
                    // A successful delete reports through editState only; myTeam is not updated.
                    t.success?.let {editState?.postValue(TeamEditState.TeamDeleteSuccess(it))}
                    t.error?.let {editState?.postValue(TeamEditState.TeamEditFailed(it.fullMessage))}
                }

                override fun onError(e: Throwable) {
                    editState?.postValue(TeamEditState.TeamEditFailed(e.localizedMessage ?: ""))
                }
            }))
    }

    fun getTeamSubscribers() {
        // The distributor id goes in the second argument here, while getSubscribedTeams passes it
        // in the first and leaves the second null.
        disposable.add(App.apiManager.apiService.getTeamSubscribers(null,UserManager.getDistributorId())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableSingleObserver<TeamSubscribersWrapper>() {
                override fun onStart() {
                    editState?.postValue(TeamEditState.TeamEditStart())
                }

                override fun onSuccess(t: TeamSubscribersWrapper) {
                    // Posts the whole wrapper without checking it for an error, and reports
                    // through editState rather than subscriberState.
                    editState?.postValue(TeamEditState.TeamSubscribersGetSuccess(t))
                }

                override fun onError(e: Throwable) {
                    editState?.postValue(TeamEditState.TeamEditFailed(e.localizedMessage ?: ""))
                }
            }))
    }

    fun getSubscribedTeams() {
        // Same endpoint as getTeamSubscribers with the arguments swapped, and results go to
        // subscriberState.
        disposable.add(App.apiManager.apiService.getTeamSubscribers(UserManager.getDistributorId(), null)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableSingleObserver<TeamSubscribersWrapper>() {
                override fun onStart() {
                    subscriberState?.postValue(TeamSubscriberState.TeamSubscriberStart)
                }

                override fun onSuccess(t: TeamSubscribersWrapper) {
                    // Only the subscribers list is forwarded.
                    subscriberState?.postValue(TeamSubscriberState.TeamSubscriberSuccess(t.subscribers))
                }

                override fun onError(e: Throwable) {
                    subscriberState?.postValue(TeamSubscriberState.TeamSubscriberFailed(e.localizedMessage ?: ""))
                }
            }))
    }

    fun joinTeam(code: String) {
        disposable.add(App.apiManager.apiService.joinTeam(code)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableSingleObserver<TeamAccessWrapper>() {
                override fun onStart() {
                    subscriberState?.postValue(TeamSubscriberState.TeamSubscriberStart)
                }

                override fun onSuccess(t: TeamAccessWrapper) {
                    // The return inside this inline lambda leaves onSuccess itself, so a joined
                    // team skips the error check below.
                    t.success?.let { success ->
                        success.team?.let {
                            subscriberState?.postValue(TeamSubscriberState.TeamSubscriberJoinSuccess(success))
                            return
                        } ?: let {
                            // With no team, only a message containing this exact sentence yields
                            // TeamSubscriberAlreadyJoined. Any other message, or a null one, posts
                            // nothing and falls through to the error check.
                            success.message?.let { message ->
                                if (message.contains("This user was already subscribed to this team.")) {
                                    subscriberState?.postValue(TeamSubscriberState.TeamSubscriberAlreadyJoined)
                                }
                            }
                        }
                    }
                    t.error?.let {subscriberState?.postValue(TeamSubscriberState.TeamSubscriberFailed(it.fullMessage))}
                }

                override fun onError(e: Throwable) {
                    subscriberState?.postValue(TeamSubscriberState.TeamSubscriberFailed(e.localizedMessage ?: ""))
                }
            }))
    }

    /**
     * The id is sent to the API, while the wrapper is posted back on success.
     */
    fun leaveTeam(id: String, wrapper: TeamSubscriberWrapper) {
        disposable.add(App.apiManager.apiService.leaveTeam(id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableSingleObserver<TeamAccessWrapper>() {
                override fun onStart() {
                    subscriberState?.postValue(TeamSubscriberState.TeamSubscriberStart)
                }

                override fun onSuccess(t: TeamAccessWrapper) {
                    t.success?.let {
                        // Posts the caller's wrapper rather than anything from the response, so
                        // observers can tell which entry was left.
                        subscriberState?.postValue(TeamSubscriberState.TeamSubscriberLeaveSuccess(wrapper))
                    }
                    t.error?.let {subscriberState?.postValue(TeamSubscriberState.TeamSubscriberFailed(it.fullMessage))}
                }

                override fun onError(e: Throwable) {
                    subscriberState?.postValue(TeamSubscriberState.TeamSubscriberFailed(e.localizedMessage ?: ""))
                }
            }))
    }

    fun getTeamEditState() : LiveData<TeamEditState> {
        if (editState == null) {
            editState = MutableLiveData()
        }
        return editState!!
    }

    fun resetState() {
        // Uses setValue, which must run on the main thread and takes effect immediately, unlike
        // postValue.
        editState?.value = null
    }

    fun getTeamSubscriberState() : LiveData<TeamSubscriberState> {
        if (subscriberState == null) {
            subscriberState = MutableLiveData()
        }
        return subscriberState!!
    }

    /**
     * TeamEditStart is a class, so each start posts a new instance; the success states carry the
     * team or wrapper returned by the API.
     */
    sealed class TeamEditState {
        class TeamEditStart : TeamEditState()
        class TeamEditSuccess(val team: Team) : TeamEditState()
        class TeamCreateSuccess(val team: Team) : TeamEditState()
        class TeamDeleteSuccess(val team: Team) : TeamEditState()
        class TeamSubscribersGetSuccess(val wrapper: TeamSubscribersWrapper) : TeamEditState()
        class TeamEditFailed(val message: String) : TeamEditState()
    }

    /**
     * The start and already-joined states are singletons because they carry no data.
     */
    sealed class TeamSubscriberState {
        class TeamSubscriberSuccess(val subscribers: List<TeamSubscriberWrapper>) : TeamSubscriberState()
        class TeamSubscriberJoinSuccess(val subscriber: TeamSubscriberWrapper) : TeamSubscriberState()
        class TeamSubscriberLeaveSuccess(val subscriber: TeamSubscriberWrapper) : TeamSubscriberState()
        class TeamSubscriberFailed(val message: String) : TeamSubscriberState()
        object TeamSubscriberAlreadyJoined : TeamSubscriberState()
        object TeamSubscriberStart : TeamSubscriberState()
    }
}
