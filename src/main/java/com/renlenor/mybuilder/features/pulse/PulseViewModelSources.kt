package com.renlenor.mybuilder.features.pulse

import com.renlenor.mybuilder.App
import com.renlenor.mybuilder.data.managers.AppConfigManager
import com.renlenor.mybuilder.data.remote.Contact
import com.renlenor.mybuilder.data.remote.ContactsWrapper
import com.renlenor.mybuilder.features.launch_steps.data.launch_step.RequestStatus
import com.renlenor.mybuilder.features.pulse.models.BucketItem
import com.renlenor.mybuilder.features.pulse.models.MessageMedia
import com.renlenor.mybuilder.features.pulse.models.ReadResponse
import io.reactivex.Observable
import io.reactivex.observers.DisposableSingleObserver

/**
 * The contact of a task's customer: the one contacts/view.json found by e-mail, else a new contact
 * made from the customer's name and e-mail (contacts/add.json) and then read back.
 */
internal fun PulseViewModel.contactSourceFor(bucketItem: BucketItem, found: ContactsWrapper): Observable<Contact> {
    found.contact?.let { return Observable.just(it) }
    val customer = bucketItem.customer
    val newContact = Contact().apply {
        val parts = customer.name.trim().split(" ", limit = 2)
        firstName = customer.firstName ?: parts.getOrNull(0) ?: ""
        lastName = if (customer.firstName != null) customer.name.removePrefix(customer.firstName).trim() else parts.getOrNull(1) ?: ""
        email = customer.email
    }
    return App.apiManager.apiService.addContact(newContact.toMap()).flatMap { status ->
        val added = status.requestSuccess?.contact
        when {
            added != null -> Observable.just(added)
            status.requestSuccess != null -> App.apiManager.apiService.getContactByEmail(customer.email)
                .flatMap { w -> w.contact?.let { Observable.just(it) } ?: Observable.error(IllegalStateException("contact not found")) }
            else -> Observable.error(IllegalStateException(status.errorMessage ?: "contact not added"))
        }
    }
}

/**
 * The tracking link of a suggested asset for the task's contact (assets/tracking_link.json). A
 * contact the server does not know is sent with an empty contact_id.
 */
internal fun PulseViewModel.trackingLinkSource(asset: MessageMedia, target: String, contact: ContactsWrapper): Observable<RequestStatus> {
    val params = HashMap<String, String>()
    params["asset_id"] = asset.key
    params["target"] = target
    params["shorten"] = if (target.equals("email", ignoreCase = true)) "0" else "1"
    params["market_id"] = AppConfigManager.MARKET_ID()
    params["contact_id"] = contact.contact?.id ?: ""
    return App.apiManager.apiService.getTrackingLink(params)
}

/**
 * Observer of a task update (PUT task/{taskId}): cb runs once the server accepted the update; a
 * failure is only logged, the local status keeps the change.
 */
internal fun PulseViewModel.updateTaskObserver(cb: (() -> Unit)?): DisposableSingleObserver<ReadResponse> =
    object : DisposableSingleObserver<ReadResponse>() {
        override fun onSuccess(t: ReadResponse) {
            cb?.invoke()
        }

        override fun onError(e: Throwable) {
            e.printStackTrace()
        }
    }
