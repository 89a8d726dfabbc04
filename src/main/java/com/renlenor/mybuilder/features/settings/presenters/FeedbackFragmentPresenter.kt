/*
 * Presents the feedback screen: it refreshes the remote app config and builds a support email for
 * the view to send. updateAppConfig fetches the config on the IO scheduler, handles the result on
 * the main thread and saves it to shared preferences. The subscription is held in a
 * CompositeDisposable. sendFeedbackEmail builds a mailto send intent whose subject and opening
 * text depend on which control was pressed, followed by app, device and user details. It then
 * hands the intent to the view and logs the event. detachView disposes the pending request, so
 * config results that arrive after detach are dropped.
 */
package com.renlenor.mybuilder.features.settings.presenters

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import com.renlenor.mybuilder.App
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.base.BaseMvpPresenter
import com.renlenor.mybuilder.data.managers.AppConfigManager
import com.renlenor.mybuilder.data.managers.LocalizationManager
import com.renlenor.mybuilder.data.managers.SharedPreferencesManager
import com.renlenor.mybuilder.data.managers.UserManager
import com.renlenor.mybuilder.data.remote.AppConfig
import com.renlenor.mybuilder.features.settings.contracts.FeedbackFragmentContract
import com.renlenor.mybuilder.utils.Utils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

class FeedbackFragmentPresenter (private val context: Context) : BaseMvpPresenter<FeedbackFragmentContract.View>(), FeedbackFragmentContract.Presenter {
    /**
     * Holds the config request and is disposed in detachView; anything added after that is
     * disposed at once, so its result is never delivered.
     */
    private val disposable = CompositeDisposable()

    override fun updateAppConfig() {
        // A null or empty stored site id falls back to the bundled site_id string resource.
        val siteId = if(UserManager.getSiteId().isNullOrEmpty()) context.getString(R.string.site_id) else UserManager.getSiteId()

        disposable.add(
                App.apiManager.apiService.getAppConfig(
                        AppConfigManager.LANGUAGE_ID(),
                        siteId,
                        AppConfigManager.MARKET_ID())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(object : DisposableObserver<AppConfig>() {
                            override fun onComplete() {

                            }

                            override fun onNext(appConfig: AppConfig) {
                                // A response without a config leaves the stored value unchanged; a
                                // null preferences instance also skips the write.
                                if(appConfig.config != null)
                                    SharedPreferencesManager.getInstance(context)?.change("AppConfig", appConfig.config)
                            }

                            override fun onError(e: Throwable) {
                                // Failures are only printed and leave the stored config as it was.
                                e.printStackTrace()
                            }
                        })
        )
    }

    override fun sendFeedbackEmail(id: Int){
        // Only the feedback_submit control selects the suggestion text; any other id produces a
        // problem report.
        val isSuggestion = id == R.id.feedback_submit

        val configManager = AppConfigManager.getInstance()
        // A null or empty configured support address falls back to the bundled support_email
        // resource.
        val email = if(configManager.supportEmail.isNullOrEmpty()) context.getString(R.string.support_email) else configManager.supportEmail
        // Setting the type below clears the mailto data, so the address reaches the mail app
        // through EXTRA_EMAIL.
        val emailIntent = Intent(Intent.ACTION_SEND, Uri.fromParts("mailto", email, null))

        emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(email))

        val bodySuggestion = "<br>" + LocalizationManager.translate(context.getString(R.string.feedback_email_suggestion_description)) + "<br><br>"
        val bodyIssue = "<br>" + LocalizationManager.translate(context.getString(R.string.feedback_email_report_description)) + "<br><br>"
        val bodyEnd =
                LocalizationManager.translate(context.getString(R.string.feedback_application)) + context.getString(R.string.app_name) + " " + configManager.appId + "<br>" +
                        LocalizationManager.translate(context.getString(R.string.feedback_android_version)) + " " + Build.VERSION.SDK_INT + " (" + Build.VERSION.RELEASE + ")" + "<br>" +
                        LocalizationManager.translate(context.getString(R.string.feedback_phone)) + Build.MANUFACTURER + " " + Build.MODEL + " " + Build.BRAND + "<br>" +
                        LocalizationManager.translate(context.getString(R.string.feedback_locale)) + UserManager.getDisplayLanguage() + "<br>" +
                        LocalizationManager.translate(context.getString(R.string.feedback_username)) + UserManager.getUsername() + "<br>" +
                        LocalizationManager.translate(context.getString(R.string.feedback_screenshot)) + "</body></html>"

        emailIntent.type = "text/html"
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, if (isSuggestion) LocalizationManager.translate(context.getString(R.string.feedback_suggestion)) else LocalizationManager.translate(context.getString(R.string.feedback_problem)))
        // The chosen opening is joined to the shared details before conversion. For a suggestion,
        // the text is the suggestion description and a blank line, followed by the application,
        // Android version, phone, locale, username and screenshot lines.
        emailIntent.putExtra(Intent.EXTRA_TEXT, Utils.fromHtml((if (isSuggestion) bodySuggestion else bodyIssue) + bodyEnd))

        // With no attached view the intent goes nowhere, yet the event below is still reported.
        mvpView?.sendAndReport(emailIntent)

        Utils.reportActivity(context, "email_sent", "email", "No short url, feedback")
    }

    override fun detachView() {
        super.detachView()
        // Runs after the base detach so that in-flight config requests stop reaching onNext.
        disposable.dispose()
    }
}
