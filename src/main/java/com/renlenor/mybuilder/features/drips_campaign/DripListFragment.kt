/*
 * Shows one drip's messages in two passes. onViewCreated picks where the drip comes from, and
 * either shows it or fetches it by asset key through loadDrip. showDrip fills the adapter at once
 * with the bare items, then fetches the detailed items and fills it again, now with the next step
 * of the recipient, the support contact and the user. The drip and both flags are kept in fields
 * for openDrip, and every request is held in disposables until onDestroyView.
 */
package com.renlenor.mybuilder.features.drips_campaign

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renlenor.mybuilder.App
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.data.remote.Asset
import com.renlenor.mybuilder.data.remote.ContactDetail
import com.renlenor.mybuilder.extensions.translate
import com.renlenor.mybuilder.features.drips_campaign.adapters.DripAdapter
import com.renlenor.mybuilder.features.drips_campaign.data.Drip
import com.renlenor.mybuilder.features.drips_campaign.data.DripItem
import com.renlenor.mybuilder.features.drips_campaign.data.contacts.drips.ContactCampaign
import com.renlenor.mybuilder.features.drips_campaign.data.drip_items.index.DripDetailed
import com.renlenor.mybuilder.features.samples.DripPreviewFragment
import com.renlenor.mybuilder.interfaces.ItemClickListener
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * The messages of one drip (its own items, the mentor's and the user's), in a page of
 * DripListActivity (e-mail or SMS). The drip comes from the activity's intent: a Drip ("Drip"), a
 * drip asset ("asset", loaded with assets/detail.json) or a drip asset id ("associated_drip"). The
 * messages' subjects and texts come from drip_items/index.json. The message a campaign sends next
 * is marked ("contact_campaign_extra" or "extra_selected_step"). A tap previews the message in
 * DripActivity; when a start step is chosen there, it is handed back to the caller of
 * DripListActivity ("extra_drip_id").
 */
class DripListFragment : BaseFragment() {

    /**
     * Holds the requests of loadDrip and showDrip so that onDestroyView can cancel the ones still
     * running.
     */
    private val disposables = CompositeDisposable()
    /**
     * Set only by showDrip; it stays null while loading or when nothing was found, and openDrip
     * ignores taps until it is set.
     */
    private var drip: Drip? = null
    private var smsCampaign = false
    private var hasContacts = false

    private lateinit var list: RecyclerView
    private lateinit var progress: ProgressBar
    private lateinit var empty: TextView

    /**
     * Built with the fragment, before any view exists; the third value of a click is the drip id
     * that openDrip sends on with the item.
     */
    private val adapter = DripAdapter(ItemClickListener<DripItem, View, String> { item, _, dripId -> openDrip(item, dripId) })

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_drip_list, container, false)
        list = view.findViewById(R.id.dripListRv)
        progress = view.findViewById(R.id.dripListProgress)
        empty = view.findViewById(R.id.dripListEmpty)
        list.layoutManager = LinearLayoutManager(requireContext())
        list.adapter = adapter
        empty.text = getString(R.string.drips_empty).translate()
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val intent = requireActivity().intent
        smsCampaign = arguments?.getBoolean("drip_sms", false) == true
        hasContacts = arguments?.getBoolean(DripFragment.EXTRA_CONTACTS, false) == true || intent.getBooleanExtra("contacts", false)

        // The "Drip" extra may hold either a Drip object or a drip id string, so it is read
        // untyped and its type picks the branch.
        val dripExtra = intent.extras?.get("Drip")
        // Order matters: a Drip object wins, then an asset, then the DripPreviewFragment.DRIP
        // extra, and a string "Drip" counts only when neither extra is present.
        when {
            dripExtra is Drip -> showDrip(dripExtra)
            // loadDrip returns Unit, so the elvis branch runs only when the asset or its key is
            // null, not when loading fails.
            intent.hasExtra("asset") -> (intent.getParcelableExtra<Asset>("asset"))?.key?.let { loadDrip(it) } ?: showEmpty()
            intent.hasExtra(DripPreviewFragment.DRIP) -> intent.getStringExtra(DripPreviewFragment.DRIP)?.let { loadDrip(it) } ?: showEmpty()
            dripExtra is String -> loadDrip(dripExtra)
            else -> showEmpty()
        }
    }

    /**
     * The spinner is left on after success because showDrip starts its own request; a null drip or
     * any error ends in showEmpty.
     */
    private fun loadDrip(assetKey: String) {
        progress.visibility = View.VISIBLE
        disposables.add(App.apiManager.apiService.getDrip(assetKey)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ wrapper ->
                val d = wrapper.drip
                if (d != null) showDrip(d) else showEmpty()
            }, {
                it.printStackTrace()
                showEmpty()
            }))
    }

    private fun showDrip(d: Drip) {
        drip = d
        val intent = requireActivity().intent
        val campaign: ContactCampaign? = intent.getParcelableExtra("contact_campaign_extra")
        val selected = intent.getIntExtra(AddCampaignFragment.DRIP_SELECTED, 0)
        // The campaign's own position wins: "2" gives 2. With no campaign, or with text that isn't
        // a number such as "x", the AddCampaignFragment.DRIP_SELECTED extra is used, or 0 if it is
        // absent.
        val recipientNext = campaign?.recipient?.nextItemToSend?.toIntOrNull() ?: selected
        val supportNext = campaign?.coachRecipient?.nextItemToSend?.toIntOrNull() ?: 0
        val userNext = campaign?.userRecipient?.nextItemToSend?.toIntOrNull() ?: 0
        adapter.setDrips(d, recipientNext)
        // Decided by the bare items, including both bundles, and not changed when the detailed
        // list arrives.
        empty.visibility = if (d.allDripItems.isEmpty()) View.VISIBLE else View.GONE

        // Subjects and texts of the messages; the list stays as it is if they can't be read.
        val contact: ContactDetail? = intent.getParcelableExtra("contacts") as? ContactDetail
        progress.visibility = View.VISIBLE
        // With no contact, or a contact id of 0, an empty string is sent as the contact id.
        disposables.add(App.apiManager.apiService.getDripItems(d.id, contact?.apiContactId?.takeIf { it != 0L }?.toString() ?: "")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ index ->
                progress.visibility = View.GONE
                // Entries without a drip_item are dropped, so the detailed list can be shorter
                // than the drip's own items.
                val detailed = ArrayList<DripDetailed>(index.dripItems.mapNotNull { it.dripItem })
                adapter.setDrips(detailed, d, recipientNext, supportNext, userNext)
            }, {
                it.printStackTrace()
                progress.visibility = View.GONE
            }))
    }

    private fun showEmpty() {
        progress.visibility = View.GONE
        empty.visibility = View.VISIBLE
    }

    private fun openDrip(item: DripItem, dripId: String) {
        val d = drip ?: return
        val intent = Intent(requireContext(), DripActivity::class.java)
            .putExtra("extra_list", d)
            .putExtra("drip_extra", item)
            .putExtra("Drip", dripId)
            .putExtra("drip_sms", smsCampaign)
            .putExtra("contacts", hasContacts)
        startActivityForResult(intent, REQUEST_DRIP)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // DripActivity answers 1 with the chosen start step; the caller of the list gets it.
        if (requestCode == REQUEST_DRIP && resultCode == Activity.RESULT_FIRST_USER && data?.hasExtra("extra_drip_id") == true) {
            // The whole reply of DripActivity becomes this activity's result before it closes; any
            // other result keeps the list open.
            requireActivity().setResult(Activity.RESULT_FIRST_USER, data)
            requireActivity().finish()
        }
    }

    override fun onDestroyView() {
        // clear cancels pending requests so their callbacks no longer touch the views, yet leaves
        // the container usable if the view is created again.
        disposables.clear()
        super.onDestroyView()
    }

    companion object {
        private const val REQUEST_DRIP = 7

        fun newInstance(args: Bundle) = DripListFragment().apply { arguments = args }
    }
}
