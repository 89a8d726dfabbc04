/*
 * Fetches samples from the API once per ViewModel and publishes them through LiveData. The map
 * step runs on the IO scheduler. There, a non-empty sample list is handed to the data manager, and
 * the address-request and sample-request assets of each sample are collected without duplicates
 * and stored too. The container then passes on unchanged. The main-thread observer publishes the
 * list only when it is non-null, and errors are only printed.
 */
package com.renlenor.mybuilder.features.samples.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.renlenor.mybuilder.App
import com.renlenor.mybuilder.data.remote.Asset
import com.renlenor.mybuilder.features.media_list.data.AssetsContainer
import com.renlenor.mybuilder.features.samples.data.Sample
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers

class SamplesViewModel: ViewModel() {
    private var samples: MutableLiveData<List<Sample>>? = null
    private val disposable = CompositeDisposable()

    val dataManager = App.dataManager
    val api = App.apiManager.apiService

    override fun onCleared() {
        super.onCleared()
        disposable.clear()
    }

    /**
     * Only the first call creates the LiveData and starts a fetch.
     */
    fun getSamples(): LiveData<List<Sample>>{
        return if (samples == null) {
            samples = MutableLiveData()
            fetchSamples()
            samples!!
        } else{
            samples!!
        }
    }

    /**
     * Calling this again refetches and republishes into the same LiveData, but results reach
     * observers only after getSamples has created it.
     */
    fun fetchSamples(){
        disposable.add(
            api.getSamples()
                .map {assets ->
                    if (assets.assets.myshipAsset?.isNotEmpty() == true) {
                        dataManager.addSamples(null, false, assets.assets.myshipAsset, null)
                        val sampleAssets = ArrayList<Asset>()
                        assets.assets.myshipAsset?.forEach {sample ->
                            sample.getAddress_request()?.let {
                                // Duplicates are removed only as far as Asset's equals treats two
                                // assets as equal.
                                if (!sampleAssets.contains(it))
                                    sampleAssets.add(it)
                            }
                            sample.getSample_request()?.let {
                                if (!sampleAssets.contains(it))
                                    sampleAssets.add(it)
                            }
                        }
                        dataManager.addAssetsFromSample(sampleAssets)
                    }
                    assets
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<AssetsContainer>(){
                    override fun onSuccess(t: AssetsContainer) {
                        t.assets.myshipAsset?.let {
                            samples?.value = it
                        }
                    }

                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                    }
                })
        )
    }
}
