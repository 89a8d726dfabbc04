/*
 * Loads the site list and the user's custom fields together, builds one EditText per site into a
 * container, and saves edited names back one field at a time. initialValues and fields share the
 * same keys, "social_" plus the site slug. save compares each field's trimmed text with
 * initialValues to find what changed. Every request runs on the io scheduler and reports on the
 * main thread, and onDestroyView clears the shared CompositeDisposable.
 */
package com.renlenor.mybuilder.features.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Toast
import com.renlenor.mybuilder.App
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.base.BaseFragment
import com.renlenor.mybuilder.data.managers.LocalizationManager
import com.renlenor.mybuilder.data.remote.user_custom_fields.UserCustomFields
import com.renlenor.mybuilder.features.launch_steps.data.launch_step.RequestStatus
import com.renlenor.mybuilder.features.settings.data.SocialSites
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

/**
 * Share setup → social networks: the user's name on each network the site offers
 * (GET social_sites/index.json). Each name is a user custom field "social_<slug>", read from
 * user_custom_fields/index.json and saved with user_custom_fields/edit.json.
 */
class SocialNetworksFragment : BaseFragment() {

    private val disposable = CompositeDisposable()
    private val api get() = App.getApiManager().apiService

    /** Custom field name → the value saved on the server. */
    private val initialValues = HashMap<String, String>()
    /**
     * Keeps insertion order, so the changed fields are sent in the order the sites were listed.
     */
    private val fields = LinkedHashMap<String, EditText>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_social_networks, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)
        updateMenu(view, LocalizationManager.translate(getString(R.string.social_networks)))
        val container = view.findViewById<LinearLayout>(R.id.social_sites_container)
        view.findViewById<Button>(R.id.social_save).apply {
            text = LocalizationManager.translate(getString(R.string.save))
            setOnClickListener { save() }
        }

        disposable.add(
            Observable.zip(api.getSocialSites(), api.getCustomFields(),
                BiFunction { sites: SocialSites, customFields: UserCustomFields -> sites to customFields })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableObserver<Pair<SocialSites, UserCustomFields>>() {
                    override fun onNext(result: Pair<SocialSites, UserCustomFields>) {
                        showSites(container, result.first, result.second)
                    }

                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                        showMessage(LocalizationManager.translate(getString(R.string.error)) + ": " + e.message)
                    }

                    override fun onComplete() {}
                })
        )
    }

    private fun showSites(container: LinearLayout, sites: SocialSites, customFields: UserCustomFields) {
        // Views and the field map are rebuilt from scratch, so a repeated load does not leave
        // duplicate boxes.
        container.removeAllViews()
        fields.clear()
        for (site in sites.socialSites) {
            // A site without a slug is skipped entirely: it gets no box and no key.
            val slug = site.slug ?: continue
            val key = fieldName(slug)
            // A field the user has never saved reads as "", so leaving its box empty counts as
            // unchanged.
            val value = customFields.getCustomField(key)?.value ?: ""
            initialValues[key] = value
            val field = EditText(requireContext()).apply {
                hint = site.name
                setSingleLine()
                setText(value)
            }
            container.addView(field)
            fields[key] = field
        }
    }

    /** Only the names that changed are sent, one request each. */
    private fun save() {
        // Compares trimmed text with the saved value. "jdoe " against a saved "jdoe" is no change,
        // while clearing a saved "jdoe" sends an empty value.
        val changed = fields.filter { (key, field) -> field.text.toString().trim() != initialValues[key] }
        // With nothing changed, no request is made and no toast is shown.
        if (changed.isEmpty()) return
        val requests = changed.map { (key, field) ->
            val value = field.text.toString().trim()
            api.editCustomField(mapOf("name" to key, "value" to value))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { status ->
                if (status.requestSuccess != null) initialValues[key] = value
            }
        }
        disposable.add(
            Observable.concat(requests)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableObserver<RequestStatus>() {
                    // Holds the most recent refusal message, so with several refusals only the
                    // last one shows. A refusal without a message becomes "", which still counts
                    // as a failure in onComplete.
                    private var failed: String? = null

                    override fun onNext(status: RequestStatus) {
                        if (status.requestSuccess == null) failed = status.errorMessage ?: ""
                    }

                    // An exception skips onComplete, so only this error toast appears for the
                    // save.
                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                        showMessage(LocalizationManager.translate(getString(R.string.error)) + ": " + e.message)
                    }

                    // Reached only when every request finished without an exception. One toast
                    // then reports the whole save: success, or the last refusal message.
                    override fun onComplete() {
                        showMessage(
                            if (failed == null) LocalizationManager.translate(getString(R.string.profile_update_success))
                            else LocalizationManager.translate(getString(R.string.error)) + ": " + failed
                        )
                    }
                })
        )
    }

    private fun showMessage(message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    override fun onDestroyView() {
        disposable.clear()
        super.onDestroyView()
    }

    companion object {
        /**
         * Builds the custom field key for a slug. Slug "twitter" gives "social_twitter".
         */
        private fun fieldName(slug: String) = "social_$slug"

        @JvmStatic
        fun newInstance(): SocialNetworksFragment = SocialNetworksFragment()
    }
}
