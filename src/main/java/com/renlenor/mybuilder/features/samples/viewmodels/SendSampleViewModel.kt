/*
 * Holds the state of a send-sample screen: the sample being sent, the chosen recipients, what
 * sending will cost, and the payment flow with the Stripe SDK. Each piece of state lives in a
 * LiveData that its getter creates on first call, and setters write through safe calls, so a value
 * is kept only after the UI has called the matching getter. Adding or removing a recipient syncs
 * the contact with the server when needed, then updates the list and recomputes charges locally.
 * loadDetailedCharges fetches the server total that pay() sends. A card payment then goes through
 * pay() and createOrderFromPaymentIntent, while a credits-only payment finishes in pay(). Every
 * async request is added to one CompositeDisposable, which onCleared disposes.
 */
package com.renlenor.mybuilder.features.samples.viewmodels

import android.content.Context
import android.widget.Toast

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.renlenor.mybuilder.App
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.data.database.ContactsDbHelper
import com.renlenor.mybuilder.data.managers.AppConfigManager
import com.renlenor.mybuilder.data.managers.UserManager
import com.renlenor.mybuilder.data.remote.ContactDetail
import com.renlenor.mybuilder.extensions.translate
import com.renlenor.mybuilder.features.launch_steps.data.launch_step.RequestStatus
import com.renlenor.mybuilder.features.samples.EphemeralProvider
import com.renlenor.mybuilder.features.samples.ReturnAddressFragment
import com.renlenor.mybuilder.features.samples.data.DetailedCharges
import com.renlenor.mybuilder.features.samples.data.Sample
import com.renlenor.mybuilder.features.samples.viewmodels.ContactsPickerViewModel.Recipient
import com.stripe.android.CustomerSession
import com.stripe.android.PaymentConfiguration
import com.stripe.android.core.StripeError
import com.stripe.android.model.Customer
import com.stripe.android.model.CustomerCard

import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableObserver
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers

import org.json.JSONException
import org.json.JSONObject

class SendSampleViewModel : ViewModel() {

    /**
     * Holds every subscription started here except the one in updateCredits, so onCleared can
     * cancel pending loads and payment requests.
     */
    private val disposable: CompositeDisposable = CompositeDisposable()
    /**
     * The nullable holders below are created lazily by their getters. Until the UI has called, for
     * example, getRecipients(), writes such as recipients?.value are silently skipped.
     */
    private var sample: MutableLiveData<Sample>? = null
    private var detailedCharges: MutableLiveData<DetailedCharges>? = null
    private var charges: MutableLiveData<Charges>? = null
    private var recipients: MutableLiveData<List<ContactsPickerViewModel.Recipient>>? = null
    private var token: MutableLiveData<String>? = null
    private var paymentInProgress: MutableLiveData<Boolean>? = null
    private var paymentSuccess: MutableLiveData<Boolean>? = null
    private var confirmPayment: MutableLiveData<String>? = null
    private var customerInit: MutableLiveData<Boolean>? = null
    private var googlePay: MutableLiveData<Boolean>? = null
    private val readyToGooglePay = MutableLiveData<Boolean>()
    private var cardText: MutableLiveData<String>? = null
    private var creditsCount: MutableLiveData<Int>? = null
    private var showZeroCredits: MutableLiveData<Boolean>? = null
    private var readyToPay: MutableLiveData<Boolean>? = null
    /**
     * Created eagerly, unlike its neighbours, so payment results are stored even if
     * getPaymentOrders() was never called.
     */
    private var paymentOrders: MutableLiveData<Map<String, String>>? = MutableLiveData()
    /**
     * Set from the ephemeral key response in initPayment; nothing in this class exposes it.
     */
    private val customerId = MutableLiveData<String>()
    private var ephemeralProvider: EphemeralProvider? = null
    /**
     * Number of free credits applied in the last calculateCharges run, written on the io thread.
     */
    private var initialCredits: Int = 0
    /**
     * Uses the application context, so this view model does not hold on to an Activity.
     */
    private val context: Context = App.instance.applicationContext


    /**
     * Stops the ephemeral key provider and drops all pending Rx work when the owning screen is
     * finished for good.
     */
    override fun onCleared() {
        super.onCleared()
        ephemeralProvider?.clear()
        disposable.clear()
    }

    enum class Permissions {
        OK, DENIED, INITIAL
    }

    /**
     * Sets up Stripe only when samples are shown and a publishable key is configured. Otherwise it
     * returns without touching customerInit, which then keeps its initial false.
     */
    fun initPayment() {
        if (!UserManager.isShowSamples()) {
            return
        }

        val publicKey = AppConfigManager.getInstance().stripePublicKey ?: ""
        if (publicKey.isEmpty()) return

        PaymentConfiguration.init(
            context,
            AppConfigManager.getInstance().stripePublicKey
        )

        // The provider reports the raw ephemeral key response. A string starting with "Error: "
        // marks customer setup as failed. Any other string is parsed as JSON, and the id of the
        // first entry in associated_objects is stored. A parse failure is only logged.
        ephemeralProvider = EphemeralProvider(object : EphemeralProvider.ProgressListener {
            override fun onStringResponse(string: String?) {
                if (string != null &&
                    string.startsWith("Error: ")
                ) {
                    customerInit?.value = false
                } else {
                    try {
                        val jsonArray = JSONObject(string).getJSONArray("associated_objects")
                        customerId.value =
                            (jsonArray[0] as JSONObject)["id"] as String
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }

                }
            }
        })

        // The session must be initialised with the provider before getInstance() is used below.
        // The false argument is passed through to the SDK unchanged.
        CustomerSession.initCustomerSession(
            context,
            ephemeralProvider!!,
            false
        )

        CustomerSession.getInstance()
            .retrieveCurrentCustomer(object : CustomerSession.CustomerRetrievalListener {
                // A retrieved customer marks setup as done even when it has no default source. In
                // that case the method returns before any card is set.
                override fun onCustomerRetrieved(customer: Customer) {
                    customerInit?.value = true
                    val defaultCardId = customer.defaultSource ?: return
                    val card = customer.getSourceById(defaultCardId)
                    // The default source's id goes to addCard, so getPaymentToken observers
                    // receive it. If the source is a card, the card text becomes brand, the
                    // translated "ending in" label and the last four digits, for example "Visa
                    // ending in 4242".
                    addCard(card?.id)

                    (card as? CustomerCard)?.card?.let { cardToken ->
                        cardText?.value =
                            "${cardToken.brand} ${App.instance.getString(R.string.label_ending_in).translate()} ${cardToken.last4}"
                    }
                }

                // Any retrieval error only flips customerInit to false. The error details are
                // dropped.
                override fun onError(errorCode: Int, errorMessage: String, stripeError: StripeError?) {
                    customerInit?.value = false
                }
            })
    }

    /**
     * Loads the counter only on the first call. Later calls return the same LiveData even if they
     * pass a different key.
     */
    fun getCreditCounter(key: String?): LiveData<Int> {
        if (this.creditsCount == null) {
            this.creditsCount = MutableLiveData()
            loadCreditCounter(key)
        }
        return this.creditsCount!!
    }

    fun isPaymentInProgress(): LiveData<Boolean> {
        if (this.paymentInProgress == null) {
            this.paymentInProgress = MutableLiveData()
            this.paymentInProgress!!.value = false
        }
        return this.paymentInProgress!!
    }

    /**
     * Does nothing for a null key. When sample credits are hidden and the stored count is zero or
     * below, it publishes -1 and does not subscribe to the store.
     */
    fun loadCreditCounter(key: String?) {
        key?.let {
            if (!UserManager.isShowSampleCredits() && App.getDataManager().creditsCount <= 0) {
                this.creditsCount?.value = -1
                return
            }
            // Each count emitted by the data manager's observable is forwarded, so later local
            // changes to the count reach the UI while the subscription lives.
            disposable.add(App.getDataManager().getCreditsCountObservable(key)
                .subscribeOn(Schedulers.io()) // "work" on io thread
                .observeOn(AndroidSchedulers.mainThread()) // "listen" on UIThread
                .subscribeWith(object : DisposableObserver<Int>() {
                    public override fun onNext(count: Int) {
                        creditsCount?.postValue(count)
                    }

                    public override fun onError(e: Throwable) {
                        e.printStackTrace()
                    }

                    public override fun onComplete() {}
                }))
        }
    }

    /**
     * Called after a successful payment. It pulls a fresh credits summary from the API, stores it,
     * then reads back the count for this sample's key.
     */
    private fun refreshCreditCounter(key: String) {
        disposable.add(
            App.getApiManager().getApiService()
                .getCreditsSummary()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap { summary ->
                    App.getDataManager().refreshCreditsCount(summary)
                    // Because observeOn comes before flatMap, refreshCreditsCount and getCredits
                    // run on the main thread.
                    Single.just(App.getDataManager().getCredits(key))
                }
                .subscribeWith(object : DisposableSingleObserver<Int>() {
                    public override fun onSuccess(count: Int) {
                        creditsCount?.postValue(count)
                    }

                    public override fun onError(e: Throwable) {
                        e.printStackTrace()
                    }
                })
        )
    }

    /**
     * Every call with a non-null key starts another subscription to the stored sample. A null key
     * only returns the existing holder.
     */
    fun getSample(key: String?): LiveData<Sample> {
        if (this.sample == null) {
            this.sample = MutableLiveData()
        }
        key?.let {
            loadSample(key)
        }
        return this.sample!!
    }

    /**
     * Looks up the stored Sample whose "key" field equals the given key and publishes each
     * emission.
     */
    private fun loadSample(key: String) {
        disposable.add(
            App.getDataManager()
                .getItemAsObservable(Sample::class.java, "key", key)
                .subscribeOn(Schedulers.io()) // "work" on io thread
                .observeOn(AndroidSchedulers.mainThread()) // "listen" on UIThread
                .subscribeWith(object : DisposableObserver<Sample>() {
                    public override fun onNext(sampleData: Sample) {

                        sample?.postValue(sampleData)

                    }

                    public override fun onError(e: Throwable) {
                        e.printStackTrace()
                    }

                    public override fun onComplete() {}
                })
        )
    }

    /**
     * When external contacts are enabled, the recipient is added as given. Otherwise the stored
     * contact is pushed to the server first, and the server's answer decides the final recipient.
     */
    fun addRecipient(recipient: ContactsPickerViewModel.Recipient) {
        if (UserManager.isExternalContactsEnabled()) {
            addRecipientToList(recipient)
            return
        }
        // Reads the local contact on the io thread. If apiContactId is the string "0", the
        // recipient's local id is used for the lookup instead. A missing contact ends the stream
        // with a NullPointerException, so nothing is added.
        val contact =  Observable.create<ContactDetail> { emitter: ObservableEmitter<ContactDetail> ->
            try {
                val dbId = ContactsDbHelper.getInternalContactId(
                    if (recipient.apiContactId == "0") {
                        recipient.id
                    } else {
                        recipient.apiContactId
                    }
                )
                val contact: ContactDetail? = ContactsDbHelper.getContactById(dbId)
                if (contact != null) emitter.onNext(contact)
                else emitter.onError(NullPointerException())

                emitter.onComplete()
            } catch (e: Exception) {
                // If the stream was already disposed, the error has no subscriber and is only
                // logged.
                if (!emitter.isDisposed) {
                    emitter.onError(e)
                } else {
                    e.printStackTrace()
                }
            }
        }

        // Two chained switchMaps: first create or update the contact on the server, then reload it
        // from the database and merge in the server's response.
        disposable.add(
            contact
                .switchMap { contact ->
                    // compare and exchange contact details

                    val apiRequest = if (contact.apiContactId > 0) {
                        // preselected contacts from server

                        if (isEmailChanged(recipient, contact)) {
                            // Copies the recipient's email onto the contact only when the
                            // recipient has one and it differs.
                            exchangeEmails(contact, recipient)
                        }
                        // For an address change, the contact's newApiAddress is set before the
                        // contact is serialised by toMap() for the edit request.
                        if (isAddressChanged(recipient, contact)) {
                            exchangeAddresses(contact, recipient)
                        }

                        // A positive apiContactId means the server already knows this contact, so
                        // it is edited in place.
                        App.getApiManager().apiService
                            .editContact(
                                contact.apiContactId.toString(), contact.toMap()
                            )
                    } else { // external device contacts from device

                        // A contact with no server id is created on the server instead.
                        App.getApiManager().apiService
                            .addContact(
                                contact.toMap()
                            )
                    }

                    apiRequest
                }
                .switchMap { status: RequestStatus ->
                    // reload the stored contact and sync it with the server response
                    val contactById: ContactDetail? = ContactsDbHelper.getContactById(
                        ContactsDbHelper.getInternalContactId(
                            if (recipient.apiContactId == "0") {
                                recipient.id
                            } else {
                                recipient.apiContactId
                            }
                        )
                    )
                    // The contact is re-read from the database, so only the fields set below are
                    // applied to it. The recipient's email wins, and the contact's own best email
                    // is the fallback.
                    contactById?.let { contact ->
                        contact.apiEmailMain = recipient.apiEmailMain ?: contact.getWhateverEmail()
                        // Stores the server-assigned id when it differs, so a newly created
                        // contact keeps its server id locally.
                        if (contact.apiContactId != status.requestSuccess.contactId.toLong()) {
                            contact.apiContactId = status.requestSuccess.contactId.toLong()
                            ContactsDbHelper.saveContact(contact)
                        }
                        // The server's address counts as the current one. If any of the six fields
                        // differ from the local copy, all six are overwritten and the contact is
                        // saved.
                        status.requestSuccess?.contact?.let { info ->
                            val oldAddress = ReturnAddressFragment.Address(info.address, info.address2, info.zip, info.city, info.country, info.state)
                            val newAddress = ReturnAddressFragment.Address(contact.address, contact.getApiAddress2(), contact.getApiZip(), contact.getApiCity(), contact.getApiCountry(), contact.getApiState())

                            if (oldAddress != newAddress) {
                                contact.address = info.address
                                contact.setApiCity(info.city)
                                contact.setApiState(info.state)
                                contact.setApiCountry(info.country)
                                contact.setApiAddress2(info.address2)
                                contact.setApiZip(info.zip)
                                ContactsDbHelper.saveContact(contact)
                            }
                        }

                        // A contact with no street address falls back to its first full address
                        // for display.
                        if ((contact.address.isNullOrEmpty()) && contact.fullAddresses.size > 0) {
                            contact.newApiAddress = contact.fullAddresses[0]
                        }
                        Observable.just(Recipient(contact))
                    }
                }
                .subscribeOn(Schedulers.io()) // "work" on io thread
                .observeOn(AndroidSchedulers.mainThread()) // "listen" on UIThread
                .subscribeWith(object : DisposableObserver<Recipient>() {
                    // Runs on the main thread, so addRecipientToList can set LiveData values
                    // directly.
                    public override fun onNext(contact: Recipient) {
                        addRecipientToList(contact)
                    }

                    // Any failure in lookup, server call or merge only logs and shows a toast. The
                    // recipient list stays as it was.
                    public override fun onError(e: Throwable) {
                        e.printStackTrace()
                        Toast.makeText(App.instance, App.instance.getString(R.string.error).translate() + ": " + e.message, Toast.LENGTH_SHORT).show()
                    }

                    public override fun onComplete() {}
                })
        )
    }

    /**
     * Builds a new list rather than mutating the current one, so observers get a new value. A
     * recipient whose apiContactId matches an entry replaces it. With several matches the last one
     * is replaced, because the loop does not stop early. Otherwise the recipient is appended. For
     * example, [A(5), B(7)] plus C(7) gives [A(5), C(7)].
     */
    private fun addRecipientToList(contact: Recipient) {
        val oldList = recipients?.value ?: listOf()
        val newList = ArrayList<Recipient>()
        newList.addAll(oldList)

        var associatedContactIndex = -1
        for ((index, item) in newList.withIndex()) {
            if (item.apiContactId == contact.apiContactId) {
                associatedContactIndex = index
            }
        }

        if (associatedContactIndex == -1) {
            newList.add(contact)
        } else {
            newList[associatedContactIndex] = contact
        }

        recipients?.value = newList
        calculateCharges()
    }

    /**
     * Only reached from addRecipient after isEmailChanged, so the recipient's email is non-null
     * here.
     */
    private fun exchangeEmails(contact: ContactDetail, recipient: Recipient) {
        contact.apiEmailMain = recipient.apiEmailMain
    }

    /**
     * The null branch is reached only when isAddressChanged found fullAddresses non-empty, because
     * the other changed case requires a non-null recipient address. So index 0 exists there.
     */
    private fun exchangeAddresses(contact: ContactDetail, recipient: Recipient) {
        if (recipient.address == null) {
            contact.newApiAddress = contact.fullAddresses[0]
        } else {
            contact.newApiAddress = recipient.address
        }
    }

    /**
     * A recipient without an email never counts as a change.
     */
    private fun isEmailChanged(
        recipient: Recipient,
        contact: ContactDetail
    ) =
        recipient.apiEmailMain != null && recipient.apiEmailMain != contact.apiEmailMain

    /**
     * Reports a change if the recipient's address formats differently from the contact's, or if
     * the contact's first full address differs from its current address object. The second check
     * works even when the recipient has no address.
     */
    private fun isAddressChanged(
        recipient: Recipient,
        contact: ContactDetail
    ): Boolean {
        val newAddressString = contact.formattedAddress
        val oldAddressString = recipient.address?.formattedAddress
        val newAddressChanged =
            (recipient.address != null) && (newAddressString != oldAddressString)

        val defaultAddressString = if (contact.fullAddresses.size > 0) {
            contact.fullAddresses[0]
        } else {
            null
        }

        val newDefaultAddressChanged =
            (contact.fullAddresses.size > 0) && (defaultAddressString != contact.addressObject)

        return (newAddressChanged || newDefaultAddressChanged)
    }

    /**
     * Uses free credits first, up to the recipient count, and charges the sample price for the
     * rest. Money is in hundredths of the price unit. For example, 5 recipients, 3 credits and
     * price 4.99 give credits 3, extra 2 and money 2 × 499 = 998. With 2 recipients and 3 credits,
     * credits is 2 and money is 0.
     */
    fun calculateCharges() {
        disposable.add(
            Observable.create<Charges> { emitter: ObservableEmitter<Charges> ->
                try {
                    // A null recipient list or sample counts as zero recipients and zero price. In
                    // that case charges come out as all zeros.
                    val recipientsCount: Int = recipients?.value?.size ?: 0
                    val availableCredits: Int =
                        App.getDataManager().getCredits(sample?.value?.getId())
                    val credits = if (availableCredits - recipientsCount < 0) {
                        availableCredits
                    } else {
                        recipientsCount
                    }
                    initialCredits = credits
                    val extraCount = recipientsCount - credits
                    val money =
                        extraCount * Math.round((sample?.value?.getPrice()?.toFloat() ?: 0f) * 100f)

                    // True only when credits cover part of the order but money is still owed.
                    showZeroCredits?.postValue(money.toInt() > 0 && initialCredits > 0)

                    emitter.onNext(
                        Charges(
                            samples = recipientsCount,
                            credits = credits,
                            money = money.toInt()
                        )
                    )
                    emitter.onComplete()
                } catch (e: Exception) {
                    // Errors after disposal have no subscriber, so they are only logged.
                    if (!emitter.isDisposed) {
                        emitter.onError(e)
                    } else {
                        e.printStackTrace()
                    }
                }
            }
                .subscribeOn(Schedulers.io()) // "work" on io thread
                .observeOn(AndroidSchedulers.mainThread()) // "listen" on UIThread
                .subscribeWith(object : DisposableObserver<Charges>() {
                    public override fun onNext(chargesCalculated: Charges) {
                        charges?.value = chargesCalculated
                    }

                    public override fun onError(e: Throwable) {
                        e.printStackTrace()
                        Toast.makeText(App.instance, App.instance.getString(R.string.error).translate() + ": " + e.message, Toast.LENGTH_SHORT).show()
                    }

                    public override fun onComplete() {}
                })
        )
    }

    /**
     * Filled only by loadDetailedCharges. The value read from it is what pay() sends as the
     * amount.
     */
    fun getDetailedCharges(): LiveData<DetailedCharges> {
        if (this.detailedCharges == null) {
            this.detailedCharges = MutableLiveData()
        }
        return this.detailedCharges!!
    }

    /**
     * Starts false. Nothing in this class changes it after that.
     */
    fun getReadyToPay(): LiveData<Boolean> {
        if (this.readyToPay == null) {
            this.readyToPay = MutableLiveData()
            this.readyToPay!!.value = false
        }
        return this.readyToPay!!
    }

    /**
     * Needs a loaded sample. Without one, no request is made. The currency defaults to "USD" when
     * the sample has none, and the same currency is stamped onto the server's result, so pay()
     * sends it back.
     */
    fun loadDetailedCharges() {
        sample?.value?.getId()?.let {
            disposable.add(App.getApiManager().apiService
                .calculatePayment(it, getRecipientsIds(), sample?.value?.getCurrency() ?: "USD")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<DetailedCharges>() {
                    public override fun onSuccess(charges: DetailedCharges) {
                        charges.currency = sample?.value?.getCurrency() ?: "USD"
                        detailedCharges?.postValue(charges)
                    }

                    public override fun onError(e: Throwable) {
                        e.printStackTrace()
                        Toast.makeText(App.instance, App.instance.getString(R.string.error).translate() + ": " + e.message, Toast.LENGTH_SHORT).show()
                    }
                })
            )
        }

    }

    /**
     * Receives the client secret from a Stripe-mode pay() call. The caller then confirms the
     * payment and calls createOrderFromPaymentIntent.
     */
    fun waitStripeConfirmation(): MutableLiveData<String> {
        if (this.confirmPayment == null) {
            this.confirmPayment = MutableLiveData<String>()
        }
        return this.confirmPayment!!
    }

    /**
     * With isStripe, the request carries createPaymentIntent = 1, and completion goes through the
     * confirmation LiveData instead of paymentSuccess.
     */
    fun pay(token: String? = null, source: String? = null, isStripe: Boolean = false) {
        // Set before the sample check. So without a loaded sample the flag stays true and no
        // request is sent.
        paymentInProgress?.value = true
        sample?.value?.getId()?.let {
            disposable.add(
                App.getApiManager().apiService
                    .pay(
                        sampleId = it,
                        recipientIds = getRecipientsIds(),
                        amount = detailedCharges?.value?.total?.total ?: 0,
                        currency = detailedCharges?.value?.currency ?: "USD",
                        token = token,
                        source = source,
                        createPaymentIntent = if (isStripe) 1 else null
                    )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .flatMap { status ->
                        return@flatMap status.success?.let { result ->
                            if (!isStripe) {
                                // For non-Stripe payments, the cached credit count is cleared.
                                // When no token or source was given (a credits-only order), the
                                // server is also told how many allowances were used.
                                App.getDataManager().clearCreditsCount(it)
                                if (token == null && source == null) {
                                    updateCredits(detailedCharges?.value?.total?.allowances ?: 0)
                                }
                            }
                            // Server orders become a map from contact id to order id, for example
                            // {"12": "900"}. A response without success becomes an Exception
                            // carrying the server's error message, which goes to onError.
                            val orders = hashMapOf<String, String>()
                            result.orders.forEach {
                                orders[it.contactId.toString()] = it.orderId.toString()
                            }
                            Single.just(orders)
                        } ?: run {
                            throw Exception(status.error?.message)
                        }
                    }
                    .subscribeWith(object : DisposableSingleObserver<HashMap<String, String>>() {
                        public override fun onSuccess(status: HashMap<String, String>) {
                            if (!isStripe) {
                                paymentOrders?.value = status
                                paymentSuccess?.value = true
                                paymentInProgress?.value = false
                                refreshCreditCounter(it)
                            } else {
                                // In Stripe mode the in-progress flag is left true here. The flow
                                // finishes in createOrderFromPaymentIntent, which resets it.
                                if (status["client_secret"] != null) {
                                    confirmPayment?.value = status["client_secret"]
                                }
                            }
                        }

                        override fun onError(e: Throwable) {
                            e.printStackTrace()
                            // In Stripe mode the in-progress flag is not reset on failure. Only
                            // the toast is shown.
                            if (!isStripe) paymentInProgress?.value = false
                            Toast.makeText(App.instance, App.instance.getString(R.string.error).translate() + ": " + e.message, Toast.LENGTH_SHORT).show()

                        }
                    })
            )
        }
    }

    /**
     * Place Order with the selected card: the payment token goes to pay() as a Stripe payment, so
     * the order is created once the card payment is confirmed (createOrderFromPaymentIntent).
     */
    fun placeOrder(paymentToken: String) {
        // isStripe makes the server create a payment intent, so the result arrives through
        // waitStripeConfirmation.
        pay(token = paymentToken, isStripe = true)
    }

    /** Place Order when the allowances cover the whole total: no token, no source. */
    fun placeOrderWithCredits() {
        // Without token or source, pay() also reports the used allowances through updateCredits.
        pay()
    }

    /**
     * Second step of a card payment. It sends the confirmed payment intent id together with the
     * same recipients and the sample's currency. The request carries no token or source. The token
     * and source parameters only decide whether allowances are reported, so with both left null
     * updateCredits runs.
     */
    fun createOrderFromPaymentIntent(amount: Int?, paymentId: String, token: String? = null, source: String? = null) {
        sample?.value?.getId()?.let {
            disposable.add(
                    App.getApiManager().apiService
                            .pay(
                                    sampleId = it,
                                    recipientIds = getRecipientsIds(),
                                    amount = amount ?: 0,
                                    currency = sample?.value?.getCurrency() ?: "USD",
                                    token = null,
                                    source = null,
                                    createPaymentIntent = null,
                                    paymentIntentId = paymentId
                            )
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .flatMap { status ->
                                return@flatMap status.success?.let { result ->
                                    if (token == null && source == null) {
                                        updateCredits(detailedCharges?.value?.total?.allowances ?: 0)
                                    }
                                    val orders = hashMapOf<String, String>()
                                    result.orders.forEach {
                                        orders[it.contactId.toString()] = it.orderId.toString()
                                    }
                                    Single.just(orders)
                                } ?: run {
                                    throw Exception(status.error?.message)
                                }
                            }
                            .subscribeWith(object : DisposableSingleObserver<HashMap<String, String>>() {
                                // Publishes the orders, flags success, ends the in-progress state
                                // and re-reads the credit counter for this sample.
                                public override fun onSuccess(status: HashMap<String, String>) {
                                    paymentOrders?.value = status
                                    paymentSuccess?.value = true
                                    paymentInProgress?.value = false
                                    refreshCreditCounter(it)
                                }

                                override fun onError(e: Throwable) {
                                    e.printStackTrace()
                                    paymentInProgress?.value = false
                                    Toast.makeText(App.instance, App.instance.getString(R.string.error).translate() + ": " + e.message, Toast.LENGTH_SHORT).show()

                                }
                            })
            )
        }
    }

    /**
     * Refreshes the local credits from the server summary first, then reports creditsUsed. The
     * final response is ignored, and errors are only logged.
     */
    private fun updateCredits(creditsUsed: Int) {
        App.getApiManager().getApiService()
                .getCreditsSummary()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap { creditsSummary ->
                    App.getDataManager().refreshCreditsCount(creditsSummary)
                    App.getApiManager().getApiService()
                            .updateCreditsCount(creditsUsed)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                }
                .subscribeWith(object : DisposableSingleObserver<Any>() {
                    public override fun onSuccess(response: Any) {
                    }

                    public override fun onError(e: Throwable) {
                        e.printStackTrace()

                    }
                })
    }

    /**
     * Sends server contact ids in list order. With no recipients, or before getRecipients() has
     * run, it returns an empty list.
     */
    private fun getRecipientsIds(): List<String> {
        val ids = arrayListOf<String>()
        recipients?.value?.forEach {
            ids.add(it.apiContactId)
        }
        return ids
    }

    /**
     * Starts with zero samples, credits and money, so the UI has a value before the first
     * calculation.
     */
    fun getCharges(): LiveData<Charges> {
        if (this.charges == null) {
            this.charges = MutableLiveData()
            this.charges!!.value = Charges(
                samples = 0,
                credits = 0,
                money = 0
            )
        }
        return this.charges!!
    }

    fun getRecipients(): LiveData<List<Recipient>> {
        if (this.recipients == null) {
            this.recipients = MutableLiveData()
        }
        return this.recipients!!
    }

    /**
     * Drops every recipient whose local id or server id equals contactId, then recomputes charges.
     * A contactId that matches nothing leaves the list the same, but it is still republished as a
     * new list.
     */
    fun removeRecipient(contactId: String?) {
        val oldList = recipients?.value ?: listOf()
        val newList = ArrayList<Recipient>()
        oldList.forEach {
            if (it.id.toString() != contactId && it.apiContactId != contactId) {
                newList.add(it)
            }
        }
        recipients?.value = newList

        calculateCharges()
    }

    fun getPaymentToken(): LiveData<String> {
        if (this.token == null) {
            this.token = MutableLiveData()
        }

        return this.token!!
    }

    fun getPaymentSuccess(): LiveData<Boolean> {
        if (this.paymentSuccess == null) {
            this.paymentSuccess = MutableLiveData()
            this.paymentSuccess!!.value = false
        }
        return this.paymentSuccess!!
    }

    /**
     * A null token is ignored. The value is kept only if getPaymentToken() has already created its
     * holder.
     */
    fun addCard(paymentToken: String? = null) {
        paymentToken?.let {
            this.token?.value = it
        }
    }

    /**
     * money is in hundredths of the sample price unit, as computed in calculateCharges.
     */
    data class Charges(var samples: Int, var credits: Int, var money: Int)

    /**
     * Lets the UI clear a consumed success flag so the same result is not handled twice.
     */
    fun resetSuccess() {
        paymentSuccess?.value = false
    }

    fun getPaymentOrders(): LiveData<Map<String, String>> {
        if (this.paymentOrders == null) {
            this.paymentOrders = MutableLiveData()
        }
        return this.paymentOrders!!
    }

    /**
     * Starts false and becomes true only after initPayment retrieves the customer.
     */
    fun getInitCustomer(): LiveData<Boolean> {
        if (this.customerInit == null) {
            this.customerInit = MutableLiveData()
            this.customerInit?.value = false
        }
        return this.customerInit!!
    }

    /**
     * Backed by an eagerly created LiveData, so googlePlayReady() results are kept even before
     * this getter is called.
     */
    fun getGooglePayReady(): LiveData<Boolean> = readyToGooglePay

    fun getGooglePay(): LiveData<Boolean> {
        if (this.googlePay == null) {
            this.googlePay = MutableLiveData()
            this.googlePay?.value = false
        }
        return this.googlePay!!
    }

    /**
     * Stores whether the device reported Google Pay as ready.
     */
    fun googlePlayReady(result: Boolean) {
        readyToGooglePay.value = result
    }

    /**
     * Has no effect until getGooglePay() has created its holder.
     */
    fun payWithGooglePay(value: Boolean) {
        this.googlePay?.value = value
    }

    /**
     * Starts as null. It gets text only when initPayment finds a default card source.
     */
    fun getCardText(): LiveData<String> {
        if (this.cardText == null) {
            this.cardText = MutableLiveData()
            this.cardText?.value = null
        }
        return this.cardText!!
    }

    /**
     * Starts false. calculateCharges posts to it only after this getter has created the holder.
     */
    fun showCreditsZero(): LiveData<Boolean> {
        if (this.showZeroCredits == null) {
            this.showZeroCredits = MutableLiveData()
            this.showZeroCredits?.value = false
        }
        return this.showZeroCredits!!
    }


}
