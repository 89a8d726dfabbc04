/*
 * Sends analytics events through one private helper. Each public function has a fixed event name.
 * Media events add a Bundle with the item's key, type and title. Swipes add a state, and billing
 * results add the response code and debug message. Every function is @JvmStatic so Java code can
 * call it on the object directly.
 */
package com.renlenor.mybuilder.data.managers

import android.os.Bundle
import com.android.billingclient.api.BillingResult
import com.google.firebase.analytics.FirebaseAnalytics
import com.renlenor.mybuilder.App
import com.renlenor.mybuilder.data.local.AssetGeneric
import com.renlenor.mybuilder.data.remote.Asset
import com.renlenor.mybuilder.features.samples.data.Sample

/**
 * Analytics events of the screens (Firebase Analytics): one event per user action, with the asset's
 * key, type and title where an asset is concerned.
 */
object AnalyticsManager {

    /**
     * Looks up the FirebaseAnalytics instance of the application on each call. A null params means
     * the event is logged with no parameters.
     */
    private fun log(event: String, params: Bundle? = null) {
        FirebaseAnalytics.getInstance(App.instance).logEvent(event, params)
    }

    /**
     * Uses Firebase's standard parameter names for an item's id, content type and name. Null
     * values are put into the Bundle as they are.
     */
    private fun assetParams(key: String?, type: String?, title: String?) = Bundle().apply {
        putString("item_id", key)
        putString("content_type", type)
        putString("item_name", title)
    }

    // Media
    @JvmStatic fun viewAsset(asset: Asset) = log("view_asset", assetParams(asset.key, asset.type, asset.title))
    /**
     * Logs the same event name as the Asset overload, so both asset kinds are counted under
     * view_asset.
     */
    @JvmStatic fun viewAsset(asset: AssetGeneric) = log("view_asset", assetParams(asset.key, asset.type, asset.title))
    /**
     * Samples have their own view event, but a sample preview is logged as preview_asset, like an
     * asset preview.
     */
    @JvmStatic fun viewSample(sample: Sample) = log("view_sample", assetParams(sample.getKey(), sample.getType(), sample.getTitle()))
    @JvmStatic fun previewAsset(asset: Asset) = log("preview_asset", assetParams(asset.key, asset.type, asset.title))
    @JvmStatic fun previewAsset(sample: Sample) = log("preview_asset", assetParams(sample.getKey(), sample.getType(), sample.getTitle()))
    @JvmStatic fun downloadAsset(asset: Asset) = log("download_asset", assetParams(asset.key, asset.type, asset.title))
    @JvmStatic fun topSearch() = log("top_search")

    // Contacts
    @JvmStatic fun contactCampaigns() = log("contact_campaigns")
    @JvmStatic fun contactFeed() = log("contact_feed")
    @JvmStatic fun contactShare() = log("contact_share")
    @JvmStatic fun contactEdit() = log("contact_edit")
    @JvmStatic fun contactsSyncAll() = log("contacts_sync_all")
    @JvmStatic fun contactsSyncNone() = log("contacts_sync_none")
    @JvmStatic fun contactsSyncSelect() = log("contacts_sync_select")
    /**
     * The state string is passed on unchecked as the only parameter. The details-screen swipe
     * below logs it the same way.
     */
    @JvmStatic fun swipeOnListing(state: String) = log("swipe_on_listing", Bundle().apply { putString("state", state) })
    @JvmStatic fun swipeOnDetails(state: String) = log("swipe_on_details", Bundle().apply { putString("state", state) })

    // Settings
    @JvmStatic fun settingsAccount() = log("settings_account")
    @JvmStatic fun settingsClearCache() = log("settings_clear_cache")
    @JvmStatic fun settingsDeleteAccount() = log("settings_delete_account")
    @JvmStatic fun settingsDisplayOrder() = log("settings_display_order")
    @JvmStatic fun settingsHidden() = log("settings_hidden")
    @JvmStatic fun settingsMarket() = log("settings_market")
    @JvmStatic fun settingsNextStep() = log("settings_next_step")
    @JvmStatic fun settingsNotifications() = log("settings_notifications")
    @JvmStatic fun settingsPrivacy() = log("settings_privacy")
    @JvmStatic fun settingsQuickMyTools() = log("settings_quick_my_tools")
    @JvmStatic fun settingsShareApp() = log("settings_share_app")
    @JvmStatic fun settingsShareSetup() = log("settings_share_setup")
    @JvmStatic fun settingsSupport() = log("settings_support")
    @JvmStatic fun settingsTimezone() = log("settings_timezone")

    // Billing
    @JvmStatic fun logBillingResult(billingResult: BillingResult) = log("billing_result", Bundle().apply {
        // The billing client's integer response code, sent alongside its debug message.
        putInt("response_code", billingResult.responseCode)
        putString("debug_message", billingResult.debugMessage)
    })
}
