/*
 * Hosts the social compose screen: getIntent packs an asset's thumbnail, text, merged tags and
 * flags into a SocialComposeBundle under the "compose_data" extra, and onCreate reads that bundle
 * back to choose which fragment fills R.id.fragment. SocialComposeFragment is used only when
 * UserManager.isAIMessagingDisplayUI() is true and hasAutoFill is false, and
 * SocialComposeNoAIFragment is used in every other case. Back presses go to whichever fragment is
 * in the container.
 */
package com.renlenor.mybuilder.features.asset_detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.base.BaseActivity
import com.renlenor.mybuilder.base.BaseFragment
import com.renlenor.mybuilder.data.managers.UserManager
import com.renlenor.mybuilder.data.remote.Asset
import com.renlenor.mybuilder.extensions.translate
import com.renlenor.mybuilder.features.contacts.ContactShareOption
import com.renlenor.mybuilder.utils.network.CachedUrlFactory

class SocialComposeActivity : BaseActivity() {

    private val socialComposeViewModel: SocialComposeViewModel by viewModels { socialComposeViewModelFactory(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_social_compose)
        // Runs only on first creation, because on recreation the fragment manager restores the
        // fragment itself.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .apply {
                    // The back-stack entry is always named after SocialComposeFragment, even when
                    // the other fragment is placed.
                    this.addToBackStack(SocialComposeFragment::class.java.name)
                    val isAIMessagingDisplayUI = UserManager.isAIMessagingDisplayUI()
                    // Yields null when the extra is missing. Null fails the == false test and
                    // takes the else branch, whose !! then throws, so callers must always supply
                    // "compose_data".
                    val isAutoFill = intent.getParcelableExtra<SocialComposeBundle>(
                        "compose_data"
                    )?.hasAutoFill
                    // Example: a live-stream asset has hasAutoFill true, so it always gets
                    // SocialComposeNoAIFragment, whatever the user flag says.
                    if (isAIMessagingDisplayUI && isAutoFill == false) {
                        val fragment =
                            SocialComposeFragment.newInstance(intent.getParcelableExtra("compose_data")!!)
                        replace(R.id.fragment, fragment)
                    } else {
                        val fragment = SocialComposeNoAIFragment.newInstance(
                            intent.getParcelableExtra("compose_data")!!
                        )
                        replace(R.id.fragment, fragment)
                    }
                }
                .commit()
        }
    }

    override fun onBackPressed() {
        val currentFragment = supportFragmentManager.findFragmentById(R.id.fragment)
        // When a fragment is present, the activity's own back handling is skipped. The hosted
        // fragment must extend BaseFragment or the cast throws.
        if (currentFragment != null) {
            (currentFragment as BaseFragment).onBackPressed()
        } else {
            super.onBackPressed()
        }
    }

    companion object {

        /**
         * Shortcut overload that fills in a null share option and a null recipient name.
         */
        @JvmStatic
        fun getIntent(
            context: Context,
            asset: Asset,
            shareType: ShareType
        ): Intent {
            return getIntent(context, asset, null, shareType)
        }

        @JvmStatic
        fun getIntent(
            context: Context,
            asset: Asset,
            shareOption: ContactShareOption?,
            shareType: ShareType
        ): Intent {
            return getIntent(context, asset, shareOption, shareType, null)
        }

        @JvmStatic
        fun getIntent(
            context: Context,
            asset: Asset,
            shareOption: ContactShareOption? = null,
            shareType: ShareType,
            recipientName: String? = null
        ): Intent {
            // The asset's fields are read once here. Later changes to the asset do not reach the
            // bundle.
            val intent = Intent(context, SocialComposeActivity::class.java)
            // The thumbnail is the cached URL for the asset's image and type, not the raw
            // imageUrl.
            val thumbnailUrl = CachedUrlFactory.getCachedUrl(context, asset.imageUrl, asset.type)
            // Null realm tags become empty strings instead of being dropped.
            val tags = asset.realmTags.map { it?.string.orEmpty() }
            asset.toAssetDetailsView().tags
            val title = asset.title
            val description = asset.description
            // Null display tags are replaced by the translated "undefined" string.
            val defaultTag = asset.toAssetDetailsView().tags.map { it ?: context.getString(R.string.undefined).translate() }
            val link = asset.isExternalLink
            val isLiveStream = asset.isLiveStream
            val assetKey = asset.getAssetKey()
            val isMyMedia = asset.isMyMedia
            val linkUrl = asset.previewUrl
            intent.putExtra(
                "compose_data",
                SocialComposeBundle(
                    thumbnailUrl = thumbnailUrl,
                    title = title,
                    description = description,
                    tags = defaultTag.toMutableSet().apply { addAll(tags) }.toList(),
                    hasLink = link,
                    hasAutoFill = isLiveStream,
                    shareType = shareType,
                    shareOption = shareOption,
                    assetKey = assetKey,
                    recipientName = recipientName,
                    isMyMediaItem = isMyMedia,
                    link = linkUrl
                )
            )
            return intent
        }
    }
}
