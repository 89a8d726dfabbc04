/*
 * Decides where the app goes at start-up. On view creation it asks SplashScreenViewModel to start
 * the app, then observes its data and either navigates or handles an error. Each navigation is
 * followed by finishing the hosting activity. Errors become one of three things: a dialog whose
 * button exits the process, a maintenance dialog, or a retry container whose button repeats the
 * request. The binding exists only between onViewCreated and onDestroyView.
 */
package com.renlenor.mybuilder.features.app_launch

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.databinding.FragmentSplashBinding
import com.renlenor.mybuilder.extensions.Logger
import com.renlenor.mybuilder.extensions.translate
import com.renlenor.mybuilder.ui.ConfirmationDialog
import kotlin.system.exitProcess

class SplashScreenFragment : Fragment(R.layout.fragment_splash) {

    /**
     * Set in onViewCreated and cleared in onDestroyView; reading binding outside that window
     * throws.
     */
    private var _binding: FragmentSplashBinding? = null
    private val binding get() = _binding!!

    /**
     * Kept so onDestroyView can dismiss an error dialog that is still open.
     */
    private var mDialog: AlertDialog? = null

    private val viewModel by viewModels<SplashScreenViewModel>()

    /**
     * The getter reads the container's visibility rather than the field, so reading it needs a
     * bound view; setting it shows or hides the retry container.
     */
    private var showInternetError: Boolean = false
        get() = binding.rlInternetContainer.visibility == View.VISIBLE
        set(show) {
            binding.rlInternetContainer.isVisible = show
            field = show
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentSplashBinding.bind(view)
        // The request is sent first, and setupUI then wires the retry button that repeats the same
        // request.
        requestData()
        setupUI()
        viewModel.data.observe(viewLifecycleOwner) { destinationView ->
            if (!destinationView.hasError) {
                handleDestination(destinationView.action)
            } else {
                handleError(destinationView.error)
            }
        }
    }

    /**
     * Maps the view model's Action to a generated nav direction; only GoToLaunchSteps carries a
     * value, which is passed as the navigation argument.
     */
    private fun handleDestination(action: Action) {
        if (action is Action.GoToLaunchSteps) {
            goToDestination(
                SplashScreenFragmentDirections.actionSplashToLaunchStepsScreen(action.value)
            )
        } else if (action == Action.GoToInitialState) {
            goToDestination(SplashScreenFragmentDirections.actionSplashToInitialScreen())
        } else if (action == Action.GoToLogin) {
            goToDestination(SplashScreenFragmentDirections.actionSplashToLogin())
        } else if (action == Action.GoToMain) {
            goToDestination(SplashScreenFragmentDirections.actionSplashToMainScreen())
        } else {
            Logger.logW(this,"There is an unknown destination action. This should not be happening.")
        }
    }

    /**
     * Network is the only case that offers a retry: it reveals the retry container instead of a
     * dialog.
     */
    private fun handleError(error: ScreenError) {
        when (error) {
            is ScreenError.ErrorMessage -> {
                // A missing description becomes an empty message.
                showError(error.title, error.description ?: "")
            }
            is ScreenError.ErrorMessageResId -> {
                // Resource ids are resolved and translated here; a null title id leaves the title
                // null, so showError falls back to the generic error title.
                showError(
                    error.titleResId?.let { getString(it).translate() },
                    error.descriptionResId?.let { getString(it).translate() } ?: ""
                )
            }
            is ScreenError.Maintenance -> {
                showMaintenanceDialog(error)
            }
            is ScreenError.Network -> {
                showInternetError = true
            }
            else -> {
                Logger.logW(this,"There is an unknown error. This should not be happening.")
            }
        }
    }

    private fun showMaintenanceDialog(maintenanceError: ScreenError.Maintenance) {
        ConfirmationDialog.maintenanceMode(requireContext(), maintenanceError.title, maintenanceError.description).show()
    }

    private fun setupUI() {
        binding.appLogo.clipToOutline = true
        binding.bTryAgain.setOnClickListener { requestData() }
    }

    private fun requestData() {
        val extras = requireActivity().intent?.extras
        // A missing intent, missing extras or an absent key all read as false.
        val userWantsToLoginFromAnonymousUser = extras?.getBoolean("user_wants_to_login_from_anon", false) ?: false
        // Hides the retry container before every attempt, so a repeated Network error shows it
        // again.
        showInternetError = false
        viewModel.requestStartApp(requireContext(), userWantsToLoginFromAnonymousUser)
    }

    private fun showError(title: String?, errorMessage: String) {
        // No dialog is built while the fragment isn't visible.
        if (isVisible) {
            val builder = AlertDialog.Builder(requireContext())
            builder.setNeutralButton(
                getString(R.string.okay).translate(),
                DialogInterface.OnClickListener { dialog, which ->
                    dialog.dismiss()
                    // Pressing the button ends the whole process with status 1, so these errors
                    // are never retried.
                    exitProcess(1)
                })
            builder.setMessage(errorMessage)
            // Fallback title: the translated error string, with the English error string passed to
            // translate.
            builder.setTitle(title ?: "${getString(R.string.error).translate(getString(R.string.error_english))}")
            mDialog = builder.show()
        }
    }

    private fun goToDestination(directions: NavDirections) {
        findNavController().navigate(directions)
        // The navigate call runs first, then the hosting activity is finished.
        requireActivity().finish()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The dialog is dismissed before the binding is cleared, so it does not outlive the view.
        mDialog?.dismiss()
        _binding = null
    }
}
