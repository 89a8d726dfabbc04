/*
 * Keeps work enqueued for a job's service, which Robolectric's scheduler would drop, in a
 * process-wide queue. enqueue stamps each work intent with the job's service; run drains the queue
 * in order on the calling thread, building each service and calling its onHandleWork.
 */
package com.renlenor.mybuilder.host

import android.app.Service
import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.app.job.JobWorkItem
import android.content.Intent
import org.robolectric.Robolectric
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowJobScheduler

/** The system's job scheduler: Robolectric's drops a JobIntentService's work; this one keeps it, and [run] carries it out. */
@Implements(className = "android.app.JobSchedulerImpl", isInAndroidSdk = false)
class Jobs : ShadowJobScheduler.ShadowJobSchedulerImpl() {
    @Implementation
    override fun enqueue(job: JobInfo, work: JobWorkItem): Int {
        // setComponent changes the work intent itself; run finds the service class through this
        // component.
        synchronized(queue) { queue += work.intent.setComponent(job.service) }
        return JobScheduler.RESULT_SUCCESS
    }

    companion object {
        val queue = mutableListOf<Intent>()

        fun run() {
            while (true) {
                // The queue is reread on every pass, so work enqueued while handling is carried
                // out in the same call.
                val work = synchronized(queue) { queue.removeFirstOrNull() } ?: return
                val service = Robolectric.setupService(Class.forName(work.component!!.className).asSubclass(Service::class.java))
                // getDeclaredMethod looks only at the service's own class, so onHandleWork must be
                // declared there.
                service.javaClass.getDeclaredMethod("onHandleWork", Intent::class.java).apply { isAccessible = true }.invoke(service, work)
            }
        }
    }
}
