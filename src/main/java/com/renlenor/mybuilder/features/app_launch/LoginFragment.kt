/*
 * Serves as the login view for the presenter. The view collects username and password, or starts
 * an OAuth login through either Auth0's web login or OauthManager. The presenter does the work and
 * calls back through showDialog, showNotification and the OAuth button methods.
 * checkTermsConditions keeps the launch container and asks the presenter for the terms check; the
 * accept dialog or the policy screen leads back into that check, and startApp finally picks the
 * launch steps or MainActivity. Presenter, OauthManager and footer live from onCreateView to
 * onDestroyView.
 */
package com.renlenor.mybuilder.features.app_launch

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.fragment.app.Fragment
import com.auth0.android.authentication.AuthenticationException
import com.auth0.android.callback.Callback
import com.auth0.android.provider.WebAuthProvider
import com.auth0.android.result.Credentials
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.data.managers.AppConfigManager
import com.renlenor.mybuilder.data.managers.LocalizationManager
import com.renlenor.mybuilder.data.managers.UserManager
import com.renlenor.mybuilder.databinding.FragmentLoginBinding
import com.renlenor.mybuilder.features.app_launch.contracts.LoginFragmentContract
import com.renlenor.mybuilder.features.app_launch.contracts.OauthLoginFragmentContract
import com.renlenor.mybuilder.features.app_launch.presenters.LoginFragmentPresenter
import com.renlenor.mybuilder.features.downline_reporting.OauthManager
import com.renlenor.mybuilder.features.launch_steps.LaunchStepsActivity
import com.renlenor.mybuilder.features.main.MainActivity
import com.renlenor.mybuilder.features.launch_steps.data.launch_step.LaunchContainer
import com.renlenor.mybuilder.features.terms_conditions.AcceptPolicyActivity
import com.renlenor.mybuilder.ui.ConfirmationDialog
import com.renlenor.mybuilder.utils.QAFlavorUtils

/**
 * Username/password login (or the company's OAuth login), hosted by LoginActivity. After a
 * successful login the terms are checked, then the launch steps or the main screen start.
 */
class LoginFragment : Fragment(), LoginFragmentContract.View, OauthLoginFragmentContract.View {

    /**
     * Set only between onCreateView and onDestroyView; binding throws outside that span, so code
     * that may run late checks _binding first, as showNotification does.
     */
    private var _binding: FragmentLoginBinding? = null
    private val binding get() = _binding!!

    /**
     * Created and attached anew in each onCreateView and detached in onDestroyView.
     */
    private lateinit var mPresenter: LoginFragmentPresenter
    private var oauthManager: OauthManager? = null
    private val footerPolicy = FooterPolicy()
    private var progressDialog: AlertDialog? = null
    /**
     * Kept from checkTermsConditions until startApp, which reads it to choose the launch steps.
     */
    private var launchContainer: LaunchContainer? = null
    private var passwordVisible = false
    /** The terms were opened from the accept-terms dialog: asked again on return. */
    private var waitingForTerms = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentLoginBinding.inflate(inflater, container, false)
        mPresenter = LoginFragmentPresenter(requireContext())
        mPresenter.attachView(this)
        oauthManager = OauthManager(this, requireContext())
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.error.visibility = View.GONE
        binding.easterEggLayout.visibility = View.GONE

        footerPolicy.initFooter(this, requireActivity(), binding.footer.root, binding.brandLogo)
        footerPolicy.initSecretLogin()
        // The login type is checked before isSupportOAuth is read, and the footer's default login
        // is set up only when OAuth is supported.
        mPresenter.checkLoginType()
        if (mPresenter.isSupportOAuth) footerPolicy.initDefaultLogin()

        binding.showHidePwImage.setOnClickListener { togglePassword() }
        binding.onLoginButton.setOnClickListener { login() }
        binding.onOauthButton.setOnClickListener { oauthLogin() }
        binding.tvNeedAssistance.setOnClickListener { mPresenter.contactSupport() }
        initForgotPassword()
    }

    /** The site's password page (app configuration), unless the site turned it off. */
    private fun initForgotPassword() {
        val config = AppConfigManager.getInstance()
        val link = config.forgotPasswordLink
        // A null or empty link hides the entry as well, so a click never opens an empty URI.
        if (config.isForgotPasswordDisabled || link.isNullOrEmpty()) {
            binding.tvForgotPassword.visibility = View.GONE
        } else {
            binding.tvForgotPassword.setOnClickListener { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link))) }
        }
    }

    private fun togglePassword() {
        passwordVisible = !passwordVisible
        binding.passwordText.transformationMethod =
            if (passwordVisible) HideReturnsTransformationMethod.getInstance() else PasswordTransformationMethod.getInstance()
        // Puts the cursor at the end of the text after the swap (position 0 when the text is
        // empty).
        binding.passwordText.setSelection(binding.passwordText.text?.length ?: 0)
    }

    private fun login() {
        binding.error.visibility = View.GONE
        // The API URL field is only shown to QA builds (showQaClientSpinners).
        if (binding.easterEggLayout.visibility == View.VISIBLE) {
            val apiUrl = binding.apiurl.text?.toString()?.trim()
            // A blank URL field keeps the current API URL.
            if (!apiUrl.isNullOrEmpty()) mPresenter.updateApiUrl(apiUrl)
        }
        // The username is trimmed but the password is sent as typed: " bob " becomes "bob", while
        // spaces in a password are kept; setIsClickLogin is called before the request.
        mPresenter.setIsClickLogin()
        mPresenter.requestLogin(
            binding.usernameText.text?.toString()?.trim() ?: "",
            binding.passwordText.text?.toString() ?: ""
        )
    }

    private fun oauthLogin() {
        // The oauth_auth0 resource chooses the flow: either Auth0's browser login, whose
        // credentials go to parseAuth0Login and whose failure shows the connection error, or
        // OauthManager's authorization.
        if (resources.getBoolean(R.bool.oauth_auth0)) {
            WebAuthProvider.login(OauthManager.getAuth0Account())
                .withScheme("com.example.connect")
                .withScope("openid profile email offline_access")
                .start(requireActivity(), object : Callback<Credentials, AuthenticationException> {
                    override fun onSuccess(result: Credentials) {
                        mPresenter.parseAuth0Login(result)
                    }

                    override fun onFailure(error: AuthenticationException) {
                        showNotification(LocalizationManager.translate(getString(R.string.login_error_connection)), true)
                    }
                })
        } else {
            // The authorization response comes back to LoginActivity, which hands it to initOauthLogin.
            oauthManager?.requestOauthLogin(LoginActivity::class.java)
        }
    }

    override fun initOauthLogin(responseQuery: String) {
        // Hands the raw authorization response, as LoginActivity received it, to the presenter.
        mPresenter.parseOauth(responseQuery)
    }

    /** The QA client selectors (the hidden taps on the logo in FooterPolicy). */
    fun showQaClientSpinners() {
        val flavors = QAFlavorUtils.instance
        binding.easterEggLayout.visibility = View.VISIBLE
        binding.spinnerFlavors.adapter =
            ArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, flavors.flavorNames)
        // The spinner starts at the current flavor, and the URL field starts at the selected API
        // URL.
        binding.spinnerFlavors.setSelection(flavors.getCurrentFlavorPosition())
        binding.apiurl.setText(QAFlavorUtils.selectedApiUrl)
        binding.spinnerFlavors.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            // Choosing a flavor switches the radio group back to production and fills in that
            // flavor's production URL.
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                binding.easterEggProdRdb.isChecked = true
                binding.apiurl.setText(flavors.getFlavor(position).prdApiUrl)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        // Switching between production and staging fills in the matching URL of the flavor
        // selected in the spinner; other ids change nothing.
        binding.easterEggRdGroup.setOnCheckedChangeListener { _, checkedId ->
            val flavor = flavors.getFlavor(binding.spinnerFlavors.selectedItemPosition)
            when (checkedId) {
                R.id.easter_egg_prod_rdb -> binding.apiurl.setText(flavor.prdApiUrl)
                R.id.easter_egg_staging_rdb -> binding.apiurl.setText(flavor.stgApiUrl)
            }
        }
    }

    override fun showDialog(message: String?) {
        // Any open dialog is closed first, so at most one progress dialog exists; a null message
        // only closes it, and no dialog is built once the fragment is detached.
        progressDialog?.dismiss()
        progressDialog = null
        if (message != null && isAdded) {
            // Not cancelable, so the dialog stays until the next showDialog or showNotification
            // call or until onDestroyView.
            progressDialog = AlertDialog.Builder(requireContext())
                .setMessage(message)
                .setCancelable(false)
                .show()
        }
    }

    override fun showNotification(message: String?, isError: Boolean) {
        showDialog(null)
        // After onDestroyView only the progress dialog is closed; a null or empty message hides
        // the error text.
        if (_binding == null) return
        binding.error.text = message
        binding.error.visibility = if (message.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    override fun showOauthButton() {
        // The OAuth button and the credentials form with its login button are swapped by this
        // method and hideOauthButton, never shown together.
        binding.onOauthButton.visibility = View.VISIBLE
        binding.inputBackgroundRounded.visibility = View.GONE
        binding.onLoginButton.visibility = View.GONE
    }

    override fun hideOauthButton() {
        binding.onOauthButton.visibility = View.GONE
        binding.inputBackgroundRounded.visibility = View.VISIBLE
        binding.onLoginButton.visibility = View.VISIBLE
    }

    override fun logoutOAuth() {
        // Only Auth0 builds end a web session; the result is ignored, and a failure is only
        // printed.
        if (!resources.getBoolean(R.bool.oauth_auth0)) return
        WebAuthProvider.logout(OauthManager.getAuth0Account())
            .withScheme("com.example.connect")
            .start(requireActivity(), object : Callback<Void?, AuthenticationException> {
                override fun onSuccess(result: Void?) {}

                override fun onFailure(error: AuthenticationException) {
                    error.printStackTrace()
                }
            })
    }

    override fun checkTermsConditions(launchContainer: LaunchContainer?) {
        this.launchContainer = launchContainer
        mPresenter.checkRequireConditions()
    }

    override fun showRequireConditions() {
        // Agree goes to agreeToTerms; the negative button opens the policy screen and sets
        // waitingForTerms so that onResume asks again; the neutral button calls setIsClickLogin.
        ConfirmationDialog.acceptTermsConditions(requireContext()) { _: DialogInterface?, which: Int ->
            when (which) {
                DialogInterface.BUTTON_POSITIVE -> mPresenter.agreeToTerms()
                DialogInterface.BUTTON_NEGATIVE -> {
                    waitingForTerms = true
                    startActivity(Intent(requireContext(), AcceptPolicyActivity::class.java))
                }
                DialogInterface.BUTTON_NEUTRAL -> mPresenter.setIsClickLogin()
            }
        }.show()
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared before the check, so one return from the policy screen leads to one
        // check.
        if (waitingForTerms) {
            waitingForTerms = false
            mPresenter.checkRequireConditions()
        }
    }

    override fun startApp() {
        // Does nothing when the fragment is no longer attached.
        val activity = activity ?: return
        val steps = launchContainer
        // Launch steps are shown only when they are forced, present and not completed; forced
        // steps with a null container, or completed ones, go straight to MainActivity.
        val intent = if (UserManager.isLaunchStepsForced() && steps != null && !steps.isCompleted) {
            Intent(activity, LaunchStepsActivity::class.java).putExtra(LaunchStepsActivity.EXTRA_LAUNCH_STEPS, steps)
        } else {
            Intent(activity, MainActivity::class.java)
        }
        // Clearing the task keeps Back from returning to login.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
        activity.finish()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The dialog is closed so that it does not outlive the view; then footer, OAuth manager
        // and presenter are released before the binding is dropped.
        progressDialog?.dismiss()
        footerPolicy.destroy()
        oauthManager?.clear()
        mPresenter.detachView()
        _binding = null
    }
}
