package com.renlenor.mybuilder.features.samples.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.renlenor.mybuilder.App
import com.renlenor.mybuilder.features.people_feed.ContactsFilter
import com.renlenor.mybuilder.features.samples.ContactsFilterFragment
import com.renlenor.mybuilder.features.samples.data.Sample
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * The contacts filter shared by the contacts list and the filter screen of one activity: which
 * contacts to show (all, with a request, not sent / sent a sample, a name search) and whether they
 * must have an e-mail and/or an address. The sample being sent is read from the activity's
 * "sample_extra" key ("myship_asset_42" gives 42; 0 when there is none).
 */
class ContactsFilterViewModel(handle: SavedStateHandle) : ViewModel() {

    private val disposable = CompositeDisposable()

    /** Starts at all contacts, with no e-mail or address requirement. */
    private val _state = MutableLiveData<ContactsFilter>(ContactsFilter.All())
    val state: LiveData<ContactsFilter> get() = _state

    private val sampleId = MutableLiveData(
        handle.get<String>(Sample.EXTRA)?.substringAfterLast('_')?.toIntOrNull() ?: 0
    )

    private var samples: MutableLiveData<List<Sample>>? = null

    fun getSampleId(): LiveData<Int> = sampleId

    /**
     * The stored samples, read once on first call.
     */
    fun getSamples(): LiveData<List<Sample>> {
        samples?.let { return it }
        val data = MutableLiveData<List<Sample>>()
        samples = data
        disposable.add(
            Single.fromCallable { App.getDataManager().getSamples(0, null) as List<Sample> }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ data.value = it }, { it.printStackTrace() })
        )
        return data
    }

    fun setState(filter: ContactsFilter) {
        _state.value = filter
    }

    /**
     * A row of the samples list: position 0 all contacts, 1 those with a request, then "not sent"
     * for the sample being sent, then one row per sample (contacts it was sent to). The e-mail and
     * address flags are kept.
     */
    fun setState(select: ContactsFilterFragment.SamplesAdapterSelect) {
        val current = _state.value
        val email = current?.email ?: false
        val address = current?.address ?: false
        val sample = select.sample
        _state.value = when {
            sample != null -> ContactsFilter.SampleSelected(sample.getId().orEmpty(), email, address)
            select.selectPosition == 1 -> ContactsFilter.Requests(email, address)
            select.selectPosition == 2 && sampleId.value != 0 ->
                ContactsFilter.Unsent(sampleId.value.toString(), email, address)
            else -> ContactsFilter.All(email, address)
        }
    }

    /**
     * Sets the e-mail and address flags on the current filter, keeping its kind.
     */
    fun setState(select: ContactsFilterFragment.ContactsAdapterSelect) {
        val email = select.email
        val address = select.address
        _state.value = when (val current = _state.value) {
            is ContactsFilter.Requests -> ContactsFilter.Requests(email, address)
            is ContactsFilter.Unsent -> ContactsFilter.Unsent(current.sampleId, email, address)
            is ContactsFilter.SampleSelected -> ContactsFilter.SampleSelected(current.sampleId, email, address)
            is ContactsFilter.Search -> ContactsFilter.Search(current.search, email, address)
            else -> ContactsFilter.All(email, address)
        }
    }

    override fun onCleared() {
        disposable.dispose()
        super.onCleared()
    }
}
