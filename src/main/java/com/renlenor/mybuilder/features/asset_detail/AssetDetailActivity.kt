/*
 * Shows one asset's details by putting an AssetDetailFragment into R.id.container, with arguments
 * built from a view deep link or from the extras of an explicit start. Deep links need a logged-in
 * user and can work out the asset type from the id. The companion's openDetails only posts an
 * in-process broadcast for a registered receiver, while openDetailsActivity starts this screen for
 * a result. Pressing back after a deep link opens MainActivity instead of the previous screen.
 */
package com.renlenor.mybuilder.features.asset_detail

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.core.os.bundleOf
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.base.BaseActivity
import com.renlenor.mybuilder.data.managers.UserManager
import com.renlenor.mybuilder.data.remote.AssetSection
import com.renlenor.mybuilder.features.app_launch.SplashScreenActivity
import com.renlenor.mybuilder.features.main.MainActivity

class AssetDetailActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_asset_detail)

        // A null intent, or any action other than ACTION_VIEW, is read from extras as an explicit
        // start.
        when (intent?.action) {
            Intent.ACTION_VIEW -> startDeepLink(intent)
            else -> handleBundleData()
        }
    }

    private fun handleBundleData() {

        val data = intent.extras
        // Without extras there is no asset to show, so the screen closes at once.
        if (data == null) {
            finish()
            return
        }

        // With no contact id, the whole extras bundle goes to the fragment unchanged; with one,
        // only asset_key and contact_id are passed and other extras are dropped.
        if (data.getString(ARGS_CONTACT_ID) == null) {
            val fragment = AssetDetailFragment.newInstance(data)
            supportFragmentManager.beginTransaction()
                    .replace(R.id.container, fragment, TAG_ASSET_DETAIL_FRAGMENT).commit()

        } else {
            val args = bundleOf(
                    "asset_key" to data.getString("asset_key"),
                    "contact_id" to data.getString(ARGS_CONTACT_ID)
            )

            val fragment = AssetDetailFragment.newInstance(args)
            supportFragmentManager.beginTransaction()
                    .replace(R.id.container, fragment, TAG_ASSET_DETAIL_FRAGMENT).commit()
        }


    }

    private fun startDeepLink(intent: Intent) {

        // A logged-out user is sent to the splash screen and no fragment is created.
        if (UserManager.getUsername() == null) { // Not logged in
            startActivity(Intent(this, SplashScreenActivity::class.java))
            finish()
            return
        }

        // An ACTION_VIEW intent must carry a data URI, or the !! throws.
        val data = intent.data!!
        var type: String? = data.getQueryParameter(QUERY_ASSET_TYPE)
        val assetId = data.getQueryParameter(QUERY_ASSET_ID)

        // A missing type is taken from the id up to its last underscore, so asset_id a_b_7 gives
        // type a_b; an id with no underscore leaves type null.
        if (type == null && assetId != null && assetId.contains("_"))
            type = assetId.substring(0, assetId.lastIndexOf("_"))

        // The screen closes only when both are missing; a type with no id still opens the fragment
        // with a null asset_key.
        if (type == null && assetId == null) {
            finish()
            return
        }

        val args = bundleOf(
                "asset_key" to assetId,
                "asset_type" to type
        )

        val fragment = AssetDetailFragment.newInstance(args)
        supportFragmentManager.beginTransaction()
                .add(R.id.container, fragment, TAG_ASSET_DETAIL_FRAGMENT).commit()
    }

    override fun onBackPressed() {
        // Leaving a deep-linked screen opens MainActivity, and SINGLE_TOP reuses it if it is
        // already on top, instead of simply popping back.
        if (intent != null && Intent.ACTION_VIEW == intent.action) {
            val i = Intent(this, MainActivity::class.java)
            i.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            startActivity(i)
            finish()
        } else {
            super.onBackPressed()
        }
        // The back transition runs on both paths.
        overridePendingTransition(R.anim.activity_transition_back_in, R.anim.activity_transition_back_out)
    }

    companion object {

        const val ARGS_CONTACT_ID = "contact_id"
        const val QUERY_ASSET_TYPE = "asset_type"
        const val QUERY_ASSET_ID = "asset_id"

        private const val TAG_ASSET_DETAIL_FRAGMENT = "asset_detail_fragment"

        @JvmStatic
        fun openDetails(context: Context, key: String, section: AssetSection?) {
            // A key containing myship_asset gets sample mode 1 and any other key gets 0; this
            // overload never marks the call as coming from the samples tab.
            openDetails(context, key, section,
                    false, if (key.contains("myship_asset")) 1 else 0)
        }

        @JvmStatic
        fun openDetails(context: Context, key: String?, section: AssetSection?,
                        fromSamplesTab: Boolean, sampleMode: Int) {
            openDetails(context, key, section, fromSamplesTab, sampleMode, null)
        }

        @JvmStatic
        fun openDetails(context: Context, key: String?, section: AssetSection?,
                        fromSamplesTab: Boolean, sampleMode: Int, requestSampleKey: String? = null) {

            // Nothing is started here; the intent is only broadcast within the process, tagged
            // assets-view, and its extras are all a receiver gets.
            val intent = Intent("application-broadcast")
            intent.putExtra("asset_key", key)
            intent.putExtra("broadcast-key", "assets-view")
            intent.putExtra("origin:from:samples", fromSamplesTab)
            // The cast selects the Parcelable putExtra overload, so an AssetSection that is not
            // Parcelable throws here.
            section?.let { intent.putExtra("section_id", it as Parcelable) }

            // A mode of 0 or below leaves sample:mode absent instead of storing 0.
            if (sampleMode > 0) {
                intent.putExtra("sample:mode", sampleMode)
            }
            requestSampleKey?.let { intent.putExtra("sample:send:request:asset", requestSampleKey) }

            LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
        }

        @JvmStatic
        fun openDetailsActivity(context: Activity, key: String, contactId: String?, requestCode: Int) {
            // A null contactId is stored as a null extra, so handleBundleData takes its no-contact
            // branch.
            context.startActivityForResult(
                    Intent(context, AssetDetailActivity::class.java)
                            .putExtra("asset_key", key)
                            .putExtra(ARGS_CONTACT_ID, contactId),
                    requestCode
            )
        }
    }
}
