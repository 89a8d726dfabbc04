/*
 * Sets up a footer view for a screen. It binds the footer's text views and fills them with
 * localized or bundled default texts. It also loads an optional logo, wires each policy link to
 * the policy screen and sets an app version label. initFooter must run first, because the
 * tap-sequence methods read the logo, branded text and fragment it stores. initSecretLogin and
 * initDefaultLogin both count taps and, after enough of them, cast the stored fragment to
 * LoginFragment; they write the same counter and disposable field. destroy disposes the
 * subscription and drops the stored activity and views.
 */
package com.renlenor.mybuilder.features.app_launch

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.jakewharton.rxbinding2.view.RxView
import com.renlenor.mybuilder.App
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.data.managers.LocalizationManager
import com.renlenor.mybuilder.features.people_feed.ContactsLearnMoreActivity
import com.renlenor.mybuilder.features.terms_conditions.PolicyActivity
import com.renlenor.mybuilder.features.terms_conditions.PolicyFragment
import com.renlenor.mybuilder.utils.QAFlavorUtils
import com.renlenor.mybuilder.utils.Utils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.observers.DisposableObserver
import java.util.concurrent.TimeUnit

class FooterPolicy {

    companion object {
        /**
         * This is the tap count that triggers the hidden action. Counts from 4 up to one less than
         * this show a countdown toast instead.
         */
        private const val NUMBER_SECRET_TAPS = 7
    }

    private var activity: Activity? = null
    private var fragment: Fragment? = null
    private var view: View? = null
    private var brandedText: TextView? = null
    private var brandedFooter: View? = null
    private var terms: TextView? = null
    private var policy: TextView? = null
    private var data: TextView? = null
    private var learnMore: View? = null
    private var appVersion: TextView? = null
    private var logo: ImageView? = null
    /**
     * Counts taps since the last pause; it is incremented on each click and reset to 0 whenever
     * the debounced stream emits.
     */
    private var numberSecretTaps = 0
    private var disposable: Disposable? = null

    /**
     * Each shorter overload forwards to the next with one fixed value. The chain ends in the full
     * version, with learn-more hidden and the version label shown.
     */
    fun initFooter(context: Activity, view: View) {
        initFooter(null, context, view)
    }

    fun initFooter(fragment: Fragment?, context: Activity, view: View){
        initFooter(fragment, context, view, null)
    }

    fun initFooter(fragment: Fragment?, context: Activity, view: View, brandLogo: ImageView?){
        initFooter(fragment, context, view, brandLogo, false)
    }

    fun initFooter(fragment: Fragment?, context: Activity, view: View, brandLogo: ImageView?, learnMore: Boolean){
        initFooter(fragment, context, view, brandLogo, learnMore, true)
    }

    fun initFooter(fragment: Fragment?, context: Activity, view: View,
                   brandLogo: ImageView?, showLearnMore: Boolean = false, showAppVersion: Boolean = true) {
        this.activity = context
        this.fragment = fragment
        brandedFooter = view.findViewById(R.id.powered_by_footer)
        brandedText = view.findViewById(R.id.branded_text)
        terms = view.findViewById(R.id.footer_terms)
        policy = view.findViewById(R.id.footer_policy)
        data = view.findViewById(R.id.footer_data)
        learnMore = view.findViewById(R.id.learn_more)
        appVersion = view.findViewById(R.id.app_version)
        learnMore?.visibility = if(showLearnMore) View.VISIBLE else View.GONE

        // True means the powered-by text and version label come from LocalizationManager. False
        // means the bundled default strings are used for them as well.
        var defaultFooter = true

        // The label comes back as its raw key: use the bundled default texts instead
        if (LocalizationManager.translate(context.getString(R.string.data_processing)).equals("LABEL_DATA")) {
            // These three views are dereferenced with !!, so a layout without them fails here
            // whenever the translation falls back.
            terms!!.text = context.getString(R.string.default_terms)
            policy!!.text = context.getString(R.string.default_privacy)
            data!!.text = context.getString(R.string.default_data)
            defaultFooter = false
        }

        logo = brandLogo
        // The logo view is optional. When one is given, the bundled logo drawable is loaded into
        // it with Glide and scaled to fit inside the view.
        logo?.let {
            val optionsLogo = RequestOptions()
                .fitCenter()
                .centerInside()
            Glide.with(context)
                .load(R.drawable.logo)
                .apply(optionsLogo)
                .into(it)
        }

        learnMore?.setOnClickListener {
            context.startActivity(Intent(context, ContactsLearnMoreActivity::class.java))
        }

        brandedText?.let {
            // The icon is embedded, centered, in the powered-by text through
            // Utils.getSpannableCenteredImage. The span and the text use the same grey.
            val myrImg = ContextCompat.getDrawable(context, R.drawable.ic_hussle_logo)
            val myrCharSequence =
                    Utils.getSpannableCenteredImage(myrImg!!,
                            if (defaultFooter) LocalizationManager.translate(context.getString(R.string.powered_by_brightools))
                            else context.getString(R.string.default_powered_by),
                            Color.parseColor("#929292"), 1)
            brandedText?.text = myrCharSequence
            brandedText?.setTextColor(Color.parseColor("#929292"))
        }
        brandedFooter?.alpha = 1f

        // Each link opens PolicyActivity for its policy type; a view missing from the layout
        // simply gets no listener.
        terms?.let { it.setOnClickListener { startPolicy(PolicyFragment.POLICY_TYPE.TERMS) } }
        policy?.let { it.setOnClickListener { startPolicy(PolicyFragment.POLICY_TYPE.PRIVACY) } }
        data?.let { it.setOnClickListener { startPolicy(PolicyFragment.POLICY_TYPE.DATA_PROCESSING) } }

        // The label is the localized or default word for version, followed by a fixed version
        // number.
        val appVersionMessage = "${if (defaultFooter) LocalizationManager.translate(context.getString(R.string.version))
                        else context.getString(R.string.default_version)}: 3.0.34"
        appVersion?.text = appVersionMessage
        appVersion?.visibility = if(showAppVersion) View.VISIBLE else View.GONE
    }

    // Counts taps on the logo; a pause after enough taps reveals the QA client selectors
    @SuppressLint("CheckResult")
    fun initSecretLogin() {
        // Runs only in builds where QAFlavorUtils allows QA clients, and needs initFooter to have
        // received a logo, which is dereferenced with !!. Each click increments the counter, and
        // debounce passes one event only after 400 ms without clicks. For example, 5 quick taps
        // and a pause show a toast with 2 remaining, 7 or more open the QA client spinners, and 1
        // to 3 do nothing. The counter resets after each pause.
        if (!QAFlavorUtils.allowEnableQaClients()) return
        disposable = RxView.clicks(logo!!)
                .switchMap { o ->
                    numberSecretTaps++
                    Observable.just(o)
                }
                .debounce(400, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableObserver<Any>() {
                    override fun onNext(o: Any) {
                        if (numberSecretTaps > 3 && numberSecretTaps < NUMBER_SECRET_TAPS) {
                            Toast.makeText(fragment?.context, App.instance.getString(R.string.login_secret_you_are)
                                    + " " + (NUMBER_SECRET_TAPS - numberSecretTaps) + " " +
                                    App.instance.getString(R.string.login_secret_login),
                                    Toast.LENGTH_SHORT).show()
                        } else if (numberSecretTaps >= NUMBER_SECRET_TAPS) {
                            (fragment as LoginFragment?)!!.showQaClientSpinners()
                            // After the hidden action runs, the stream is disposed, so later taps
                            // on the logo do nothing.
                            disposable?.dispose()
                        }
                        numberSecretTaps = 0
                    }


                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                    }

                    override fun onComplete() {

                    }
                })
    }

    // Counts taps on the branded text; a pause after enough taps hides the OAuth button
    @SuppressLint("CheckResult")
    fun initDefaultLogin(){
        // Clears any earlier click listener before RxView installs its own on subscribe. The tap
        // logic matches initSecretLogin, except that 7 taps hide the OAuth button. This stream
        // overwrites the shared counter and disposable field.
        brandedText?.setOnClickListener(null)
        disposable = RxView.clicks(brandedText!!)
                .switchMap { o ->
                    numberSecretTaps++
                    Observable.just(o)
                }
                .debounce(400, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableObserver<Any>() {
                    override fun onNext(o: Any) {
                        if (numberSecretTaps > 3 && numberSecretTaps < NUMBER_SECRET_TAPS) {
                            Toast.makeText(fragment?.context, App.instance.getString(R.string.login_secret_you_are)
                                    + " " + (NUMBER_SECRET_TAPS - numberSecretTaps) + " " +
                                    App.instance.getString(R.string.login_secret_login_default),
                                    Toast.LENGTH_SHORT).show()
                        } else if (numberSecretTaps >= NUMBER_SECRET_TAPS) {
                            (fragment as LoginFragment?)!!.hideOauthButton()
                            disposable?.dispose()
                        }
                        numberSecretTaps = 0
                    }


                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                    }

                    override fun onComplete() {

                    }
                })
    }

    private fun startPolicy(terms: PolicyFragment.POLICY_TYPE) {
        // The enum travels as an Intent extra under the "policy_type" key, and the new screen
        // slides in from the right.
        val policy = Intent(activity, PolicyActivity::class.java)
        policy.putExtra("policy_type", terms)
        activity?.startActivity(policy)
        activity?.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }

    fun visibilityChange(visible: Boolean) {
        // The footer is hidden when visible is true and shown when it is false; for example,
        // visibilityChange(true) sets it to GONE.
        brandedFooter?.visibility = if (visible) View.GONE else View.VISIBLE
    }

    fun destroy() {
        // Disposing first stops pending tap events from reaching the fragment. Nulling the fields
        // then stops this object from holding the activity and views after the screen is gone.
        disposable?.dispose()
        fragment = null
        view = null
        activity = null
        brandedText = null
        logo = null
        brandedFooter = null
        terms = null
        policy = null
        data = null
    }

}
