/*
 * Shows the user's credit allowance and sample list, with the data coming from CreditsPresenter
 * through the CreditsContract.View callbacks that this fragment implements. onViewCreated attaches
 * the presenter, builds the recycler and requests credits and samples. The same two requests run
 * again on pull-to-refresh, on a matching activity result and when a new OAuth token appears. The
 * presenter then pushes results back through showProgress, showCredits, showSamples, showPoints
 * and requestLogin. The view binding exists only between onCreateView and onDestroyView, and the
 * presenter is detached before it is cleared.
 */
package com.renlenor.mybuilder.features.samples

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.base.BaseFragment
import com.renlenor.mybuilder.data.managers.AppConfigManager
import com.renlenor.mybuilder.data.managers.LocalizationManager
import com.renlenor.mybuilder.data.managers.ThemeManager
import com.renlenor.mybuilder.databinding.FragmentCreditsBinding
import com.renlenor.mybuilder.extensions.gone
import com.renlenor.mybuilder.extensions.setShow
import com.renlenor.mybuilder.extensions.show
import com.renlenor.mybuilder.features.downline_reporting.OauthManager
import com.renlenor.mybuilder.features.media_list.adapters.SamplesAdapter
import com.renlenor.mybuilder.features.oauth.viewmodels.OauthViewModel
import com.renlenor.mybuilder.features.samples.adapters.AllowanceSummaryAdapter
import com.renlenor.mybuilder.features.samples.contracts.CreditsContract
import com.renlenor.mybuilder.features.samples.data.Credits.AllowanceSummaryRealm
import com.renlenor.mybuilder.features.samples.data.Credits.ProductAllowance
import com.renlenor.mybuilder.features.samples.data.Sample
import com.renlenor.mybuilder.features.samples.presenters.CreditsPresenter
import com.renlenor.mybuilder.features.samples.viewmodels.BuyCreditsViewModel
import com.renlenor.mybuilder.interfaces.ItemClickListener
import com.renlenor.mybuilder.ui.ConfirmationDialog

class CreditsFragment : BaseFragment(), CreditsContract.View,
    ItemClickListener.OnTwoClickListener<String?, ProductAllowance>,
    SwipeRefreshLayout.OnRefreshListener {
    private var _binding: FragmentCreditsBinding? = null
    /**
     * Throws if read outside the onCreateView to onDestroyView window, because _binding is null
     * there.
     */
    private val binding get() = _binding!!

    private lateinit var model: BuyCreditsViewModel
    lateinit var adapter: SamplesAdapter
    lateinit var presenter: CreditsPresenter

    lateinit var oauthViewModel: OauthViewModel
    lateinit var oauthManager: OauthManager

    lateinit var mAllowanceAdapter: AllowanceSummaryAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the host activity, so every fragment of that activity asking for
        // BuyCreditsViewModel gets the same instance.
        model = ViewModelProviders.of(requireActivity()).get(
            BuyCreditsViewModel::class.java
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentCreditsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateMenu(view, LocalizationManager.translate(getString(R.string.credits)))
        // Also activity-scoped; its token LiveData is observed further down.
        oauthViewModel = ViewModelProvider(requireActivity())[OauthViewModel::class.java]
        presenter = CreditsPresenter(requireContext())
        // Attached before getCredits and getSamples so the presenter has a view to report to.
        presenter.attachView(this)
        initRecycler()

        presenter.getCredits()
        presenter.getSamples()
        binding.swipeRefresh.setOnRefreshListener(this)

        // Placeholder shown until showCredits writes the real total.
        binding.creditsTotal.text = ("0")

        // The cast throws ClassCastException if this fragment is hosted by anything other than
        // CreditsActivity.
        oauthManager = OauthManager(activity as CreditsActivity, requireContext())

        // Bound to viewLifecycleOwner, so observation ends with the view. A non-null token
        // triggers a refetch and then resetToken on the shared model; null values are ignored.
        oauthViewModel.token.observe(viewLifecycleOwner) { newToken ->
            if (newToken != null) {
                presenter.updateTokenAndFetchCredits()
                oauthViewModel.resetToken()
            }
        }

        // The buy button is coloured, shown and wired up only when paymentsDisabled returns true.
        // Its click is handed to the activity-scoped model along with this fragment.
        if (presenter.paymentsDisabled()) {
            binding.buyCredits.setColor(ThemeManager.ACCENT_COLOR())
            binding.buyCredits.show()
            binding.buyCredits.setOnClickListener {
                model.processClick(this)
            }
        }
    }

    override fun onRefresh() {
        // Turned on at once; showProgress(false) is where this class turns it off again.
        binding.swipeRefresh.isRefreshing = true
        presenter.getCredits()
        presenter.getSamples()
    }

    private fun initRecycler() {
        binding.recyclerView.setHasFixedSize(true)
        mAllowanceAdapter = AllowanceSummaryAdapter(this)
        // A sample id passed in the launching activity's intent preselects that entry; with no
        // extra, nothing is preselected.
        activity?.intent?.getStringExtra(EXTRA)?.let {
            mAllowanceAdapter.setSelectedSample(it)
        }
        binding.recyclerView.adapter = mAllowanceAdapter
    }

    override fun showProgress(show: Boolean) {
        if (show) {
            // The spinner is tinted only when it is being shown; parseColor throws
            // IllegalArgumentException if the accent string is not a valid colour.
            binding.progressBar.indeterminateDrawable.setColorFilter(Color.parseColor(ThemeManager.ACCENT_COLOR()), PorterDuff.Mode.SRC_ATOP)
        }
        binding.progress.setShow(show)
        binding.swipeRefresh.isRefreshing = show
    }

    override fun showPoints(pointsAvailable: Int, pointsConversion: Int) {
        // Fills two translated templates and joins them with points_concatenation. For example,
        // pointsAvailable 250 and pointsConversion 100 put "250" in POINTS_QUANTITY and "100" in
        // POINTS_COUNT, and CREDITS_COUNT is always "1".
        binding.tvPointsLabel.text = getString(R.string.points_concatenation,
            LocalizationManager.translate(getString(R.string.points_available)).replace("POINTS_QUANTITY", pointsAvailable.toString()),
            LocalizationManager.translate(getString(R.string.points_conversion)).replace("POINTS_COUNT", pointsConversion.toString()).replace("CREDITS_COUNT", "1")
        )
        binding.tvPointsLabel.show()
    }

    override fun showCredits(summary: AllowanceSummaryRealm) {
        binding.creditsTotal.text = summary.total.toString()
        mAllowanceAdapter.setData(summary)

        // With a zero total the samples title is hidden and the no-credits text replaces the
        // description.
        if (summary.total == 0) {
            binding.samplesTitle.gone()
            binding.creditsDescription.text = LocalizationManager.translate(getString(R.string.no_credits))
        } else {
            binding.samplesTitle.show()
            binding.creditsDescription.text = LocalizationManager.translate(getString(R.string.credits_description))
        }
    }

    override fun showSamples(samples: List<Sample>) {
        // Samples go to the same adapter as the allowance summary, through the other setData
        // overload.
        mAllowanceAdapter.setData(samples)
    }

    override fun showError(message: String?) {}

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // The reload runs for this request code whatever resultCode is.
        if (requestCode == 54325) {
            binding.swipeRefresh.isRefreshing = true
            presenter.getCredits()
            presenter.getSamples()
        }
    }

    override fun onDestroyView() {
        // The presenter is detached before _binding is cleared, because every view callback in
        // this class reads binding.
        presenter.detachView()
        super.onDestroyView()
        _binding = null
    }

    override fun onItemClicked(item: String?, pa: ProductAllowance): Boolean {
        val intent = Intent(context, CreditsDetailsActivity::class.java)
        // The cast throws if the ProductAllowance instance is not Parcelable. Returning true marks
        // the click as handled.
        intent.putExtra("product_allowance", pa as Parcelable)
        intent.putExtra(EXTRA, item)
        startActivity(intent)
        return true
    }

    override fun requestLogin() {
        // The explanation dialog appears only the first time. The flag is cleared before the
        // dialog is shown, so later calls go straight to login. A which value of -1 is
        // DialogInterface.BUTTON_POSITIVE.
        if (AppConfigManager.isFirstTimeOAuthDialog()) {
            AppConfigManager.setFirstTimeOAuthDialog(false)
            ConfirmationDialog.showOAuthDialog(context) { _: DialogInterface?, which: Int ->
                if (which == -1) {
                    oauthManager.requestOauthLogin(CreditsActivity::class.java)
                }
            }.show()
        } else {
            oauthManager.requestOauthLogin(CreditsActivity::class.java)
        }
    }

    companion object {
        /**
         * The same key is used to read a preselected sample from the incoming intent and to pass
         * the clicked sample to CreditsDetailsActivity.
         */
        const val EXTRA = "extra_sample"
    }
}
