/*
 * Holds the user's return address for editing. It loads the stored address off the main thread,
 * normalizes state and country, and exposes the result through LiveData. A save first checks the
 * address against the recipient list given to setRecipients. A match only posts SAME to the save
 * state. Otherwise the address is written locally through UserManager and sent to the server, and
 * OK is posted when the request completes. checkAllInfoPresent compares edits against the last
 * loaded or saved address to decide whether saving is allowed. The save-state and completeness
 * LiveData objects exist only after successfulSave() and isAllInfoPresent() are called, so results
 * produced before then are dropped.
 */
package com.renlenor.mybuilder.features.samples.viewmodels

import android.content.Context
import android.telephony.TelephonyManager
import android.widget.Toast
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.renlenor.mybuilder.App
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.data.managers.LocalizationManager
import com.renlenor.mybuilder.data.managers.UserManager
import com.renlenor.mybuilder.features.launch_steps.data.launch_step.RequestStatus
import com.renlenor.mybuilder.features.samples.ReturnAddressFragment.Address
import com.renlenor.mybuilder.features.samples.viewmodels.ContactsPickerViewModel.Recipient
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableObserver
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers
import java.util.Locale
import java.util.MissingResourceException

class ReturnAddressViewModel: ViewModel() {
    private var mutableAddress: MutableLiveData<Address>? = null
    private var countries: MutableLiveData<List<String>>? = null
    private var successfulSave: MutableLiveData<ReturnState>? = null
    private var allInfoPresent: MutableLiveData<Boolean>? = null
    private var recipients: List<Recipient>? = null

    private val disposable = CompositeDisposable()

    /**
     * Baseline for change detection in checkAllInfoPresent; it is set when the load finishes and
     * on each save attempt that passes the duplicate check.
     */
    private var initialAddress: Address? = null

    enum class ReturnState{INITIAL, OK, SAME}

    /**
     * Only the first call creates the LiveData and starts loading; later calls return the same
     * object, so the stored address is read once per ViewModel.
     */
    fun getReturnAddress(): LiveData<Address>{
        return if (mutableAddress != null){
            mutableAddress!!
        }else{
            mutableAddress = MutableLiveData()
            loadAddress()
            mutableAddress!!
        }
    }

    private fun loadAddress() {
        disposable.add(
            Single.create<Address> { emitter ->
                try {
                    val address = Address().apply {
                        primary = UserManager.getAddress1()
                        secondary = UserManager.getAddress2()
                        city = UserManager.getCity()
                        zip = UserManager.getZip()
                        // A state longer than two characters is treated as a full name and
                        // replaced by the entry at the same index in states_short, so a name found
                        // at index 4 becomes entry 4 of the short array; names not in the list are
                        // kept as they are.
                        var state = UserManager.getState()
                        if (!state.isNullOrEmpty() && state.length > 2) {
                            val allStates = App.instance.resources.getStringArray(R.array.states)
                            val stateIndex = allStates.indexOf(state)
                            if (stateIndex != -1) {
                                val allStatesShort =
                                    App.instance.resources.getStringArray(R.array.states_short)
                                state = allStatesShort[stateIndex]
                            }
                        }
                        this.state = state
                        // With no stored country, the SIM's ISO code is turned into a display
                        // name; a stored value under four characters is treated as a code and
                        // expanded; a longer value is kept as is.
                        country =
                            if (UserManager.getCountry().isNullOrEmpty()) {
                                val telephonyManager =
                                    App.instance.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?
                                var detectedCountry: String? = UserManager.getCountry()
                                if (telephonyManager != null) {
                                    detectedCountry =
                                        getFullCountryName(telephonyManager.simCountryIso)
                                }
                                detectedCountry
                            } else if (UserManager.getCountry()!!.length < 4) {
                                getFullCountryName(UserManager.getCountry()!!)
                            } else {
                                UserManager.getCountry()
                            }
                    }
                    emitter.onSuccess(address)
                } catch (e: Exception) {
                    // After the subscriber has disposed, the error is only printed instead of
                    // being emitted.
                    if (!emitter.isDisposed) emitter.onError(e)
                    else e.printStackTrace()
                }
            }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<Address>(){
                    override fun onSuccess(t: Address) {
                        // The baseline is stored before the value is published, so observers that
                        // call checkAllInfoPresent compare against the loaded values.
                        initialAddress = t
                        mutableAddress?.value = initialAddress
                    }

                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                    }
                })
        )
    }

    /**
     * Scans every available locale for one whose country code matches ignoring case, for example
     * "us" against "US", and returns its trimmed display name; with no match the input is returned
     * unchanged, so null input yields null.
     */
    fun getFullCountryName(countryIso: String?): String?{
        for (locale in Locale.getAvailableLocales()){
            try {
                if (countryIso.equals(locale.country, true)){
                    return locale.displayCountry.trim()
                }
            }catch (ignored: MissingResourceException){
            }
        }
        return countryIso
    }

    /**
     * A match on either the recipient's nested address or the recipient's own formatted address
     * counts; with no recipients set the result is false, and a null argument matches any
     * recipient whose formatted address is also null.
     */
    private fun similarAddressExists(address: Address?): Boolean{
        recipients?.forEach { recipient ->
            if (recipient.address?.formattedAddress == address?.formattedAddress || recipient.formattedAddress == address?.formattedAddress){
                return true
            }
        }
        return false
    }

    override fun onCleared() {
        super.onCleared()
        // Disposes pending load and save requests so their callbacks no longer write to LiveData
        // after the ViewModel is cleared.
        disposable.clear()
    }

    /**
     * Only a non-duplicate address becomes the current value and the new change baseline before it
     * is saved; a duplicate leaves the current address untouched.
     */
    fun setReturnAddress(address: Address?){
        // Check if the same address doesn't exist
        if (!similarAddressExists(address)) {
            if (mutableAddress == null) {
                mutableAddress = MutableLiveData()
            }
            mutableAddress!!.value = address
            initialAddress = address
            // saveAddress reads from mutableAddress, so the value must be set before this call.
            saveAddress()
        }else{
            successfulSave?.value = ReturnState.SAME
        }
    }

    private fun saveAddress() {
        // Local storage is written first and independently of the server request, so it keeps the
        // new address even if the request fails.
        mutableAddress?.value?.apply {
            UserManager.setAddress1(primary)
            UserManager.setAddress2(secondary)
            UserManager.setZip(zip)
            UserManager.setCity(city)
            UserManager.setCountry(country)
            UserManager.setState(state)
        }

        mutableAddress?.value?.also { address ->
            val api = App.apiManager.apiService
            // Null fields are sent as empty strings.
            val params = mapOf(
                "address1" to (address.primary ?: ""),
                "address2" to (address.secondary ?: ""),
                "zip" to (address.zip ?: ""),
                "city" to (address.city ?: ""),
                "state" to (address.state ?: ""),
                "country" to (address.country ?: "")
            )
            disposable.add(
                api.editUser(params)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(object : DisposableObserver<RequestStatus>(){
                        // OK is posted on completion rather than in onNext, so it appears only if
                        // the returned stream completes.
                        override fun onComplete() {
                            successfulSave?.value = ReturnState.OK
                        }

                        override fun onNext(t: RequestStatus) {}

                        // A failure only shows a toast with the translated error prefix; the save
                        // state stays unchanged.
                        override fun onError(e: Throwable) {
                            e.printStackTrace()
                            val error = App.instance.getString(R.string.error)
                            Toast.makeText(App.instance, LocalizationManager.translate(error) + ": " + e.message, Toast.LENGTH_SHORT).show()
                        }
                    })
            )
        }
    }

    /**
     * Built once: distinct non-blank display country names from all locales, sorted, with the
     * translated prompt inserted at index 0 after sorting so it stays first.
     */
    fun getCountries(): LiveData<List<String>> {
        if (countries == null){
            countries = MutableLiveData()
            val localeSet: HashSet<String> = HashSet()
            for (locale in Locale.getAvailableLocales()) {
                val country = locale.displayCountry
                if (country.trim { it <= ' ' }.isNotEmpty() && !localeSet.contains(country))
                    localeSet.add(country)
            }

            val countriesList = ArrayList<String>().apply { addAll(localeSet) }
            countriesList.sort()

            countriesList.add(0, LocalizationManager.translate(App.instance.getString(R.string.country_select)))

            countries!!.value = countriesList
        }
        return countries!!
    }

    fun isAllInfoPresent(): LiveData<Boolean> {
        if (allInfoPresent == null){
            allInfoPresent = MutableLiveData<Boolean>().apply { value = false }
        }
        return allInfoPresent!!
    }

    /**
     * Saving is enabled only when every field except the second address line is non-empty and at
     * least one field differs from the baseline; text fields treat null and empty as equal, but
     * country and state are compared directly. A null argument, or a call made before
     * isAllInfoPresent(), leaves the flag unchanged.
     */
    fun checkAllInfoPresent(addressToCheck: Address?){
        addressToCheck?.let { address ->
            val infoChanged =
                    address.primary.orEmpty() != initialAddress?.primary.orEmpty()
                    || address.secondary.orEmpty() != initialAddress?.secondary.orEmpty()
                    || address.city.orEmpty() != initialAddress?.city.orEmpty()
                    || address.country != initialAddress?.country
                    || address.state != initialAddress?.state
                    || address.zip.orEmpty() != initialAddress?.zip.orEmpty()
            allInfoPresent?.value = !address.primary.isNullOrEmpty()
                    && !address.city.isNullOrEmpty()
                    && !address.country.isNullOrEmpty()
                    && !address.state.isNullOrEmpty()
                    && !address.zip.isNullOrEmpty()
                    && infoChanged
        }
    }

    fun setRecipients(recipients: List<Recipient>) {
        this.recipients = recipients
    }

    fun successfulSave(): LiveData<ReturnState> {
        if (successfulSave == null){
            // The save state starts at INITIAL.
            successfulSave = MutableLiveData<ReturnState>().apply { value = ReturnState.INITIAL }
        }
        return successfulSave!!
    }

    fun resetSave() {
        // Observers see INITIAL until the next save produces OK or SAME.
        successfulSave?.value = ReturnState.INITIAL
    }
}
