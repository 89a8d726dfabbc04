/*
 * Shows one follow-up task, passed in as a BucketItem argument, in one of two modes. Personally
 * sponsored tasks load a configured page in a WebView and give it a JavaScript bridge. All other
 * tasks are drawn with native views from the task's orders and status. Both modes start the
 * follow-up-now and follow-up-later activities through result launchers, pass the returned task to
 * the activity-scoped PulseViewModel and then pop this fragment. The bridge reads currentPageUrl,
 * which the WebViewClient sets on each page start, to decide whether getData hands out session
 * data.
 */
package com.renlenor.mybuilder.features.pulse

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.URLUtil
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.gson.Gson
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.base.BaseFragment
import com.renlenor.mybuilder.data.managers.AppConfigManager
import com.renlenor.mybuilder.data.managers.LocalizationManager
import com.renlenor.mybuilder.data.managers.ThemeManager
import com.renlenor.mybuilder.data.managers.UserManager
import com.renlenor.mybuilder.databinding.FragmentFollowupBinding
import com.renlenor.mybuilder.extensions.collapse
import com.renlenor.mybuilder.extensions.expand
import com.renlenor.mybuilder.extensions.gone
import com.renlenor.mybuilder.extensions.isNullOrEmptyOrZero
import com.renlenor.mybuilder.extensions.isVisible
import com.renlenor.mybuilder.extensions.logD
import com.renlenor.mybuilder.extensions.show
import com.renlenor.mybuilder.features.pulse.adapters.OrderDetailsAdapter
import com.renlenor.mybuilder.features.pulse.adapters.OrdersAdapter
import com.renlenor.mybuilder.features.pulse.data.FollowUpInfo
import com.renlenor.mybuilder.features.pulse.data.PulseWebViewScreenData
import com.renlenor.mybuilder.features.pulse.models.BucketItem
import com.renlenor.mybuilder.features.pulse.models.PulseOrder
import com.renlenor.mybuilder.utils.DateUtil
import com.renlenor.mybuilder.utils.IntentUtils
import com.renlenor.mybuilder.utils.Utils

class FollowUpFragment : BaseFragment() {

    companion object {
        /**
         * Maximum number of rows shown inline in rvOrders, and the count that must be exceeded
         * before the tvTotal link appears. With 5 line items, 3 rows and the link are shown; with
         * exactly 3, the link stays hidden.
         */
        const val ORDER_THRESHOLD = 3
        const val PULSE_TASK = "pulse-task"

        /**
         * Stores the item under "extra:bucket:item", the key onViewCreated reads back with a
         * non-null assertion, so the fragment must be built with that argument present.
         */
        fun newInstance(bi: BucketItem): FollowUpFragment {
            val fragment = FollowUpFragment()
            val bundle = Bundle()
            bundle.putParcelable("extra:bucket:item", bi)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Non-null view of _binding, valid only between onCreateView and onDestroyView; any access
     * outside that window throws.
     */
    private val binding get() = _binding!!

    private var _binding: FragmentFollowupBinding? = null

    /**
     * Obtained from the activity scope in onCreate, so the task state is shared with other screens
     * of the same activity; the result callbacks below depend on it already being set.
     */
    private lateinit var pulseViewModel: PulseViewModel

    /**
     * Assigned from the arguments in onViewCreated; any read before that, or when no arguments
     * were set, throws UninitializedPropertyAccessException.
     */
    private lateinit var mBucketItem: BucketItem

    // URL of the main-frame page currently loaded in the web view, read by bridge methods.
    @Volatile
    private var currentPageUrl: String? = null

    /**
     * Registered as a field initializer because launchers must be registered before the fragment
     * is created. The fragment only leaves when the result is RESULT_OK and the returned task is
     * marked completed; a cancel or an unfinished task keeps it on screen.
     */
    private val followUpNow =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                val task = it.data?.getParcelableExtra<BucketItem>("extra:task")
                if (task != null && task.status.completed) {
                    // The task is completed in the view model before taskUpdated is sent, so
                    // observers of the update see the completion already applied.
                    pulseViewModel.completeTask(task, true)
                    pulseViewModel.taskUpdated(task)
                    val fm = parentFragmentManager
                    val count = fm.backStackEntryCount
                    // Pops only when the parent has back-stack entries, so the fragment stays in
                    // place when it is the first screen.
                    if (count > 0) {
                        fm.popBackStack()
                    }
                }
            }
        }

    /**
     * Unlike followUpNow, any returned task counts as a result, whatever its status, and it is
     * only passed to taskUpdated, never completed.
     */
    private val followUpLater =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                val task = it.data?.getParcelableExtra<BucketItem>("extra:task")
                if (task != null) {
                    pulseViewModel.taskUpdated(task)
                    val fm = parentFragmentManager
                    val count = fm.backStackEntryCount
                    if (count > 0) {
                        fm.popBackStack()
                    }
                }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        pulseViewModel = ViewModelProvider(requireActivity()).get(PulseViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentFollowupBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        updateMenu(view)

        // The listener reads mBucketItem only when tapped, after the assignment below has run.
        binding.bProfile.setOnClickListener {
            pulseViewModel.openCustomer(mBucketItem.customer.email)
        }

        // If arguments are null, mBucketItem stays unassigned and the next line throws.
        arguments?.let {
            mBucketItem = it.getParcelable("extra:bucket:item")!!
        }

        // Web mode hides the native scroll view and toolbar, then returns early, so updateUI and
        // the contact lookup never run for these tasks.
        if (mBucketItem.isPersonallySponsored()) {
            binding.scrollView.gone()
            binding.mainToolbar.gone()
            binding.webView.show()

            with(binding.webView) {
                // JavaScript and DOM storage are switched on for the page's scripts and the bridge
                // calls; zoom is switched off.
                settings.javaScriptEnabled = true
                settings.setSupportZoom(false)
                settings.domStorageEnabled = true

                isHorizontalScrollBarEnabled = false

                webViewClient = object : WebViewClient() {
                    // Records the URL as soon as a page begins loading, so bridge calls made by
                    // the new page are checked against its own origin rather than the previous
                    // page's.
                    override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
                        currentPageUrl = url
                        super.onPageStarted(view, url, favicon)
                    }

                    // Every navigation is handed to IntentUtils.handleWebViewUri; returning true
                    // stops the WebView from loading it, false lets it load in place. A null
                    // request passes a null URI.
                    override fun shouldOverrideUrlLoading(
                        view: WebView,
                        request: WebResourceRequest?
                    ): Boolean {
                        return IntentUtils.handleWebViewUri(request?.url, requireContext())
                    }
                }

                // Bridge methods are called on a WebView background thread, not the main thread.
                // That is why the methods that touch the UI post to the main looper and why
                // currentPageUrl is volatile.
                val webInterface = object {
                    @JavascriptInterface
                    fun getData(): String {
                        // Returns an empty string unless the current page matches the configured
                        // contact URL in scheme, host and port. Otherwise it returns JSON with the
                        // distributor id, JWT, event code and id, and API URL.
                        if (!isConfiguredPage(currentPageUrl)) {
                            return ""
                        }
                        val gson = Gson()
                        return gson.toJson(
                            PulseWebViewScreenData(
                                UserManager.getDistributorId(),
                                AppConfigManager.JWT(),
                                mBucketItem.externalEventCode,
                                mBucketItem.externalEventId,
                                AppConfigManager.getApiUrl()
                            )
                        )
                    }

                    @JavascriptInterface
                    fun getTranslationMap(): String {
                        val gson = Gson()
                        val lm = LocalizationManager.getInstance()
                        val newTm = HashMap<String, String>()
                        // Parses the text form of the translation map as JSON into a string map;
                        // newTm is used only for its class. Only keys with the LABEL_WB_ prefix
                        // are returned, so keys LABEL_WB_TITLE and LABEL_X yield just the first.
                        val tm = gson.fromJson(
                            lm.translationMap.toString(),
                            newTm::class.java
                        )
                        return gson.toJson(tm.filterKeys {
                            it.startsWith("LABEL_WB_")
                        })
                    }

                    @JavascriptInterface
                    fun getFollowUpInfo(): String {
                        val gson = Gson()
                        return gson.toJson(
                            FollowUpInfo(
                                mBucketItem.isOverdue(),
                                mBucketItem.hasFollowUp(),
                                DateUtil.convertToPulseDate(mBucketItem.status.followupLaterDate)
                            )
                        )
                    }

                    @JavascriptInterface
                    fun getCustomerInfo(): String {
                        // Serializes the whole customer object of the task as JSON.
                        val gson = Gson()
                        return gson.toJson(mBucketItem.customer)
                    }

                    @JavascriptInterface
                    fun onFollowUpNow() {
                        val handler = Handler(Looper.getMainLooper())
                        handler.post {
                            followUpNow.launch(
                                FollowUpNowActivity.newInstance(
                                    requireContext(),
                                    mBucketItem
                                )
                            )
                        }
                    }

                    @JavascriptInterface
                    fun onFollowUpLater() {
                        val handler = Handler(Looper.getMainLooper())
                        handler.post {
                            followUpLater.launch(
                                FollowUpLaterActivity.newInstance(
                                    requireContext(),
                                    mBucketItem
                                )
                            )
                        }
                    }

                    @JavascriptInterface
                    fun goBack() {
                        val handler = Handler(Looper.getMainLooper())
                        handler.post {
                            onBackPressed()
                        }
                    }
                }

                // Page scripts reach the bridge methods through this global name.
                addJavascriptInterface(webInterface, "ISAPulseMessagingData")

                // The load is deferred until the view's message queue runs. currentPageUrl is set
                // before loadUrl so a getData call arriving before onPageStarted is checked
                // against the configured URL. With no pulseConfig or no URL, nothing loads.
                post {
                    AppConfigManager.getInstance().pulseConfig?.webViewContactUrl?.let {
                        currentPageUrl = it
                        binding.webView.loadUrl(it)
                    }
                }
            }

            return
        }

        updateUI()
        // An empty click listener makes the loading overlay swallow taps, so the controls
        // underneath can't be used while the contact loads.
        binding.vLoading.setOnClickListener { }
        binding.vLoading.show()
        // Observing with viewLifecycleOwner removes the observer at onDestroyView, when binding
        // goes null. A null contact hides the overlay and the profile button. A contact with a
        // different email leaves the overlay showing.
        pulseViewModel.getContact(mBucketItem).observe(this.viewLifecycleOwner) {
            if (it == null) {
                binding.vLoading.gone()
                binding.bProfile.gone()
                return@observe
            }

            if (mBucketItem.customer.email == it.email) {
                binding.bProfile.show()
                binding.vLoading.gone()
            }
        }
    }

    /**
     * Native mode defers to BaseFragment. Web mode queues WebView cleanup on the view and pops the
     * fragment, returning true so the back press counts as handled.
     */
    override fun onBackPressed(): Boolean {
        if (!binding.webView.isVisible) {
            return super.onBackPressed()
        }

        with(binding.webView) {
            post {
                clearCache(true)
                clearHistory()
                removeAllViews()
            }
        }

        parentFragmentManager.popBackStack()

        return true
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy isn't kept by the fragment.
        _binding = null
    }

    /**
     * Autoship and first-order tasks show one order in detail; any other task shows a short order
     * history.
     */
    private fun shouldShowDetail(): Boolean {
        return mBucketItem.isAutoship() || mBucketItem.isFirstOrder()
    }

    /**
     * Compares only scheme, host and port; path and query are ignored, and a missing config or URL
     * gives false. Uri reports -1 for an absent port, so a page with an explicit port 443 does not
     * match a config URL that omits it.
     */
    private fun isConfiguredPage(url: String?): Boolean {
        val expected = AppConfigManager.getInstance().pulseConfig?.webViewContactUrl ?: return false
        val page = Uri.parse(url ?: return false)
        val allowed = Uri.parse(expected)
        return page.scheme == allowed.scheme && page.host == allowed.host && page.port == allowed.port
    }

    /**
     * Fills the native layout from mBucketItem and wires every button.
     */
    private fun updateUI() {
        binding.tvName.text = mBucketItem.customer.name
        binding.tvLabel.text = mBucketItem.getDescriptionMessage(requireActivity())

        // The avatar is cropped to a circle, and an icon built from the customer name is shown
        // while the photo loads.
        Glide.with(this).load(mBucketItem.customer.photo).apply(
            RequestOptions.circleCropTransform()
                .placeholder(Utils.iconFromName(mBucketItem.customer.name))
        )
            .into(binding.ivAvatar)

        // With orders, detail mode shows the first order and history mode shows the whole list.
        if (mBucketItem.orders.isNullOrEmpty()) {
            binding.llOrdersContainer.gone()
        } else {
            if (shouldShowDetail()) {
                setOrderDetails(mBucketItem.orders!![0])
                binding.tvOrderDetails.text =
                    "${LocalizationManager.translate(getString(R.string.order_details))} (${mBucketItem.orders!![0].orderDetails.size})"

                val order = mBucketItem.orders!![0]
                // With no shipping address, the address label, value and divider are all hidden.
                if (order.hasAddress()) {
                    binding.tvAddressValue.text = order.shipping_address.toString()
                } else {
                    binding.tvAddressLabel.gone()
                    binding.tvAddressValue.gone()
                    binding.dividerAddress.gone()
                }
            } else {
                setOrdersDetails(mBucketItem.orders!!)
                binding.tvOrderDetails.text =
                    "${LocalizationManager.translate(getString(R.string.pulse_order_history))} (${mBucketItem.orders!!.size})"
            }
        }

        // The last-purchase line appears only for inactive tasks with a display date. With no
        // date, the view keeps its layout visibility.
        if (mBucketItem.isInactive()) {
            mBucketItem.getLastOrderDateForDisplay()?.let {
                binding.tvPurchaseDate.show()
                binding.tvPurchaseDate.text =
                    LocalizationManager.translate(getString(R.string.task_last_purchase_on))
                        .replace("DATE", it)
            }
        } else {
            binding.tvPurchaseDate.gone()
        }

        // The mark-as-completed button is shown only when the task is not completed and is neither
        // active nor inactive.
        if (mBucketItem.status.completed || mBucketItem.isActive()) {
            binding.bMarkAsCompleted.gone()
        } else if (!mBucketItem.isInactive()) {
            binding.bMarkAsCompleted.show()
        } else {
            binding.bMarkAsCompleted.gone()
        }

        binding.tvTotal.setTextColor(Color.parseColor(ThemeManager.ACCENT_COLOR()))
        // The "see all" link opens the full line items of the first order in detail mode, or the
        // order history otherwise.
        binding.tvTotal.setOnClickListener {
            if (shouldShowDetail()) {
                startActivity(
                    OrderDetailsListActivity.newInstance(
                        requireContext(),
                        mBucketItem.orders[0]
                    )
                )
            } else {
                startActivity(
                    OrderHistoryActivity.newInstance(
                        requireContext(),
                        mBucketItem
                    )
                )
            }
        }

        // Toggles the details panel; the arrow is turned to 270 degrees when expanded and 90 when
        // collapsed.
        binding.rlHeader.setOnClickListener {
            if (binding.clOrderDetails.visibility == View.VISIBLE) {
                binding.clOrderDetails.collapse()
                binding.ivArrow.rotation = 90F
            } else {
                binding.clOrderDetails.expand()
                binding.ivArrow.rotation = 270F
            }
        }

        binding.rlFollowUpNowContainer.setOnClickListener {
            followUpNow.launch(
                FollowUpNowActivity.newInstance(requireContext(),
                    mBucketItem)
            )
        }

        binding.rlFollowUpLaterContainer.setOnClickListener {
            followUpLater.launch(
                FollowUpLaterActivity.newInstance(requireContext(),
                    mBucketItem)
            )
        }

        // Leaves the screen through the activity's back handling first, then marks the task
        // complete in the view model.
        binding.bMarkAsCompleted.setOnClickListener {
            requireActivity().onBackPressed()
            pulseViewModel.completeTask(mBucketItem)
        }

        // When a message was sent, the formatted send date replaces the SENT_DATE placeholder and
        // the text turns success-colored. Otherwise the default description is shown in the
        // alternate text color.
        if (mBucketItem.sentMessage()) {
            binding.tvFollowUpNowDescription.text =
                LocalizationManager.translate(getString(R.string.task_message_sent))
                    .replace(
                        "SENT_DATE",
                        DateUtil.convertToPulseDate(mBucketItem.status.messageSentDate)
                    )
            binding.tvFollowUpNowDescription.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.success
                )
            )
        } else {
            binding.tvFollowUpNowDescription.text =
                LocalizationManager.translate(getString(R.string.follow_up_now_description))
            binding.tvFollowUpNowDescription.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.text_alt
                )
            )
        }

        // A scheduled follow-up shows its date, in error color when overdue and success color
        // otherwise; with none, the default text is shown.
        if (mBucketItem.hasFollowUp()) {
            if (mBucketItem.isOverdue()) {
                binding.tvFollowUpLaterDescription.text =
                    LocalizationManager.translate(getString(R.string.task_overdue)) + ": " +
                            DateUtil.convertToPulseDate(mBucketItem.status.followupLaterDate, true)
                binding.tvFollowUpLaterDescription.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.error
                    )
                )
            } else {
                binding.tvFollowUpLaterDescription.text =
                    LocalizationManager.translate(getString(R.string.task_scheduled)) + ": " +
                            DateUtil.convertToPulseDate(mBucketItem.status.followupLaterDate, true)
                binding.tvFollowUpLaterDescription.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.success
                    )
                )
            }
        } else {
            binding.tvFollowUpLaterDescription.text =
                LocalizationManager.translate(getString(R.string.follow_up_later_description))
            binding.tvFollowUpLaterDescription.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.text_alt
                )
            )
        }

        // Sets the container's visibility in both directions from whether the task has orders.
        if (mBucketItem.orders.isEmpty()) {
            binding.llOrdersContainer.gone()
        } else {
            binding.llOrdersContainer.show()
        }

        // The order number comes from the first order and is shown only for first-order or
        // autoship tasks that have orders.
        if ((mBucketItem.isFirstOrder() || mBucketItem.isAutoship()) && mBucketItem.orders.isNotEmpty()) {
            binding.tvOrderNumber.show()
            binding.tvOrderNumber.text =
                LocalizationManager.translate(requireContext().getString(R.string.order)) +
                        " #" + mBucketItem.orders[0].orderId.toString()

        }

    }

    /**
     * Network URLs and null return false, leaving them to the caller. Any other URI is sent to an
     * ACTION_VIEW intent when some activity resolves it, and only logged otherwise. True is
     * returned in both cases.
     */
    private fun handleUri(uri: Uri?): Boolean {
        if (URLUtil.isNetworkUrl(uri.toString()) ||
            uri == null
        ) {
            return false
        }

        // Otherwise allow the OS to handle it
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri.toString()))

        val packageManager = requireActivity().packageManager

        if (intent.resolveActivity(packageManager) != null) {
            startActivity(intent)
        } else {
            logD("Cannot handle this intent")
        }

        return true
    }

    /**
     * Each figure's row group is hidden when its amount is null or empty; otherwise the formatted
     * value is shown. The shipping, total, tax and BV-type rows are filled only when
     * shouldShowDetail holds.
     */
    private fun setOrderDetails(po: PulseOrder) {
        binding.groupOrderDetails.show()

        binding.tvSubtotalValue.text = po.formattedSubTotal()

        if (shouldShowDetail()) {
            when {
                po.shippingAmount.isNullOrEmpty() -> binding.groupShipping.gone()
                else -> binding.tvShippingValue.text = po.formattedShipping()
            }

            when {
                po.totalAmount.isNullOrEmpty() -> binding.groupTotal.gone()
                else -> binding.tvTotalValue.text = po.formattedTotal()
            }

            when {
                po.taxAmount.isNullOrEmpty() -> binding.groupTax.gone()
                else -> binding.tvTaxValue.text = po.formattedTax()
            }

            when {
                po.ibv.isNullOrEmpty() -> binding.groupIbv.gone()
                else -> binding.tvIbvValue.text = po.formattedIbv()
            }

            when {
                po.bv.isNullOrEmpty() -> binding.groupBv.gone()
                else -> binding.tvBvValue.text = po.formattedBv()
            }

            when {
                po.pv.isNullOrEmpty() -> binding.groupPv.gone()
                else -> binding.tvPvValue.text = po.formattedPv()
            }
        }

        // Shows the "see all" link only past the threshold; the adapter gets at most the first
        // three line items.
        if (po.orderDetails.size > ORDER_THRESHOLD) {
            binding.tvTotal.show()
            binding.dividerTotal.show()
        } else {
            binding.tvTotal.gone()
            binding.dividerTotal.gone()
        }

        binding.rvOrders.adapter = OrderDetailsAdapter(
            po.orderDetails.take(ORDER_THRESHOLD),
            po.currencyCode
        )

        when {
            po.orderStatus.isNullOrEmpty() -> binding.tvOrderStatus.gone()
            else -> binding.tvOrderStatus.text =
                "${LocalizationManager.translate(getString(R.string.follow_up_order_status))}: ${po.orderStatus}"
        }

        when {
            po.orderSource.isNullOrEmpty() -> binding.tvOrderSource.gone()
            else -> binding.tvOrderSource.text =
                "${LocalizationManager.translate(getString(R.string.follow_up_order_source))}: ${po.orderSource}"
        }

        when {
            po.ibv.isNullOrEmpty() -> binding.tvIbv.gone()
            else -> binding.tvIbv.text =
                "${LocalizationManager.translate(getString(R.string.order_detail_ibv))}: ${po.formattedIbv()}"
        }

        when {
            po.bv.isNullOrEmpty() -> binding.tvBv.gone()
            else -> binding.tvBv.text =
                "${LocalizationManager.translate(getString(R.string.order_detail_bv))}: ${po.formattedBv()}"
        }

        when {
            po.pv.isNullOrEmpty() -> binding.tvPv.gone()
            else -> binding.tvPv.text =
                "${LocalizationManager.translate(getString(R.string.order_detail_pv))}: ${po.formattedPv()}"
        }

        // The BV box is hidden only when all three values are null, empty or zero. bv "0", ibv
        // null and pv "" hide it; pv "5" keeps it visible.
        if (po.bv.isNullOrEmptyOrZero() && po.ibv.isNullOrEmptyOrZero() && po.pv.isNullOrEmptyOrZero()) {
            binding.llBvContainer.gone()
        } else {
            binding.llBvContainer.show()
        }
    }

    /**
     * Hides the single-order views, including the address rows, and lists the newest orders by
     * orderDate, at most three. Tapping a row opens OrderHistoryActivity with the tapped item.
     */
    private fun setOrdersDetails(orders: List<PulseOrder>) {
        binding.groupOrderDetails.gone()
        binding.tvOrderStatus.gone()
        binding.tvOrderSource.gone()
        binding.llBvContainer.gone()

        binding.tvAddressLabel.gone()
        binding.tvAddressValue.gone()
        binding.dividerAddress.gone()

        // The link test counts mBucketItem.orders, not the orders parameter; with 4 orders, 3 rows
        // and the link are shown.
        if (mBucketItem.orders.size > ORDER_THRESHOLD) {
            binding.tvTotal.show()
            binding.dividerTotal.show()
        } else {
            binding.tvTotal.gone()
            binding.dividerTotal.gone()
        }

        binding.rvOrders.adapter = OrdersAdapter(
            orders.sortedByDescending { it.orderDate }.take(ORDER_THRESHOLD)
        ) {
            startActivity(OrderHistoryActivity.newInstance(requireContext(), it))
        }
    }

}
