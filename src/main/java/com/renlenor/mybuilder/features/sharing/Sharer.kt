/*
 * Runs a share of one stored asset from a screen. It first decides from the saved account type
 * whether the user may share, which can refresh subscription state from the server or open a
 * sign-up, contact-info or out-of-shares screen. It then loads the asset, requests a tracking
 * link, builds a JSON object of title, description and link, and passes it to the email, SMS,
 * clipboard, social or team sharer that the action string picks. All state sits in mutable fields
 * set by a constructor and by doShare, so those must be set before getShareableAsset runs. For
 * link assets, an image is downloaded on a background thread before the share intent fires on the
 * UI thread.
 */
package com.renlenor.mybuilder.features.sharing

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import com.renlenor.mybuilder.App
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.base.BaseActivity
import com.renlenor.mybuilder.data.database.ContactsDbHelper
import com.renlenor.mybuilder.data.managers.AppConfigManager
import com.renlenor.mybuilder.data.managers.ShareManager
import com.renlenor.mybuilder.data.managers.UserManager
import com.renlenor.mybuilder.data.remote.Asset
import com.renlenor.mybuilder.data.services.UserService
import com.renlenor.mybuilder.enums.ShareAccountType
import com.renlenor.mybuilder.extensions.logD
import com.renlenor.mybuilder.extensions.translate
import com.renlenor.mybuilder.features.account_settings.UserContactInformationActivity
import com.renlenor.mybuilder.features.asset_detail.ShareType
import com.renlenor.mybuilder.features.settings.OutOfSharesActivity
import com.renlenor.mybuilder.interfaces.OnResultListener
import com.renlenor.mybuilder.utils.Utils
import com.renlenor.mybuilder.utils.network.CachedUrlFactory
import java.io.File
import org.json.JSONException
import org.json.JSONObject

class Sharer : ConfirmCopy.OnConfirmCopyListener {

    private var mActivity: Activity? = null
    private var mFragment: Fragment? = null
    private var mType: String? = null
    private var mAssetKey: String? = null
    private var mListener: OnResultListener? = null
    private var mContactId: String? = null
    private var mTarget: String? = null
    private var mAsset: Asset? = null
    private var mSharableObject: JSONObject? = null
    private var mSharingDescription: String? = null
    /**
     * REGULAR by default. PRESENTER adds role=presenter to the link request, and PRESENTER or
     * ATTENDEE makes a copy share export attendees.
     */
    private var mPendingShareType = ShareType.REGULAR

    companion object {

        const val SHARE_COUNT = "SHARE_COUNT"
        const val ASSET_TITLE = "title"
        const val ASSET_DESCRIPTION = "description"
        const val ASSET_LINK = "link"
        const val ASSET_LABEL = "label"
        const val EMAIL_SHARE_CODE = 1001
        const val SOCIAL_SHARE_CODE = 1002
        const val SOCIAL_SHARE_API_21_CODE = 1003
        const val CREATE_ACCOUNT_REQUEST = 3112
        const val SHARE_ACTION_SOCIAL = "social"
        const val SHARE_ACTION_FACEBOOK = "facebook"
        const val SHARE_ACTION_MESSENGER = "messenger"
        const val SHARE_ACTION_SMS = "sms"
        const val SHARE_ACTION_EMAIL = "email"
        const val SHARE_ACTION_TEAM = "team"
        const val SHARE_ACTION_COPY = "copy"


        /**
         * The cache key hashes the raw URL for gifs and otherwise the scale-2 cached URL, the same
         * URL choice downloadTransientImage makes. Legacy callers get a file URI. Others get a
         * FileProvider content URI under the authority from resources. FileProvider throws
         * IllegalArgumentException for a file outside its configured paths, and that case also
         * falls back to the file URI.
         */
        fun getImageForShare(legacy: Boolean, _activity: Context, _asset: Asset): Uri? {

            val gif = _asset.imageUrl.contains(".gif")

            val id = Utils.hashKeyForDisk(if (gif)
                _asset.imageUrl
            else CachedUrlFactory.getCachedUrl(_activity,
                    _asset.imageUrl,
                    _asset.type,
                    2f))
            val imageFile = Utils.getDiskCacheFile(_activity, id, "images", gif)
            return try {
                when (legacy) {
                    true -> Uri.fromFile(imageFile)
                    else -> FileProvider.getUriForFile(_activity,
                            _activity.getString(R.string.fileprovider),
                            imageFile)
                            ?: Uri.fromFile(imageFile)
                }
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
                Uri.fromFile(imageFile)
            }

        }

        /**
         * Unlike getImageForShare, an IllegalArgumentException from FileProvider leaves the result
         * null instead of falling back to a file URI.
         */
        fun getVcardForShare(legacy: Boolean, _activity: Activity, vcard: File?): Uri? {
            var fileUri: Uri? = null
            try {
                when (legacy) {
                    true -> fileUri = Uri.fromFile(vcard)
                    else -> {
                        fileUri = FileProvider.getUriForFile(_activity, _activity.getString(R.string.fileprovider),
                                vcard!!)
                        fileUri = fileUri ?: Uri.fromFile(vcard)
                    }
                }

            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            }
            return fileUri
        }
    }

    constructor()

    constructor(context: Activity?, fragment: Fragment?, type: String?, assetKey: String?,
                listener: OnResultListener?) {
        this.mActivity = context
        this.mFragment = fragment
        this.mType = type
        this.mAssetKey = assetKey
        this.mListener = listener
    }

    constructor(context: Activity?, type: String?, assetKey: String?,
                listener: OnResultListener?) {
        this.mActivity = context
        this.mType = type
        this.mAssetKey = assetKey
        this.mListener = listener
    }

    constructor(assetDetailFragment: Fragment?, listener: OnResultListener?) {
        this.mFragment = assetDetailFragment
        this.mListener = listener
    }


    /**
     * Every false result has already opened a dialog or screen, so callers only need to stop. The
     * two non-subscribed types re-check with the server, and any exception during that check sends
     * the user to the out-of-shares screen. Account types not listed return false without any UI.
     */
    private suspend fun userCanShareAsset(): Boolean {

        return when (UserManager.getAccountType()) {
            ShareAccountType.UserWithoutIAPSubscriptionOrFreeShares -> try {
                checkSubscription()
            } catch (e: Exception) {
                e.printStackTrace()
                initSubscribe()
                false
            }

            ShareAccountType.UserWithExpiredInternalSubscription -> {
                initNotifyExpired()
                false
            }

            // The contact-info check runs first and may open that screen. The value returned comes
            // from decrementFreeShares.
            ShareAccountType.UserWithFreeShares -> {
                isAccountCreated()
                decrementFreeShares()
            }

            ShareAccountType.AnonymousUser -> {
                initCreateProfile()
                false
            }

            ShareAccountType.UserWithoutIAPSubscription -> try {
                checkSubscription()
            } catch (e: Exception) {
                e.printStackTrace()
                initSubscribe()
                false
            }

            ShareAccountType.UserWithInternalSubscription,
            ShareAccountType.UserWithIAPSubscription,
            ShareAccountType.UserWithShareViaAppConfig -> isAccountCreated()
            else -> false
        }
    }


    private fun isAccountCreated(): Boolean {
        if (AppConfigManager.getInstance().isAccountCreated &&
                (!UserManager.isChangeDistributorId() ||
                        (UserManager.getDistributorId() != null &&
                                !UserManager.getDistributorId()!!.startsWith("SCU"))) &&
                UserManager.getEmail() != null && !UserManager.getEmail()!!.contains("@mailinator.com"))
            return true

        if (mFragment != null)
            mFragment!!.startActivityForResult(
                    Intent(mFragment!!.context, UserContactInformationActivity::class.java), 0)
        else if (mActivity != null)
            mActivity!!.startActivityForResult(
                    Intent(mActivity!!, UserContactInformationActivity::class.java), 0)
        else return true

        return false
    }

    /**
     * Offers a renewal path: "yes" opens the out-of-shares screen, and cancel just closes the
     * dialog.
     */
    private fun initNotifyExpired() {
        val builder = AlertDialog.Builder(mActivity!!)

        builder.setPositiveButton(mActivity!!.getString(R.string.yes).translate()) { dialog, _ ->
            initSubscribe()
            dialog.dismiss()
        }

        builder.setNegativeButton(mActivity!!.getString(R.string.cancel).translate()) { dialog, _ -> dialog.cancel() }

        val alert = builder.create()
        alert.setMessage(mActivity!!.getString(R.string.subscription_expired).translate())
        alert.setTitle(mActivity!!.getString(R.string.subscription_expired_title).translate())
        alert.show()
    }

    /**
     * Fetches the user, stores subscription level and referrer, then recomputes and stores the
     * account type. Only the two non-subscribed types block sharing. For example, a new type of
     * UserWithIAPSubscription returns true, while UserWithoutIAPSubscription opens the
     * out-of-shares screen and returns false. A missing user counts as blocked.
     */
    private suspend fun checkSubscription(): Boolean {

        val service = App.apiManager.retrofit.create(UserService::class.java)
        val suspendOrgResponse = service.getUser()

        val user = suspendOrgResponse.success?.user

        if (user == null) {
            initSubscribe()
            return false
        }

        UserManager.setSubscriptionLevel(user.subscriptionLevel)
        UserManager.setReferredBy(user.referredBy)

        // Needs mActivity, so this path fails with the fragment-only constructor.
        val accountTypeResponse = ShareManager().getShareAccountTypeSus(mActivity!!.applicationContext)

        val newAccountType = accountTypeResponse.type

        UserManager.setAccountType(newAccountType)

        var yesWeCanShare = false

        if (newAccountType != ShareAccountType.UserWithoutIAPSubscriptionOrFreeShares &&
                newAccountType != ShareAccountType.UserWithoutIAPSubscription)
            yesWeCanShare = true

        if( !yesWeCanShare){
            initSubscribe()
        }

        return yesWeCanShare
    }


    private fun initSubscribe() {
        mActivity!!.startActivity(Intent(mActivity, OutOfSharesActivity::class.java))
    }

    /**
     * Example: a count of 3 is stored as 2 and the method returns true. A count of 0, or any
     * negative other than -100, is passed to editNumberOfApiShares, opens the out-of-shares screen
     * and returns false. A count of -100 is left unchanged and returns true.
     */
    private fun decrementFreeShares(): Boolean {

        val freeSharesLeft = UserManager.getFreeSharesCount()

        if (freeSharesLeft > 0) {
            UserManager.setFreeSharesCount(freeSharesLeft - 1)
        } else if (freeSharesLeft != -100) {
            ShareManager.editNumberOfApiShares(freeSharesLeft)
            initSubscribe()
            return false
        }

        return true
    }

    private fun initCreateProfile() {
        val intent = Intent(mActivity, UserContactInformationActivity::class.java)
        intent.putExtra("extra_create_account", true)
        mActivity!!.startActivityForResult(intent, CREATE_ACCOUNT_REQUEST)
    }


    fun setSharingDescription(description: String?) {
        mSharingDescription = description
    }

    fun setPendingShareType(pendingShareType: ShareType) {
        mPendingShareType = pendingShareType
    }

    /**
     * Target and contact ID are stored before the permission check because later steps and the
     * individual sharers read them from the fields.
     */
    suspend fun doShare(target: String?, contactId: String?) {

        mTarget = target
        mContactId = contactId


        if (!this@Sharer.userCanShareAsset()) return

        getShareableAsset()
    }

    /**
     * If no asset matches the key, nothing happens and no message is shown. A social share of an
     * image asset with no contact skips the network: it shares at once with no link. Every other
     * case needs a connection and fetches a tracking link.
     */
    suspend fun getShareableAsset() {
        mAsset = App.dataManager.getItem(Asset::class.java, "key", mAssetKey)
        if (mAsset != null) {
            if (mType.equals(SHARE_ACTION_SOCIAL, ignoreCase = true)) {
                if (mAsset!!.linkType == "image") {
                    if (createShareObject(null)) {
                        if (mContactId == null) {
                            startSharing()
                            return
                        }
                    }
                }
            }

            if (Utils.isOnline(mActivity)) {
                getShareLink()
            } else {
                errorDialog(mActivity!!.getString(R.string.error_connection).translate())
            }
        }
    }

    private suspend fun getShareLink() {


        // The caller passes a local contact ID. When the local record exists, it is swapped for
        // the server-side contact ID stored on that record.
        var contactKeyIn = mContactId
        if (contactKeyIn != null) {

            val contactDetail = ContactsDbHelper.getContactById(contactKeyIn)

            if (contactDetail != null) contactKeyIn = contactDetail.apiContactId.toString()
        }

        val params = HashMap<String, String>()
        params["asset_id"] = mAsset!!.key
        if (mPendingShareType == ShareType.PRESENTER) {
            params["role"] = "presenter"
        }

        mType?.let { params["target"] = it }
        // Email links are requested unshortened ("0"), and every other target is shortened ("1").
        params["shorten"] = if (mType.equals(SHARE_ACTION_EMAIL, ignoreCase = true)) "0" else "1"
        params["market_id"] = AppConfigManager.MARKET_ID()


        // "0" marks a contact not yet known to the server, so it is added first
        if (contactKeyIn == "0") {
            val contactDetailNew = ContactsDbHelper.getContactById(mContactId)

            val contactResult = App.apiManager.apiService.addContactSuspend(contactDetailNew!!.toMap())


            // The server may return the new ID inside the contact object or as a separate
            // contactId. The contact object's ID is preferred. Saving it locally lets later shares
            // to this contact skip the add step.
            if (contactResult.requestSuccess?.contact?.id != null || contactResult.requestSuccess?.contactId != null) {
                contactKeyIn = contactResult.requestSuccess?.contact?.id
                contactKeyIn = contactKeyIn ?: contactResult.requestSuccess?.contactId?.toString()
                contactDetailNew.apiContactId = contactKeyIn!!.toLong()

                ContactsDbHelper.saveContact(contactDetailNew)

            } else {
                errorDialog(contactResult.error!!.fullMessage)
                return
            }
        }

        // An empty contact_id is sent when the share is not tied to a contact.
        params["contact_id"] = contactKeyIn ?: ""


        val linkResult = App.apiManager.apiService.getTrackingLinkSuspend(params)

        // A missing error message still shows the dialog, with an empty detail after the colon.
        when {
            linkResult.requestSuccess != null ->
                if (createShareObject(linkResult.requestSuccess!!.link)) {
                    startSharing()
                } else {
                    return
                }

            else -> errorDialog((linkResult.error?.let { "" + it.fullMessage } ?: ""))
        }
    }


    /**
     * The dialog is built before the destroyed check, but it is shown only if the activity is
     * still alive. The cast requires the host to be a BaseActivity.
     */
    private fun errorDialog(error: String?) {

        val builder = AlertDialog.Builder(mActivity!!)

        builder.setNeutralButton(mActivity!!.getString(R.string.okay).translate()) { dialog, _ -> dialog.dismiss() }

        val alert = builder.create()
        alert.setMessage(mActivity!!.getString(R.string.sharer_error).translate() + ": " + error)
        alert.setTitle(mActivity!!.getString(R.string.error).translate())
        if ((mActivity as BaseActivity).isDestroyed)
            return
        alert.show()

    }


    /**
     * Puts the asset title in the object, then the sharing description if one was set or else the
     * asset's description, then the link when one is given. It returns false only when JSONObject
     * throws JSONException.
     */
    private fun createShareObject(link: String?): Boolean {
        mSharableObject = JSONObject()
        try {
            mSharableObject!!.put(ASSET_TITLE, mAsset!!.title)
            if (mSharingDescription == null || mSharableObject!!.put(ASSET_DESCRIPTION, mSharingDescription) == null)
                mSharableObject!!.put(ASSET_DESCRIPTION, mAsset!!.description)
            if (link != null) mSharableObject!!.put(ASSET_LINK, link)
            return true
        } catch (e: JSONException) {
            e.printStackTrace()
            return false
        }

    }

    /**
     * Link assets first fetch their image so the share can attach it, except for copy, which goes
     * straight to the intent.
     */
    private fun startSharing() {
        if (mAsset!!.type.equals("link", ignoreCase = true) && mType != SHARE_ACTION_COPY) {
            downloadTransientImage()
        } else executeShareIntent()
    }

    private fun shareViaEmail() {
        EmailShare.shareWithEmail(mSharableObject!!, mActivity!!, mAsset!!, mTarget!!, mListener!!)
    }

    private fun shareViaSms() {
        SMSShare.shareWithSMS(mSharableObject!!, mActivity!!, mTarget!!, mListener!!)
    }

    private fun shareViaCopy(shareType: ShareType) {

        val shouldExportAttendees = shareType == ShareType.PRESENTER || shareType == ShareType.ATTENDEE

        ClipboardShare.shareWithClipboard(mSharableObject!!, shouldExportAttendees, mActivity!!, listener = mListener!!)
    }

    private fun shareViaSocial() {
        SocialShare.shareWithSocial(mActivity!!, mSharableObject!!, mAsset!!, mListener!!)

    }

    private fun shareViaTeam() {
        TeamShare.shareWithTeam(mActivity!!, mAsset!!, mListener!!)
    }

    /**
     * A plain thread is used because the download is blocking. The URL choice matches
     * getImageForShare, so the file lands where that method looks for it.
     */
    private fun downloadTransientImage() {
        Thread(Runnable {
            val image: String = when (mAsset!!.imageUrl.contains(".gif")) {
                true -> mAsset!!.imageUrl
                else -> CachedUrlFactory.getCachedUrl(mActivity!!, mAsset!!.imageUrl, mAsset!!.type, 2f)
            }

            Utils.downloadTempImage(mActivity!!.applicationContext, image)

            //back on main thread
            mActivity!!.runOnUiThread { executeShareIntent() }
        }).start()
    }

    /**
     * A null or unrecognised action falls back to email. Facebook, Messenger and generic social
     * all use the same social sharer.
     */
    private fun executeShareIntent() {
        when (mType) {
            SHARE_ACTION_EMAIL -> shareViaEmail()
            SHARE_ACTION_SMS -> shareViaSms()
            SHARE_ACTION_COPY -> shareViaCopy(mPendingShareType)
            SHARE_ACTION_FACEBOOK, SHARE_ACTION_MESSENGER, SHARE_ACTION_SOCIAL -> shareViaSocial()
            SHARE_ACTION_TEAM -> shareViaTeam()
            else -> shareViaEmail()
        }
    }

    /**
     * Callback from the copy confirmation, and it only logs the choice.
     */
    override fun showResult(copy: Boolean) {
        logD("Ok To Copy? $copy")
    }

    /**
     * Runs only the permission check, including any dialogs, screens, server refresh or free-share
     * decrement it triggers, without sharing anything.
     */
    suspend fun doSampleShare(): Boolean {

        return userCanShareAsset()
    }
}
