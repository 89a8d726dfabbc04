package com.renlenor.mybuilder.features.notifications

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.Toast
import com.renlenor.mybuilder.App
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.base.BaseFragment
import com.renlenor.mybuilder.data.managers.LocalizationManager
import com.renlenor.mybuilder.data.managers.SharedPreferencesManager
import com.renlenor.mybuilder.data.remote.notifications.NotificationTriggers
import com.renlenor.mybuilder.features.launch_steps.data.launch_step.RequestStatus
import com.renlenor.mybuilder.interfaces.OnBackPressedListener
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

/**
 * The events (notification triggers, GET notifications/trigger_list.json, kept in Realm) that
 * notify the user on one channel. The choice is saved with POST notifications/edit.json as
 * notifications[<channel>][<n>]=<trigger slug>, and remembered on the device to show it again.
 */
abstract class NotificationTriggersFragment : BaseFragment(), OnBackPressedListener {

    /** "email" or "sms". */
    protected abstract val channel: String

    protected abstract val titleRes: Int

    private val disposable = CompositeDisposable()
    private val boxes = LinkedHashMap<String, CheckBox>()

    private val preferenceKey get() = "notifications_$channel"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_notification_triggers, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)
        updateMenu(view, LocalizationManager.translate(getString(titleRes)))
        val list = view.findViewById<LinearLayout>(R.id.notification_triggers)
        view.findViewById<Button>(R.id.notification_save).apply {
            text = LocalizationManager.translate(getString(R.string.save))
            setOnClickListener { save() }
        }

        val chosen = (SharedPreferencesManager.getInstance(requireContext())
            .getString("UserPreferences", preferenceKey, "") ?: "")
            .split(",").filter { it.isNotEmpty() }.toSet()

        disposable.add(
            App.getDataManager().getNotificationTriggers(App.getApiManager().apiService)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableObserver<NotificationTriggers>() {
                    override fun onNext(triggers: NotificationTriggers) {
                        list.removeAllViews()
                        boxes.clear()
                        triggers.notificationTriggers?.forEach { trigger ->
                            val slug = trigger.slug ?: return@forEach
                            val box = CheckBox(requireContext()).apply {
                                text = LocalizationManager.translate(trigger.title ?: slug)
                                isChecked = slug in chosen
                            }
                            list.addView(box)
                            boxes[slug] = box
                        }
                    }

                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                        showMessage(LocalizationManager.translate(getString(R.string.error)) + ": " + e.message)
                    }

                    override fun onComplete() {}
                })
        )
    }

    private fun save() {
        val checked = boxes.filterValues { it.isChecked }.keys.toList()
        val fields = HashMap<String, String>()
        checked.forEachIndexed { index, slug -> fields["notifications[$channel][$index]"] = slug }
        // No trigger chosen: the channel is sent empty, which turns it off.
        if (checked.isEmpty()) fields["notifications[$channel]"] = ""

        disposable.add(
            App.getApiManager().apiService.editNotifications(fields)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableObserver<RequestStatus>() {
                    override fun onNext(status: RequestStatus) {
                        if (status.requestSuccess == null) {
                            showMessage(LocalizationManager.translate(getString(R.string.error)) + ": " + status.errorMessage)
                            return
                        }
                        SharedPreferencesManager.getInstance(requireContext())
                            .change("UserPreferences", preferenceKey, checked.joinToString(","))
                        showMessage(LocalizationManager.translate(getString(R.string.notifications_saved)))
                    }

                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                        showMessage(LocalizationManager.translate(getString(R.string.error)) + ": " + e.message)
                    }

                    override fun onComplete() {}
                })
        )
    }

    /** The toolbar's back closes the screen. */
    override fun onBackButtonPressed() {
        activity?.finish()
    }

    private fun showMessage(message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    override fun onDestroyView() {
        disposable.clear()
        super.onDestroyView()
    }
}
