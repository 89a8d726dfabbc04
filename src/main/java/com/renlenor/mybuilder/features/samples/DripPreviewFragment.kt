/*
 * Shows the preview screen for a sample's drip campaigns: up to three stages (ordered, shipped,
 * delivered), each listed only when it carries an id. The drip data comes from the host activity's
 * intent when it holds a DRIP extra, and otherwise from the fragment arguments set by newInstance.
 * Tapping a stage opens DripListActivity with that stage's id. The view binding exists only
 * between onCreateView and onDestroyView, so every view access happens inside that window.
 */
package com.renlenor.mybuilder.features.samples

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.base.BaseFragment
import com.renlenor.mybuilder.data.managers.LocalizationManager
import com.renlenor.mybuilder.databinding.FragmentDripPreviewBinding
import com.renlenor.mybuilder.extensions.show
import com.renlenor.mybuilder.features.drips_campaign.DripListActivity
import com.renlenor.mybuilder.features.samples.data.AssociatedDrips
import com.renlenor.mybuilder.features.samples.viewmodels.SendSampleViewModel
import com.renlenor.mybuilder.interfaces.ItemClickListener

class DripPreviewFragment : BaseFragment() {

    private var _binding: FragmentDripPreviewBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that window.
     */
    private val binding get() = _binding!!
    private var onItemClick: ItemClickListener.OnOneClickListener<Fragment>? = null
    private lateinit var model: SendSampleViewModel

    companion object {

        @JvmStatic
        fun newInstance(drip: AssociatedDrips): DripPreviewFragment {
            val fragment = DripPreviewFragment()
            val bundle = Bundle()
            // The same DRIP key is read back in onViewCreated from either the activity intent or
            // these arguments.
            bundle.putParcelable(DRIP, drip)
            fragment.arguments = bundle
            return fragment
        }

        const val DRIP = "associated_drip"
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The listener is set only when the host activity implements the interface, and onDetach
        // clears it so the fragment does not keep a reference to a detached activity.
        if (activity is ItemClickListener.OnOneClickListener<*>) {
            onItemClick = activity as? ItemClickListener.OnOneClickListener<Fragment>
        }
    }

    override fun onDetach() {
        super.onDetach()
        onItemClick = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Scoped to the activity, so every fragment of the same activity gets this same instance.
        model = ViewModelProviders.of(requireActivity()).get(
            SendSampleViewModel::class.java
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentDripPreviewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not kept alive while the fragment
        // instance lives on.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        updateMenu(view, LocalizationManager.translate(getString(R.string.campaign_preview))!!)

        var drip: AssociatedDrips? = null

        // The intent extra wins over the arguments: if the host activity was started with a DRIP
        // extra, the drip passed to newInstance is ignored.
        if (activity?.intent?.hasExtra(DRIP) == true) {
            drip = activity?.intent?.getParcelableExtra(DRIP)
        } else {
            drip = arguments?.getParcelable(DRIP)
        }

        drip?.let {
            // A stage is shown only when its id is non-null; a stage with a null id keeps the
            // visibility set in the layout.
            it.ordered?.id?.let { dripId ->
                binding.orederedTitle.show()
                binding.orderedPreview.show()
                binding.orderedDivider.show()

                // Each listener captures its own stage's id, so the three previews open different
                // lists.
                binding.orderedPreview.setOnClickListener {
                    openDripsList(dripId)
                }
                binding.orderedPreview.text = it.ordered?.title
            }

            it.shipped?.id?.let { dripId ->
                binding.shippedTitle.show()
                binding.shippedPreview.show()
                binding.shippedDivider.show()
                binding.shippedPreview.setOnClickListener {
                    openDripsList(dripId)
                }
                binding.shippedPreview.text = it.shipped?.title
            }

            it.delivered?.id?.let { dripId ->
                binding.deliveredTitle.show()
                binding.deliveredPreview.show()
                binding.deliveredPreview.setOnClickListener {
                    openDripsList(dripId)
                }
                binding.deliveredPreview.text = it.delivered?.title
            }
        }
    }

    private fun openDripsList(dripId: String) {
        val intent = Intent(context, DripListActivity::class.java)
        // Passes only the stage id string, not the Parcelable, under the same DRIP key.
        intent.putExtra(DRIP, dripId)
        startActivity(intent)
    }
}
