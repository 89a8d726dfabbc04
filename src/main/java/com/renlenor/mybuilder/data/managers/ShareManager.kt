package com.renlenor.mybuilder.data.managers

import android.content.Context
import com.renlenor.mybuilder.App
import com.renlenor.mybuilder.data.AccountResponder
import com.renlenor.mybuilder.data.remote.user_custom_fields.UserCustomFields
import com.renlenor.mybuilder.enums.ShareAccountType
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Works out how the signed-in user may share (ShareAccountType) from the user's free-shares custom
 * field, read fresh from the server, and the subscription state the app config stored.
 */
class ShareManager {

    class AccountTypeResponse(val type: ShareAccountType, val profileId: Int)

    /**
     * Asynchronous form for Java callers: the answer reaches the responder on the main thread. A
     * failed request answers from the stored free-shares count.
     */
    fun getShareAccountType(context: Context, responder: AccountResponder): Disposable {
        return App.getApiManager().apiService.getCustomFields()
            .map { storeFreeShares(it) }
            .onErrorReturnItem(Unit)
            .map { accountType() }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ responder.onGetAccountTypeComplete(it.type, it.profileId) }, { it.printStackTrace() })
    }

    /** Suspending form of getShareAccountType. */
    suspend fun getShareAccountTypeSus(context: Context): AccountTypeResponse = withContext(Dispatchers.IO) {
        try {
            storeFreeShares(App.getApiManager().apiService.getCustomFields().blockingFirst())
        } catch (e: Exception) {
            e.printStackTrace()
        }
        accountType()
    }

    /** The free-shares field, when present, replaces the stored count (unparsable = 0). */
    private fun storeFreeShares(customFields: UserCustomFields) {
        val field = customFields.getCustomField(UserCustomFields.freeShares) ?: return
        val value = field.value
        UserManager.setFreeSharesCount(
            if (value == "unlimited") UNLIMITED else value?.toIntOrNull() ?: 0
        )
    }

    private fun accountType(): AccountTypeResponse {
        val profileId = UserManager.getUserId().toIntOrNull() ?: 0
        return AccountTypeResponse(decideType(), profileId)
    }

    /**
     * Anonymous users first. Where the site sells in-app subscriptions (ias status
     * no_subscription / valid_subscription / billing_error) a subscribed user shares by IAP, else by
     * free shares left (or unlimited), else not at all. Elsewhere the user's subscription level
     * decides: none means the site's config allows sharing, "expired" an internal subscription that
     * ran out, any other level a running internal subscription.
     */
    private fun decideType(): ShareAccountType {
        if (UserManager.isUserAnonymous()) return ShareAccountType.AnonymousUser
        val appConfig = AppConfigManager.getInstance()
        if (appConfig.iasClientType == AppConfigManager.NEW_CLIENT) {
            if (appConfig.isUserSubscribed) return ShareAccountType.UserWithIAPSubscription
            val freeShares = UserManager.getFreeSharesCount()
            return if (freeShares > 0 || freeShares == UNLIMITED) ShareAccountType.UserWithFreeShares
            else ShareAccountType.UserWithoutIAPSubscriptionOrFreeShares
        }
        val level = UserManager.getSubscriptionLevel()
        return when {
            level.isEmpty() -> ShareAccountType.UserWithShareViaAppConfig
            level.equals("expired", ignoreCase = true) -> ShareAccountType.UserWithExpiredInternalSubscription
            else -> ShareAccountType.UserWithInternalSubscription
        }
    }

    companion object {
        /** UserManager's free-shares count for "unlimited". */
        private const val UNLIMITED = -100

        /** Reports the shares left (the free_shares custom field) to the server. */
        @JvmStatic
        fun editNumberOfApiShares(count: Int) {
            UserManager.changeCustomField(UserCustomFields.freeShares, count.toString())
        }
    }
}
