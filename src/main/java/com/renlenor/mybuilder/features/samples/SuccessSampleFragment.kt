/*
 * Shows a confirmation screen for a sent sample, reading all its data from view models scoped to
 * the activity, so that data is shared with the activity's other screens. onViewCreated builds the
 * recipients list first, then observes the return address, the sample image and title, the
 * detailed charges and the payment order ids. Each of these pushes its data into views or into one
 * RecipientsAdapter set to REVIEW mode. The charges also set the companion's currency, which
 * getFormattedPrice reads to fill the payment summary. Pressing back finishes the whole activity,
 * and a sound with vibration plays each time the view is created.
 */
package com.renlenor.mybuilder.features.samples

import android.app.ProgressDialog
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.renlenor.mybuilder.App
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.base.BaseFragment
import com.renlenor.mybuilder.data.managers.UserManager
import com.renlenor.mybuilder.databinding.FragmentSuccessSampleBinding
import com.renlenor.mybuilder.databinding.InnerPaymentFieldsBinding
import com.renlenor.mybuilder.extensions.gone
import com.renlenor.mybuilder.extensions.show
import com.renlenor.mybuilder.extensions.translate
import com.renlenor.mybuilder.features.samples.adapters.RecipientsAdapter
import com.renlenor.mybuilder.features.samples.data.Cost
import com.renlenor.mybuilder.features.samples.data.DetailedCharges
import com.renlenor.mybuilder.features.samples.data.Sample
import com.renlenor.mybuilder.features.samples.viewmodels.ContactsPickerViewModel
import com.renlenor.mybuilder.features.samples.viewmodels.ReturnAddressViewModel
import com.renlenor.mybuilder.features.samples.viewmodels.SendSampleViewModel
import com.renlenor.mybuilder.utils.SoundUtil
import kotlin.jvm.JvmStatic

/**
 * Holds a main binding and a second binding over the same root, an adapter created per view, and
 * an optional progress dialog.
 */
class SuccessSampleFragment : BaseFragment() {

    private var _binding: FragmentSuccessSampleBinding? = null
    private val binding
        get() = _binding!!

    private var _innerBinding: InnerPaymentFieldsBinding? = null
    private val innerBinding
        get() = _innerBinding!!


    private val model by activityViewModels<SendSampleViewModel>()
    private val returnAddressModel by activityViewModels<ReturnAddressViewModel>()

    private var progressDialog: ProgressDialog? = null
    private var adapter: RecipientsAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The observer does nothing, but with the fragment itself as owner the LiveData is kept
        // active from creation, before any view exists; the key matches the one initSample reads.
        model.getSample(arguments?.getString("sample_extra")).observe(this) { }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registered with this fragment as owner, so the callback lives only as long as the
        // fragment and closes the activity instead of popping the back stack.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    requireActivity().finish()
                }
            })
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSuccessSampleBinding.inflate(inflater, container, false)
        // Binds the payment-field views found inside the freshly inflated root, so it must come
        // after the inflate above.
        _innerBinding = InnerPaymentFieldsBinding.bind(binding.root)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Both bindings are cleared so nothing holds the destroyed views; all view observers use
        // viewLifecycleOwner and stop before this point.
        _innerBinding = null
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // initRecycler must run first, because it creates the adapter that the charges and
        // payment-order observers below write into.
        initRecycler()
        initReturnAddress()
        initSample()
        initDetailedCharges()

        val title = getString(R.string.success).translate()
        updateMenu(view, title, R.drawable.ic_clear_black_24dp)
        binding.title.text = title

        // Removes any click listener so the return address is display-only here.
        binding.returnAddress.setOnClickListener(null)

        val adapter: RecipientsAdapter? = adapter
        adapter?.setMode(RecipientsAdapter.State.REVIEW)

        // The map of order ids is handed straight to the adapter; a null map leaves the adapter's
        // current ids untouched.
        model.getPaymentOrders().observe(viewLifecycleOwner) { map: Map<String, String>? ->
            if (map != null) {
                this@SuccessSampleFragment.adapter?.setOrderIds(map)
            }
        }


        // Runs on every view creation, so the sound repeats if the view is recreated.
        SoundUtil(requireContext(), lifecycle).playSoundAndVibrate(R.raw.notification)
    }

    private fun initDetailedCharges() {
        model.getDetailedCharges().observe(
            viewLifecycleOwner
        ) { charges: DetailedCharges? ->
            if (charges != null && charges.total != null) {
                // The prices below are formatted in the sample's currency, which the view model put on the charges.
                currency = charges.currency
                // Keyed by cost id so the adapter can match costs to recipients; costs with a null
                // id are skipped, and a duplicate id keeps the later cost.
                val updatedCosts: MutableMap<String?, Cost> = HashMap()
                for (cost in charges.costs) {
                    cost.id?.let { updatedCosts[it] = cost }
                }
                adapter?.setDetailedCharges(updatedCosts)
                // Counts every cost entry, including those left out of the map for lacking an id.
                innerBinding.quantityCount.text = charges.costs.size.toString()

                // The credits row is hidden only when the user flag is off and no credits remain;
                // otherwise it shows allowances, with 0 when they are null.
                if (!UserManager.isShowSampleCredits() && App.dataManager.creditsCount <= 0) {
                    innerBinding.credits.gone()
                    innerBinding.creditsCount.gone()
                    innerBinding.creditsDivider.gone()
                } else {
                    innerBinding.creditsCount.text = (charges.total?.allowances ?: 0).toString()
                    innerBinding.credits.show()
                    innerBinding.creditsCount.show()
                    innerBinding.creditsDivider.show()
                }

                // A zero total hides subtotal and tax. For example, product 1000 plus shipping 500
                // gives a subtotal of 1500, shown as "15.0" followed by the currency.
                if (charges.total?.total == 0) {
                    innerBinding.subtotalTv.gone()
                    innerBinding.subtotalCount.gone()
                    innerBinding.taxTv.gone()
                    innerBinding.taxCount.gone()
                    innerBinding.taxDivider.gone()
                } else {
                    innerBinding.subtotalTv.show()
                    innerBinding.subtotalCount.show()
                    innerBinding.taxTv.show()
                    innerBinding.taxCount.show()
                    innerBinding.taxDivider.show()

                    innerBinding.subtotalCount.text =
                        getFormattedPrice((charges.total?.product ?: 0) + (charges.total?.shipping
                            ?: 0))
                    innerBinding.taxCount.text =
                        getFormattedPrice(charges.total?.tax)
                }

                innerBinding.totalCount.text = getFormattedPrice(charges.total?.total)
            } else {
                innerBinding.taxTv.gone()
                innerBinding.taxCount.gone()
                innerBinding.taxDivider.gone()
                innerBinding.total.gone()
                innerBinding.totalCount.gone()
                innerBinding.totalDivider.gone()

                showError(charges?.error?.messageAndId)
            }
        }
    }

    private fun initSample() {
        model.getSample(arguments?.getString("sample_extra")).observe(viewLifecycleOwner) { sample: Sample? ->
            if (sample != null) {
                val imageUrl = sample.getImageUrl()
                if (imageUrl != null) {
                    val options: RequestOptions = RequestOptions()
                            .fitCenter()
                            .centerCrop()
                            .placeholder(R.drawable.ic_credits_placeholder)
                    Glide.with(this)
                            .load(imageUrl)
                            .apply(options)
                            .into(binding.placedImage)
                }
                binding.placedSubtitle.text = sample.getTitle()
            }
        }
    }

    private fun initReturnAddress() {
        // Places the user's display name on the first line and the formatted address on the
        // second, then restores full opacity, black text and the default typeface, whatever style
        // the view had before.
        returnAddressModel.getReturnAddress().observe(viewLifecycleOwner) { address: ReturnAddressFragment.Address? ->
            val text: String = UserManager.getDisplayName() + "\n" + address?.formattedAddress
            binding.returnAddress.text = text
            binding.returnAddress.alpha = 1f
            binding.returnAddress.setTextColor(Color.BLACK)
            binding.returnAddress.typeface = Typeface.DEFAULT
        }
    }

    private fun initRecycler() {
        // A vertical list, not reversed, with a fixed size so item changes don't trigger a
        // relayout of the RecyclerView itself.
        binding.recipientsRecyclerview.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.recipientsRecyclerview.setHasFixedSize(true)

        adapter = RecipientsAdapter(null)
        binding.recipientsRecyclerview.adapter = adapter

        model.getRecipients().observe(viewLifecycleOwner) { recipients: List<ContactsPickerViewModel.Recipient>? ->
            adapter?.setRecipients(recipients!!)
        }
    }

    /**
     * Prefixes the translated error label to the message in a short toast.
     */
    fun showError(message: String?) {
        Toast.makeText(context, getString(R.string.error).translate() + " " + message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Each call with true builds a new dialog and keeps only the latest in progressDialog, which a
     * call with false dismisses; the user can cancel the dialog.
     */
    fun showProgress(show: Boolean) {
        if (show) {
            progressDialog = ProgressDialog(context)
            progressDialog?.setMessage(getString(R.string.payment_progress).translate())
            progressDialog?.setCancelable(true)
            progressDialog?.show()
        } else {
            progressDialog?.dismiss()
        }
    }

    fun showEmpty() {
        Toast.makeText(context, getString(R.string.empty).translate(), Toast.LENGTH_SHORT)
            .show()
    }

    companion object {

        /**
         * Sets no arguments, so the "sample_extra" lookups on such an instance return null.
         */
        @JvmStatic
        fun newInstance() = SuccessSampleFragment()

        /**
         * Shared by every instance and read by getFormattedPrice; set from the charges shown.
         */
        var currency: String? = null

        fun getFormattedPrice(price: Int?): String {
            // Prices arrive in minor units and are divided by 100, so 1250 becomes "12.5" followed
            // by the currency; a null price shows as 0.0.
            val formatPrice: Double = (price?.toDouble() ?: 0.0) / 100.0
            return "$formatPrice $currency"
        }
    }
}
