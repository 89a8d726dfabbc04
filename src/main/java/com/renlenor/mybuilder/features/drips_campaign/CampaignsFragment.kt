/*
 * Lists one contact's campaigns, fetched from the API on every onResume and filtered by the tab's
 * role, and lets the user start a new drip from the drip assets stored in Realm. onCreateView
 * reads the contact and the role from the arguments before the first onResume. load then runs the
 * request on the IO scheduler and fills the list on the main thread. A tap on a campaign and the
 * add action both hand off to AddCampaignActivity through intent extras.
 */
package com.renlenor.mybuilder.features.drips_campaign

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renlenor.mybuilder.App
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.data.remote.Asset
import com.renlenor.mybuilder.data.remote.ContactDetail
import com.renlenor.mybuilder.extensions.translate
import com.renlenor.mybuilder.features.drips_campaign.adapters.CampaignsListAdapter
import com.renlenor.mybuilder.features.drips_campaign.data.contacts.drips.ContactCampaign
import com.renlenor.mybuilder.interfaces.ItemClickListener
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.realm.Realm

/**
 * A contact's drip campaigns (contacts/drips/{contactId}.json), running ones first, then the ended
 * ones. "recipient" 1 lists the campaigns the contact receives, 2 those where the contact is the
 * mentor (coach). A tap opens the campaign in AddCampaignActivity, where a running one can be
 * stopped; the list is read again when the screen comes back. The toolbar's add action (which
 * CampaignsActivity leaves to the fragments) picks a stored drip asset and starts it for the
 * contact, by phone when the contact has no e-mail address.
 */
class CampaignsFragment : BaseFragment() {

    /**
     * Holds the running request. It is cleared in onDestroyView, so a result that arrives after
     * the view is gone does not reach its widgets.
     */
    private val disposables = CompositeDisposable()
    private var contact: ContactDetail? = null
    private var asMentor = false

    private lateinit var list: RecyclerView
    private lateinit var progress: ProgressBar
    private lateinit var empty: TextView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_drip_list, container, false)
        list = view.findViewById(R.id.dripListRv)
        progress = view.findViewById(R.id.dripListProgress)
        empty = view.findViewById(R.id.dripListEmpty)
        list.layoutManager = LinearLayoutManager(requireContext())
        empty.text = getString(R.string.campaigns_empty).translate()
        contact = arguments?.getParcelable("contacts")
        // Any value other than 2 selects the recipient role, including a missing argument, which
        // defaults to 1.
        asMentor = arguments?.getInt("recipient", 1) == 2
        return view
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId != R.id.action_add) return super.onOptionsItemSelected(item)
        // The assets are copied out of Realm before use closes the instance, so the list stays
        // readable inside the dialog's click handler.
        val drips = Realm.getDefaultInstance().use { realm ->
            realm.copyFromRealm(realm.where(Asset::class.java).equalTo("type", "drip").findAll())
        }
        // Item positions match the drips list, so which indexes it directly. A null title shows as
        // an empty entry.
        AlertDialog.Builder(requireContext())
            .setTitle(getString(R.string.campaign_add).translate())
            .setItems(drips.map { it.title.orEmpty() }.toTypedArray()) { _, which -> addCampaign(drips[which]) }
            .setNegativeButton(getString(R.string.cancel).translate(), null)
            .show()
        return true
    }

    private fun addCampaign(drip: Asset) {
        val intent = Intent(requireContext(), AddCampaignActivity::class.java).putExtra("asset", drip)
        // drip_sms is true when the contact's whateverEmail is null or empty. With no contact,
        // neither extra is set.
        contact?.let { intent.putExtra("contacts", it).putExtra("drip_sms", it.whateverEmail.isNullOrEmpty()) }
        startActivity(intent)
    }

    override fun onResume() {
        super.onResume()
        // Reloading here refreshes the list after the user returns from AddCampaignActivity.
        load()
    }

    private fun load() {
        // A missing contact, a missing id or an id of 0 gives null, which shows the empty state
        // without sending any request.
        val contactId = contact?.apiContactId?.takeIf { it != 0L }?.toString()
        if (contactId == null) {
            showCampaigns(emptyList(), emptyList())
            return
        }
        progress.visibility = View.VISIBLE
        disposables.add(App.apiManager.apiService.getDripCampaigns(contactId, OUTPUT_VIEW)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ campaigns ->
                progress.visibility = View.GONE
                // Active and history are filtered separately, each in the server's order, and the
                // active ones are added to the adapter first.
                showCampaigns(campaigns.active.filter { matches(it, contactId) }, campaigns.history.filter { matches(it, contactId) })
            }, {
                it.printStackTrace()
                progress.visibility = View.GONE
                // On failure the empty text is hidden, so an error is not shown as "no campaigns".
                // The list keeps what it showed before.
                empty.visibility = View.GONE
                Toast.makeText(requireContext(), getString(R.string.error).translate(), Toast.LENGTH_LONG).show()
            }))
    }

    /** Whether the contact has this tab's role in the campaign. */
    private fun matches(campaign: ContactCampaign, contactId: String): Boolean =
        if (asMentor) {
            // A mentor match is either the coach recipient's id or the recipient's coach id equal
            // to this contact.
            campaign.coachRecipient?.contactId == contactId || campaign.recipient?.coachContactId == contactId
        } else {
            // A campaign with no recipient contact id counts as the contact's own, so it shows in
            // the recipient tab.
            campaign.recipient?.contactId == null || campaign.recipient.contactId == contactId
        }

    private fun showCampaigns(active: List<ContactCampaign>, history: List<ContactCampaign>) {
        // A new adapter is built on each load, so rows from an earlier fetch never remain.
        val adapter = CampaignsListAdapter()
        active.forEach { adapter.addDrip(it, true) }
        history.forEach { adapter.addDrip(it, false) }
        // The row's view type tells whether the campaign came from history, and
        // AddCampaignActivity receives that as contact_campaign_extra_history.
        adapter.setData(ItemClickListener<ContactCampaign, View, Int> { campaign, _, type -> openCampaign(campaign, type == CampaignsListAdapter.TYPE_HISTORY) })
        list.adapter = adapter
        empty.visibility = if (active.isEmpty() && history.isEmpty()) View.VISIBLE else View.GONE
    }

    private fun openCampaign(campaign: ContactCampaign, isHistory: Boolean) {
        val intent = Intent(requireContext(), AddCampaignActivity::class.java)
            .putExtra("contact_campaign_extra", campaign)
            .putExtra("contact_campaign_extra_history", isHistory)
        contact?.let { intent.putExtra("contacts", it) }
        startActivity(intent)
    }

    override fun onDestroyView() {
        disposables.clear()
        super.onDestroyView()
    }

    companion object {
        private const val OUTPUT_VIEW = "object"

        fun newInstance(args: Bundle) = CampaignsFragment().apply { arguments = args }
    }
}
