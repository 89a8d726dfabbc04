/*
 * The service owns a ViewModelStore, so a KeyboardViewModel built over a repository on the app's
 * Retrofit lives as long as the service. onCreate starts collecting the section state on a
 * main-thread scope and requests sections. onCreateInputView builds the menu row and a fresh page,
 * then applies the latest state at once. A Success state sorts the sections, fills the menu and
 * selects one, which hands the page an AssetRequest and the current editor. A sticky
 * RefreshAssetSectionsEvent starts a new fetch. onDestroy unregisters, clears both view model
 * stores and cancels the scope.
 */
package com.renlenor.mybuilder.features.keyboard.view

import android.inputmethodservice.InputMethodService
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renlenor.mybuilder.App
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.data.contracts.Manager
import com.renlenor.mybuilder.data.managers.AppConfigManager
import com.renlenor.mybuilder.databinding.KeyboardMainViewBinding
import com.renlenor.mybuilder.extensions.gone
import com.renlenor.mybuilder.extensions.show
import com.renlenor.mybuilder.features.keyboard.data.MenuKeyboardType
import com.renlenor.mybuilder.features.keyboard.data.UiState
import com.renlenor.mybuilder.features.keyboard.data.datasource.ApiKeyboardService
import com.renlenor.mybuilder.features.keyboard.data.model.AssetSection
import com.renlenor.mybuilder.features.keyboard.data.model.AssetSectionsResponse
import com.renlenor.mybuilder.features.keyboard.data.repository.KeyboardRepositoryImpl
import com.renlenor.mybuilder.features.keyboard.data.request.AssetRequest
import com.renlenor.mybuilder.features.keyboard.domain.usercase.ViewModelViewFactory
import com.renlenor.mybuilder.features.keyboard.util.KeyboardUtils
import com.renlenor.mybuilder.features.keyboard.util.RefreshAssetSectionsEvent
import com.renlenor.mybuilder.features.keyboard.viewmodel.KeyboardViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber

/**
 * The app's input method: a row of sections (the server's asset sections, templates and settings)
 * above a page (AutoTextKeyboard) that lists the chosen section's assets or templates and types
 * the picked one into the field being edited. The switch button goes back to the usual keyboard.
 */
class HussleKeyboardService : InputMethodService(), ViewModelStoreOwner {

    private var binding: KeyboardMainViewBinding? = null
    private var autoTextKeyboard: AutoTextKeyboard? = null
    private var selectedSection: AssetSection? = null
    /**
     * The adapter is created with the service, so its sections and selection survive when the
     * input view is rebuilt.
     */
    private val menuAdapter = MenuAdapter { onSectionSelected(it) }
    /**
     * SupervisorJob keeps one failed child from cancelling the whole scope; Main lets collected
     * states update views directly.
     */
    private val coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private val viewModelStoreInstance = ViewModelStore()

    override val viewModelStore: ViewModelStore get() = viewModelStoreInstance

    /**
     * The model is created on first use in onCreate and kept in this service's store, so later
     * reads get the same instance.
     */
    private val keyboardViewModel: KeyboardViewModel by lazy {
        val apiKeyboardService = (App.apiManager as Manager.ApiManager).retrofit.create(
            ApiKeyboardService::class.java
        )
        val factory = ViewModelViewFactory(KeyboardRepositoryImpl(apiKeyboardService))
        ViewModelProvider(this, factory)[KeyboardViewModel::class.java]
    }

    override fun onCreate() {
        super.onCreate()
        // Registering delivers any RefreshAssetSectionsEvent already posted as sticky.
        EventBus.getDefault().register(this)
        // States that arrive before an input view exists are dropped by handleSectionsState;
        // onCreateInputView replays the current one.
        coroutineScope.launch {
            keyboardViewModel.uiStateAssetSection.collect { handleSectionsState(it) }
        }
        keyboardViewModel.fetchAssetsAndTemplates(this)
    }

    override fun onCreateInputView(): View {
        val mainBinding = KeyboardMainViewBinding.inflate(layoutInflater)
        binding = mainBinding
        mainBinding.keyboardMenuList.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        mainBinding.keyboardMenuList.adapter = menuAdapter
        mainBinding.keyboardSwitchButton.setOnClickListener {
            // An IllegalArgumentException from the switch is only logged, and this keyboard stays
            // up.
            try {
                KeyboardUtils().switchToSpecificInputMethod(this, this)
            } catch (e: IllegalArgumentException) {
                Timber.e(e)
            }
        }
        // A new input view gets a new page, whose old view models are cleared in replacePage.
        replacePage()
        // Applies the state that arrived while no view existed, which selects a section and fills
        // the new page.
        handleSectionsState(keyboardViewModel.uiStateAssetSection.value)
        return mainBinding.root
    }

    override fun onStartInputView(info: EditorInfo?, restarting: Boolean) {
        super.onStartInputView(info, restarting)
        // The page keeps the editor of its last request; a new field gets the section again.
        selectedSection?.let { showSection(it) }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onRefreshAssetSections(event: RefreshAssetSectionsEvent) {
        // The event is removed at once so a later registration does not receive it again; a false
        // shouldRefresh only consumes it.
        EventBus.getDefault().removeStickyEvent(event)
        if (event.shouldRefresh) {
            keyboardViewModel.fetchAssetsAndTemplates(this)
        }
    }

    private fun handleSectionsState(state: UiState<AssetSectionsResponse>) {
        // Without an input view the state is ignored here and applied later by onCreateInputView.
        val mainBinding = binding ?: return
        when (state) {
            is UiState.Loading -> mainBinding.keyboardMenuProgress.show()
            is UiState.Error -> mainBinding.keyboardMenuProgress.gone()
            is UiState.Success -> {
                mainBinding.keyboardMenuProgress.gone()
                // For example, sort orders 3, 1, 2 show as 1, 2, 3; sortedBy is stable, so equal
                // orders keep the server's order.
                val sections = state.data.assetSections.sortedBy { it.sortOrder }
                menuAdapter.submit(sections)
                // Keeps the chosen section when it is still offered, else opens the first one.
                val section = sections.firstOrNull { it.id == selectedSection?.id }
                    ?: sections.firstOrNull()
                // An empty list leaves the page and the selection as they were.
                if (section != null) onSectionSelected(section)
            }
        }
    }

    private fun onSectionSelected(section: AssetSection) {
        // The settings page replaces the page's views, so any other section needs a fresh page.
        if (selectedSection?.menuType == MenuKeyboardType.SETTING) replacePage()
        // The check above runs before this assignment, so it tests the section being left; for
        // example, moving from settings to a template section builds a fresh page first.
        selectedSection = section
        menuAdapter.select(section.id)
        showSection(section)
    }

    private fun showSection(section: AssetSection) {
        // With no editor yet nothing is requested; onStartInputView calls this again once a field
        // starts.
        val editorInfo = currentInputEditorInfo ?: return
        // Sections read by Gson skip the constructor, so theirs is null: compared, not switched on.
        val assetType = when {
            section.menuType == MenuKeyboardType.TEMPLATE -> "template"
            section.menuType == MenuKeyboardType.SETTING -> "setting"
            else -> section.assetType
        }
        // The language is read from the media language setting at call time, not taken from the
        // section.
        autoTextKeyboard?.setUpData(
            AssetRequest(
                assetType = assetType,
                tag = section.tag,
                language = AppConfigManager.MEDIA_LANGUAGE_ID(),
                title = section.title
            ),
            editorInfo
        )
    }

    /**
     * The old page's view models are cleared before its view is dropped; without an input view
     * nothing happens.
     */
    private fun replacePage() {
        val container = binding?.keyboardPageContainer ?: return
        autoTextKeyboard?.viewModelStore?.clear()
        container.removeAllViews()
        autoTextKeyboard = AutoTextKeyboard(this, null).also {
            container.addView(
                it,
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            )
        }
    }

    /**
     * Both stores are cleared so their view models are told they are no longer used, and
     * cancelling the scope stops the state collection.
     */
    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        autoTextKeyboard?.viewModelStore?.clear()
        viewModelStoreInstance.clear()
        coroutineScope.cancel()
        binding = null
        super.onDestroy()
    }

    /** The row of section titles; the selected one is shown as selected. */
    private class MenuAdapter(
        private val onClick: (AssetSection) -> Unit
    ) : RecyclerView.Adapter<MenuAdapter.ViewHolder>() {

        /**
         * Both values are replaced whole, and each change rebinds every row.
         */
        private var sections: List<AssetSection> = emptyList()
        private var selectedId: String? = null

        class ViewHolder(val title: TextView) : RecyclerView.ViewHolder(title)

        fun submit(newSections: List<AssetSection>) {
            sections = newSections
            notifyDataSetChanged()
        }

        fun select(id: String) {
            selectedId = id
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
            ViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_keyboard_menu, parent, false) as TextView
            )

        override fun getItemCount(): Int = sections.size

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val section = sections[position]
            holder.title.text = section.title
            // isSelected lets the row's state-based styling mark the chosen section; while no id
            // is selected, no row is marked.
            holder.title.isSelected = section.id == selectedId
            holder.itemView.setOnClickListener { onClick(section) }
        }
    }
}
