package com.renlenor.mybuilder.utils

import android.content.Context
import com.renlenor.mybuilder.data.managers.AppConfigManager
import com.renlenor.mybuilder.data.managers.UserManager
import com.renlenor.mybuilder.data.remote.DynamicTab

/**
 * In-app subscription (IAS) gates. A feature or tab flagged "payment" (status 1) is locked while
 * the user has no valid subscription; the callers then open the subscription screen.
 */
object IasPaymentUtils {

    /**
     * True while the user has no valid subscription (none, or a billing error past its grace
     * period).
     */
    @JvmStatic
    fun needShowUserPayment(): Boolean = !AppConfigManager.getInstance().isUserSubscribed

    /**
     * True when the feature is flagged for payment and the user must subscribe to use it. Features:
     * "assets_add", "enhanced_keyboard", "ai_messaging", "ai_composer"; any other name has no
     * payment flag.
     */
    @JvmStatic
    fun isRequirePayment(feature: String): Boolean {
        val paymentFlag = when (feature) {
            "assets_add" -> UserManager.isAddToolsPayment()
            "enhanced_keyboard" -> UserManager.isEnhancedKeyboardPayment()
            "ai_messaging" -> UserManager.isAIMessagingPayment()
            "ai_composer" -> UserManager.isAIComposerPayment()
            else -> false
        }
        return paymentFlag && needShowUserPayment()
    }

    /**
     * Whether the app's keyboard is offered at all (enabled, or shown locked behind payment).
     */
    @JvmStatic
    fun shouldDisplayHussleKeyboard(context: Context): Boolean = UserManager.isEnhancedKeyboardDisplayUI()

    /**
     * Index of the first tab the user can open now: any tab while subscribed, otherwise the first
     * tab not flagged for payment. -1 when there is none.
     */
    @JvmStatic
    fun firstTabNoNeedRequirePayment(tabs: List<DynamicTab>?): Int {
        if (tabs == null) return -1
        val locked = needShowUserPayment()
        return tabs.indexOfFirst { !(locked && it.getEffectiveStatus() == 1) }
    }
}
