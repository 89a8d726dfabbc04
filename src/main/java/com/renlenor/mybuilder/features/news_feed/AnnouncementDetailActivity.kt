/*
 * Shows one news-feed message or legacy announcement: its HTML title, its date, an HTML body in a
 * WebView and, when the message names an asset key, a preview card for that asset. The companion
 * start functions choose the source. onCreate reads the matching extra, renders a passed Message
 * at once, and when only an id was passed it fetches the message list and renders the first entry
 * with that id. initUI resolves the asset key through the local data manager or the asset-details
 * API and hands the result to showAssetPreview, which also decides what tapping the card or button
 * opens. Both network requests go into one CompositeDisposable that onDestroy disposes.
 */
package com.renlenor.mybuilder.features.news_feed

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.core.text.HtmlCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.renlenor.mybuilder.App
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.base.BaseActivity
import com.renlenor.mybuilder.data.local.AssetGeneric
import com.renlenor.mybuilder.data.managers.AppConfigManager
import com.renlenor.mybuilder.data.managers.ThemeManager
import com.renlenor.mybuilder.data.remote.Asset
import com.renlenor.mybuilder.databinding.ActivityAnnouncementDetailBinding
import com.renlenor.mybuilder.enums.AssetTypes
import com.renlenor.mybuilder.extensions.fromBundle
import com.renlenor.mybuilder.extensions.gone
import com.renlenor.mybuilder.extensions.logD
import com.renlenor.mybuilder.extensions.show
import com.renlenor.mybuilder.extensions.translate
import com.renlenor.mybuilder.features.asset_detail.AssetDetailActivity
import com.renlenor.mybuilder.features.news_feed.data.Message
import com.renlenor.mybuilder.features.samples.data.Sample
import com.renlenor.mybuilder.features.teams.models.Announcement
import com.renlenor.mybuilder.features.webview.WebsiteActivity
import com.renlenor.mybuilder.utils.Utils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

/**
 * onCreate takes its input only from the launching intent's extras, not from savedInstanceState.
 */
class AnnouncementDetailActivity : BaseActivity() {

    /**
     * Assigned at the start of onCreate; every other method reaches the views through it, so
     * nothing may touch views before that assignment.
     */
    private lateinit var binding: ActivityAnnouncementDetailBinding
    /**
     * Set only from the parcelable extra; a message fetched by id is rendered but never stored
     * here.
     */
    private var message: Message? = null
    /**
     * Empty unless the activity was started through start(context, messageId). A non-blank value
     * makes showAssetPreview(false) hide the card whatever its argument.
     */
    private lateinit var messageId: String

    //region Injections
    private val dataManager = App.dataManager
    private val api = App.apiManager.apiService
    /**
     * Each request adds its subscription here; anything added after the composite is disposed is
     * disposed immediately.
     */
    private val disposable = CompositeDisposable()
    //endregion

    //region Properties
    private val _canOpenDetails: Boolean? by fromBundle(EXTRA_CAN_OPEN_DETAILS, false)
    /**
     * Falls back to true only when the delegate yields null. Only start(context, message,
     * canOpenDetails) writes this extra, so the other two launchers depend on what the delegate
     * returns when the extra is absent.
     */
    private val canOpenDetails: Boolean
        get() = _canOpenDetails ?: true
    //endregion

    //region Life Cycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAnnouncementDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Needs binding, because it installs binding.mainToolbar as the support action bar.
        initToolbar()

        intent?.extras?.let { bundle ->
            val announcement = bundle.getParcelable<Message>(EXTRA_MESSAGE)
            // Defaults to an empty string, so the lateinit field gets a value whenever extras
            // exist, even for the Message and Announcement launchers.
            val messageId = bundle.getString(EXTRA_MESSAGE_ID, "")
            this.messageId = messageId
            message = announcement
            // Uses the Message overload of initUI, which also starts resolving the asset preview.
            message?.let(::initUI)

            // A legacy Announcement has no body or asset key, so only the title and start date are
            // filled in and the card is hidden.
            bundle.getParcelable<Announcement>(EXTRA_ANNOUNCEMENT)?.let { legacyAnnouncement ->
                initUI(legacyAnnouncement.title, legacyAnnouncement.startDate)
                showAssetPreview(false)
            }

            // On the id path the message is not in the extras, so the content stays empty until
            // this request returns.
            if (!TextUtils.isEmpty(messageId)) {
                // The request takes no message id. The match is found only if the returned list
                // contains it, and the filtering happens on the client.
                api.getMessages(AppConfigManager.LANGUAGE_ID(), 1, 1000, 1, "")
                    .subscribeOn(Schedulers.io())
                    .switchMap { messageListObject ->
                        val messageList = mutableListOf<Message>()
                        // A null list or null ids are skipped, so no match yields an empty list
                        // rather than an error.
                        messageListObject.messages?.forEach { msg ->
                            msg.id?.let { id ->
                                if (id == messageId) {
                                    messageList.add(msg)
                                }
                            }
                        }
                        Observable.just(messageList)
                    }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(object : DisposableObserver<List<Message>>() {
                        override fun onComplete() {
                        }

                        override fun onNext(messages: List<Message>) {
                            // With no match nothing changes and no error is shown; with duplicate
                            // ids only the first is rendered.
                            messages.takeIf { it.isNotEmpty() }
                                ?.let { initUI(messages.first()) }
                        }

                        // A failed request leaves the content as it was and shows the error toast.
                        override fun onError(e: Throwable) {
                            e.printStackTrace()
                            showError(getString(R.string.error).translate())
                        }
                    }).let(disposable::add)
            }
        }
    }

    override fun onDestroy() {
        // Disposes the message-list and asset-details requests so their callbacks no longer
        // update views after destruction.
        if (!disposable.isDisposed) {
            disposable.dispose()
        }
        super.onDestroy()
    }
    //endregion

    //region Init
    fun initToolbar() {
        setSupportActionBar(binding.mainToolbar)
        //region Support navigation
        val actionBar = supportActionBar
        if (null != actionBar) {
            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.title = getString(R.string.title_grouped_feed_interaction).translate()
        }
        //endregion
        //region Navigation header
        binding.mainToolbar.navigationIcon?.apply {
            // Tints the up arrow with the theme accent colour. SRC_ATOP keeps the icon's shape and
            // replaces its colour. Color.parseColor throws IllegalArgumentException if the theme
            // value is not a valid colour string.
            setColorFilter(
                PorterDuffColorFilter(
                    Color.parseColor(ThemeManager.ACCENT_COLOR()),
                    PorterDuff.Mode.SRC_ATOP
                )
            )
        }
        //endregion
    }

    /**
     * Used only for a legacy Announcement. It leaves the description WebView, the details button
     * and the asset card's content untouched.
     */
    private fun initUI(title: String, date: String) {
        val actionBar = supportActionBar
        if (null != actionBar) {
            actionBar.title = getString(R.string.title_grouped_feed_interaction).translate()
        }
        // The title is parsed as HTML, so its tags are rendered and its entities decoded.
        binding.title.text = HtmlCompat.fromHtml(title, HtmlCompat.FROM_HTML_MODE_LEGACY)
        binding.date.text = date

        // This overload applies the header background, which the Message path never does; the icon
        // tint repeats the one from initToolbar.
        with(binding.mainToolbar) {
            setBackgroundColor(Color.parseColor(ThemeManager.HEADER_BACKGROUND()))
            navigationIcon?.setColorFilter(
                PorterDuffColorFilter(
                    Color.parseColor(ThemeManager.ACCENT_COLOR()),
                    PorterDuff.Mode.SRC_ATOP
                )
            )
        }
    }

    /**
     * Renders a Message. The body goes into the WebView, and the asset key decides whether the
     * card and the details button appear.
     */
    private fun initUI(
        title: String,
        description: String,
        date: String,
        assetKey: String? = null
    ) {
        binding.title.text = HtmlCompat.fromHtml(title, HtmlCompat.FROM_HTML_MODE_LEGACY)
        binding.date.text = date
        // JavaScript inside the description HTML will run.
        binding.description.settings.javaScriptEnabled = true
        // With a WebViewClient set, links tapped in the body load inside this WebView instead of
        // being handed to another app.
        binding.description.webViewClient = object : WebViewClient() {}
        // The description is loaded as an HTML string encoded as utf-8, not fetched from a URL.
        binding.description.loadDataWithBaseURL(
            "null",
            description,
            "text/html",
            "utf-8",
            ""
        )
        // check if there is a key, if yes then try to load it
        if (!assetKey.isNullOrEmpty()) {
            // When the key misses the local store, resolution goes to the network, so the card can
            // appear after the rest of the content.
            loadAsset(assetKey)
        } else {
            // hide if there is no key
            showAssetPreview(false)
        }
        //region Details Button Visibility
        binding.detailsBtn.visibility =
            if (!assetKey.isNullOrEmpty() && canOpenDetails)
                // The button appears as soon as a key exists, before the asset is resolved. Its
                // click listener is attached only when showAssetPreview(AssetGeneric) runs.
                View.VISIBLE
            else
                View.GONE
        //endregion
    }

    private fun initUI(message: Message) {
        // A non-empty dateFormat is shown as the date text itself. Otherwise the text is whatever
        // Utils.getWeedayFormattedDate returns for createdIso.
        val format = message.dateFormat
        if (!format.isNullOrEmpty()) {
            initUI(message.header, message.description, format, message.assetId)
        } else {
            val formattedDate = Utils.getWeedayFormattedDate(message.createdIso)
            initUI(message.header, message.description, formattedDate, message.assetId)
        }
    }

    /**
     * Keys containing myship_asset are looked up as Sample records and all other keys as Asset
     * records, both by their key field. A miss in either store goes to loadAssetFromApi.
     */
    private fun loadAsset(assetKey: String) {
        // check if it is sample key or regular one
        // if the asset is found in the local DB then show it, otherwise load it from the API
        if (assetKey.contains("myship_asset")) {
            val localAsset = dataManager.getItem(Sample::class.java, "key", assetKey)
            if (localAsset != null) {
                showAssetPreview(AssetGeneric(localAsset))
            } else {
                loadAssetFromApi(assetKey)
            }
        } else {
            val localAsset = dataManager.getItem(Asset::class.java, "key", assetKey)
            if (localAsset != null) {
                showAssetPreview(AssetGeneric(localAsset))
            } else {
                loadAssetFromApi(assetKey)
            }
        }
    }

    /**
     * Fetches details for a key the local store lacks, caches the result through dataManager and
     * shows it. Keys containing podcast skip the request and only show the error toast.
     */
    private fun loadAssetFromApi(assetKey: String) {
        // podcast keys are not fetched from the API
        if (!assetKey.contains("podcast")) {

            api.getAssetDetails(assetKey)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .switchMap { response ->
                    // store the first asset of the response and pass it on
                    if (response != null && response.detailedAssetMap != null) {
                        // Only the first entry the map's iteration yields is used. The return
                        // inside the loop ends the lambda, so no other entry is stored or shown.
                        for ((_, value) in response.detailedAssetMap) {
                            // Stamps the requested key onto the record, so the cached copy is
                            // found by loadAsset's key lookup next time.
                            value.key = assetKey
                            value.setTypeAndParse(assetKey)
                            value.setRealmLanguages(value.getLanguages())
                            value.setRealmMarketIds(value.getMarketIds())
                            value.setRealmTags(value.getTags())
                            // Runs on the main thread, because observeOn comes before switchMap.
                            dataManager.addObject(value)
                            return@switchMap Observable.just(value)
                        }
                    }
                    // A null response, a null map or an empty map becomes an error, which reaches
                    // onError and shows the toast.
                    return@switchMap Observable.error<Asset>(Exception("No asset"))
                }
                .subscribeWith(object : DisposableObserver<Asset>() {
                    override fun onComplete() {
                    }

                    override fun onNext(assetDetail: Asset) {
                        showAssetPreview(AssetGeneric(assetDetail))
                    }

                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                        showError(getString(R.string.error).translate())
                    }
                }).let(disposable::add)
        } else {
            showError(getString(R.string.error).translate())
        }
    }

    /**
     * Fills the preview card. The title, type text, button label and click targets are set at
     * once, while the card's views are revealed only when the thumbnail finishes loading.
     */
    private fun showAssetPreview(genericAsset: AssetGeneric) {
        // The same type-based icon is used while loading, when the URL is null and when loading
        // fails.
        val errorResId = AssetTypes.getMissingResourceIcon(genericAsset.type)
        Glide.with(this).load(genericAsset.thumbnailUrl)
            .placeholder(errorResId)
            .fallback(errorResId)
            .error(errorResId)
            .centerCrop()
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>?,
                    isFirstResource: Boolean
                ): Boolean {
                    // A failed thumbnail hides the card, following the messageId rule in
                    // showAssetPreview(Boolean), even though the title and type text are already
                    // set.
                    showAssetPreview(false)
                    // Returning false lets Glide still place the error icon into assetPicture.
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any?,
                    target: Target<Drawable>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    with(binding) {
                        greyPadding.show()
                        assetPicture.show()
                        assetTitle.show()
                        assetType.show()
                    }
                    // Returning false lets Glide set the drawable into assetPicture itself.
                    return false
                }

            })
            .into(binding.assetPicture)
        binding.assetTitle.text = genericAsset.title
        val assetType =
            getString(AssetTypes.getSingleAssetTypeResource(genericAsset.type)).translate()
        binding.assetType.text = assetType

        // When canOpenDetails is false no listener is attached, so tapping the picture does
        // nothing; initUI has already hidden the button in that case.
        if (canOpenDetails) {
            binding.assetPicture.setOnClickListener { showAssetDetail(genericAsset) }
            binding.detailsBtn.setOnClickListener { showAssetDetail(genericAsset) }
        }

        // Keys containing livestream_ get the join label, matching the test showAssetDetail uses
        // to open the stream URL instead of the detail screen.
        binding.detailsBtn.text = getString(
            if (genericAsset.isLiveStream) {
                R.string.button_join_livestream
            } else {
                R.string.asset_view_details
            }
        ).translate()
    }

    /**
     * Sets the four card views together. It reads the lateinit messageId, so it must only run
     * after onCreate has assigned it from the extras.
     */
    private fun showAssetPreview(visible: Boolean) {
        if (messageId.isNotBlank()) {
            with(binding) {
                assetPicture.gone()
                greyPadding.gone()
                assetTitle.gone()
                assetType.gone()
            }
        } else {
            with(binding) {
                greyPadding.visibility = if (visible) View.VISIBLE else View.GONE
                assetPicture.visibility = if (visible) View.VISIBLE else View.GONE
                assetTitle.visibility = if (visible) View.VISIBLE else View.GONE
                assetType.visibility = if (visible) View.VISIBLE else View.GONE
            }
        }
    }
    //endregion
    //region Actions
    private val AssetGeneric.isLiveStream
        get() = key?.contains("livestream_") == true
    /**
     * A live stream, meaning a key containing livestream_, opens its url outside this screen, and
     * a null url makes the tap do nothing. Any other asset opens AssetDetailActivity with its key
     * under asset_key, and that key may be null.
     */
    private fun showAssetDetail(asset: AssetGeneric) {
        if (asset.key?.contains("livestream_") == true) {
            openOnBrowser(asset.url ?: return)
        } else {
            openAssetDetail(asset.key)
        }
    }

    private fun openAssetDetail(assetKey: String?) {
        startActivity(
            Intent(this, AssetDetailActivity::class.java).putExtra(
                "asset_key",
                assetKey
            )
        )
    }

    private fun openOnBrowser(url: String) {
        logD("Opening a URL on external browser.")
        val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        // resolveActivity returns null when no installed app handles the view intent, where
        // startActivity would throw ActivityNotFoundException; the in-app WebsiteActivity is used
        // instead.
        if (browserIntent.resolveActivity(packageManager) != null) {
            startActivity(browserIntent)
        } else {
            openWebsite(url)
        }
    }

    private fun openWebsite(url: String) {
        logD("Opening a URL.")
        WebsiteActivity.openWebsite(this, url)
    }
    //endregion

    //region Utils
    private fun showError(error: String) {
        // Every failure path in this class shows the same translated error string here.
        Toast.makeText(this, error, Toast.LENGTH_SHORT).show()
    }
    //endregion

    companion object {
        //region Companion
        private const val EXTRA_MESSAGE = "extra::message"
        /**
         * Each start function writes exactly one content extra, so onCreate normally sees only one
         * of message, id or announcement.
         */
        private const val EXTRA_MESSAGE_ID = "extra::message_id"
        private const val EXTRA_ANNOUNCEMENT = "extra:announcement"
        private const val EXTRA_CAN_OPEN_DETAILS = "extra::extra_can_open_details"

        @JvmStatic
        @JvmOverloads
        fun start(context: Context, message: Message, canOpenDetails: Boolean = true) {
            val intent = Intent(context, AnnouncementDetailActivity::class.java).apply {
                putExtra(EXTRA_MESSAGE, message)
                putExtra(EXTRA_CAN_OPEN_DETAILS, canOpenDetails)
            }
            context.startActivity(intent)
        }

        /**
         * Passes only the id, so the activity must load the message over the network;
         * canOpenDetails is not written.
         */
        @JvmStatic
        fun start(context: Context, messageId: String) {
            val intent = Intent(context, AnnouncementDetailActivity::class.java).apply {
                putExtra(EXTRA_MESSAGE_ID, messageId)
            }
            context.startActivity(intent)
        }

        /**
         * With this launcher only the title and start date are shown, with no body and no asset
         * card.
         */
        @JvmStatic
        fun start(context: Context, announcement: Announcement) {
            val intent = Intent(context, AnnouncementDetailActivity::class.java).apply {
                putExtra(EXTRA_ANNOUNCEMENT, announcement)
            }
            context.startActivity(intent)
        }
        //endregion
    }
}
