/*
 * Holds the user's market selection. loadAllMarkets fills _data from the repository, falling back
 * to locally stored markets on error, and marks items checked from the last saved selection or
 * from the repository's default market. selectMarket edits checked flags in _data, saveMarkets
 * copies the checked items into _savedData, and savedData and getSelectedMarketIds read that
 * snapshot back. The item with id "-1" is an all-markets entry: checking it unchecks the rest, and
 * checking any other item unchecks it. Lists are copied but MarketItem objects are shared, so flag
 * changes show through every list.
 */
package com.renlenor.mybuilder.features.teams

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.renlenor.mybuilder.App
import com.renlenor.mybuilder.data.MarketsRepository
import com.renlenor.mybuilder.data.contracts.Manager
import com.renlenor.mybuilder.data.managers.AppConfigManager
import com.renlenor.mybuilder.data.remote.markets.Market
import com.renlenor.mybuilder.data.repositories.MarketsRepositoryImpl
import com.renlenor.mybuilder.data.services.MarketsService
import com.renlenor.mybuilder.extensions.logE
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

class AnnouncementMarketViewModel(
    apiManager: Manager.ApiManager = App.apiManager,
    marketsService: MarketsService = apiManager.retrofit.create(MarketsService::class.java),
    private val marketsRepository: MarketsRepository = MarketsRepositoryImpl(marketsService),
): ViewModel(), IAnnouncementMarketViewModel {

    private val _isLoading: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean>
        get() = _isLoading

    private val _data: MutableLiveData<List<MarketItem>> = MutableLiveData()
    val data: LiveData<List<MarketItem>>
        get() = _data

    /**
     * Each read builds a new mapped LiveData. It is true once any item is checked, and false for a
     * null or empty list.
     */
    val isValidData: LiveData<Boolean>
        get() = _data.map { markets -> markets?.any { it.isChecked } == true }

    private val _savedData: MutableLiveData<List<MarketItem>> = MutableLiveData()
    val savedData: LiveData<List<MarketItem>?>
        get() {
            // Read once when the getter runs, not when the returned LiveData becomes active.
            val shouldEmitAllCheckedMarkets: Boolean =
                _savedData.value?.find { it.id == "-1" }?.isChecked ?: false

            // Each access returns a fresh liveData block, so an observer should keep the instance
            // it got.
            return liveData {
                when {
                    // A null or empty list both count as nothing saved.
                    _savedData.value.isNullOrEmpty() -> {
                        // If no market has been saved, default market will be checked
                        defaultMarket.collect { market ->
                            emit(_data.value?.filter { item -> item.id == market.id })
                        }
                    }

                    shouldEmitAllCheckedMarkets -> {
                        emit(
                            _data.value?.let { data ->
                                val lastIndexOfAllMarket = data.indexOfLast { item -> item.id == "-1" }
                                val subList: List<MarketItem> =
                                    if (lastIndexOfAllMarket == -1) data.toList()
                                    else data.subList(lastIndexOfAllMarket + 1, data.size).toList()

                                // The slice shares its items with _data, so those items also
                                // become checked there.
                                subList.forEach { item -> item.isChecked = true }
                                subList
                            }
                        )
                    }

                    else -> {
                        // Emits null when no markets have been loaded yet.
                        _data.value?.let { data ->
                            emit(data.filter { item-> item.isChecked })
                        } ?: emit(null)
                    }
                }
            }
        }

    private val defaultMarket: Flow<Market> get() = marketsRepository.getDefaultMarket()

    override fun saveMarkets() {
        // Only checked items are stored. A null _data stores null, which later reads treat as
        // nothing saved.
        _savedData.value = _data.value?.filter { item -> item.isChecked }
    }

    override fun selectMarket(item: MarketItem) {
        if (item.id == "-1") {
            // Checking the all-markets entry leaves it as the only checked item.
            _data.value = _data.value?.toMutableList()?.onEach { it.isChecked = it.id == "-1" }
        } else {
            _data.value = _data.value?.toMutableList()?.also { markets ->
                markets.find { item -> item.id == "-1" }?.isChecked = false
                // The new flag is the inverse of the passed item's flag, so passing a stale copy
                // toggles relative to that copy.
                markets.find { i -> i.id == item.id }?.also { i ->
                    i.isChecked = !item.isChecked
                }
            }
        }
    }

    override fun loadAllMarkets(allMarketsLabel: String) {
        val allMarketsFlow: Flow<List<MarketItem>> = marketsRepository.loadMarkets()
            .onStart { _isLoading.value = true }
            .catch {
                logE("An error happened while loading the markets. Loading local ones.")
                // A null local result becomes an empty list, so the combine below still emits.
                emit(marketsRepository.getAllMarkets() ?: emptyList())
            }
            .toMarketItemsFlow()
            .toAllMarketsFlow(allMarketsLabel)

        // combineTransform reruns whenever either flow emits, re-applying flags to the same item
        // objects.
        allMarketsFlow
            .combineTransform(defaultMarket) { items, market ->
                when {
                    // No markets were saved, default market is checked
                    _savedData.value.isNullOrEmpty() -> {
                        // Only the default market is set. Other items keep the flags they arrived
                        // with.
                        items.find { item -> item.id == market.id }?.isChecked = true
                    }

                    // Some markets were saved
                    else -> {
                        // If "All Markets" was checked, check it again
                        val isAllMarketCheckedPreviously: Boolean =
                            _savedData.value?.find { it.id == "-1" }?.isChecked ?: false

                        when {
                            isAllMarketCheckedPreviously -> {
                                // Only the all-markets flag is restored here. Items after it are
                                // marked when savedData or getSelectedMarketIds reads them.
                                items.find { item -> item.id == "-1" }?.isChecked = true
                            }

                            else -> {
                                // Saved flags are copied by id. Saved ids missing from the loaded
                                // list are ignored.
                                _savedData.value?.forEach { item ->
                                    items.find { i -> i.id == item.id }?.isChecked = item.isChecked
                                }
                            }
                        }
                    }
                }
                emit(items)
            }
            .onEach { markets ->
                _data.value = markets
            }.onCompletion {
                // Runs whether the flow ends normally, fails, or is cancelled with viewModelScope.
                _isLoading.value = false
            }
            .launchIn(viewModelScope)
    }

    override fun getSelectedMarketIds(): List<String> {
        val isAllLocationsChecked: Boolean =
            _savedData.value?.find { it.id == "-1" }?.isChecked ?: false
        // Saved [A, C] gives [A, C]. An empty or null save, or a null _data, falls through to the
        // configured market id.
        return if (!isAllLocationsChecked) {
            _savedData.value?.takeIf { it.isNotEmpty() }?.map { item ->
                item.id
            }
        } else {
            _data.value?.let {
                val lastIndexOfAllMarket = it.indexOfLast { item -> item.id == "-1" }
                val subList: List<MarketItem> =
                    if (lastIndexOfAllMarket == -1) it.toList()
                    else it.subList(lastIndexOfAllMarket + 1, it.size).toList()

                subList.map { item ->
                    item.id
                }
            }
        } ?: listOf(AppConfigManager.MARKET_ID())
    }

    override fun clearSelectedMarkets() {
        // An empty list counts as nothing saved, so the next load and savedData read fall back to
        // the default market.
        _savedData.value = listOf()
    }
}
