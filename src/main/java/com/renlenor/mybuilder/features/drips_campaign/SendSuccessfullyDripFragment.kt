/*
 * Builds its view through view binding, then fills the title, message and button by id in
 * onViewCreated. The drip's title arrives only through the arguments that newInstance sets, and
 * the binding is held from onCreateView until onDestroyView.
 */
package com.renlenor.mybuilder.features.drips_campaign

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.data.managers.ThemeManager
import com.renlenor.mybuilder.databinding.FragmentSendSuccessfullyDripBinding
import com.renlenor.mybuilder.extensions.translate

/**
 * Shown in place of AddCampaignFragment once a drip campaign has started: the drip's title and a
 * button that closes the screen.
 */
class SendSuccessfullyDripFragment : BaseFragment() {

    private var binding: FragmentSendSuccessfullyDripBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSendSuccessfullyDripBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.sendSuccessTitle).apply {
            text = getString(R.string.campaign_start_title).translate()
            setTextColor(Color.parseColor(ThemeManager.ACCENT_COLOR()))
        }
        // Blank parts are dropped, so with no arguments or a blank title only the description is
        // shown and there is no empty first line; a title such as "Welcome" goes on the line above
        // the description.
        view.findViewById<TextView>(R.id.sendSuccessMessage).text =
            listOf(arguments?.getString(EXTRA_TITLE).orEmpty(), getString(R.string.campaign_start_description).translate())
                .filter { it.isNotBlank() }.joinToString("\n")
        view.findViewById<Button>(R.id.sendSuccessDone).apply {
            text = getString(R.string.okay).translate()
            setBackgroundColor(Color.parseColor(ThemeManager.ACCENT_COLOR()))
            // Closes the whole hosting activity, not just this fragment.
            setOnClickListener { requireActivity().finish() }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment object holds no destroyed views while it lives on.
        binding = null
    }

    companion object {
        private const val EXTRA_TITLE = "extra_drip_title"

        fun newInstance(title: String) = SendSuccessfullyDripFragment().apply {
            arguments = Bundle().apply { putString(EXTRA_TITLE, title) }
        }
    }
}
