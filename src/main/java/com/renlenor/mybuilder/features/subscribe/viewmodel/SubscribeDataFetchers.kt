package com.renlenor.mybuilder.features.subscribe.viewmodel

import com.renlenor.mybuilder.App
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.data.managers.AppConfigManager
import com.renlenor.mybuilder.data.managers.UserManager
import com.renlenor.mybuilder.data.remote.AppConfig
import com.renlenor.mybuilder.data.remote.users.CheckResult
import com.renlenor.mybuilder.features.account_settings.presenters.UserContactInformationPresenter
import com.renlenor.mybuilder.features.subscribe.models.SubscribeResponse

/*
 * The server calls of the subscribe screens. Each throws when the request fails, so callers decide
 * on retries and error display.
 */

/** The in-app subscription products (GET products/index.json?product_type=in_app_subscription). */
suspend fun fetchSubscribeResponse(): SubscribeResponse =
    App.getApiManager().apiService.loadIasPayment("in_app_subscription")

/** The user (GET users/check.json), stored locally, as after a purchase the account changed. */
suspend fun fetchUserData(): CheckResult {
    val result = App.getApiManager().apiService.getUserSuspend()
    result.success?.user?.let { UserContactInformationPresenter.applyUserUpdates(it) }
    return result
}

/**
 * The app config (GET sites/app_config.json), saved in the "AppConfig" preferences of the view
 * model, with the tabs and the subscription status it carries.
 */
suspend fun fetchAppConfig(viewModel: SubscribeIasSpikeViewModel): AppConfig {
    val siteId = UserManager.getSiteId().takeUnless { it.isNullOrEmpty() }
        ?: App.instance.getString(R.string.site_id)
    val appConfig = App.getApiManager().apiService.getAppConfigPayment(
        AppConfigManager.LANGUAGE_ID(), siteId, AppConfigManager.MARKET_ID()
    )
    appConfig.config?.let { config ->
        viewModel.mSharedPreferencesManager.change("AppConfig", config)
        AppConfigManager.setTabsConfiguration(config.tabs)
        AppConfigManager.getInstance().setUserSubscribed(config.iasStatus, config.iasGracePeriodExpirationDate)
    }
    return appConfig
}
