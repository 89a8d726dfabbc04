package com.renlenor.mybuilder.data.database

import android.app.job.JobParameters
import android.app.job.JobService
import android.content.Intent
import com.renlenor.mybuilder.data.services.ContactsSyncService

/**
 * The job App schedules (id 99124) to sync contacts: it hands the work to ContactsSyncService with
 * the job's sync_type (SYNC_API_SINCE_LAST_DATE after a completed sync; a first sync carries no
 * extra and runs the full internal + API sync). The service runs on, so the job finishes at once.
 */
class ContactsJobSyncService : JobService() {

    override fun onStartJob(params: JobParameters): Boolean {
        val syncType = params.extras.getInt(ContactsSyncService.SYNC_TYPE, ContactsSyncService.SYNC_ALL_LONG)
        val intent = Intent(applicationContext, ContactsSyncService::class.java)
                .putExtra(ContactsSyncService.SYNC_TYPE, syncType)
        applicationContext.startService(intent)
        return false
    }

    override fun onStopJob(params: JobParameters): Boolean = false
}
