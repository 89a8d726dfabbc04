package com.renlenor.mybuilder.features.keyboard.view

import android.content.Context
import com.renlenor.mybuilder.App
import com.renlenor.mybuilder.data.managers.AppConfigManager
import timber.log.Timber

/**
 * Loads the titles of the content (asset) languages of the user's market and stores them as asset
 * translations, so the keyboard can name the selected content language.
 */
class DownloadTranslationsJob {

    companion object {
        /**
         * Blocking: call it off the main thread. A failed request is logged and stores nothing.
         */
        @JvmStatic
        fun fetchLanguageTitle(context: Context) {
            try {
                val status = App.getApiManager().apiService
                    .getToolLanguages(AppConfigManager.MARKET_ID())
                    .blockingFirst()
                val languages = status.requestSuccess?.languages ?: return
                App.getDataManager().addTranslations(languages, true)
            } catch (e: Exception) {
                Timber.e(e, "Language titles could not be loaded (%s)", context.packageName)
            }
        }
    }
}
