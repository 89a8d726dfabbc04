/*
 * Shows a refreshable list of business widgets as the view side of BusinessPresenter, which loads
 * the data and calls back into the show/hide methods here. onCreateView builds the presenter and
 * attaches this fragment, then registers a preference listener; onViewCreated wires the toolbar
 * and swipe refresh, starts the feed and observes the shared OAuth token. Service clicks store the
 * clicked item so that, once an access token lands in preferences, the same slug can be retried.
 * onDestroyView undoes the listener and presenter attachment before the binding is cleared.
 */
package com.renlenor.mybuilder.features.downline_reporting.fragments

import android.app.ProgressDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.base.SubscribableFragment
import com.renlenor.mybuilder.data.managers.AppConfigManager
import com.renlenor.mybuilder.data.managers.LocalizationManager
import com.renlenor.mybuilder.data.managers.ThemeManager
import com.renlenor.mybuilder.databinding.FragmentBusinessBinding
import com.renlenor.mybuilder.extensions.gone
import com.renlenor.mybuilder.extensions.show
import com.renlenor.mybuilder.extensions.translate
import com.renlenor.mybuilder.features.app_launch.contracts.OauthLoginFragmentContract
import com.renlenor.mybuilder.features.downline_reporting.OauthManager
import com.renlenor.mybuilder.features.downline_reporting.activities.DownlineReportingPreferencesActivity
import com.renlenor.mybuilder.features.downline_reporting.activities.RankReportExigoActivity
import com.renlenor.mybuilder.features.downline_reporting.adapters.BusinessAdapter
import com.renlenor.mybuilder.features.downline_reporting.contracts.BusinessContract
import com.renlenor.mybuilder.features.downline_reporting.models.Widget
import com.renlenor.mybuilder.features.downline_reporting.models.data.AdditionalServicesData
import com.renlenor.mybuilder.features.downline_reporting.models.qconnect.RankReportExigo
import com.renlenor.mybuilder.features.downline_reporting.presenters.BusinessPresenter
import com.renlenor.mybuilder.features.main.MainActivity
import com.renlenor.mybuilder.features.oauth.viewmodels.OauthViewModel
import com.renlenor.mybuilder.interfaces.ItemClickListener
import com.renlenor.mybuilder.ui.AnimationUtils
import com.renlenor.mybuilder.ui.ConfirmationDialog

class BusinessFragment : SubscribableFragment(), BusinessContract.View, OauthLoginFragmentContract.View,
    SwipeRefreshLayout.OnRefreshListener, ItemClickListener.OnOneClickListener<AdditionalServicesData> {

    private var _binding: FragmentBusinessBinding? = null
    /**
     * Non-null access throws outside the span from onCreateView until _binding is set back to null
     * in onDestroyView.
     */
    val binding: FragmentBusinessBinding get() = _binding!!


    private lateinit var oauthManager: OauthManager
    private var mPresenter: BusinessPresenter? = null
    private var progressDialog: ProgressDialog? = null
    private var animationUtils: AnimationUtils? = null
    private lateinit var mOauthViewModel: OauthViewModel
    private var adapter: BusinessAdapter? = null
    /**
     * Set only by onItemClicked and kept afterwards, so a later token change retries the most
     * recent click.
     */
    private var item: AdditionalServicesData? = null


    // Once an access token is stored, retry the pending service click
    private val myPrefListener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
        if (key.equals("key_access_token", ignoreCase = true)) {
            // The clicked item's slug wins and the presenter's slug is the fallback. With item
            // slug "x" the call is serviceClick("x"); if both are null nothing is called.
            var slug: String? = null
            if (item != null) {
                slug = item!!.slug
            }
            if (slug == null) {
                slug = mPresenter!!.slug
            }
            slug?.let {
                mPresenter!!.serviceClick(it)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the activity, so every fragment getting OauthViewModel from the same activity
        // shares one instance and its token.
        mOauthViewModel = ViewModelProvider(requireActivity()).get(OauthViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentBusinessBinding.inflate(inflater, container, false)
        val root= binding.root

        // A new presenter is made for each view creation and detached in onDestroyView, so it
        // never outlives the view it drives.
        mPresenter = BusinessPresenter(requireContext())
        mPresenter!!.attachView(this)

        animationUtils = AnimationUtils(root)
        animationUtils!!.animatePullToRefresh(javaClass.simpleName)

        val preferences = requireContext().getSharedPreferences("UserPreferences", Context.MODE_PRIVATE)
        // Paired with the unregister in onDestroyView on the same "UserPreferences" file; without
        // it the listener would keep calling the presenter after the view is gone.
        preferences.registerOnSharedPreferenceChangeListener(myPrefListener)

        oauthManager = OauthManager(this, requireContext())

        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.srlRefresh.setOnRefreshListener(this)

        binding.toolbar.title = LocalizationManager.translate(getString(R.string.business))
        binding.toolbar.setTitleTextColor(Color.parseColor(ThemeManager.CATEGORY_TEXT()))
        binding.toolbar.setBackgroundColor(Color.parseColor(ThemeManager.HEADER_BACKGROUND()))


        binding.editView.setOnClickListener { onEditClick(it) }

        // onResume also calls refresh, so on first display both updateFeed and refresh run.
        mPresenter!!.updateFeed()

        // Every token update triggers a re-login
        val token = mOauthViewModel.token
        // The observer is tied to viewLifecycleOwner and stops with the view; the safe call skips
        // the refresh if the presenter is already gone.
        token.observe(viewLifecycleOwner) { _ -> mOauthViewModel.reLogin { mPresenter?.refresh() } }
    }

    override fun onResume() {
        super.onResume()
        mPresenter!!.refresh()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a return from the preferences screen with result code REFRESH reloads; swipe
        // refresh uses the same call with true instead of false.
        if (requestCode == CONFIGURATION_REQUEST && resultCode == REFRESH) {
            mPresenter!!.fetchWidgets(false)
        }
    }

    override fun showOauthLogin() {
        // Only the positive button starts the OAuth flow; any other button leaves login
        // unrequested.
        ConfirmationDialog.showOauthAlert(context) { dialog: DialogInterface?, which: Int ->
            if (which == DialogInterface.BUTTON_POSITIVE) {
                oauthManager.requestOauthLogin(MainActivity::class.java)
            }
        }.show()
    }

    override fun onRefresh() {
        mPresenter!!.fetchWidgets(true)
    }

    fun onEditClick(v: View) {
        val intent = Intent(context, DownlineReportingPreferencesActivity::class.java)
        // The request code lets onActivityResult recognise this screen's result.
        startActivityForResult(intent, CONFIGURATION_REQUEST)
    }


    override fun onDestroyView() {
        // Cleanup runs before the binding is nulled, because after that line the binding getter
        // throws.
        animationUtils!!.clear()
        val preferences = requireContext().getSharedPreferences("UserPreferences", Context.MODE_PRIVATE)
        preferences.unregisterOnSharedPreferenceChangeListener(myPrefListener)
        mPresenter!!.detachView()
        super.onDestroyView()

        _binding = null
    }

    override fun showLoadingView() {
        // The loading state reuses the empty-state layout, showing its spinner with loading texts.
        binding.innerDownlineEmptyView.newsFeedEmpty.show()
        binding.innerDownlineEmptyView.newsFeedLoading.show()
        binding.innerDownlineEmptyView.emptyTitle.text = LocalizationManager.translate(getString(R.string.loading))
        binding. innerDownlineEmptyView.emptySubtitle.text = LocalizationManager.translate(getString(R.string.news_loading_description))
    }

    override fun hideLoadingView() {
        binding.innerDownlineEmptyView.newsFeedEmpty.gone()
        binding.innerDownlineEmptyView.newsFeedLoading.gone()
    }

    override fun showEmptyView() {
        binding.innerDownlineEmptyView.newsFeedEmpty.show()
        binding.innerDownlineEmptyView.mediaButton.show()
        binding.innerDownlineEmptyView.mediaButton.text = LocalizationManager.translate(getString(R.string.edit))
        binding. innerDownlineEmptyView.mediaButton.setOnClickListener { onEditClick(it) }

        binding.innerDownlineEmptyView.emptyTitle.text = LocalizationManager.translate(getString(R.string.business_no_widgets))

        // With client type 1 and no subscription, the subscribe message shows and the edit button
        // is hidden again; otherwise the enable message shows and Edit stays visible.
        if (AppConfigManager.getInstance().iasClientType == 1
            && !AppConfigManager.getInstance().isUserSubscribed) {

            binding.innerDownlineEmptyView.emptySubtitle.text = LocalizationManager.translate(getString(R.string.business_widgets_subscribe))
            binding.innerDownlineEmptyView.mediaButton.gone()
        } else {
            binding.innerDownlineEmptyView.emptySubtitle.text = LocalizationManager.translate(getString(R.string.business_widgets_enable))
        }
    }

    override fun hideRefreshLoading() {
        binding.srlRefresh.isRefreshing = false
    }

    override fun showProgressLoading() {
        // Not cancelable, so it stays up until hideProgressLoading dismisses it.
        progressDialog = ProgressDialog(activity)
        progressDialog!!.setCancelable(false)
        progressDialog!!.setMessage(LocalizationManager.translate(getString(R.string.loading)))
        progressDialog!!.show()
    }

    override fun hideProgressLoading() {
        // The null check covers a hide before any show.
        if (progressDialog != null) progressDialog!!.dismiss()
    }

    override fun showWidgets(mWidgets: List<Widget>, lastDateUpdated: String) {
        // An empty list changes nothing here: the date label and any earlier adapter are left as
        // they were.
        if (mWidgets.isNotEmpty()) {
            binding.lastDateUpdated.text = getString(R.string.my_media_updated).translate() + " " + lastDateUpdated
            val controller = android.view.animation.AnimationUtils.loadLayoutAnimation(
                context,
                R.anim.layout_animation_from_bottom
            )

            binding.recyclerView.apply {
                layoutAnimation = controller
                layoutManager = LinearLayoutManager(this@BusinessFragment.context, RecyclerView.VERTICAL, false)
                setHasFixedSize(true)
            }

            // A fresh adapter is built on each call, taking onLocalWebview as its callback for
            // local web views.
            adapter = BusinessAdapter(mWidgets, this, ::onLocalWebview).apply {
                // The first listener asks the presenter to reload one Exigo rank report; the
                // presenter answers through refreshRankReportExigo. The second opens the detail
                // screen and returns true to mark the event handled.
                setExigoListeners({ exigo, startedFor, position ->
                    mPresenter!!.refreshRankReportExigo(exigo, startedFor, position)
                }, { exigo ->
                    val intent = Intent(context, RankReportExigoActivity::class.java)
                    intent.putExtra("rank_report_exigo_extra", exigo)
                    startActivity(intent)
                    true
                })
                // The presenter answers this reload through refreshRankAdvancement with the
                // updated widget.
                setRankAdvancementListener { widget, startedFor, position ->
                    mPresenter!!.refreshRankAdvancement(widget, startedFor, position)
                }
            }

            binding.recyclerView.adapter = adapter
        }
    }

    /**
     * The safe call makes this a no-op once the presenter is gone.
     */
    fun onLocalWebview(slug: String) {
        mPresenter?.getAutologinAndOpen(slug)
    }

    /**
     * Does nothing here; login is started through showOauthLogin instead.
     */
    override fun initOauthLogin(oauth: String) {}

    override fun onItemClicked(item: AdditionalServicesData): Boolean {
        // Stored before the presenter call so the preference listener can retry with this item's
        // slug after login.
        this.item = item
        mPresenter!!.onServiceClick(item)
        return true
    }

    override fun refreshRankReportExigo(widget: RankReportExigo) {
        // Needs an adapter, which exists only after showWidgets got a non-empty list; before that
        // the !! throws.
        adapter!!.setRankReportExigo(widget)
    }

    override fun refreshRankAdvancement(widget: Widget) {
        adapter!!.setRankAdvancement(widget)
    }

    companion object {
        /**
         * CONFIGURATION_REQUEST is the request code used by onEditClick, and REFRESH is the result
         * code onActivityResult compares against.
         */
        const val CONFIGURATION_REQUEST = 3
        const val REFRESH = 321123

        @JvmStatic
        fun newInstance(): BusinessFragment {
            // The bundle is empty; the fragment reads no arguments in this class.
            val bundle = Bundle()
            val mainFragment = BusinessFragment()
            mainFragment.arguments = bundle
            return mainFragment
        }
    }
}
