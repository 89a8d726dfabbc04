/*
 * Keyboard panel that shows the current market, content language and display language, and opens a
 * popup list so the user can change each one. The init block attaches three presenters to this
 * view and starts a coroutine that fills the content-language label. onCreate fills the other
 * labels and wires the rows. Tapping a row records the dialog type, opens a popup and asks the
 * matching presenter for data, which comes back through showMarkets or showLanguages and is loaded
 * into the popup's list. currentDialogType, mSelectedMarket and the popup views are shared state:
 * showDialog sets them and the callbacks read them.
 */
package com.renlenor.mybuilder.features.keyboard.view

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.renlenor.mybuilder.App
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.data.managers.AppConfigManager
import com.renlenor.mybuilder.data.managers.LocalizationManager
import com.renlenor.mybuilder.data.remote.markets.Market
import com.renlenor.mybuilder.databinding.KeyboardSettingLocalizationBinding
import com.renlenor.mybuilder.extensions.gone
import com.renlenor.mybuilder.extensions.show
import com.renlenor.mybuilder.features.keyboard.adapter.KeyboardMarketListAdapter
import com.renlenor.mybuilder.features.keyboard.util.RefreshAssetSectionsEvent
import com.renlenor.mybuilder.features.localization_settings.Language
import com.renlenor.mybuilder.features.localization_settings.contracts.LocalizationLanguagesContract
import com.renlenor.mybuilder.features.localization_settings.contracts.LocalizationMarketsContract
import com.renlenor.mybuilder.features.localization_settings.contracts.LocalizationMediaContract
import com.renlenor.mybuilder.features.localization_settings.presenters.LocalizationLanguagesPresenter
import com.renlenor.mybuilder.features.localization_settings.presenters.LocalizationMarketsPresenter
import com.renlenor.mybuilder.features.localization_settings.presenters.LocalizationMediaPresenter
import com.renlenor.mybuilder.utils.Utils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

/**
 * Implements three presenter view contracts, so each presenter reports its results through the
 * override methods below.
 */
class SettingKeyboard(context: Context, attrs: AttributeSet?) :
    BaseKeyboard<KeyboardSettingLocalizationBinding>(context, attrs),
    LocalizationMarketsContract.View, LocalizationMediaContract.View,
    LocalizationLanguagesContract.View {

    private var mMediaPresenter: LocalizationMediaPresenter? = null
    private var mDisplayPresenter: LocalizationLanguagesPresenter? = null
    private var mPresenter: LocalizationMarketsPresenter? = null
    /**
     * Assigned only in updateAdapterData, so clearItems and setSelectItem need a list callback to
     * have built it first.
     */
    private lateinit var marketAdapter: KeyboardMarketListAdapter

    private var keyboardPopupTitle: TextView? = null
    private var mainSettingKeyboardCore: LinearLayout? = null
    private var mainSettingKeyboard: View? = null
    /**
     * Remembered when a market row is tapped, so the language picked next is saved together with
     * this market.
     */
    private var mSelectedMarket: Market? = null
    private var marketRecyclerView: RecyclerView? = null
    private var popupWindow: PopupWindow? = null
    private var keyboardClosePopup: RelativeLayout? = null

    private var mProgressBar: View? = null

    /**
     * Decides which presenter saves a picked language, and whether showLanguages retitles the
     * popup.
     */
    private var currentDialogType: DialogType? = null
    /**
     * SupervisorJob keeps one failed launch from cancelling the scope; work starts on Main so
     * views can be touched, and hops to IO with withContext for data reads.
     */
    private val coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /**
     * Each presenter is attached to this view so its results arrive through the contract
     * callbacks.
     */
    init {
        mPresenter = LocalizationMarketsPresenter(context).apply {
            attachView(this@SettingKeyboard)
        }
        mMediaPresenter = LocalizationMediaPresenter(context).apply {
            attachView(this@SettingKeyboard)
        }
        mDisplayPresenter = LocalizationLanguagesPresenter(context).apply {
            attachView(this@SettingKeyboard)
        }
        observeUiState()
    }

    /**
     * attachToParent is true, so the inflated layout is added as a child of this keyboard.
     */
    override fun setupViewBinding(): KeyboardSettingLocalizationBinding {
        return KeyboardSettingLocalizationBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
    }

    override fun onCreate() {
        initView()
    }

    private fun observeUiState() {
        coroutineScope.launch {
            getLanguageName()
        }
    }


    private fun initView() {
        binding?.apply {
            // Uses the stored language name and falls back to the translation title found by
            // LANGUAGE_ID when that name is null.
            displayLanguageLabel.text = AppConfigManager.LANGUAGE_NAME()
                ?: App.dataManager.getTranslation(AppConfigManager.LANGUAGE_ID())?.title

            val marketUrl = AppConfigManager.MARKET_URL()
            // logoUrl is either a drawable resource Int or the URL String; Glide accepts both, so
            // an invalid URL shows the world flag instead.
            val logoUrl =
                if (!Utils.isValidString(marketUrl)) R.drawable.ic_flag_world else marketUrl
            Glide.with(context)
                .load(logoUrl)
                .apply(RequestOptions.circleCropTransform())
                .into(marketFlagIcon)

            keyboardMarketName.text = AppConfigManager.MARKET_NAME()

            selectMarket.setOnClickListener { showDialog(DialogType.MARKET) }
            keyboardLanguageContent.setOnClickListener { showDialog(DialogType.MEDIA) }
            keyboardDisplayLanguage.setOnClickListener { showDialog(DialogType.DISPLAY) }
        }
    }

    /**
     * Tries up to three sources in order: the stored name, then the media translation read on IO,
     * then a title fetch followed by a second read; it ends with an empty label if all are empty.
     * MEDIA_LANGUAGE_NAME must not return null here, or the !! throws.
     */
    private suspend fun getLanguageName() {
        var mediaLanguageTitle = AppConfigManager.MEDIA_LANGUAGE_NAME()!!
        if (mediaLanguageTitle.isEmpty()) {
            mediaLanguageTitle =
                withContext(Dispatchers.IO) { App.dataManager.mediaTranslation() }?.title
                    ?: ""

            // Nothing stored yet: fetch the titles, then read the translation again
            if (mediaLanguageTitle.isEmpty()) {
                withContext(Dispatchers.IO) {
                    DownloadTranslationsJob.fetchLanguageTitle(App.appContext())
                }
                mediaLanguageTitle = withContext(Dispatchers.IO) {
                    App.dataManager.mediaTranslation()
                }?.title ?: ""
            }
        }
        // binding is read with a safe call, so the label is not set if the binding does not exist
        // yet.
        binding?.mediaLanguageLabel?.setText(mediaLanguageTitle)
    }

    /**
     * Posted so it runs after the view is attached; existing layout params get the new height,
     * otherwise new MATCH_PARENT params with that height are created, and reassigning them makes
     * the view lay out again.
     */
    private fun adjustKeyboardHeight(keyboard: View, screenHeight: Int) {
        keyboard.post {
            val layoutParams = keyboard.layoutParams?.apply { height = screenHeight }
                ?: ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    (screenHeight).toInt()
                )
            keyboard.requestLayout()
            keyboard.layoutParams = layoutParams
        }
    }

    /**
     * Each call inflates a fresh popup layout and overwrites the view fields, so later callbacks
     * work on the newest popup.
     */
    private fun showDialog(type: DialogType) {
        currentDialogType = type
        val layoutInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val settingKeyboardLayout =
            layoutInflater.inflate(R.layout.popup_language_selection, null)
                .apply {
                    mainSettingKeyboard = findViewById(R.id.main_setting_keyboard)
                    mProgressBar = findViewById(R.id.keyboard_progressBar)
                    marketRecyclerView =
                        findViewById(R.id.keyboard_setting_language_list)
                    keyboardClosePopup = findViewById(R.id.keyboard_close_popup)
                    keyboardPopupTitle = findViewById(R.id.keyboard_setting_title)
                    keyboardPopupTitle?.text = when (type)  {
                        DialogType.MARKET -> LocalizationManager.translate(context.getString(R.string.market))
                        DialogType.MEDIA -> LocalizationManager.translate(context.getString(R.string.content_language))
                        DialogType.DISPLAY -> LocalizationManager.translate(context.getString(R.string.display_language))
                    }
                }

        // The list area is half the full display height, taken from the system display metrics: on
        // a 2400 px tall screen it is 1200 px.
        mainSettingKeyboardCore =
            settingKeyboardLayout.findViewById<LinearLayout>(R.id.setting_board_core)
                .apply {
                    layoutParams = layoutParams?.apply {
                        width = ViewGroup.LayoutParams.MATCH_PARENT
                        height =
                            Resources.getSystem().displayMetrics.heightPixels / 2
                    }
                }

        // Dismisses the previous popup before the reference is replaced, so it is not left on
        // screen with nothing pointing to it.
        popupWindow?.dismiss()
        popupWindow = PopupWindow(
            settingKeyboardLayout,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        popupWindow?.apply {
            adjustKeyboardHeight(
                this.contentView,
                Resources.getSystem().displayMetrics.heightPixels / 2
            )

            // The x offset is 10 dp converted to pixels, for example 30 px at density 3.0; with
            // NO_GRAVITY the offset is measured from the window's top-left corner.
            showAtLocation(
                this@SettingKeyboard,
                Gravity.NO_GRAVITY,
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    10f,
                    Resources.getSystem().displayMetrics
                ).toInt(),
                0
            )
        }

        // The presenter answers asynchronously through showMarkets or showLanguages, which fill
        // this popup's recycler view.
        when (type) {
            DialogType.MARKET -> mPresenter?.getMarkets()
            DialogType.MEDIA -> mMediaPresenter?.getLanguages()
            DialogType.DISPLAY -> mDisplayPresenter?.downloadDisplayLanguages()
        }
        // Closing this way saves nothing; it only dismisses the popup.
        keyboardClosePopup?.setOnClickListener {
            popupWindow?.dismiss()
        }
    }


    /**
     * A null list only hides the loader; the stored MARKET_ID marks the selected row.
     */
    override fun showMarkets(markets: MutableList<Market>?) {
        hideLoading()
        if (markets != null) {
            updateAdapterData(
                markets.toMutableList(),
                AppConfigManager.MARKET_ID()
            )
        }
    }

    /**
     * Builds a new adapter each time. Tapping a Market row shows progress, remembers the market,
     * asks for its tool languages and highlights it; the presenter then continues through
     * pickToolLanguage or autoPickToolLanguage. Tapping a Language row saves it.
     */
    private fun updateAdapterData(
        newMarketList: MutableList<Any>,
        marketId: String
    ) {
        marketAdapter = KeyboardMarketListAdapter(context, newMarketList, marketId) {
            if (it is Market) {
                mProgressBar?.show()
                mSelectedMarket = it
                mPresenter?.getToolLanguages(it.id)
                marketAdapter.setSelectItem(it.id)
            } else if (it is Language) {
                handleLanguageSelection(it)
            }
        }
        marketRecyclerView?.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = marketAdapter
        }
    }

    /**
     * MARKET saves the market together with the language, MEDIA saves the assets language through
     * the markets presenter, and DISPLAY goes to the display presenter. A null type saves nothing,
     * but the refresh still runs.
     */
    private fun handleLanguageSelection(it: Language) {
        when (currentDialogType) {
            DialogType.MARKET -> mPresenter?.updateMarketAndLanguage(mSelectedMarket, it)
            DialogType.MEDIA -> mPresenter?.updateAssetsLanguage(it)
            DialogType.DISPLAY -> mDisplayPresenter?.updateLanguage(it)
            else -> {}
        }
        marketAdapter.setSelectItem(it.id)
        refreshDataWhenChangedSetting()
    }

    private fun refreshDataWhenChangedSetting() {
        // Posted as a sticky event, so subscribers that register later still receive it.
        EventBus.getDefault().postSticky(RefreshAssetSectionsEvent(true))
        popupWindow?.dismiss()
        refreshView()
    }

    override fun pickToolLanguage() {
        // The result comes back to showLanguages, which in the MARKET flow turns the market list
        // into a language list.
        mMediaPresenter?.getLanguages(mSelectedMarket?.id, null)
    }

    override fun autoPickToolLanguage(language: Language) {
        // Saves the language the presenter chose, without showing a list.
        mPresenter?.updateMarketAndLanguage(mSelectedMarket, language)
        refreshDataWhenChangedSetting()
    }

    /**
     * In the market flow the same popup switches from markets to languages, so the title changes
     * and the old market rows are cleared first.
     */
    override fun showLanguages(languageList: MutableList<Language>?) {
        hideLoading()
        if (currentDialogType == DialogType.MARKET) {
            keyboardPopupTitle?.text =
                LocalizationManager.translate(context.getString(R.string.content_language))
            marketAdapter.clearItems()
        }
        if (languageList != null) {
            updateAdapterData(
                languageList.toMutableList(),
                languageList.findLast { it.selected }?.id.toString()
            )
        }
    }

    /**
     * Empty and error results only hide the progress bar; no message is shown.
     */
    override fun showEmpty() {
        println("showMarkets-------------showEmpty")
        mProgressBar?.gone()
    }

    override fun showError() {
        println("showMarkets-------------showError")
        mProgressBar?.gone()
    }

    override fun showLoading() {
        println("showMarkets-------------showLoading")
        mProgressBar?.show()
    }

    override fun hideLoading() {
        println("showMarkets-------------hideLoading")
        mProgressBar?.gone()
    }

    override fun showProgress(isFinished: Boolean) {
        println("showMarkets-------------showProgress")
    }

    /**
     * A back press reloads the labels from the stored settings.
     */
    override fun callBackPressed() {
        println("showMarkets-------------callBackPressed")
        refreshView()
    }

    /**
     * Reloads labels and flag from the stored settings into the existing panel, keeping the
     * attached presenters.
     */
    private fun refreshView() {
        initView()
        // Needed because initView does not set the content-language label; a new coroutine fills
        // it.
        observeUiState()
    }
}
