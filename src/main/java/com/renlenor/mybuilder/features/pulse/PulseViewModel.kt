/*
 * Loads pulse buckets and tasks from the pulse service, lets the UI open, complete or postpone
 * tasks, and fetches contacts, suggested media, tracking links and direct messages. Each request
 * URL is the configured pulse endpoint plus a path, sent with the query map from
 * populateMandatoryAttrs. Most requests run with RxJava on the io scheduler and deliver results on
 * the main thread. Direct messages instead go through a coroutine flow into a StateFlow. Most
 * outputs are LiveData that their getters create lazily, so the UI must read a getter before the
 * matching action method posts, or the post is dropped.
 */
package com.renlenor.mybuilder.features.pulse

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.renlenor.mybuilder.App
import com.renlenor.mybuilder.data.local.AssetGeneric
import com.renlenor.mybuilder.data.managers.AppConfigManager
import com.renlenor.mybuilder.data.managers.UserManager
import com.renlenor.mybuilder.data.remote.Contact
import com.renlenor.mybuilder.features.launch_steps.data.launch_step.RequestStatus
import com.renlenor.mybuilder.features.pulse.models.Bucket
import com.renlenor.mybuilder.features.pulse.models.BucketItem
import com.renlenor.mybuilder.features.pulse.models.MessageContent
import com.renlenor.mybuilder.features.pulse.models.MessageMedia
import com.renlenor.mybuilder.features.pulse.models.ReadResponse
import com.renlenor.mybuilder.features.pulse.models.TaskResponse
import com.renlenor.mybuilder.features.pulse.models.UpdateTask
import com.renlenor.mybuilder.utils.DateUtil
import io.reactivex.Observer
import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

class PulseViewModel : ViewModel() {
    /**
     * Every Rx subscription below is added here so onCleared can dispose of them together; clear
     * leaves the container usable afterwards.
     */
    private val disposable = CompositeDisposable()

    /**
     * Created eagerly, unlike the lazily created LiveData below, so openFollowUpLater always has a
     * target to post to.
     */
    private val _followUpLaterTask = MutableLiveData<BucketItem>()

    val followUpLaterTask: LiveData<BucketItem>
        get() = _followUpLaterTask

    /**
     * Starts at Initial; getMessages moves it to Loading and then to Success or Failure.
     */
    private val _directMessage: MutableStateFlow<PulseMessageUIState> = MutableStateFlow(
        PulseMessageUIState.Initial()
    )

    val directMessageUIState: StateFlow<PulseMessageUIState>
        get() = _directMessage

    /**
     * Only Rx work is cancelled here; the message flow runs in viewModelScope, which the ViewModel
     * cancels itself.
     */
    override fun onCleared() {
        super.onCleared()
        disposable.clear()
    }

    /**
     * Read once when the ViewModel is built, and empty if no pulse config exists. Paths are
     * appended directly, so an endpoint "base/" with "tasks" gives "base/tasks".
     */
    private val pulseEndpoint: String = AppConfigManager.getInstance().pulseConfig?.api_url ?: ""
    private val pulseKey: String = AppConfigManager.getInstance().pulseConfig?.api_key ?: ""

    /**
     * Stays null until the selectedBucket getter creates it; openBucket posts only once it exists.
     */
    private var _selectedBucket: MutableLiveData<Bucket>? = null

    private var _buckets: MutableLiveData<List<Bucket>>? = null

    /**
     * The first read creates the LiveData and starts fetchBuckets; later reads return the same
     * instance without refetching.
     */
    val buckets: LiveData<List<Bucket>>
        get() {
            if (_buckets == null) {
                _buckets = MutableLiveData()
                fetchBuckets()
            }
            return _buckets!!
        }

    private var _tasks: MutableLiveData<List<BucketItem>>? = null

    /**
     * Filled only by fetchBuckets, with the autoship and firstorder items.
     */
    val tasks: LiveData<List<BucketItem>>
        get() {
            if (_tasks == null) {
                _tasks = MutableLiveData()
            }
            return _tasks!!
        }

    /**
     * Maps the tasks response to buckets and, on the main thread, publishes them, loads direct
     * messages if a direct message bucket exists, and derives the task list. Errors are only
     * printed, so both LiveData keep their previous values.
     */
    fun fetchBuckets() {
        val params = populateMandatoryAttrs()
        val pulseResumee = App.apiManager.apiService.getPulseResumee(pulseEndpoint + "tasks", params)
        pulseResumee.map {
            it.toBuckets()
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<List<Bucket>> {
                override fun onSubscribe(d: Disposable) {
                    disposable.add(d)
                }

                override fun onNext(bs: List<Bucket>) {
                    _buckets?.postValue(bs)

                    // Only the first bucket flagged as direct messages is checked. It starts one
                    // page of up to 1000 messages, delivered through directMessageUIState rather
                    // than the bucket.
                    val directMessagesBucket = bs.firstOrNull { it.isDirectMessage }

                    directMessagesBucket?.let {
                        getMessages(
                            language = AppConfigManager.LANGUAGE_ID(),
                            pageNumber = 1,
                            limitNumber = 1000,
                            includeRead = 1,
                            messageTypes = listOf("direct_message"),
                            contactId = "",
                            teamCode = emptyList(),
                        )
                    }

                    // A missing category adds no items instead of failing.
                    val all = ArrayList<BucketItem>()
                    all.addAll(bs.firstOrNull { it.category == "autoship" }?.items ?: ArrayList())
                    all.addAll(bs.firstOrNull { it.category == "firstorder" }?.items ?: ArrayList())
                    // Descending on a Boolean puts newTag true first, and the sort is stable. With
                    // autoship [a(false), b(true)] and firstorder [c(true)], the result is b, c,
                    // a.
                    val sorted = all.sortedByDescending {
                        it.status.newTag
                    }

                    _tasks?.postValue(sorted)
                }

                override fun onError(e: Throwable) {
                    e.printStackTrace()
                }

                override fun onComplete() {
                }
            })
    }

    private var _suggestedMedia: MutableLiveData<MessageContent>? = null

    /**
     * bucketType is used only by the first call, which creates the LiveData and fetches. Later
     * calls, even with another bucketType, return the cached LiveData without a new request.
     */
    fun getSuggestedMedia(bucketType: String): LiveData<MessageContent> {
        if (_suggestedMedia == null) {
            _suggestedMedia = MutableLiveData()
            fetchSuggestedMedia(bucketType)
        }
        return _suggestedMedia!!
    }

    /**
     * Adds locale and market to the mandatory params. buildSuggestedMedia then turns the follow-up
     * messages response into a MessageContent for the given bucket type.
     */
    private fun fetchSuggestedMedia(bucketType: String) {
        val params = populateMandatoryAttrs()
        params["locale"] = AppConfigManager.LANGUAGE_ID()
        params["market_id"] = AppConfigManager.MARKET_ID()
        val messageContent = App.apiManager.apiService.getMessageContent(pulseEndpoint + "followup-messages", params)
        messageContent.map {
            it.buildSuggestedMedia(bucketType)
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<MessageContent> {
                override fun onSubscribe(d: Disposable) {
                    disposable.add(d)
                }

                override fun onNext(m: MessageContent) {
                    // setValue is used because observeOn delivers on the main thread.
                    _suggestedMedia?.value = m
                }

                override fun onError(e: Throwable) {
                    e.printStackTrace()
                }

                override fun onComplete() {
                }
            })
    }

    /**
     * Created on first read, like the other selection LiveData; openBucket posts into it only
     * after that.
     */
    val selectedBucket: LiveData<Bucket>
        get() {
            if (_selectedBucket == null) {
                _selectedBucket = MutableLiveData()
            }
            return _selectedBucket!!
        }

    private var _selectedTask: MutableLiveData<BucketItem>? = null

    /**
     * openTask posts here only after this getter has been read once.
     */
    val selectedTask: LiveData<BucketItem>
        get() {
            if (_selectedTask == null) {
                _selectedTask = MutableLiveData()
            }
            return _selectedTask!!
        }

    private var _selectedCustomer: MutableLiveData<String>? = null

    val selectedCustomer: LiveData<String>
        get() {
            if (_selectedCustomer == null) {
                _selectedCustomer = MutableLiveData()
            }
            return _selectedCustomer!!
        }

    private var _completedTask: MutableLiveData<BucketItem>? = null

    /**
     * completeTask posts here only after this getter has been read once.
     */
    val completedTask: LiveData<BucketItem>
        get() {
            if (_completedTask == null) {
                _completedTask = MutableLiveData()
            }
            return _completedTask!!
        }

    private var _updatedTask: MutableLiveData<BucketItem>? = null

    val updatedTask: LiveData<BucketItem>
        get() {
            if (_updatedTask == null) {
                _updatedTask = MutableLiveData()
            }
            return _updatedTask!!
        }

    /**
     * selectMedia writes here only after this getter has been read once.
     */
    private var _selectedMedia: MutableLiveData<AssetGeneric>? = null

    val selectedMedia: LiveData<AssetGeneric>
        get() {
            if (_selectedMedia == null) {
                _selectedMedia = MutableLiveData()
            }
            return _selectedMedia!!
        }

    /**
     * Does nothing if updatedTask has not been read yet.
     */
    fun taskUpdated(bi: BucketItem) {
        _updatedTask?.postValue(bi)
    }

    fun openCustomer(email: String) {
        _selectedCustomer?.postValue(email)
    }

    fun openBucket(bucket: Bucket) {
        _selectedBucket?.postValue(bucket)
    }

    /**
     * Uses setValue, so it must be called on the main thread, unlike the postValue calls in the
     * other open methods.
     */
    fun selectMedia(asset: AssetGeneric) {
        _selectedMedia?.value = asset
    }

    /**
     * A new task has its newTag cleared on the server before it is fetched; any other task is only
     * fetched. updateTaskObs runs while this argument is built, so the local newTag becomes false
     * even if fetchTask then returns early. The fetched item takes the date of the item passed in
     * before it is posted.
     */
    fun openTask(task: BucketItem) {
        fetchTask(task, if (task.status.newTag) {
            updateTaskObs(task, UpdateTask(newTag = false))
        } else {
            null
        }) {
            _selectedTask?.apply {
                it.date = task.date
                postValue(it)
            }
        }
    }

    /**
     * Uses the same fetch path as openTask, but the fetched item goes unchanged to
     * followUpLaterTask.
     */
    fun openFollowUpLater(task: BucketItem) {
        fetchTask(task, if (task.status.newTag) {
            updateTaskObs(task, UpdateTask(newTag = false))
        } else {
            null
        }) {
            _followUpLaterTask.postValue(it)
        }
    }

    /**
     * Marks the task done locally and posts it to completedTask before the server call, so the UI
     * can react at once. With a message, the sent date is included and a callback posting
     * updatedTask is handed to the update observer; without one, no callback is passed.
     */
    fun completeTask(task: BucketItem, withMessage: Boolean = false) {
        task.status.isCompleted = true
        // completedDate and messageSentDate come from separate DateUtil.now() calls.
        task.status.completedDate = DateUtil.now()
        if (withMessage) {
            task.status.messageSentDate = DateUtil.now()
        }
        task.toRemove = true
        _completedTask?.postValue(task)
        if (withMessage) {
            updateTask(task, UpdateTask(completed = true, messageSentDate = task.status.messageSentDate, completedDate = task.status.completedDate)) {
                _updatedTask?.postValue(task)
            }
        } else {
            updateTask(task, UpdateTask(completed = true, completedDate = task.status.completedDate))
        }
    }

    /**
     * The date string goes as given into both the local status and the request.
     */
    fun followupLater(task: BucketItem, date: String) {
        updateTask(task, UpdateTask(followupLaterDate = date)) {
            _updatedTask?.postValue(task)
        }
    }

    /**
     * Copies every non-null field of the update onto the local status at call time, not when the
     * returned Single is subscribed. Fields left null keep their old value. The request starts
     * only on subscription.
     */
    private fun updateTaskObs(task: BucketItem, updatedModel: UpdateTask): Single<ReadResponse> {
        updatedModel.followupLaterDate?.let {
            task.status.followupLaterDate = it
        }
        updatedModel.newTag?.let {
            task.status.newTag = it
        }
        updatedModel.completed?.let {
            task.status.isCompleted = it
        }
        updatedModel.messageSentDate?.let {
            task.status.messageSentDate = it
        }
        return App.apiManager.apiService.updateTask(pulseEndpoint + "task/" + task.taskId, populateMandatoryAttrs(), updatedModel)
    }

    /**
     * Makes the same local copy as updateTaskObs but subscribes at once. cb goes to
     * updateTaskObserver, and the subscription is tied to disposable.
     */
    private fun updateTask(task: BucketItem, updatedModel: UpdateTask, cb: (() -> Unit)? = null) {
        updatedModel.followupLaterDate?.let {
            task.status.followupLaterDate = it
        }
        updatedModel.newTag?.let {
            task.status.newTag = it
        }
        updatedModel.completed?.let {
            task.status.isCompleted = it
        }
        updatedModel.messageSentDate?.let {
            task.status.messageSentDate = it
        }
        disposable.add(
            App.apiManager.apiService.updateTask(pulseEndpoint + "task/" + task.taskId, populateMandatoryAttrs(), updatedModel).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(updateTaskObserver(cb)))
    }

    /**
     * Returns a new map on each call, so callers can add keys without affecting one another.
     * distributor_id and rep_id both carry the distributor id. site_id is added only when the site
     * id is non-blank; otherwise it is left out and a Crashlytics log records the params.
     */
    fun populateMandatoryAttrs(): HashMap<String, String> {
        val params = hashMapOf(
            Pair("client_id", pulseKey),
            Pair("distributor_id", UserManager.getDistributorId()),
            Pair("rep_id", UserManager.getDistributorId()))
        val stateId = UserManager.getSiteId()
        if (!stateId.isNullOrBlank()) {
            params["site_id"] = stateId
        } else {
            FirebaseCrashlytics.getInstance().log("The state_id cannot be null, thus can't be used along with some other ids: $params")
        }
        return params
    }

    /**
     * Needs both the task_id and bucket query parameters; if either is missing, nothing happens.
     * The fetched task then goes through openTask, which fetches it again and may clear its new
     * tag.
     */
    fun openFromQuery(uri: Uri) {
        val taskId = uri.getQueryParameter("task_id")
        val bucket = uri.getQueryParameter("bucket")
        if (taskId != null && bucket != null) {
            val params = populateMandatoryAttrs()
            params["bucket"] = bucket
            App.apiManager.apiService.getTask(pulseEndpoint + "task/" + taskId, params)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : SingleObserver<TaskResponse> {
                    override fun onSuccess(t: TaskResponse) {
                        openTask(t.data)
                    }

                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                    }

                    override fun onSubscribe(d: Disposable) {
                        disposable.add(d)
                    }
                })
        }
    }

    /**
     * True while fetchTask runs. Any openTask or openFollowUpLater call made during that time is
     * dropped, not queued.
     */
    var isFetchingTask = false

    /**
     * With an update Single, the update runs first and its response is ignored. updatedTask then
     * gets the local task and the task is fetched. If the update fails, the fetch is skipped and
     * onError resets the flag.
     */
    private fun fetchTask(task: BucketItem, updateObs: Single<ReadResponse>?, cb: ((BucketItem) -> Unit)) {
        if (isFetchingTask) {
            return
        }
        isFetchingTask = true
        val taskObs = App.apiManager.apiService
            .getTask(pulseEndpoint + "task/" + task.taskId, populateMandatoryAttrs().apply {
                put("bucket", task.category)
            })
            .map {
                it.toBucketItem()
            }

        val nestedObs = updateObs?.flatMap {
            _updatedTask?.postValue(task)
            taskObs
        } ?: taskObs

        disposable.add(nestedObs.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(object : DisposableSingleObserver<BucketItem>() {
            override fun onSuccess(t: BucketItem) {
                // cb runs before the flag is reset, so any fetchTask call it made would be
                // dropped.
                cb(t)
                isFetchingTask = false
            }

            override fun onError(e: Throwable) {
                isFetchingTask = false
                e.printStackTrace()
            }
        }))
    }

    private var _contact: MutableLiveData<Contact>? = null

    /**
     * Unlike the other getters, every call starts a new fetch into the same LiveData. Overlapping
     * calls leave whichever response arrives last.
     */
    fun getContact(bucketItem: BucketItem): LiveData<Contact> {
        if (_contact == null) {
            _contact = MutableLiveData()
        }
        fetchContact(bucketItem)
        return _contact!!
    }

    /**
     * Looks up the contact by the customer's email; contactSourceFor then turns that result into
     * the Contact that is published.
     */
    private fun fetchContact(bucketItem: BucketItem) {
        val contactApiSource = App.apiManager.apiService.getContactByEmail(bucketItem.customer.email)
        contactApiSource.flatMap { dc ->
            contactSourceFor(bucketItem, dc)
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Contact> {
                override fun onSubscribe(d: Disposable) {
                    disposable.add(d)
                }

                override fun onNext(c: Contact) {
                    _contact?.value = c
                }

                override fun onError(e: Throwable) {
                    e.printStackTrace()
                    // Publishing null on error lets observers clear a contact left over from an
                    // earlier item.
                    _contact?.value = null
                }

                override fun onComplete() {
                }
            })
    }

    /**
     * callback runs only when requestSuccess is present; when it is null or the chain errors,
     * callback is never called.
     */
    fun getTrackingLink(asset: MessageMedia, target: String, contactEmail: String, callback: (String) -> Unit) {
        val dbSource = App.apiManager.apiService.getContactByEmail(contactEmail)
        dbSource.flatMap {
            trackingLinkSource(asset, target, it)
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : Observer<RequestStatus> {
            override fun onSubscribe(d: Disposable) {
                disposable.add(d)
            }

            override fun onNext(requestStatus: RequestStatus) {
                requestStatus.requestSuccess?.let {
                    callback(it.link)
                }
            }

            override fun onError(e: Throwable) {
                e.printStackTrace()
            }

            override fun onComplete() {}
        })
    }

    fun getMessages(
        language: String,
        pageNumber: Int,
        limitNumber: Int,
        includeRead: Int,
        messageTypes: List<String>,
        contactId: String,
        teamCode: List<String>,
    ) {
        // Captured before onStart replaces the state with Loading, so Failure can still carry the
        // messages that were shown.
        val shownMessages = _directMessage.value.messages
        flow{
            val queries = mutableMapOf<String, String>()
            queries["preferred_language"] = AppConfigManager.LANGUAGE_ID()
            queries["page"] = pageNumber.toString()
            queries["limit"] = limitNumber.toString()
            queries["include_read"] = "1"

            // Keys are indexed: teamCode ["A","B"] gives team_code[0]=A and team_code[1]=B.
            // Locale.US keeps the digits ASCII.
            teamCode.forEachIndexed { index, code ->
                queries[String.format(Locale.US, "team_code[%d]", index)] = code
            }

            messageTypes.forEachIndexed { index, code ->
                queries[String.format(Locale.US, "message_type[%d]", index)] = code
            }

            emit(App.apiManager.apiService.getMessagesSuspend(
                queries
            ))
        }
        .onStart {
            // onStart, onEach and catch come before flowOn, so they run on Dispatchers.IO;
            // MutableStateFlow accepts writes from any thread.
            _directMessage.value = PulseMessageUIState.Loading()
        }
        .onEach {
            // Each successful response replaces the whole message list with that page.
            _directMessage.value = PulseMessageUIState.Success(it.messages)
        }
        .catch {
            _directMessage.value = PulseMessageUIState.Failure(
                shownMessages,
                "Error Fetching Direct Messages"
            )
        }
        .flowOn(Dispatchers.IO)
        .launchIn(viewModelScope)
    }
}
