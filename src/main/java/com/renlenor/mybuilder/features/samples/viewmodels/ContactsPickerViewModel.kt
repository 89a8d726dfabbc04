/*
 * Drives a contact picker: it loads a chosen contact from the local contacts database and decides
 * which picker state to show. That state can be missing info, unsupported country, already added,
 * same as the return address, address verification or a list of addresses or emails; the chosen
 * contact is emitted as a `Recipient`. `chooseState` reads the contact on an IO thread. If the
 * contact has any one-line address it emits `VerifyingAddress`, and `checkContactAddresses` parses
 * that line remotely, saves the result and re-enters `chooseState` with `skipOneLine` so that
 * `getContactState` makes the final decision. The two LiveData holders are created lazily by
 * `getState` and `getPickedContact`, so every write through `?.` is silently dropped until those
 * getters have been called. Shared state links the calls: `setRecipients` feeds the duplicate
 * check, and `addressPicked` carries the address from `selectContactAddressAndEmail` into
 * `selectContactEmail`.
 */
package com.renlenor.mybuilder.features.samples.viewmodels

import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.renlenor.mybuilder.App
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.data.database.ContactsDbHelper
import com.renlenor.mybuilder.data.managers.AppConfigManager
import com.renlenor.mybuilder.data.managers.UserManager
import com.renlenor.mybuilder.data.remote.ContactDetail
import com.renlenor.mybuilder.data.remote.address.ParsedAddress
import com.renlenor.mybuilder.extensions.toStringDefaultEmpty
import com.renlenor.mybuilder.features.samples.ReturnAddressFragment
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers
import kotlinx.parcelize.Parcelize

class ContactsPickerViewModel : ViewModel() {
    /**
     * Holds every Rx subscription so `onCleared` can drop them, which stops late callbacks from
     * writing to the LiveData of a cleared ViewModel.
     */
    private val disposable = CompositeDisposable()

    /**
     * Stays null until `getPickedContact` runs; before that, each `contactPicked?.value = …` does
     * nothing.
     */
    private var contactPicked: MutableLiveData<Recipient>? = null
    /**
     * Holds the `apiContactId` of each recipient already added; `getContactState` checks it to
     * report `ContactExists`.
     */
    private var addedContacts:MutableList<String>  = mutableListOf()
    /**
     * Holds the address chosen in the address-then-email flow; `selectContactEmail` consumes it
     * and `resetContact` clears it.
     */
    private var addressPicked: ReturnAddressFragment.Address? = null
    private var state: MutableLiveData<PickerState>? = null

    override fun onCleared() {
        super.onCleared()
        disposable.clear()
    }

    /**
     * Builds a ready recipient only when the contact has a non-empty email and at least one full
     * address; otherwise it passes null, and a single-choice contact then posts null as the picked
     * contact. A contact that cannot be found produces no state at all.
     */
    fun selectContactId(contactId: String?) {
        val contact = ContactsDbHelper.getContactById(ContactsDbHelper.getInternalContactId(contactId))
        if (contact != null) {
            var contactPicked: Recipient? = null
            val whateverEmail = contact.whateverEmail
            if (!whateverEmail.isNullOrEmpty() && contact.fullAddresses.size > 0) {
                val address = contact.fullAddresses[0]
                contactPicked = Recipient(contact, whateverEmail.toString(), address)
            }
            chooseState(contactId, contactPicked)
        }
    }

    /**
     * Sets the picked contact directly, with none of the country, duplicate or return-address
     * checks; a contact with no addresses gets an empty `Address`.
     */
    fun selectContact(contactId: String?) {
        val contact = ContactsDbHelper.getContactById(ContactsDbHelper.getInternalContactId(contactId))
        if (contact != null) {
            var address: ReturnAddressFragment.Address
            if (contact.fullAddresses.isNotEmpty()) {
                address = contact.fullAddresses[0]
            } else {
                address = ReturnAddressFragment.Address()
            }

            contactPicked?.value = Recipient(contact, contact.whateverEmail.toStringDefaultEmpty(), address)
        }
    }

    /**
     * Second step after `ShowEmails`: it pairs the chosen email with `addressPicked`, which is
     * null unless `selectContactAddressAndEmail` stored one. `Ok` is emitted before the recipient.
     */
    fun selectContactEmail(contact: ContactDetail, email: String?) {
        state?.value = PickerState.Ok(contact.id.toString())
        contactPicked?.value = Recipient(contact.apiContactId.toString(), email, contact.fullName, contact.photoUrl, contact.formattedAddress, contact.id.toString(), addressPicked)
    }


    /**
     * Used when only an address has to be chosen: the recipient keeps the contact's main email and
     * takes the given address, unless that address matches the user's return address.
     */
    fun selectContactAddress(contact: ContactDetail, address: ReturnAddressFragment.Address) {
        if (returnAddressSame(address)) {
            state?.value = PickerState.AddressReturnSame(contact.id.toString())
        } else {
            state?.value = PickerState.Ok(contact.id.toString())
            contactPicked?.value = Recipient(Recipient(contact), address)
        }
    }

    /**
     * Stores the address instead of emitting a recipient, then asks the UI to show the emails;
     * `selectContactEmail` completes the pick.
     */
    fun selectContactAddressAndEmail(contact: ContactDetail, address: ReturnAddressFragment.Address) {
        if (returnAddressSame(address)) {
            state?.value = PickerState.AddressReturnSame(contact.id.toString())
        } else {
            this.addressPicked = address
            state?.value = PickerState.ShowEmails(contact.id.toString())
        }
    }

    /**
     * On success this overload sets only the recipient and emits no new state.
     */
    fun selectContactAddressAndEmail(contact: ContactDetail, email: String, address: ReturnAddressFragment.Address) {
        if (returnAddressSame(address)) {
            state?.value = PickerState.AddressReturnSame(contact.id.toString())
        } else {
            contactPicked?.value = Recipient(contact, email, address)
        }
    }

    /**
     * A null id emits `Cancel`. Otherwise a missing contact becomes an error that is only printed,
     * so the state stays as it was.
     */
    private fun chooseState(contactId: String?, contactPicked: Recipient? = null, skipOneLine: Boolean = false, contact: ContactDetail? = null) {
        if (contactId != null ) {
            // Loads the contact off the main thread, then maps it to the picker state
            disposable.add(Single.create<ContactDetail> {
                try {
                    val contactDetail: ContactDetail? = contact ?: ContactsDbHelper.getContactById(contactId)
                    if (contactDetail != null) {
                        it.onSuccess(contactDetail)
                    } else {
                        it.onError(NullPointerException())
                    }
                } catch (e: Exception) {
                    // Calling `onError` on a disposed emitter would send the error to RxJava's
                    // global error handler, so after disposal it is only printed.
                    if (!it.isDisposed) {
                        it.onError(e)
                    } else {
                        e.printStackTrace()
                    }
                }
            }
                .flatMap { contact ->
                    if (!skipOneLine) {
                        // When the stored one-line address is empty, one is built from the
                        // non-empty parts; for example "12 Main St", "Springfield", null, "" and
                        // "US" give "12 Main St, Springfield, US", which leads to
                        // `VerifyingAddress`. Only a contact with no address parts at all goes
                        // straight to `getContactState`.
                        var firstOneLineAddress = contact.firstOneLineAddress
                        if (firstOneLineAddress.isNullOrEmpty()) {
                            firstOneLineAddress = listOf(contact.address, contact.apiCity, contact.apiState, contact.apiZip, contact.apiCountry).filter { !it.isNullOrEmpty() }.joinToString(", ")
                        }
                        if (firstOneLineAddress.isNullOrEmpty()) {
                            getContactState(contact, contactId, contactPicked)
                        } else {
                            Single.just(PickerState.VerifyingAddress())
                        }
                    } else {
                        getContactState(contact, contactId, contactPicked)
                    }
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<PickerState>() {
                    override fun onSuccess(contactState: PickerState) {
                        state?.value = contactState
                    }

                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                    }
                }))

        } else {
            state?.value = PickerState.Cancel()
        }
    }

    /**
     * The checks run in order and the first match wins: a contact with missing fields and an
     * unsupported country gets `MissingInfo`. With at most one address and one email, the pick is
     * immediate; more of either leads to `ShowAddresses`.
     */
    internal fun getContactState(contact: ContactDetail, contactId: String?, contactRecipient: Recipient? = null): Single<PickerState> {
        return if (contact.isMissingShippingInfo) {
            Single.just(PickerState.MissingInfo(contactId, state = InfoMissing.getMissing(contact)))
        } else if (!isCountrySupported(contact = contact)) {
            Single.just(PickerState.IncorrectCountry(contactId))
        } else if (addedContacts.contains(contact.apiContactId.toString())) {
            Single.just(PickerState.ContactExists(contactId))
        } else if (contact.fullAddressesForAdapter.size <= 1 && contact.getEmailAddresses().size <= 1) {
            if (contact.fullAddresses.size > 0 && returnAddressSame(contact.fullAddresses[0])) {
                Single.just(PickerState.AddressReturnSame(contactId))
            } else {
                // `postValue` is used because this runs inside `chooseState`'s `flatMap` on an IO
                // thread. `contactRecipient` may be null, which clears the picked contact.
                contactPicked?.postValue(contactRecipient)
                Single.just(PickerState.VerifyingAddress())
            }
        } else {
            Single.just(PickerState.ShowAddresses(contactId))
        }
    }

    /**
     * If the contact or its one-line address is null, the remote parse is skipped and the state is
     * decided from the stored data.
     */
    internal fun checkContactAddresses(contactId: String?, contact: ContactDetail? = null) {

        val contactDetail: ContactDetail? = contact ?: ContactsDbHelper.getContactById(contactId)
        val firstOneLineAddress = contactDetail?.firstOneLineAddress

        if (contactDetail != null && firstOneLineAddress != null) {

            // Parses the one-line address remotely and stores the split fields on the contact
            disposable.add(App.apiManager.apiService.parseAddress(firstOneLineAddress)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<ParsedAddress>() {
                    override fun onSuccess(parsedAddress: ParsedAddress) {

                        // When the parse has no `success`, the flow still continues with
                        // `skipOneLine`, so it cannot loop back into verification.
                        val address = parsedAddress.success
                        if (address != null) {
                            // Joins the street parts that are present with spaces and trims the
                            // result; for example houseNumber "12", road "Main St" and unit "4B"
                            // give "12 Main St 4B".
                            contactDetail.address = ("" + (if (!address.houseNumber.isNullOrEmpty()) address.houseNumber + " " else "") +
                                    (if (!address.house.isNullOrEmpty()) address.house + " " else "") +
                                    (if (!address.road.isNullOrEmpty()) address.road + " " else "") +
                                    (if (!address.unit.isNullOrEmpty()) address.unit + " " else "")).trim()

                            contactDetail.apiCity = address.city
                            contactDetail.apiState = address.state
                            contactDetail.apiCountry = address.country
                            contactDetail.apiZip = address.postcode

                            // The save must come first because `chooseState` receives no contact
                            // here and reloads it by id from the database.
                            ContactsDbHelper.saveContact(contactDetail)
                            chooseState(contactId, Recipient(contactDetail), true)
                        } else {
                            chooseState(contactId, Recipient(contactDetail), skipOneLine = true)
                        }
                    }

                    // A failed parse falls back to the unparsed data instead of leaving the picker
                    // stuck in `VerifyingAddress`.
                    override fun onError(e: Throwable) {
                        chooseState(contactId, Recipient(contactDetail), skipOneLine = true)
                        e.printStackTrace()
                    }
                }))
        } else {
            chooseState(contactId, contactDetail?.let { Recipient(it) }, skipOneLine = true)
        }
    }

    fun resetState() {
        state?.value = PickerState.Initial()
    }

    /**
     * Creates the holder on first call and must be called on the main thread, since it uses
     * `setValue`; select calls made earlier have no visible effect.
     */
    fun getPickedContact(): LiveData<Recipient> {
        if (contactPicked == null) {
            contactPicked = MutableLiveData()
            contactPicked?.value = null
        }

        return contactPicked!!
    }

    /**
     * On first call the state starts as `Initial`, so observers receive a value right away.
     */
    fun getState(): LiveData<PickerState> {
        if (state == null) {
            state = MutableLiveData()
            state?.value = PickerState.Initial()
        }

        return state!!
    }


    /**
     * Replaces the list rather than appending to it; null leaves it empty, so no contact is
     * reported as already added.
     */
    fun setRecipients(recipients: List<Recipient>?) {
        addedContacts = mutableListOf()
        if (recipients != null) {
            for (recipient in recipients) {
                addedContacts.add(recipient.apiContactId)
            }
        }
    }

    fun resetContact() {
        contactPicked?.value = null
        addressPicked = null
    }

    /**
     * Each state carries the id of the contact it concerns, except `VerifyingAddress`, which
     * carries none.
     */
    sealed class PickerState(val contactId: String? = null) {
        class Ok(contactId: String? = null): PickerState(contactId)
        class MissingInfo(contactId: String? = null, val state: List<InfoMissing> = listOf(InfoMissing.PRIMARY)): PickerState(contactId)
        class ContactExists(contactId: String? = null): PickerState(contactId)
        class IncorrectCountry(contactId: String? = null): PickerState(contactId)
        class ShowAddresses(contactId: String? = null): PickerState(contactId)
        class ShowEmails(contactId: String? = null): PickerState(contactId)
        class ShowEmailsAddresses(contactId: String? = null): PickerState(contactId)
        class ParsingAddress(contactId: String? = null): PickerState(contactId)
        class AddressReturnSame(contactId: String? = null): PickerState(contactId)
        class Cancel(contactId: String? = null): PickerState(contactId)
        class Initial(contactId: String? = null): PickerState(contactId)
        class VerifyingAddress: PickerState()
    }

    /**
     * `textResource` is the string resource used to label the missing field.
     */
    enum class InfoMissing(val textResource: Int) {
        FIRST_NAME(R.string.first_name),
        LAST_NAME(R.string.last_name),
        EMAIL(R.string.email),
        PRIMARY(R.string.address),
        CITY(R.string.city),
        ZIP(R.string.zip_postal_code),
        STATE(R.string.state_select),
        COUNTRY(R.string.country);

        companion object {

            /**
             * Lists the fields in enum order; a null contact yields an empty list, and `STATE` is
             * listed only when `requiresState()` is true.
             */
            @JvmStatic
            fun getMissing(contact: ContactDetail?): List<InfoMissing> {
                val missing: MutableList<InfoMissing> = mutableListOf()
                if (contact != null) {
                    if (contact.firstName.isNullOrEmpty()) missing.add(FIRST_NAME)
                    if (contact.lastname.isNullOrEmpty()) missing.add(LAST_NAME)
                    if (contact.whateverEmail.isNullOrEmpty()) missing.add(EMAIL)

                    val address = contact.addresses.firstOrNull()

                    // A field counts as missing only if neither the contact nor its first address has it
                    if (contact.address.isNullOrEmpty() && address?.primary.isNullOrEmpty()) missing.add(PRIMARY)
                    if (contact.apiCity.isNullOrEmpty() && address?.city.isNullOrEmpty()) missing.add(CITY)
                    if ((contact.apiState.isNullOrEmpty() && address?.state.isNullOrEmpty()) && contact.requiresState()) missing.add(STATE)
                    if (contact.apiZip.isNullOrEmpty() && address?.zip.isNullOrEmpty()) missing.add(ZIP)
                    if (contact.apiCountry.isNullOrEmpty() && address?.country.isNullOrEmpty()) missing.add(COUNTRY)
                }
                return missing
            }

            /**
             * The configured country list is lowercased and split on commas, then compared with
             * the lowercased formatted country; for example "US,CA" with a country formatting to
             * "CA" gives true. No config, or no formatted country, gives false.
             */
            @JvmStatic
            fun isCountrySupported(country: String): Boolean {
                return AppConfigManager.SAFE_MARKET_COUNTRIES()?.lowercase()?.split(",")?.contains((ContactDetail.tryToFormatCountry(country) ?: "").lowercase()) ?: false
            }
        }
    }

    
    /**
     * Parcelable so it can be passed in a Bundle. The secondary constructors copy a contact or
     * another recipient and replace only the email or the address.
     */
    @Parcelize
    data class Recipient(
        val apiContactId: String,
        val apiEmailMain: String? = null,
        val fullName: String? = null,
        val photoUrl: String? = null,
        val formattedAddress: String? = null,
        val id: String? = null,
        val address: ReturnAddressFragment.Address? = null
    ) :  Parcelable {

        constructor(contact: ContactDetail): this(contact.apiContactId.toString(), contact.apiEmailMain, contact.fullName, contact.photoUrl, contact.formattedAddress, contact.id.toString())
        constructor(contact: ContactDetail, email: String, address: ReturnAddressFragment.Address): this(contact.apiContactId.toString(), email, contact.fullName, contact.photoUrl, contact.formattedAddress, contact.id.toString(), address)
        constructor(contact: Recipient, address: ReturnAddressFragment.Address): this(contact.apiContactId, contact.apiEmailMain, contact.fullName, contact.photoUrl, contact.formattedAddress, contact.id.toString(), address)
        constructor(contact: Recipient, email: String): this(contact.apiContactId, email, contact.fullName, contact.photoUrl, contact.formattedAddress, contact.id.toString(), contact.address)

        /**
         * Reverses the conversion into a `ContactDetail`; a non-numeric `apiContactId` is printed
         * and leaves that field at its default.
         */
        fun contactDetail(): ContactDetail {
            val contactDetail = ContactDetail()
            contactDetail.fullName = fullName
            try {
                contactDetail.apiContactId = apiContactId.toLong()
            } catch (e: NumberFormatException) {
                e.printStackTrace()
            }

            contactDetail.apiEmailMain = apiEmailMain
            contactDetail.address = address?.primary
            contactDetail.apiAddress2 = address?.secondary
            contactDetail.apiCity = address?.city
            contactDetail.apiZip = address?.zip
            contactDetail.apiCountry = address?.country
            contactDetail.apiState = address?.state

            contactDetail.fillAddress()

            return contactDetail
        }
    }

    companion object {
        // True when the address equals the user's own return address and that is not allowed
        fun returnAddressSame(address: ReturnAddressFragment.Address): Boolean {
            if (UserManager.isAllowSameRecipientAndReturnAddress()) {
                return false
            }
            // All five fields must match, ignoring case, and for these nullable comparisons two
            // nulls count as equal; for example "1 elm st" matches "1 Elm St" when the other four
            // fields also match.
            val returnPrimary = UserManager.getAddress1()
            val returnCity = UserManager.getCity()
            val returnZip = UserManager.getZip()
            val returnState = UserManager.getState()
            val returnCountry = UserManager.getCountry()

            return (returnPrimary.equals(address.primary, ignoreCase = true) &&
                    returnCity.equals(address.city, ignoreCase = true) &&
                    returnZip.equals(address.zip, ignoreCase = true) &&
                    returnState.equals(address.state, ignoreCase = true) &&
                    returnCountry.equals(address.country, ignoreCase = true))
        }

        /**
         * `country` takes precedence over `contact`; for a contact, one supported country among
         * its filtered addresses is enough, and with neither argument the result is false.
         */
        fun isCountrySupported(country: String? = null, contact: ContactDetail? = null): Boolean {
            var result = false
            if (country != null) {
                result = country.let { InfoMissing.isCountrySupported(it) }
            } else if (contact != null) {
                result = contact.fullAddressesFiltered.any { address -> address.country.let { it != null && InfoMissing.isCountrySupported(it) } }
            }

            return result
        }
    }
}
