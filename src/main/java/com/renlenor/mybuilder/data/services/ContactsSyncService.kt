/*
 * Runs contact synchronisation off the main thread. Each start command becomes a Message holding
 * the start id and a sync type, and a handler on a background HandlerThread turns it into one of
 * several Rx chains. Quick sync only refreshes the internal contacts database. Long sync refreshes
 * it and then runs the external sync. The select and since-last-date types run only the external
 * sync. Every chain works on the io scheduler, reports on the main thread and ends with stopSelf
 * for its own start id. All chains share one CompositeDisposable, which onDestroy disposes while
 * it also quits the looper.
 */
package com.renlenor.mybuilder.data.services

import android.app.Service
import android.app.job.JobScheduler
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Handler
import android.os.HandlerThread
import android.os.IBinder
import android.os.Looper
import android.os.Message
import android.os.Process
import com.renlenor.mybuilder.data.database.ContactsSyncNotifications
import com.renlenor.mybuilder.data.database.SyncExternal
import com.renlenor.mybuilder.data.managers.UserManager
import com.renlenor.mybuilder.utils.ContactsDbUtils
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers
import java.io.IOException

class ContactsSyncService : Service() {

    /**
     * Bound to the background looper created in onCreate. It is null until then, so onStartCommand
     * checks it before posting.
     */
    private var serviceHandler: ServiceHandler? = null
    /**
     * Holds every sync subscription. syncInternalContacts also clears it on an exception, which
     * cancels all syncs then in flight, not just the failing one.
     */
    private lateinit var disposable: CompositeDisposable
    /**
     * Reassigned on each external sync run and then passed, forced non-null, into SyncExternal.
     */
    var mNotificationManager: ContactsSyncNotifications? = null

    override fun onCreate() {
        super.onCreate()
        disposable = CompositeDisposable()

        // Set here so isInstanceCreated reports true from creation until onDestroy clears it.
        instance = this
        // Start up the thread running the service. Note that we create a
        // separate thread because the service normally runs in the process's
        // main thread, which we don't want to block. We also make it
        // background priority so CPU-intensive work will not disrupt our UI.
        val thread = HandlerThread("ServiceStartArguments",
                Process.THREAD_PRIORITY_BACKGROUND)
        thread.start()

        // Get the HandlerThread's Looper and use it for our Handler
        val serviceLooper = thread.looper
        // Messages are handled one at a time in order, but handleMessage only subscribes and the
        // work itself runs on io threads, so several syncs can overlap.
        serviceHandler = ServiceHandler(serviceLooper)
    }


    /**
     * Inner so it can reach the shared disposable, stopSelf and baseContext of the service.
     */
    inner class ServiceHandler(looper: Looper) : Handler(looper) {

        override fun handleMessage(msg: Message) {
            // arg2 carries the sync type and arg1 the start id, matching how onStartCommand fills
            // the message.
            syncContacts(msg.arg2, msg.arg1)
        }

        private fun syncContacts(syncType: Int, jobNumber: Int) {
            // A type matching no branch, for example 2 or 4, starts nothing and never calls
            // stopSelf for that start id.
            when (syncType) {
                SYNC_ALL_QUICK -> quickSync(jobNumber)
                SYNC_ALL_LONG -> longSync(jobNumber)
                SYNC_SELECT -> syncApiContactsOnly(jobNumber)
                SYNC_API_SINCE_LAST_DATE -> syncApiContactsOnly(jobNumber, true)
            }
        }

        private fun quickSync(jobNumber: Int) {
            // Passes added=true to the database update. Success and failure both end the job, and
            // no external sync follows.
            disposable.add(syncInternalContacts(true, jobNumber)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(object : DisposableSingleObserver<Boolean>() {
                        override fun onSuccess(t: Boolean) {
                            stopSelf(jobNumber)
                        }

                        override fun onError(e: Throwable) {
                            e.printStackTrace()
                            stopSelf(jobNumber)
                        }
                    }))
        }

        private fun longSync(jobNumber: Int) {
            // Uses added=false and chains the external sync only when the database update
            // succeeds.
            disposable.add(syncInternalContacts(false, jobNumber)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(object : DisposableSingleObserver<Boolean>() {
                        override fun onSuccess(t: Boolean) {
                            // Internal database is up to date, continue with the API contacts
                            syncApiContactsOnly(jobNumber)
                        }

                        override fun onError(e: Throwable) {
                            e.printStackTrace()
                            stopSelf(jobNumber)
                        }
                    })
            )
        }

        private fun syncApiContactsOnly(jobNumber: Int, checkOnlySinceLastDate: Boolean = false) {
            // Marks the sync as not completed before it starts. Nothing in this method sets it
            // back.
            UserManager.setSyncCompleted(false)

            mNotificationManager = ContactsSyncNotifications.getInstance(this@ContactsSyncService.applicationContext)
            // The notification is shown before the external sync begins, and onDestroy cancels it.
            mNotificationManager?.issueNotification()

            // checkOnlySinceLastDate is true only for SYNC_API_SINCE_LAST_DATE. Either outcome
            // stops the job with its start id.
            disposable.add(SyncExternal.syncExternal(baseContext, mNotificationManager!!, checkOnlySinceLastDate)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribeWith(object : DisposableSingleObserver<Any>() {
                        override fun onSuccess(t: Any) {
                            stopSelf(jobNumber)
                        }

                        override fun onError(e: Throwable) {
                            e.printStackTrace()
                            stopSelf(jobNumber)
                        }
                    }))
        }

        /**
         * Wraps the blocking database update in a Single. A true result emits success, a false
         * result emits an IOException, and a thrown exception goes to the catch below, the only
         * place jobNumber is used.
         */
        private fun syncInternalContacts(added: Boolean, jobNumber: Int): Single<Boolean> {
            return Single.create {
                try {
                    if (ContactsDbUtils.updateInternalDatabase(baseContext, added)) {
                        it.onSuccess(true)
                    } else {
                        it.onError(IOException("No contacts"))
                    }
                } catch (e: Exception) {
                    // Clearing the composite cancels every sync registered in it. If that has
                    // already disposed this emitter, the error cannot be delivered, so the job is
                    // stopped here instead.
                    disposable.clear()
                    if (!it.isDisposed) {
                        it.onError(e)
                    } else {
                        e.printStackTrace()
                        stopSelf(jobNumber)
                    }
                }
            }
        }
    }

    /**
     * A null intent, as on a sticky restart, falls back to quick sync.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        var syncType = SYNC_ALL_QUICK
        if (intent != null)
            syncType = intent.getIntExtra(SYNC_TYPE, SYNC_ALL_QUICK)

        // The message is null only when serviceHandler is null. That start is then dropped without
        // a stopSelf call.
        val msg = serviceHandler?.obtainMessage()

        if (msg != null) {
            msg.arg1 = startId
            msg.arg2 = syncType
            serviceHandler?.sendMessage(msg)
        }

        // If we get killed, after returning from here, restart
        return START_STICKY
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing cancels every running sync chain, and quitting the looper discards messages
        // not yet handled.
        disposable.dispose()
        serviceHandler?.looper?.quit()
        instance = null
        // Removes the sync notification that syncApiContactsOnly issued.
        ContactsSyncNotifications.getInstance(applicationContext).cancel()
    }

    override fun onBind(intent: Intent): IBinder? {
        // We don't provide binding, so return null
        return null
    }

    companion object {

        /**
         * Volatile so that a read through isInstanceCreated on any thread sees the latest write
         * from onCreate or onDestroy.
         */
        @Volatile
        private var instance: ContactsSyncService? = null

        /**
         * The pending-job id that isJobServiceOn searches for.
         */
        const val JOB_UPDATE_ID = 99124

        /**
         * Intent extra key that onStartCommand reads for the sync type, defaulting to
         * SYNC_ALL_QUICK.
         */
        const val SYNC_TYPE = "sync_type"
        const val SYNC_ALL_QUICK = 0
        const val SYNC_ALL_LONG = 1
        const val SYNC_SELECT = 3
        const val SYNC_API_SINCE_LAST_DATE = 5

        /**
         * Returns true only when the JobScheduler holds a pending job with JOB_UPDATE_ID. A null
         * context, an API level of Lollipop or lower, or a missing scheduler all yield false.
         */
        fun isJobServiceOn(context: Context?): Boolean {
            if (context == null)
                return false
            var hasBeenScheduled = false

            // The check is strictly greater, so on API 21 itself the method always returns false.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
                val scheduler = context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler?
                if (scheduler != null) {
                    for (jobInfo in scheduler.allPendingJobs) {
                        if (jobInfo.id == JOB_UPDATE_ID) {
                            hasBeenScheduled = true
                            break
                        }
                    }
                }
            }

            return hasBeenScheduled
        }

        fun isInstanceCreated(): Boolean {
            return instance != null
        }
    }
}
