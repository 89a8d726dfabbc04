/*
 * Loads the stored flag when the view is created, shows it on a switch and sends every later
 * toggle to the server. The read and each save run on the io scheduler and report on the main
 * thread. All of them are held in one CompositeDisposable that onDestroyView clears. The
 * checked-change listener is attached only after the first load, and revert removes it while
 * undoing a refused change. Setting the switch from code therefore never triggers a save.
 */
package com.renlenor.mybuilder.features.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.SwitchCompat
import com.renlenor.mybuilder.App
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.base.BaseFragment
import com.renlenor.mybuilder.data.managers.LocalizationManager
import com.renlenor.mybuilder.data.remote.user_custom_fields.UserCustomFields
import com.renlenor.mybuilder.features.launch_steps.data.launch_step.RequestStatus
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

/**
 * Share setup → lead capture: whether the pages the user shares ask viewers for their contact
 * details. Kept as the user custom field "lead_capture" ("1" on, "0" off), read from
 * user_custom_fields/index.json and saved with user_custom_fields/edit.json.
 */
class LeadCaptureFragment : BaseFragment() {

    /**
     * clear, not dispose, is used in onDestroyView, so the container still accepts new requests if
     * the fragment later gets a new view.
     */
    private val disposable = CompositeDisposable()
    /**
     * A getter, so the service is fetched from App on each use rather than stored in the fragment.
     */
    private val api get() = App.getApiManager().apiService
    private lateinit var switch: SwitchCompat

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_lead_capture, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)
        updateMenu(view, LocalizationManager.translate(getString(R.string.lead_capture)))
        view.findViewById<TextView>(R.id.lead_capture_description).text =
            LocalizationManager.translate(getString(R.string.lead_capture_description))
        switch = view.findViewById(R.id.lead_capture_switch)
        switch.text = LocalizationManager.translate(getString(R.string.lead_capture))
        // Stays disabled until the stored value is known, so a tap cannot overwrite it blindly.
        switch.isEnabled = false

        disposable.add(
            api.getCustomFields()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableObserver<UserCustomFields>() {
                    override fun onNext(customFields: UserCustomFields) {
                        // Only the exact string "1" shows as on. A missing field, "0", "" or
                        // "true" all leave the switch unchecked.
                        switch.isChecked = customFields.getCustomField(FIELD)?.value == "1"
                        switch.isEnabled = true
                        // Attached only now. Attached earlier, the isChecked line above would send
                        // the loaded value straight back as a save.
                        switch.setOnCheckedChangeListener { _, isChecked -> save(isChecked) }
                    }

                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                        // After a failed load the switch stays disabled, so the setting cannot be
                        // changed on this view.
                        showMessage(LocalizationManager.translate(getString(R.string.error)) + ": " + e.message)
                    }

                    override fun onComplete() {}
                })
        )
    }

    /** A refused change puts the switch back. */
    private fun save(enabled: Boolean) {
        disposable.add(
            api.editCustomField(mapOf("name" to FIELD, "value" to if (enabled) "1" else "0"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableObserver<RequestStatus>() {
                    override fun onNext(status: RequestStatus) {
                        // A null requestSuccess counts as a refusal and undoes the toggle. The
                        // server's errorMessage goes into the toast.
                        if (status.requestSuccess == null) revert(enabled, status.errorMessage)
                    }

                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                        revert(enabled, e.message)
                    }

                    override fun onComplete() {}
                })
        )
    }

    private fun revert(enabled: Boolean, message: String?) {
        // Removed while the switch is flipped back. Otherwise the undo would fire save with the
        // old value and send a second request.
        switch.setOnCheckedChangeListener(null)
        // !enabled is the state before the tap, so a refused attempt to turn it on puts the switch
        // back to off.
        switch.isChecked = !enabled
        switch.setOnCheckedChangeListener { _, isChecked -> save(isChecked) }
        showMessage(LocalizationManager.translate(getString(R.string.error)) + ": " + message)
    }

    private fun showMessage(message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    override fun onDestroyView() {
        disposable.clear()
        super.onDestroyView()
    }

    companion object {
        private const val FIELD = "lead_capture"

        @JvmStatic
        fun newInstance(): LeadCaptureFragment = LeadCaptureFragment()
    }
}
