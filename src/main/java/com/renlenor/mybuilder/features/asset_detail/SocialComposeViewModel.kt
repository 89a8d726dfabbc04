/*
 * Backs a share/compose screen that builds the input for AI message generation, requests new AI
 * messages, and checks a message before it is copied. Results reach the screen as Ui events
 * through draw(), a DialogAction LiveData for the similarity warning, and state flows for the
 * contact, the AI input and the field-check result. A copy request goes validateData →
 * requestCompliance → checkCompliance → resolveRisks, and each step can end early in Ui.Copy.
 * checkCompliance stores the non-compliant response in fieldCheckState, which
 * generateComplianceIncident later reads and must not run before.
 */
package com.renlenor.mybuilder.features.asset_detail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.renlenor.mybuilder.App
import com.renlenor.mybuilder.base.BaseViewModel
import com.renlenor.mybuilder.base.UiEvent
import com.renlenor.mybuilder.data.AIMessageRepository
import com.renlenor.mybuilder.data.FieldCheckRepository
import com.renlenor.mybuilder.data.contracts.Manager
import com.renlenor.mybuilder.data.database.ContactsDbHelper
import com.renlenor.mybuilder.data.managers.AppConfigManager
import com.renlenor.mybuilder.data.managers.UserManager
import com.renlenor.mybuilder.data.remote.ContactDetail
import com.renlenor.mybuilder.data.repositories.AIMessageRepositoryImpl
import com.renlenor.mybuilder.data.repositories.FieldCheckRepositoryImpl
import com.renlenor.mybuilder.data.services.AIMessageService
import com.renlenor.mybuilder.data.services.FieldCheckService
import com.renlenor.mybuilder.extensions.Logger
import com.renlenor.mybuilder.features.asset_detail.model.AIMessagingData
import com.renlenor.mybuilder.features.fieldcheck.FieldCheckRisk

import info.debatty.java.stringsimilarity.NormalizedLevenshtein

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Each dependency defaults to an app-wide instance unless one is passed in. externalScope is used
 * only for the incident report; every other coroutine here runs in viewModelScope and is cancelled
 * with the ViewModel.
 */
class SocialComposeViewModel(
    private val externalScope: CoroutineScope,
    apiManager: Manager.ApiManager = App.apiManager,
    fieldCheckService: FieldCheckService = apiManager.retrofit.create(FieldCheckService::class.java),
    aiMessageService: AIMessageService = apiManager.retrofit.create(AIMessageService::class.java),
    private val aiMessageRepository: AIMessageRepository = AIMessageRepositoryImpl(aiMessageService),
    private val assetsRepository: FieldCheckRepository = FieldCheckRepositoryImpl(fieldCheckService),
    private val configManager: AppConfigManager = AppConfigManager.getInstance()
) : BaseViewModel() {

    // Levenshtein val
    private val normalizedLevenshtein by lazy { NormalizedLevenshtein() }

    // Dialog action LiveData
    private val _dialogAction = MutableLiveData<DialogAction>()
    /**
     * The getter returns the mutable instance itself, so observers can also set values; this class
     * only ever sets TooSimilar.
     */
    val dialogAction: MutableLiveData<DialogAction>
        get() = _dialogAction

    /**
     * Stays null until resolveContactName finds a matching local contact.
     */
    private val _contactDetail = MutableStateFlow<ContactDetail?>(null)
    val contactDetail: StateFlow<ContactDetail?> get() = _contactDetail.asStateFlow()

    // Ai messaging data
    private val _aiMessagingData: MutableStateFlow<AIMessagingData> = MutableStateFlow(
        AIMessagingData(contactMethod = "", shareMethod = "")
    )
    /**
     * Holds placeholder empty contact and share methods until initializeAIMessagingData replaces
     * the whole value.
     */
    val aiMessagingData: StateFlow<AIMessagingData> get() = _aiMessagingData.asStateFlow()

    // Field check compliance state
    private val _fieldCheckState: MutableStateFlow<FieldCheckState> = MutableStateFlow(
        FieldCheckState.Initial()
    )

    // Field check compliance state
    val fieldCheckState: StateFlow<FieldCheckState> get() = _fieldCheckState.asStateFlow()

    /**
     * Check the message for compliance and handles field check enabled state
     * If the compliant check is enabled and the user wants to skip check the action will only copy
     * to clipboard action If there field check is enabled the message will be sent to api to check
     * for compliance If there is a list of fields found we show the dialog otherwise
     * copy to the clipboard
     */
    fun requestCompliance(
        ignoreFieldCheck: Boolean,
        message: String
    ) {
        // All three conditions must hold for a remote check; a disabled flag, a missing config or
        // an explicit skip each fall through to a plain copy.
        if (UserManager.isFieldcheckEnabled()
            && configManager.getFieldcheckConfig() != null
            && !ignoreFieldCheck
        ) {
            // Check message for compliance
            checkCompliance(message)
        } else {
            // Trigger copy to clipboard action on Fragment side
            draw(Ui.Copy)
        }
    }

    /**
     * Reads contact names from _contactDetail, so if resolveContactName runs later it patches them
     * in through its own copy. Precondition: either LANGUAGE_NAME or the translation title for
     * LANGUAGE_ID, and the display name, must be non-null, because the `!!` below throws
     * otherwise.
     */
    fun initializeAIMessagingData(data: SocialComposeBundle?, currentMessage: String?) {
        // Check for language
        val language = AppConfigManager.LANGUAGE_NAME() ?: run {
            // No language selected assign language from App
            val lang = AppConfigManager.LANGUAGE_ID()?.let {
                App.dataManager.getTranslation(it).title
            }

            lang
        }

        // mediaType is the text before the first underscore of assetKey, e.g. "video_42" gives
        // "video". With no shareOption the result is contactMethod "Social" and shareMethod
        // "social"; otherwise it is "Contact" and the target type.
        _aiMessagingData.value = AIMessagingData(
            currentMessage = currentMessage ?: "",
            mediaType = data?.assetKey?.split("_")?.getOrNull(0) ?: "",
            image = data?.thumbnailUrl ?: "",
            title = data?.title ?: "",
            description = data?.description ?: "",
            customization = data?.tags ?: emptyList(),
            contactFirstName = _contactDetail.value?.firstName ?: "",
            contactLastName = _contactDetail.value?.lastname ?: "",
            languageCode = UserManager.getDisplayLanguage() ?: "",
            // Use dataManager app config's language to pass into generate config
            languageName = language!!,
            link = data?.link ?: "",
            contactMethod = if (data?.shareOption == null) "Social" else "Contact",
            shareMethod = data?.shareOption?.target?.type ?: "social",
            // User name from UserManager
            userName = UserManager.getDisplayName()!!
        )
    }

    /**
     * Replaces the whole value; no field is merged with the previous one.
     */
    fun updateAIMessagingData(data: AIMessagingData) {
        _aiMessagingData.value = data
    }

    /**
     * A null message is dropped and sends no event.
     */
    fun updateCurrentMessage(message: String?) {
        message?.let {
            draw(Ui.NewAIMessageGenerated(it))
        }
    }

    fun validateData(
        description: String,
        message: String,
        complianceCheck: Boolean,
        similarCheck: Boolean
    ) {
        // The similarity test runs first and wins over the compliance check. Normalized
        // Levenshtein is edits divided by the longer length, so "hello world" vs "hello world!"
        // gives 1/12 ≈ 0.083, which is below 0.1 and shows TooSimilar.
        if (similarCheck
            &&
            normalizedLevenshtein.distance(description, message) < 0.1
        ) {
            _dialogAction.value = DialogAction.TooSimilar
        } else if (complianceCheck) {
            // Passing false still leads to a copy when field check is disabled or unconfigured.
            requestCompliance(false, message)
        } else {
            draw(Ui.Copy)
        }
    }

    /**
     * If no contact maps to the internal id, state is left unchanged and no event is drawn.
     */
    fun resolveContactName(contactId: String) {
        ContactsDbHelper.getContactById(
            ContactsDbHelper.getInternalContactId(contactId)
        )?.let { contactDetails ->
            _contactDetail.value = contactDetails

            // Update necessary ai messaging data
            _aiMessagingData.value = _aiMessagingData.value.copy(
                contactFirstName = contactDetails.firstName ?: "",
                contactLastName = contactDetails.lastname ?: ""
            )
            draw(Ui.RecipientName(contactDetails.fullName))
        }
    }

    fun generateNewAIMessage() {
        // Wait and draw the loading action
        draw(Ui.NewAIMessageLoading)

        // Regenerate the AI Message
        val aiMessagingData = aiMessagingData.value

        aiMessageRepository.generate(
            message = null,
            firstName = aiMessagingData.contactFirstName ?: "",
            link = aiMessagingData.link ?: "",
            business = "business owner",
            recordType = aiMessagingData.contactMethod,
            customization = aiMessagingData.customization.toMutableList().apply {
                // Edits a copy of customization, so the stored list keeps the language title. Only
                // the first tag equal to the title is swapped for the display language, e.g.
                // ["Formal", "Spanish"] becomes ["Formal", "es"] when the title is "Spanish".
                val langName = App.dataManager
                    .getTranslation(AppConfigManager.LANGUAGE_ID())
                    .title
                val langIndex = indexOf(langName)
                if (langIndex > -1) {
                    set(langIndex, UserManager.getDisplayLanguage())
                }
            }
        ).onEach {
            // Every emission from the flow draws an event, and a null response passes a null
            // message through.
            draw(Ui.NewAIMessageGenerated(it?.message))
        }.launchIn(viewModelScope)
    }

    /**
     * Check the compliance status for the particular given message
     */
    private fun checkCompliance(message: String) {
        // Show loading while the compliance check request is sent
        draw(Ui.ComplianceLoading)
        viewModelScope.launch {
            try {
                val wrapper =
                    assetsRepository.check(text = message)
                val content = wrapper?.data

                // A missing wrapper or missing data is shown as an error, not as compliant.
                if (content == null) {
                    draw(Ui.MessageCompliantError)
                } else {
                    if (content.isCompliant()) draw(Ui.MessageCompliant)
                    else if (content.toFieldCheckList().isNotEmpty()) {
                        // Stores the response in the current state so generateComplianceIncident
                        // can read it later through .value.
                        _fieldCheckState.value = _fieldCheckState.value.copy(content)
                        resolveRisks(content.toFieldCheckList())
                    } else
                        draw(Ui.Copy)
                }
            } catch (e: Exception) {
                draw(Ui.MessageCompliantError)
                Logger.logE(
                    this,
                    "Something wrong happened when checking fields."
                )
            }
        }
    }

    fun generateComplianceIncident() {
        // Without a stored response from checkCompliance there is nothing to report, so nothing
        // happens, not even the copy.
        val response = _fieldCheckState.value.value ?: return
        _fieldCheckState.value =
            FieldCheckState.Loading(response)
        externalScope.launch(Dispatchers.IO) {
            try {
                // Read the current state again once the coroutine runs
                val currentResponse = _fieldCheckState.value.value!!
                assetsRepository.generateComplianceIncident(
                    message = currentResponse.content,
                    campaignId = currentResponse.recordId,
                    violationCount = currentResponse.violation_count
                )
                _fieldCheckState.value = FieldCheckState.Success(
                    currentResponse
                )
            } catch (e: Exception) {
                // Failure keeps the response as well as the error text, so the data stays
                // available.
                _fieldCheckState.value = FieldCheckState.Failure(
                    _fieldCheckState.value.value,
                    e.toString()
                )
                Logger.logE(this, e.toString())
            }
        }

        // Copy is drawn right after launching and does not wait for the report to succeed or fail.
        draw(Ui.Copy)
    }

    /**
     * Generate readable text
     * Loops through the field checks and joins the high, medium and low risks
     * into one string each
     */
    private fun resolveRisks(fields: List<FieldCheckRisk>) {
        // Each category keeps risk keys in first-seen order without duplicates; if two field
        // results both carry the high key "phone", it appears only once.
        val high = arrayListOf<String>()
        val med = arrayListOf<String>()
        val low = arrayListOf<String>()

        fields.forEach { mFieldCheckRisk ->
            mFieldCheckRisk.high?.keySet()?.forEach { risk ->
                if (!high.contains(risk))
                    high.add(risk)
            }
            mFieldCheckRisk.med?.keySet()?.forEach { risk ->
                if (!med.contains(risk))
                    med.add(risk)
            }
            mFieldCheckRisk.low?.keySet()?.forEach { risk ->
                if (!low.contains(risk))
                    low.add(risk)
            }
        }

        // Each key becomes a bullet line; an empty category gives an empty string.
        val highRisks = high.joinToString(
            separator = "\n",
            transform = { "\u2022 $it" }
        )
        val medRisk = med.joinToString(
            separator = "\n",
            transform = { "\u2022 $it" }
        )
        val lowRisk = low.joinToString(
            separator = "\n",
            transform = { "\u2022 $it" }
        )

        draw(Ui.MessageRisks(highRisks, medRisk, lowRisk))
    }

    /**
     * Events sent to the screen through draw(); MessageRisks carries the three pre-joined bullet
     * lists.
     */
    sealed class Ui : UiEvent {
        data object ComplianceLoading : Ui()
        data object MessageCompliantError : Ui()
        data object MessageCompliant : Ui()
        class MessageRisks(
            val highRisks: String,
            val medRisk: String,
            val lowRisk: String
        ) : Ui()

        object Copy : Ui()
        data object NewAIMessageLoading : Ui()
        class NewAIMessageGenerated(val message: String?) : Ui()
        class RecipientName(val name: String) : Ui()
    }
}
