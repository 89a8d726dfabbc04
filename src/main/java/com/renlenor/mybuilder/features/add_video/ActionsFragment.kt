/*
 * Joins a VideoView, a seek bar, a row of type buttons, an editor panel and a container of
 * InteractionView overlays around ActionsViewModel. The CallToAction list lives in the adapter,
 * and syncActions copies it into viewModel.actions. viewModel.currentAction marks the one being
 * edited, and each getActionState emission redraws the editor from it. A main-thread Runnable
 * polls the playing position to move the seek bar, highlight the list and show or hide overlays.
 * Asset picks come back through BuyViewModel and a back-stack listener. Save passes the actions,
 * the container size and the metadata to TrimViewModel.createVideo.
 */
package com.renlenor.mybuilder.features.add_video

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.SeekBar
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.base.BaseFragment
import com.renlenor.mybuilder.data.local.AssetGeneric
import com.renlenor.mybuilder.data.managers.LocalizationManager
import com.renlenor.mybuilder.data.managers.ThemeManager
import com.renlenor.mybuilder.databinding.FragmentActionsBinding
import com.renlenor.mybuilder.extensions.gone
import com.renlenor.mybuilder.extensions.setShow
import com.renlenor.mybuilder.extensions.show
import com.renlenor.mybuilder.features.add_tool.models.InteractionType
import com.renlenor.mybuilder.features.add_tool.models.style.Style
import com.renlenor.mybuilder.features.add_tool.models.style.StyleType
import com.renlenor.mybuilder.features.add_tool.widget.InteractionView
import com.renlenor.mybuilder.features.add_tool.widget.StyleStepperView
import com.renlenor.mybuilder.features.add_video.adapters.ActionsAdapter
import com.renlenor.mybuilder.features.add_video.viewmodels.ActionsViewModel
import com.renlenor.mybuilder.features.add_video.viewmodels.BuyViewModel
import com.renlenor.mybuilder.features.add_video.viewmodels.TrimViewModel
import com.renlenor.mybuilder.data.remote.Asset
import com.renlenor.mybuilder.interfaces.ItemClickListener
import com.renlenor.mybuilder.utils.LocalizationUtils

/**
 * The add-video step that places call-to-action buttons over the video: pick a type (website,
 * tool, shop, call), its target, style, place and time span, then save the video with them.
 */
class ActionsFragment : BaseFragment() {

    companion object {
        private const val ARG_VIDEO_PATH = "video_path"
        private const val ARG_ASSET = "asset"

        /** A new call to action lasts this long (ms), or up to the end of the video. */
        private const val DEFAULT_DURATION = 5000
        /** How often (ms) the playing position drives the list highlight and the overlays. */
        private const val PROGRESS_INTERVAL = 200L

        /** A new video, straight from the info page. */
        fun newInstance(videoPath: String): ActionsFragment = create(videoPath, null)

        /** An uploaded video: its calls to action come from the server's metadata. */
        fun newInstanceEdit(videoPath: String, asset: Asset?): ActionsFragment = create(videoPath, asset)

        /** A video still uploading from this device: its calls to action are in the upload's metadata. */
        fun newInstanceEditLocal(videoPath: String, asset: Asset?): ActionsFragment = create(videoPath, asset)

        /** ActionsViewModel.getActions tells an uploading asset from an uploaded one. */
        private fun create(videoPath: String, asset: Asset?): ActionsFragment {
            return ActionsFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_VIDEO_PATH, videoPath)
                    // A null asset is stored too; onViewCreated then shows viewModel.actions
                    // instead of fetching anything.
                    putParcelable(ARG_ASSET, asset)
                }
            }
        }

        /** The round background behind a call to action's icon; tinted with its style's background color. */
        @DrawableRes
        fun getCallToActionBackground(): Int {
            // The theme is read on each call, so only views set up after a theme switch change
            // look.
            return if (ThemeManager.isDarkTheme()) R.drawable.shape_call_to_action_dark
            else R.drawable.shape_call_to_action_light
        }

        /** The rounded background behind a call to action's label; tinted with its style's background color. */
        @DrawableRes
        fun getCallToActionTextBackground(): Int {
            return if (ThemeManager.isDarkTheme()) R.drawable.shape_call_to_action_text_dark
            else R.drawable.shape_call_to_action_text_light
        }
    }

    /**
     * One call to action being edited. x and y are its center and widthPercent/heightPercent its size,
     * all as fractions of the video view; startTime and endTime are in ms; rotation is in degrees.
     * The px geometry (width, height, margins) follows the video view size set in viewWidth/viewHeight.
     */
    class CallToAction(
        val id: Int,
        type: String,
        subtype: String,
        var style: Style,
        var x: Float,
        var y: Float,
        var startTime: Int,
        var endTime: Int,
        var interactionId: String = "",
        var widthPercent: Float = DEFAULT_SIZE_PERCENT,
        var heightPercent: Float = DEFAULT_SIZE_PERCENT,
        var rotation: Double = 0.0
    ) {
        /**
         * type and subtype are not kept as properties; only this parsed value remains. An unknown
         * pair becomes Website through parseType.
         */
        var interactionType: InteractionType = InteractionType.parseType(type, subtype)
        /** The URL, phone number or asset URL the button opens. */
        var action: String? = null
        var label: String? = null
        var labelFontSizeInSp: Int? = null
        /** The key of the linked asset. */
        var assetId: String? = null
        var asset: AssetGeneric? = null
        var isDefault: Boolean? = null
        var shouldShow: Boolean? = null
        /** The px size of the video view the metadata was made on; 0 until known. */
        var widthMax: Float = 0f
        var heightMax: Float = 0f
        /** Seconds since the epoch; 0 for one not yet saved. */
        var createdOn: Long = 0L

        var viewWidth: Int = 0
        var viewHeight: Int = 0

        /**
         * width and height convert between px and the stored fraction. While viewWidth is 0 the
         * getter gives 0 and the setter drops the value. Example: widthPercent 0.2 on a 1000 px
         * view gives 200 px, and setting 300 stores 0.3.
         */
        var width: Int
            get() = (widthPercent * viewWidth).toInt()
            set(value) {
                if (viewWidth > 0) widthPercent = value.toFloat() / viewWidth
            }
        var height: Int
            get() = (heightPercent * viewHeight).toInt()
            set(value) {
                if (viewHeight > 0) heightPercent = value.toFloat() / viewHeight
            }
        /**
         * The left edge comes from the center. With x 0.5, a 1000 px view and width 200: 500 − 100
         * = 400. It can go negative when x is near 0.
         */
        val leftMargin: Float
            get() = x * viewWidth - width / 2f
        val topMargin: Float
            get() = y * viewHeight - height / 2f

        /** The whole seconds shown, or "" when the span is under a second. */
        val durationSecondsText: String
            get() = ((endTime - startTime) / 1000).let { if (it > 0) "$it" else "" }

        /** The template (with TIME_LENGTH) the seconds are shown in. */
        @get:StringRes
        val durationText: Int
            get() = if ((endTime - startTime) / 1000 == 1) R.string.call_to_action_duration_second
            else R.string.call_to_action_duration_seconds

        /**
         * Both ends are inclusive, so a span where start equals end still shows at that exact ms.
         */
        fun isShownAt(time: Int): Boolean = time in startTime..endTime

        companion object {
            const val DEFAULT_SIZE_PERCENT = 0.2f
            /**
             * lastId is shared by every CallToAction and starts from 0 in each process. The first
             * id read is 1.
             */
            private var lastId = 0

            /** A new local id on every read. */
            val autoIncreaseId: Int
                get() = ++lastId
        }
    }

    /** What the editor measured of the video: its duration in ms. */
    data class VideoAttributes(var duration: Int)

    private var _binding: FragmentActionsBinding? = null
    /**
     * This throws once onDestroyView has cleared _binding, so callbacks that may run later check
     * _binding first.
     */
    private val binding get() = _binding!!

    private val viewModel: ActionsViewModel by activityViewModels()
    private val trimViewModel: TrimViewModel by activityViewModels()
    private val buyViewModel: BuyViewModel by activityViewModels()

    /**
     * Set in onViewCreated; the Runnable and the listeners only reach it after that.
     */
    private lateinit var adapter: ActionsAdapter
    /**
     * Keyed by CallToAction.id, so removal and redraws find an overlay without scanning the
     * container.
     */
    private val interactionViews = HashMap<Int, InteractionView>()
    private var asset: Asset? = null
    /**
     * Set by pickAsset, so the back-stack listener only reacts to a picker this screen opened.
     */
    private var pickingAsset = false
    private val handler = Handler(Looper.getMainLooper())

    private val progressRunnable = object : Runnable {
        override fun run() {
            // Ends the loop quietly once the view is gone.
            _binding ?: return
            val position = binding.videoView.currentPosition
            binding.seekBar.progress = position
            binding.txtTime.text = LocalizationUtils.getFormattedTimeMinutesSeconds(position)
            adapter.highlight(position)
            showActionsAt(position)
            // Reschedules itself. initVideo removes any pending copy before posting, so prepares
            // never leave two loops running.
            handler.postDelayed(this, PROGRESS_INTERVAL)
        }
    }

    /** When the asset picker opened over this screen closes, its pick becomes the current action's target. */
    private val backStackListener = FragmentManager.OnBackStackChangedListener {
        // Ignored unless a pick was started here and this fragment is once more what
        // R.id.container shows, that is, the picker has been popped.
        if (!pickingAsset || parentFragmentManager.findFragmentById(R.id.container) != this) return@OnBackStackChangedListener
        pickingAsset = false
        // Leaving the picker without a choice leaves asset null. pickingAsset is already reset, so
        // later back-stack changes are ignored.
        val picked = buyViewModel.asset ?: return@OnBackStackChangedListener
        // Cleared so the same pick is not applied twice.
        buyViewModel.asset = null
        viewModel.currentAction?.let { setAsset(it, picked) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentActionsBinding.inflate(inflater, container, false)
        updateMenu(
            binding.root,
            LocalizationManager.translate(getString(R.string.call_to_action_title)),
            color = Color.parseColor(ThemeManager.M_HEADER_BACKGROUND()),
            textColor = Color.parseColor(ThemeManager.M_TITLE_TEXT())
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val videoPath = requireArguments().getString(ARG_VIDEO_PATH) ?: ""
        asset = requireArguments().getParcelable(ARG_ASSET)

        adapter = ActionsAdapter(requireContext(), object : ItemClickListener.OnOneClickListener<CallToAction> {
            override fun onItemClicked(item: CallToAction): Boolean {
                // Selecting a row makes it current and seeks to its start, so the editor and the
                // visible overlay match the chosen item.
                viewModel.currentAction = item
                binding.videoView.seekTo(item.startTime)
                return true
            }
        })
        binding.rvActions.layoutManager = LinearLayoutManager(requireContext())
        binding.rvActions.adapter = adapter

        // initTypePicker must run before any showTypePicker call, which reaches its buttons by
        // child index.
        initVideo(videoPath)
        initTypePicker()
        initEditor()

        binding.btnAddAction.setOnClickListener { showTypePicker(true) }
        binding.btnSave.text = LocalizationManager.translate(getString(R.string.call_to_action_save))
        binding.btnSave.setOnClickListener { save() }

        // The emitted value is ignored; the editor always redraws from whatever currentAction
        // holds.
        viewModel.getActionState().observe(viewLifecycleOwner, Observer { showEditor(viewModel.currentAction) })
        viewModel.closeKeyboard().observe(viewLifecycleOwner, Observer { if (it == true) hideKeyboard() })
        viewModel.getActionsRefresh().observe(viewLifecycleOwner, Observer { if (it == true) setActions(viewModel.actions) })

        // With an asset, the list appears once getActions emits a non-null list. Without one, the
        // list kept in the activity-scoped view model is shown again.
        asset?.let { a ->
            viewModel.getActions(a).observe(viewLifecycleOwner, Observer { list ->
                if (list != null) setActions(list)
            })
        } ?: setActions(viewModel.actions)

        // Paired with the removal in onDestroyView, so the listener lives only as long as the
        // view.
        parentFragmentManager.addOnBackStackChangedListener(backStackListener)
    }

    private fun initVideo(videoPath: String) {
        binding.videoView.setVideoPath(videoPath)
        binding.videoView.setOnPreparedListener { player ->
            val duration = player.duration
            // Duration in ms; addAction also uses it to cap the end of new actions.
            viewModel.video = VideoAttributes(duration)
            binding.seekBar.max = duration
            binding.txtDuration.text = LocalizationUtils.getFormattedTimeMinutesSeconds(duration)
            // Posted so the container has its laid-out size before the overlays are sized.
            binding.videoContainer.post { layoutActions() }
            handler.removeCallbacks(progressRunnable)
            handler.post(progressRunnable)
        }
        binding.videoView.setOnClickListener { togglePlay() }
        binding.btnPlay.setOnClickListener { togglePlay() }
        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Progress set by progressRunnable is skipped here, so polling never seeks the
                // video onto itself.
                if (!fromUser) return
                binding.videoView.seekTo(progress)
                adapter.highlight(progress)
                showActionsAt(progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })
    }

    private fun togglePlay() {
        if (binding.videoView.isPlaying) binding.videoView.pause() else binding.videoView.start()
        // isPlaying is read after the toggle, so the icon reflects the state just entered: pause
        // while playing.
        binding.btnPlay.setImageResource(if (binding.videoView.isPlaying) R.drawable.ic_call_to_action_pause else R.drawable.ic_call_to_action_play)
    }

    /** One button per type; a type whose check found nothing to link (or no calling) is disabled. */
    private fun initTypePicker() {
        // Cleared first, so a repeated call does not duplicate buttons.
        binding.typePicker.removeAllViews()
        // Back is filtered out in the same order as in showTypePicker, so child index i always
        // belongs to the same type in both.
        InteractionType.values().filter { it != InteractionType.Back }.forEach { type ->
            val size = resources.getDimensionPixelSize(R.dimen.call_to_action_type_size)
            val button = ImageView(requireContext()).apply {
                layoutParams = ViewGroup.MarginLayoutParams(size, size)
                setImageResource(type.imageResId)
                contentDescription = LocalizationManager.translate(getString(type.textResId))
                setBackgroundResource(getCallToActionBackground())
                setOnClickListener { addAction(type) }
            }
            binding.typePicker.addView(button)
        }
        // Hidden until the add button shows it.
        binding.typePicker.gone()
    }

    private fun showTypePicker(show: Boolean) {
        // Disabled types are only known once their checks finish, so it is refreshed on each showing.
        val types = InteractionType.values().filter { it != InteractionType.Back }
        types.forEachIndexed { index, type ->
            val enabled = viewModel.disableMap[type] != true
            binding.typePicker.getChildAt(index)?.apply {
                isEnabled = enabled
                alpha = if (enabled) 1f else 0.4f
            }
        }
        binding.typePicker.setShow(show)
    }

    private fun initEditor() {
        // Only website and call take typed text as their action; the other types get theirs from
        // the picked asset.
        binding.etAction.doAfterTextChanged { text ->
            val action = viewModel.currentAction ?: return@doAfterTextChanged
            if (action.interactionType == InteractionType.Website || action.interactionType == InteractionType.Call) {
                action.action = text?.toString()
            }
        }
        binding.etLabel.doAfterTextChanged { text ->
            val action = viewModel.currentAction ?: return@doAfterTextChanged
            val label = text?.toString()
            // A text-style button keeps its text in the style. Other styles keep an optional
            // label, with an empty entry stored as null.
            if (action.style.styleType == StyleType.Text) action.style.text = label ?: ""
            else action.label = if (label.isNullOrEmpty()) null else label
            interactionViews[action.id]?.invalidateView()
        }
        binding.styleStepper.onStyleChangedListener = object : StyleStepperView.OnStyleChangedListener {
            override fun onStyleChanged(style: Style, isStyleTypeChanged: Boolean) {
                viewModel.currentAction?.let { interactionViews[it.id]?.invalidateView() }
            }
        }
        binding.styleStepper.onPhotoClickedListener = View.OnClickListener {
            // Only types that link an asset reopen the picker, so a photo tap on a call does
            // nothing.
            viewModel.currentAction?.let { if (it.interactionType.assetType.isNotEmpty()) pickAsset(it.interactionType) }
        }
        binding.btnStyleType.setOnClickListener {
            val action = viewModel.currentAction ?: return@setOnClickListener
            val types = StyleType.values()
            // Steps through StyleType in declaration order and wraps, so Invisible goes back to
            // Button.
            action.style.styleType = types[(action.style.styleType.ordinal + 1) % types.size]
            interactionViews[action.id]?.invalidateView()
            showEditor(action)
        }
        binding.btnStart.setOnClickListener {
            val action = viewModel.currentAction ?: return@setOnClickListener
            // The start moves to the playing position, and the end is pulled along if passed.
            // Example: start set to 8000 with end 5000 leaves both at 8000.
            action.startTime = binding.videoView.currentPosition
            if (action.endTime < action.startTime) action.endTime = action.startTime
            adapter.addCallToAction(action)
        }
        binding.btnEnd.setOnClickListener {
            val action = viewModel.currentAction ?: return@setOnClickListener
            action.endTime = binding.videoView.currentPosition
            // The same rule mirrored: an end set before the start drags the start down to it.
            if (action.startTime > action.endTime) action.startTime = action.endTime
            adapter.addCallToAction(action)
        }
        binding.btnDelete.setOnClickListener {
            viewModel.currentAction?.let { removeAction(it) }
        }
        binding.btnDone.setOnClickListener {
            // Hands the edited action to the adapter before the selection is cleared.
            viewModel.currentAction?.let { adapter.addCallToAction(it) }
            viewModel.currentAction = null
        }
    }

    private fun addAction(type: InteractionType) {
        // Checked here as well, because the buttons' enabled state is only refreshed when the
        // picker is shown.
        if (viewModel.disableMap[type] == true) return
        showTypePicker(false)
        val start = binding.videoView.currentPosition
        // Before the video is prepared, the fallback makes minOf choose start + 5000. Example: in
        // a 60000 ms video, start 58000 gives end 60000 and start 2000 gives 7000.
        val duration = viewModel.video?.duration ?: (start + DEFAULT_DURATION)
        val action = CallToAction(
            id = CallToAction.autoIncreaseId,
            type = type.typeString,
            subtype = type.subtypeString,
            style = Style.createDefaultStyle(),
            x = 0.5f, y = 0.5f,
            startTime = start,
            endTime = minOf(start + DEFAULT_DURATION, duration)
        )
        // Square on screen: the height fraction follows the video view's shape.
        val w = binding.interactionsContainer.width
        val h = binding.interactionsContainer.height
        // Example: with a 1080×608 container, width 0.2 gives 216 px, and height 0.2×1080/608 ≈
        // 0.355 also gives 216 px.
        if (w > 0 && h > 0) action.heightPercent = action.widthPercent * w / h
        when (type) {
            InteractionType.Call -> action.action = viewModel.userPhone
            // Prefills the first non-empty social link in the map's iteration order, or null.
            InteractionType.Website -> action.action = viewModel.socialSitesMap.values.firstOrNull { it.isNotEmpty() }
            else -> {}
        }
        // Order: adapter first, then syncActions so viewModel.actions includes the action, then
        // its overlay, and only then selection.
        adapter.addCallToAction(action)
        syncActions()
        addInteractionView(action)
        viewModel.currentAction = action
        // Every type but calling links an asset (a link for a website), picked over this screen.
        if (type.assetType.isNotEmpty()) pickAsset(type)
    }

    /** Opens the asset picker for this type; CaptureActivity shows it over this screen. */
    private fun pickAsset(type: InteractionType) {
        pickingAsset = true
        // A stale pick is cleared so the listener cannot apply an earlier choice to this action.
        buyViewModel.asset = null
        buyViewModel.addToolType.value = type
    }

    private fun setAsset(action: CallToAction, picked: AssetGeneric) {
        action.asset = picked
        // The key and the URL are copied too; the URL becomes the target the button opens.
        action.assetId = picked.key
        action.action = picked.url
        adapter.addCallToAction(action)
        interactionViews[action.id]?.invalidateView()
        // The stepper and the editor are set again so they show the new target.
        binding.styleStepper.callToAction = action
        showEditor(action)
    }

    private fun removeAction(action: CallToAction) {
        // Removes the overlay, then filters the adapter by id, then copies to the view model.
        // Clearing the selection closes the editing of the removed action.
        interactionViews.remove(action.id)?.let { binding.interactionsContainer.removeView(it) }
        adapter.setData(adapter.callToActions.filter { it.id != action.id })
        syncActions()
        viewModel.currentAction = null
    }

    private fun setActions(actions: List<CallToAction>) {
        adapter.setData(actions)
        syncActions()
        binding.interactionsContainer.removeAllViews()
        interactionViews.clear()
        // Overlays are rebuilt from what the adapter holds, not from the argument, then sized for
        // the current layout.
        adapter.callToActions.forEach { addInteractionView(it) }
        layoutActions()
    }

    private fun syncActions() {
        // A new list holding the same CallToAction objects. Edits to an action show through, but
        // adds and removals need another sync.
        viewModel.actions = ArrayList(adapter.callToActions)
        viewModel.hasActions = viewModel.actions.isNotEmpty()
        binding.txtEmpty.setShow(viewModel.actions.isEmpty())
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun addInteractionView(action: CallToAction) {
        val view = InteractionView(requireContext())
        view.layoutParams = FrameLayout.LayoutParams(0, 0)
        binding.interactionsContainer.addView(view)
        // The container size is 0 before layout; layoutActions fills it in later.
        action.viewWidth = binding.interactionsContainer.width
        action.viewHeight = binding.interactionsContainer.height
        view.callToAction = action
        interactionViews[action.id] = view

        var lastX = 0f
        var lastY = 0f
        view.setOnTouchListener { v, event ->
            if (viewModel.currentAction?.id != action.id) {
                if (event.action == MotionEvent.ACTION_UP) viewModel.currentAction = action
                return@setOnTouchListener true
            }
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    lastX = event.rawX
                    lastY = event.rawY
                }
                MotionEvent.ACTION_MOVE -> {
                    if (action.viewWidth > 0 && action.viewHeight > 0) {
                        // The finger's px movement becomes a shift of the center as a fraction of
                        // the view, clamped to the view. Example: a 108 px drag in a 1080 px view
                        // adds 0.1 to x.
                        action.x = (action.x + (event.rawX - lastX) / action.viewWidth).coerceIn(0f, 1f)
                        action.y = (action.y + (event.rawY - lastY) / action.viewHeight).coerceIn(0f, 1f)
                        (v as InteractionView).invalidateView(false)
                    }
                    // Updated after each move, so every step adds only the newest delta.
                    lastX = event.rawX
                    lastY = event.rawY
                }
            }
            true
        }
    }

    /** Sizes every overlay to the video view as it is now laid out. */
    private fun layoutActions() {
        // It can run from a post after the view is gone.
        _binding ?: return
        val w = binding.interactionsContainer.width
        val h = binding.interactionsContainer.height
        interactionViews.values.forEach { view ->
            view.callToAction?.let {
                it.viewWidth = w
                it.viewHeight = h
                view.invalidateView(false)
            }
        }
        // Visibility is set again for the new sizes at the current position.
        showActionsAt(binding.videoView.currentPosition)
    }

    /** Overlays show while the video is inside their span; the one being edited always shows. */
    private fun showActionsAt(time: Int) {
        val current = viewModel.currentAction?.id
        interactionViews.values.forEach { view ->
            val action = view.callToAction ?: return@forEach
            // Example: an action spanning 2000–7000 ms is hidden at 8000 unless it is selected.
            view.setShow(action.id == current || action.isShownAt(time))
        }
    }

    private fun showEditor(action: CallToAction?) {
        _binding ?: return
        // No selection hides the editor, brings back the add button and detaches the stepper.
        if (action == null) {
            binding.editContainer.gone()
            binding.btnAddAction.show()
            binding.styleStepper.callToAction = null
            return
        }
        binding.typePicker.gone()
        binding.btnAddAction.gone()
        binding.editContainer.show()
        binding.txtActionType.text = LocalizationManager.translate(getString(action.interactionType.textResId))
        val editable = action.interactionType == InteractionType.Website || action.interactionType == InteractionType.Call
        binding.etAction.setShow(editable)
        // setText runs only on a difference, since it fires doAfterTextChanged, which would write
        // the text back and reset the cursor.
        if (editable && binding.etAction.text.toString() != (action.action ?: "")) binding.etAction.setText(action.action)
        val label = if (action.style.styleType == StyleType.Text) action.style.text else action.label
        // The label uses the same guard, for the same reason.
        if (binding.etLabel.text.toString() != (label ?: "")) binding.etLabel.setText(label)
        binding.styleStepper.callToAction = action
        // Re-run so the newly selected overlay shows even outside its span.
        showActionsAt(binding.videoView.currentPosition)
    }

    private fun save() {
        // The open action is committed first, so unsaved edits go out. The container's px size
        // travels with the actions as the space their fractions refer to.
        viewModel.currentAction?.let { adapter.addCallToAction(it) }
        syncActions()
        binding.videoView.pause()
        trimViewModel.createVideo(
            requireContext(),
            binding.interactionsContainer.width.toFloat(),
            binding.interactionsContainer.height.toFloat(),
            viewModel.actions,
            viewModel.video,
            viewModel.metadata
        )
    }

    override fun onBackPressed(): Boolean {
        // Back closes the type picker first, then the editor, and only then leaves the screen.
        if (_binding != null && binding.typePicker.visibility == View.VISIBLE) {
            binding.typePicker.gone()
            return true
        }
        if (viewModel.currentAction != null) {
            viewModel.currentAction = null
            return true
        }
        return super.onBackPressed()
    }

    override fun onPause() {
        super.onPause()
        // Stops playback while the screen is not in the foreground.
        _binding?.videoView?.pause()
    }

    override fun onDestroyView() {
        // The polling loop and the back-stack listener are detached before the binding is dropped,
        // since both lead to code that uses binding.
        handler.removeCallbacks(progressRunnable)
        parentFragmentManager.removeOnBackStackChangedListener(backStackListener)
        interactionViews.clear()
        _binding = null
        super.onDestroyView()
    }
}
