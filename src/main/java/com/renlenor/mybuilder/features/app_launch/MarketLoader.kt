package com.renlenor.mybuilder.features.app_launch

import com.renlenor.mybuilder.data.managers.ApiManager
import com.renlenor.mybuilder.data.managers.AppConfigManager
import com.renlenor.mybuilder.data.managers.DataManager
import com.renlenor.mybuilder.data.remote.markets.Market
import io.reactivex.Observable
import io.realm.Realm

/**
 * Keeps the site's markets in Realm and the user's market in the preferences.
 */
class MarketLoader(private val dataManager: DataManager, private val apiManager: ApiManager) {

    /**
     * Stores markets (or, when none are given, the ones of markets/index.json). When the user has no
     * market yet, the default market (the server marks the user's own) becomes the user's; when it is
     * the user's market (an id from the user's custom fields), its name, flag and countries are kept.
     * Emits true once done.
     */
    fun loadMarkets(markets: List<Market>?): Observable<Boolean> {
        val source: Observable<List<Market>> = if (markets.isNullOrEmpty()) {
            apiManager.getApiService().getMarkets().map { it.markets }
        } else {
            Observable.just(markets)
        }
        return source
            .switchMap { dataManager.addMarkets(it) }
            .map { defaultMarket ->
                if (AppConfigManager.MARKET_ID().let { it.isEmpty() || it == defaultMarket.id } && defaultMarket.id != null) {
                    AppConfigManager.MARKET_ID(defaultMarket.id)
                    AppConfigManager.MARKET_NAME(defaultMarket.name)
                    AppConfigManager.MARKET_URL(defaultMarket.flagUrl)
                    AppConfigManager.MARKET_COUNTRIES(defaultMarket.countries)
                }
                true
            }
    }

    /** The stored market with that id; a market with only the id when it is not stored. */
    fun getMarketsById(id: String): Market {
        Realm.getDefaultInstance().use { realm ->
            val market = realm.where(Market::class.java).equalTo("id", id).findFirst()
            if (market != null) return realm.copyFromRealm(market)
        }
        return Market().apply { setId(id) }
    }
}
