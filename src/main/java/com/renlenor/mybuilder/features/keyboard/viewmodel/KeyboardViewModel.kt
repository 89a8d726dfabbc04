/*
 * Builds the keyboard's menu sections by loading asset sections from the repository while, in
 * parallel, checking whether any templated messages exist. That check uses the server or the local
 * Room table, depending on a config flag read once when the view model is created. The two results
 * meet in addTemplateAndSettingAssets, which adds extra menu entries only when the asset load
 * succeeded. The UI observes uiStateAssetSection, which fetchAssetsAndTemplates moves from Loading
 * to Success or Error on each call.
 */
package com.renlenor.mybuilder.features.keyboard.viewmodel

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.renlenor.mybuilder.App
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.data.database.AppDatabase
import com.renlenor.mybuilder.data.database.room.dao.TemplatedMessageDao
import com.renlenor.mybuilder.data.managers.AppConfigManager
import com.renlenor.mybuilder.features.keyboard.data.MenuKeyboardType
import com.renlenor.mybuilder.features.keyboard.data.UiState
import com.renlenor.mybuilder.features.keyboard.data.UiState.Error
import com.renlenor.mybuilder.features.keyboard.data.UiState.Loading
import com.renlenor.mybuilder.features.keyboard.data.UiState.Success
import com.renlenor.mybuilder.features.keyboard.data.model.AssetSection
import com.renlenor.mybuilder.features.keyboard.data.model.AssetSectionsResponse
import com.renlenor.mybuilder.features.keyboard.domain.repository.KeyboardRepository
import com.renlenor.mybuilder.features.keyboard.util.KeyboardUtils
import com.renlenor.mybuilder.utils.ErrorType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class KeyboardViewModel(private val keyboardRepository: KeyboardRepository) : BaseViewModel() {

    private val templateDao: TemplatedMessageDao =
        AppDatabase.getInstance(App.instance).templateDao()
    /**
     * Read once at construction, so a later change to this config value takes effect only in a new
     * view model instance.
     */
    private val shouldFetchFromServer: Boolean =
        AppConfigManager.getServerSideTemplate()

    private val _isTemplate = MutableStateFlow(false)

    private val _uiStateAssetSection = MutableStateFlow<UiState<AssetSectionsResponse>>(Loading)
    val uiStateAssetSection: StateFlow<UiState<AssetSectionsResponse>> = _uiStateAssetSection
    val isTemplate: StateFlow<Boolean> get() = _isTemplate

    fun fetchAssetsAndTemplates(context: Context) {
        viewModelScope.launch {
            try {
                _uiStateAssetSection.value = Loading
                // Both async blocks start before either is awaited, so the asset request and the
                // template check run concurrently; awaiting assets first does not serialize them.
                val assetSectionsDeferred = async { getAssetSections() }
                val templatesDeferred = async {
                    if (shouldFetchFromServer) getTemplatesServer()
                    else getTemplatesLocal()
                }

                val assetSectionsResult = assetSectionsDeferred.await()
                val templatesResult = templatesDeferred.await()

                _uiStateAssetSection.value =
                    addTemplateAndSettingAssets(assetSectionsResult, templatesResult, context)
            } catch (e: Exception) {

                // Any exception that escapes the helpers or the merge step replaces the whole
                // state with an Error built from it.
                _uiStateAssetSection.value = Error(ErrorType.newInstance(e))
            }
        }
    }


    /**
     * Collects the entire flow and keeps only the last emitted response. If the flow fails or
     * finishes before emitting, the response stays null and the result is
     * Error(ErrorType.DEFAULT). If it emits and then fails, the catch swallows the failure and the
     * earlier response still becomes a Success.
     */
    private suspend fun getAssetSections(): UiState<AssetSectionsResponse> {
        try {
            var assetSectionsResponse: AssetSectionsResponse? = null
            val languageId = AppConfigManager.MEDIA_LANGUAGE_ID()
            keyboardRepository.getAccessSections(languageId).flowOn(Dispatchers.IO)
                .catch {
                    // A failed request leaves the response null, reported as an error below
                }
                .collect { response: AssetSectionsResponse? ->
                    assetSectionsResponse = response

                }
            return if (assetSectionsResponse != null) {
                Success(assetSectionsResponse!!)
            } else {
                Error(ErrorType.DEFAULT)
            }
        } catch (e: Exception) {
            return Error(ErrorType.newInstance(e))
        }
    }

    private suspend fun getTemplatesLocal(): Boolean {
        return try {
            val templateEntities = templateDao.getTemplatedMessages().flowOn(Dispatchers.IO)
                .firstOrNull()
            // Takes only the first emission; a flow that completes without emitting (null) and an
            // empty list both count as no templates.
            !templateEntities.isNullOrEmpty()
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Each emitted list is judged only by the message of its first element, and the last emission
     * decides the result. An empty list makes the indexing throw inside collect, past the catch
     * operator, so the surrounding try turns it into false.
     */
    private suspend fun getTemplatesServer(): Boolean {
        return try {
            var templatedResponse = false
            keyboardRepository.getTemplates().flowOn(Dispatchers.IO)
                .catch {

                }.collect { templatedMessagesResponse ->
                    templatedResponse = templatedMessagesResponse[0].message?.isNotEmpty()
                        ?: false
                }
            templatedResponse
        } catch (e: Exception) {
            false
        }
    }

    private fun addTemplateAndSettingAssets(
        assetSectionsResult: UiState<AssetSectionsResponse>,
        templates: Boolean,
        context: Context
    ): UiState<AssetSectionsResponse> {

        var updatedAssetSectionsResult = assetSectionsResult

        // Loading or Error results pass through unchanged, so neither the template entry nor the
        // settings entry is added when the asset load failed.
        if (assetSectionsResult is Success) {
            val assetSections = assetSectionsResult.data

            // A mutable copy is needed because the entries are appended to the server-provided
            // sections.
            val mutableList = assetSections.assetSections.toMutableList()

            if (templates) {
                // Added only when templates exist, after the server sections, with a fixed
                // sortOrder of 2. Its title comes from getTranslatedMessage, given a string
                // resource and the text of keyboard_menu_templates_text.
                mutableList.add(
                    AssetSection(
                        id = "template_id",
                        title = KeyboardUtils().getTranslatedMessage(
                            context, R.string.settings_template_message, context.getString(
                                R.string.keyboard_menu_templates_text
                            )
                        ),
                        tag = "template",
                        sortOrder = 2,
                        isEnabled = true,
                        imageUrl = "",
                        assetType = "templates",
                        assetTypeParsed = "template",
                        menuType = MenuKeyboardType.TEMPLATE
                    )
                )
            }

            // The settings entry is added on every successful load. Its sortOrder of Int.MAX_VALUE
            // means no other Int sortOrder can exceed it.
            mutableList.add(
                AssetSection(
                    id = "setting_id",
                    title = KeyboardUtils().getTranslatedMessage(
                        context, R.string.settings, context.getString(
                            R.string.action_settings
                        )
                    ),
                    tag = "setting",
                    sortOrder = Int.MAX_VALUE,
                    isEnabled = true,
                    imageUrl = "",
                    assetType = "setting",
                    assetTypeParsed = "setting",
                    menuType = MenuKeyboardType.SETTING
                )
            )

            // copy keeps every other field of the response and replaces only the section list with
            // the extended one.
            val updatedAssetSections = assetSections.copy(assetSections = mutableList)
            updatedAssetSectionsResult = Success(updatedAssetSections)

        }
        return updatedAssetSectionsResult
    }
}
