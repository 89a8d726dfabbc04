package com.renlenor.mybuilder.features.teams

/**
 * The market choice of a team announcement: the markets to pick from, the picked ones and what is
 * kept once the choice is saved.
 */
interface IAnnouncementMarketViewModel {
    fun saveMarkets()
    fun selectMarket(item: MarketItem)
    fun loadAllMarkets(allMarketsLabel: String)
    fun getSelectedMarketIds(): List<String>
    fun clearSelectedMarkets()
}
