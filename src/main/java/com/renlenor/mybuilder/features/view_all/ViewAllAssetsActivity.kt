/*
 * Hosts ViewAllAssetsFragment in R.id.container and can be entered in two ways. The usual way is
 * viewAll, which passes a section and contact id as extras. The other is an ACTION_VIEW deep link,
 * whose query parameters build an AssetSection; that route first sends users with no stored
 * username to the splash screen. Results from screens launched with REQUEST_DETAIL_ASSET close
 * this activity with RESULT_OK. Back presses from a deep link open MainActivity instead of
 * returning to the caller. onClick lays the filter fragment over the content on the back stack.
 */
package com.renlenor.mybuilder.features.view_all

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.navigation.Navigation
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.base.BaseActivity
import com.renlenor.mybuilder.data.managers.UserManager
import com.renlenor.mybuilder.data.remote.AssetSection
import com.renlenor.mybuilder.databinding.ActivityViewAllAssetsBinding
import com.renlenor.mybuilder.features.app_launch.SplashScreenActivity
import com.renlenor.mybuilder.features.drips_campaign.data.contacts.drips.ContactCampaign
import com.renlenor.mybuilder.features.main.MainActivity
import com.renlenor.mybuilder.interfaces.ItemClickListener

class ViewAllAssetsActivity : BaseActivity(), ItemClickListener.OnSimpleClickListener {

    companion object {
        /**
         * These request codes are the ones onActivityResult checks for.
         */
        const val REQUEST_PICKER = 22
        const val REQUEST_DETAIL_ASSET = 23

        /**
         * These are the URI query parameter names that startDeepLink reads.
         */
        const val QUERY_ASSET_TYPE = "asset_type"
        const val QUERY_ASSET_LANGUAGE = "language"
        const val QUERY_ASSET_TAG = "tag"

        private const val TAG_ASSET_DETAIL_FRAGMENT = "asset_detail_fragment"
        /**
         * Calling overridePendingTransition right after starting the activity makes the custom
         * animation apply to this transition.
         */
        private fun viewAllLaunch(activity: Activity, intent: Intent, requestCode: Int) {
            activity.startActivityForResult(intent, requestCode)
            activity.overridePendingTransition(R.anim.activity_transition_in, R.anim.activity_transition_out)
        }

        /**
         * JvmOverloads generates an extra Java overload that takes no campaigns argument.
         */
        @JvmStatic
        @JvmOverloads
        fun viewAll(
                activity: Activity,
                section: AssetSection?,
                contactId: String?,
                requestCode: Int,
                campaigns: ArrayList<ContactCampaign>? = null
        ) {
            // The keys "contact_id" and "section_id" have to match the ones that startViewAll
            // reads back.
            val intent = Intent(activity, ViewAllAssetsActivity::class.java)
                    .putExtra("contact_id", contactId)
                    .putExtra("section_id", section)

            // The campaigns extra is attached only when a list is given.
            campaigns?.let { intent.putParcelableArrayListExtra("args_contact_campaigns", it) }
            viewAllLaunch(activity, intent, requestCode)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = ActivityViewAllAssetsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A deep link carries its data in the intent URI instead of in extras, so it takes its own
        // route.
        if (Intent.ACTION_VIEW == intent.action) {
            startDeepLink(intent)
        } else {
            // Without extras there is no section to show, so the activity closes, and the return
            // stops startViewAll from being reached.
            if (intent.extras == null) {
                finish()
                return
            }
            startViewAll(intent.extras!!)
        }
    }

    private fun startViewAll(extras: Bundle) {
        supportFragmentManager
                .beginTransaction()
                .replace(
                        R.id.container,
                        ViewAllAssetsFragment.showSection(
                                extras.getParcelable("section_id"),
                                extras.getString("contact_id")
                        ),
                        TAG_ASSET_DETAIL_FRAGMENT
                )
                .commit()
    }

    private fun startDeepLink(intent: Intent) {
        // A deep link can open this screen directly, so a missing username sends the user through
        // the splash screen, and this activity is closed.
        if (UserManager.getUsername() == null) {
            startActivity(Intent(this, SplashScreenActivity::class.java))
            finish()
            return
        }

        // This throws if an ACTION_VIEW intent arrives without a data URI.
        val uri = intent.data!!
        val assetType = uri.getQueryParameter(QUERY_ASSET_TYPE)
        val tagType = uri.getQueryParameter(QUERY_ASSET_TAG)

        val language = uri.getQueryParameter(QUERY_ASSET_LANGUAGE)

        // A language parameter on its own is not enough to open anything, so a link with neither a
        // type nor a tag just closes the activity.
        if (assetType == null && tagType == null) {
            finish()
        } else {
            // For example, a link carrying only tag=x builds its section from createFrom("all",
            // "x") and also passes x on as "category_type".
            val section = AssetSection.createFrom(assetType ?: "all", tagType)
            section.language = language

            val args = Bundle()
            args.putString("category_type", tagType)

            // This uses add rather than replace, so a deep link handled by onNewIntent places a
            // new fragment on top of the one already shown.
            supportFragmentManager
                    .beginTransaction()
                    .add(R.id.container,
                            ViewAllAssetsFragment.newInstance(section, args),
                            TAG_ASSET_DETAIL_FRAGMENT
                    )
                    .commit()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        print("Hello")
        when (requestCode) {
            REQUEST_PICKER -> {
                // Setting "result" to null on the previous back stack entry's saved state is done
                // before navigating up away from the current destination.
                val controller = Navigation.findNavController(this, R.id.container)
                controller.previousBackStackEntry?.savedStateHandle?.set("result", null)
                controller.navigateUp()
            }
            REQUEST_DETAIL_ASSET -> {
                this.setResult(RESULT_OK)
                finish()
            }
        }
    }


    override fun onBackPressed() {
        // SINGLE_TOP reuses a MainActivity that is already on top instead of creating another one.
        if (intent != null && Intent.ACTION_VIEW == intent.action) {
            val intent = Intent(this, MainActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            startActivity(intent)
            finish()
            overridePendingTransition(R.anim.activity_transition_back_in, R.anim.activity_transition_back_out)
        } else {
            // When there is a back stack entry, such as the filter fragment added by onClick, the
            // default handling pops it and the activity stays open.
            if (supportFragmentManager.backStackEntryCount > 0) {
                super.onBackPressed()
            } else {
                super.onBackPressed()
                finish()
                overridePendingTransition(R.anim.activity_transition_back_in, R.anim.activity_transition_back_out)
            }
        }
    }

    /**
     * The fragment is added rather than swapped in, and it goes on the back stack, so pressing
     * back removes it and shows the list underneath again.
     */
    override fun onClick() {
        supportFragmentManager.beginTransaction()
                .addToBackStack(null)
                .setCustomAnimations(R.anim.slide_in_bottom, R.anim.stay, R.anim.fade_in, R.anim.slide_out_bottom)
                .add(R.id.container, ViewAllFilterFragment.newInstance())
                .commit()
    }

    /**
     * Only new deep links are handled here, and any other new intent is ignored.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        if (Intent.ACTION_VIEW == intent.action) {
            startDeepLink(intent)
        }
    }
}
