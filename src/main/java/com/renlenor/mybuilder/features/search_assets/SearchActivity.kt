/*
 * Hosts the asset search screen. It reads a contact id, a picker flag and, for view-intent deep
 * links, a query parameter from its launching intent, then passes them to a single SearchFragment
 * added to the container. One companion helper starts the activity itself with a transition; the
 * other only builds the intent for the caller to launch. When a screen started from here returns
 * RESULT_OK, the activity passes RESULT_OK on and finishes. Back on a deep-link launch goes to
 * MainActivity instead of the previous screen.
 */
package com.renlenor.mybuilder.features.search_assets

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.base.BaseActivity
import com.renlenor.mybuilder.data.managers.UserManager
import com.renlenor.mybuilder.databinding.ActivityOffMainBinding
import com.renlenor.mybuilder.features.app_launch.SplashScreenActivity
import com.renlenor.mybuilder.features.main.MainActivity

class SearchActivity : BaseActivity() {

    companion object {
        private const val TAG = "SearchActivity"

        /**
         * Name of the deep-link URI query parameter that carries the search text.
         */
        private const val SEARCH_QUERY_PARAMETER = "string"

        const val ARGS_CONTACT_ID = "contact_id"
        /**
         * Despite its name, this key carries the picker-mode flag, and SearchFragment reads the
         * same key string.
         */
        const val ARGS_IS_PICKER = "is_announcement"

        @JvmStatic
        fun openSearchForSharing(activity: Activity, contactId: String?) {
            activity.apply {
                startActivityForResult(
                    Intent(this, SearchActivity::class.java)
                        .putExtra(ARGS_CONTACT_ID, contactId),
                    Activity.RESULT_OK)
                overridePendingTransition(
                    R.anim.activity_transition_in, R.anim.activity_transition_out)
            }
        }

        /**
         * Returns the intent without starting it, so the caller decides how to launch it and how
         * to receive the picked asset.
         */
        fun openSearchForPicker(context: Context, contactId: String?): Intent {
            return Intent(context, SearchActivity::class.java)
                .putExtra(ARGS_IS_PICKER, true)
                .putExtra(ARGS_CONTACT_ID, contactId)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityOffMainBinding.inflate(layoutInflater).apply {
            setContentView(root)
            val arguments = intent.extras
            // These literal keys equal ARGS_CONTACT_ID and ARGS_IS_PICKER, so renaming the
            // constants would not change these reads.
            val contactId = arguments?.getString("contact_id")
            // Missing extras give false, so a plain launch opens normal search.
            val isPickerMode = arguments?.getBoolean("is_announcement") ?: false
            var search: String? = null
            intent?.apply {
                // Only view-action launches (deep links) supply a query. Otherwise search stays
                // null, and the fragment simulates a tap on the field instead of prefilling it.
                if (Intent.ACTION_VIEW == action) {
                    search = getSearchQueryFromDeepLink(this)
                }
            }
            val newSearchFragment = SearchFragment.newInstance(contactId, search, isPickerMode)
            supportFragmentManager.beginTransaction().add(R.id.container, newSearchFragment, TAG).commit()
        }
    }

    private fun getSearchQueryFromDeepLink(intent: Intent): String? {
        // A deep link opened with no logged-in username redirects to the splash screen.
        if (UserManager.getUsername() == null) {
            startActivity(Intent(this, SplashScreenActivity::class.java))
            finish()
        }
        // The result is an empty string when the intent has no data URI, and null when the URI
        // lacks the parameter. The fragment treats both as null-or-not: "" is non-null, so it
        // prefills an empty field.
        var query: String? = ""
        intent.data?.let {
           query = it.getQueryParameter(SEARCH_QUERY_PARAMETER)
        }
        return query
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passes success up so that whoever started search also sees RESULT_OK.
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK)
            finish()
        }
    }

    override fun onBackPressed() {
        // A deep-link launch may have no screen beneath it, so this starts MainActivity with
        // SINGLE_TOP to reuse an instance already on top.
        if (intent != null && Intent.ACTION_VIEW == intent.action) {
            val toMain = Intent(this@SearchActivity, MainActivity::class.java)
            toMain.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            startActivity(toMain)
        } else {
            super.onBackPressed()
        }
        // finish runs on both branches so the reverse transition always applies.
        finish()
        overridePendingTransition(
            R.anim.activity_transition_back_in, R.anim.activity_transition_back_out)
    }
}
