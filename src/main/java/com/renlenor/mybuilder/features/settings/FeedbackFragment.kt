/*
 * Connects the feedback screen to FeedbackFragmentPresenter. Once the view exists, the presenter
 * is created, attached and asked to refresh the app config. Both buttons pass their own view id to
 * sendFeedbackEmail, so the presenter receives which button was tapped. The presenter answers with
 * a ready e-mail Intent through sendAndReport, which opens an app chooser, and it is detached when
 * the view goes.
 */
package com.renlenor.mybuilder.features.settings

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.base.BaseFragment
import com.renlenor.mybuilder.data.managers.LocalizationManager
import com.renlenor.mybuilder.features.settings.contracts.FeedbackFragmentContract
import com.renlenor.mybuilder.features.settings.presenters.FeedbackFragmentPresenter

/**
 * Settings → feedback: suggest something or report a problem by e-mail to the support address of
 * the app config, which is refreshed when the screen opens.
 */
class FeedbackFragment : BaseFragment(), FeedbackFragmentContract.View {

    private lateinit var presenter: FeedbackFragmentPresenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_feedback, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)
        updateMenu(view, LocalizationManager.translate(getString(R.string.feedback_title)))
        presenter = FeedbackFragmentPresenter(requireContext())
        presenter.attachView(this)
        // Started right after attaching, before the buttons are wired, so the refresh is already
        // under way by the time either button can be tapped.
        presenter.updateAppConfig()

        view.findViewById<TextView>(R.id.feedback_description).text =
            LocalizationManager.translate(getString(R.string.feedback_description))
        view.findViewById<Button>(R.id.feedback_submit).apply {
            text = LocalizationManager.translate(getString(R.string.feedback_suggestion))
            // The two listeners differ only in the id they pass: feedback_submit for a suggestion,
            // feedback_report for a problem.
            setOnClickListener { presenter.sendFeedbackEmail(it.id) }
        }
        view.findViewById<Button>(R.id.feedback_report).apply {
            text = LocalizationManager.translate(getString(R.string.feedback_problem))
            setOnClickListener { presenter.sendFeedbackEmail(it.id) }
        }
    }

    override fun sendAndReport(emailIntent: Intent) {
        try {
            // Wrapped in a chooser with a localized title. If no app can take the intent,
            // ActivityNotFoundException is caught and a short localized error toast is shown
            // instead.
            startActivity(Intent.createChooser(emailIntent, LocalizationManager.translate(getString(R.string.app_choose_title))))
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(context, LocalizationManager.translate(getString(R.string.error)), Toast.LENGTH_SHORT).show()
        }
    }

    override fun onDestroyView() {
        // Pairs with attachView in onViewCreated.
        presenter.detachView()
        super.onDestroyView()
    }

    companion object {
        fun newInstance(): FeedbackFragment = FeedbackFragment()
    }
}
