/*
 * Keeps three controls in step with two stores. The automatic and 24-hour switches follow
 * AppConfigManager preferences, and the checked list row follows the time zone held in
 * UserManager. saveTimeZone writes the zone locally, refreshes the list through showSelection,
 * then sends it to the server and reports only a refusal or an error. Turning automatic on copies
 * the device's clock format and current zone; turning it off keeps the last zone. Requests share
 * one CompositeDisposable that is cleared with the view.
 */
package com.renlenor.mybuilder.features.settings

import android.os.Bundle
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.Toast
import androidx.appcompat.widget.SwitchCompat
import com.renlenor.mybuilder.App
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.base.BaseFragment
import com.renlenor.mybuilder.data.managers.AppConfigManager
import com.renlenor.mybuilder.data.managers.LocalizationManager
import com.renlenor.mybuilder.data.managers.UserManager
import com.renlenor.mybuilder.features.launch_steps.data.launch_step.RequestStatus
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers
import java.util.TimeZone

/**
 * Settings → time zone. With "automatic" on, the device's time zone and 24-hour setting are used
 * (and kept in sync at startup by MainPresenter.checkTimeZones); otherwise the user picks a time
 * zone from the list and the clock format. The time zone is saved on the server with
 * GET users/edit.json?timezone=.
 */
class TimeZonesPreferenceFragment : BaseFragment() {

    private val disposable = CompositeDisposable()
    private val preferences: AppConfigManager = AppConfigManager.getInstance()
    /**
     * Every ID TimeZone knows, sorted once per fragment instance. The adapter and the item click
     * both index into this same list, so a list position maps straight to an ID; "Africa/Abidjan"
     * sorts before "America/New_York".
     */
    private val timeZones: List<String> = TimeZone.getAvailableIDs().sorted()

    private lateinit var automatic: SwitchCompat
    private lateinit var format24h: SwitchCompat
    private lateinit var list: ListView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_time_zones_preference, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)
        updateMenu(view, LocalizationManager.translate(getString(R.string.time_zone)))

        automatic = view.findViewById(R.id.time_zone_automatic)
        format24h = view.findViewById(R.id.time_format_24h)
        list = view.findViewById(R.id.time_zone_list)

        automatic.text = LocalizationManager.translate(getString(R.string.time_zone_automatic))
        format24h.text = LocalizationManager.translate(getString(R.string.time_format_24h))

        list.adapter = ArrayAdapter(requireContext(), android.R.layout.simple_list_item_single_choice, timeZones)

        // Values are set before the listeners, so restoring them is not taken as a change.
        automatic.isChecked = preferences.isAutoTimeZone
        format24h.isChecked = preferences.isTimeFormat24h
        showSelection()

        automatic.setOnCheckedChangeListener { _, isChecked ->
            preferences.setAutoTimeZone(isChecked)
            if (isChecked) {
                // The format24h listener is already attached, so if the device's setting differs
                // from the switch, this also stores it through setTimeFormat.
                format24h.isChecked = DateFormat.is24HourFormat(requireContext())
                // TimeZone.getDefault() gives the device's current zone, which is then stored and
                // sent the same way as a picked one.
                saveTimeZone(TimeZone.getDefault().id)
            }
            showSelection()
        }
        format24h.setOnCheckedChangeListener { _, isChecked -> preferences.setTimeFormat(isChecked) }
        list.setOnItemClickListener { _, _, position, _ -> saveTimeZone(timeZones[position]) }
    }

    /** The list and the clock format can be changed only while automatic is off. */
    private fun showSelection() {
        val auto = automatic.isChecked
        list.isEnabled = !auto
        format24h.isEnabled = !auto
        // The checked row comes from the zone stored in UserManager, not from the switches. A
        // stored zone that is not in the list gives -1, and any checked row is cleared.
        val index = timeZones.indexOf(UserManager.getTimezone())
        if (index >= 0) {
            list.setItemChecked(index, true)
            // Scrolls the list so the checked row is visible.
            list.setSelection(index)
        } else {
            list.clearChoices()
        }
    }

    /** Stored locally first, like MainPresenter.checkTimeZones, then sent to the server. */
    private fun saveTimeZone(timezone: String) {
        // A later refusal or error only shows a toast; the zone stored here is kept.
        UserManager.setTimezone(timezone)
        showSelection()
        disposable.add(
            App.getApiManager().apiService.editUser(hashMapOf("timezone" to timezone))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableObserver<RequestStatus>() {
                    override fun onNext(status: RequestStatus) {
                        // A null requestSuccess counts as a refusal, and the server's errorMessage
                        // is shown in the toast.
                        if (status.requestSuccess == null) showError(status.errorMessage)
                    }

                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                        showError(e.message)
                    }

                    override fun onComplete() {}
                })
        )
    }

    private fun showError(message: String?) {
        Toast.makeText(context, LocalizationManager.translate(getString(R.string.error)) + ": " + message, Toast.LENGTH_SHORT).show()
    }

    override fun onDestroyView() {
        // Clears any request still running when the view goes, so it does not report into a
        // fragment that no longer has a view.
        disposable.clear()
        super.onDestroyView()
    }

    companion object {
        @JvmStatic
        fun newInstance(): TimeZonesPreferenceFragment = TimeZonesPreferenceFragment()
    }
}
