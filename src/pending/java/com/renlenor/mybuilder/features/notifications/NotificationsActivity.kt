package com.renlenor.mybuilder.features.notifications

import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.MenuItem
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import com.renlenor.mybuilder.App
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.base.BaseActivity
import com.renlenor.mybuilder.data.managers.LocalizationManager
import com.renlenor.mybuilder.data.managers.ThemeManager
import com.renlenor.mybuilder.features.launch_steps.data.launch_step.RequestStatus
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

/**
 * Settings → notifications: the e-mail and SMS notification settings, and a test notification
 * (GET notifications/send_test.json) to check they arrive.
 */
class NotificationsActivity : BaseActivity() {

    private val disposable = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_notifications)
        val toolbar = findViewById<Toolbar>(R.id.main_toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = LocalizationManager.translate(getString(R.string.notifications_title))
        toolbar.setBackgroundColor(Color.parseColor(ThemeManager.HEADER_BACKGROUND()))
        toolbar.navigationIcon?.setColorFilter(Color.parseColor(ThemeManager.ACCENT_COLOR()), PorterDuff.Mode.SRC_ATOP)

        findViewById<TextView>(R.id.notifications_email).apply {
            text = LocalizationManager.translate(getString(R.string.notifications_email))
            setOnClickListener { startActivity(Intent(this@NotificationsActivity, NotificationsEmailActivity::class.java)) }
        }
        findViewById<TextView>(R.id.notifications_sms).apply {
            text = LocalizationManager.translate(getString(R.string.notifications_sms))
            setOnClickListener { startActivity(Intent(this@NotificationsActivity, NotificationsSmsActivity::class.java)) }
        }
        findViewById<TextView>(R.id.notifications_send_test).apply {
            text = LocalizationManager.translate(getString(R.string.notifications_send_test))
            setOnClickListener { sendTest() }
        }
    }

    private fun sendTest() {
        disposable.add(
            App.getApiManager().apiService.sendTestNotifications()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableObserver<RequestStatus>() {
                    override fun onNext(status: RequestStatus) {
                        showMessage(
                            if (status.requestSuccess != null) LocalizationManager.translate(getString(R.string.notifications_test_sent))
                            else LocalizationManager.translate(getString(R.string.error)) + ": " + status.errorMessage
                        )
                    }

                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                        showMessage(LocalizationManager.translate(getString(R.string.error)) + ": " + e.message)
                    }

                    override fun onComplete() {}
                })
        )
    }

    private fun showMessage(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroy() {
        disposable.dispose()
        super.onDestroy()
    }
}
