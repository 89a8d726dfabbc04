/*
 * Lets a user write a team announcement in a rich text editor, optionally attach a media asset and
 * target markets, choose an immediate or scheduled start time, then preview or send it. The typed
 * text and picked date and time live in the views and in announcementTime, and are read back only
 * when Send or Preview is pressed. The asset comes either from the activity-scoped teamsViewModel
 * or from the asset picker's navigation result. Markets are picked on another screen and shared
 * through a view model scoped to the navigation_teams graph. A successful send clears those
 * markets and then goes back or finishes the activity.
 */
package com.renlenor.mybuilder.features.teams

import android.app.DatePickerDialog
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Spinner
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.annotation.RequiresApi
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.data.local.AssetGeneric
import com.renlenor.mybuilder.data.managers.ThemeManager
import com.renlenor.mybuilder.data.remote.Asset
import com.renlenor.mybuilder.data.repositories.SendAnnounceDataRequest
import com.renlenor.mybuilder.databinding.AnnouncementMarketTagChipBinding
import com.renlenor.mybuilder.databinding.FragmentTeamAnnouncementBinding
import com.renlenor.mybuilder.extensions.asColorStateList
import com.renlenor.mybuilder.extensions.getNavigationResultLiveData
import com.renlenor.mybuilder.extensions.gone
import com.renlenor.mybuilder.extensions.KeyboardUtils
import com.renlenor.mybuilder.extensions.Logger
import com.renlenor.mybuilder.extensions.resolveAttribute
import com.renlenor.mybuilder.extensions.translate
import com.renlenor.mybuilder.extensions.withAlpha
import com.renlenor.mybuilder.features.main.EditorFragment
import com.renlenor.mybuilder.features.news_feed.AnnouncementDetailActivity
import com.renlenor.mybuilder.features.news_feed.data.Message
import com.renlenor.mybuilder.features.teams.models.TeamWrapper
import com.renlenor.mybuilder.interfaces.OnTimePicked
import com.renlenor.mybuilder.ui.ConfirmationDialog
import com.renlenor.mybuilder.ui.MyTimePickerDialog
import com.renlenor.mybuilder.utils.DateUtil
import com.renlenor.mybuilder.utils.LocalizationUtils
import java.util.Calendar
import java.util.Date

class TeamAnnouncementFragment : EditorFragment(), OnTimePicked {
    private val args by navArgs<TeamAnnouncementFragmentArgs>()
    /**
     * Scoped to the navigation_teams graph, so the market selection screen and this fragment read
     * and write the same selected markets while both are on that graph's back stack.
     */
    private val marketsViewModel by navGraphViewModels<AnnouncementMarketViewModel>(R.id.navigation_teams)

    private var _binding: FragmentTeamAnnouncementBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView, because _binding is nulled in
     * onDestroyView and the !! throws after that.
     */
    val binding get() = _binding!!

    private val teamsViewModel: TeamsViewModel by activityViewModels()
    private val announcementViewModel: TeamAnnouncementViewModel by viewModels()
    private val mTeam: TeamWrapper by lazy { args.team }
    private val isBackAllowed: Boolean by lazy { args.backAllowed }

    private var selectedAsset: AssetGeneric? = null
    /**
     * Created from the current time on first use, so the date picker changes only year, month and
     * day, and the time picker changes only the time fields.
     */
    private val announcementTime: Calendar by lazy { Calendar.getInstance() }
    private var isShowingKeyboard: Boolean = false


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentTeamAnnouncementBinding.inflate(inflater, container, false)
        val view = binding.root
        // Sets the toolbar title to the translated announcement label for this screen.
        updateMenu(view, getString(R.string.announcement_notification_label).translate())
        return view
    }

    /**
     * Needed because Color.valueOf, used for the switch track colours below, exists only from API
     * 26.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //setup editor
        attachEditor(binding.richEditor)
        attachStyles(
            binding.editorToolbarLinearlayoutHorizontal.bTextStyle,
            binding.editorToolbarLinearlayoutHorizontal.bBold,
            binding.editorToolbarLinearlayoutHorizontal.bItalic,
            binding.editorToolbarLinearlayoutHorizontal.bQuote,
            binding.editorToolbarLinearlayoutHorizontal.bListBulleted,
            binding.editorToolbarLinearlayoutHorizontal.bListNumbered,
            binding.editorToolbarLinearlayoutHorizontal.bVariable,
            binding.editorToolbarLinearlayoutHorizontal.bLink,
            binding.editorToolbarLinearlayoutHorizontal.bUndo
        )

        //Asset picker
        getNavigationResultLiveData<AssetGeneric>()?.observe(viewLifecycleOwner) {
            // Each asset returned by the picker replaces selectedAsset and gets a remove action
            // that clears it again.
            setAssetInfo(it, removeAsset())
        }
        if (args.canAddAsset) {
            showAddMediaSection(binding, true)
            showAddMediaAction(binding, openAssetPicker())
        }

        //Market
        val accentColor = Color.parseColor(ThemeManager.ACCENT_COLOR())
        val stateList = accentColor.asColorStateList()
        binding.addMarketBtn.iconTint = stateList
        binding.addMarketBtn.rippleColor = stateList
        binding.addMarketBtn.setOnClickListener {
            openMarketsSelection()
        }
        binding.markets.setOnClickListener {
            openMarketsSelection()
        }
        //setup action buttons
        binding.bPreview.backgroundTintList = stateList
        binding.bPreview.text = getString(R.string.campaign_preview).translate()
        binding.bSend.setOnClickListener {
            if (!isValidFields()) return@setOnClickListener
            val sTime: String
            if (binding.switchSendNow.isChecked) {
                // With Send now on, the picked date and time are discarded and overwritten with
                // the current instant, so preview and send both use now from this point.
                announcementTime.timeInMillis = System.currentTimeMillis()
                sTime = LocalizationUtils.getFullDate(announcementTime.timeInMillis)
            } else {
                // timeFrom is computed from announcementTime, which holds the picked date and time.
                sTime = LocalizationUtils.getFullDate(announcementTime.timeInMillis)
            }
            //Set end time is 14 days after campaign creation
            val sDateTo =
                LocalizationUtils.getFullDate(announcementTime.timeInMillis + 14 * 24 * 60 * 60 * 1000)

            //banner
            //if it is from a live stream, use the asset from the live stream
            val bannerUrl = if (teamsViewModel.asset?.isLiveStream == true) {
                // An incoming live stream asset takes priority over any asset picked in this
                // screen.
                teamsViewModel.asset?.key
            } else {
                selectedAsset?.key
            }
            // Only the request is sent here; navigation and toasts happen in the sentAnnouncement
            // observer once the result arrives.
            announcementViewModel.sendAnnouncement(
                SendAnnounceDataRequest(
                    title = binding.etTitle.text.toString(),
                    content = binding.richEditor.html,
                    timeFrom = sTime,
                    timeTo = sDateTo,
                    teamKey = mTeam.team?.code,
                    level = true,
                    markets = marketsViewModel.getSelectedMarketIds(),
                    bannerUrl = bannerUrl
                )
            )

            KeyboardUtils.hideKeyboard(this, true)
        }

        // Checked state uses the theme accent; unchecked uses the theme surface colour.
        binding.switchSendNow.thumbDrawable.setTintList(
            buildColorStateList(
                Color.parseColor(ThemeManager.ACCENT_COLOR()),
                requireContext().resolveAttribute(R.attr.colorSurface)
            )
        )
        // The same two colours at 50% alpha, so the track stays lighter than the thumb.
        binding.switchSendNow.trackDrawable.setTintList(
            buildColorStateList(
                Color.valueOf(Color.parseColor(ThemeManager.ACCENT_COLOR())).withAlpha(0.5f),
                Color.valueOf(requireContext().resolveAttribute(R.attr.colorOnSurface))
                    .withAlpha(0.5f)
            )
        )
        // Send now and the date and time fields are shown one at a time; their values are checked
        // in isValidFields only when the switch is off.
        binding.switchSendNow.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.tvSendNowHelpLabel.visibility = View.VISIBLE
                binding.clDateTimeContainer.visibility = View.GONE
            } else {
                binding.tvSendNowHelpLabel.visibility = View.GONE
                binding.clDateTimeContainer.visibility = View.VISIBLE
            }
        }

        //setup labels
        binding.tvDateLabel.setOnClickListener {
            showDatePickerDialog()
        }
        binding.tvTimeLabel.setOnClickListener {
            showTimePickerDialog()
        }

        //preview
        binding.bPreview.setOnClickListener {
            openAnnouncementPreview()
        }

        //keyboard
        setKeyboardListener { isShowing ->
            isShowingKeyboard = isShowing
            // While the keyboard is up, Preview is hidden, and the formatting bar shows only when
            // the message editor rather than the title has focus.
            if (isShowing) {
                binding.bPreview.gone()
                binding.hsvEditorBar.visibility =
                    if (binding.etTitle.isFocused) View.GONE else View.VISIBLE
            } else {
                binding.bPreview.show()
                binding.hsvEditorBar.gone()
            }
        }
        binding.etTitle.setOnFocusChangeListener { _, hasFocus ->
            if (isShowingKeyboard) {
                // Focus can move between title and editor while the keyboard stays open, so the
                // bar is updated here as well.
                binding.hsvEditorBar.visibility = if (hasFocus) View.GONE else View.VISIBLE
            }
        }

        //CHECK FOR INCOMING OBJECT (LIVE STREAM OR FILE)
        teamsViewModel.asset?.let { asset ->
            teamsViewModel.openTeamAnnouncement = false
            // Plain text description is wrapped as a SpannableString and converted to HTML so the
            // rich editor can display it.
            if (asset.description != null) {
                binding.richEditor.html = HtmlCompat.toHtml(
                    SpannableString.valueOf(asset.description),
                    HtmlCompat.TO_HTML_PARAGRAPH_LINES_INDIVIDUAL
                )
            }
            // Only shareable assets that are neither drip nor sample are shown as attached and
            // stored in selectedAsset.
            if ( isAttachable(asset)) {
                showAddMediaSection(binding, true)
                setAssetInfo(asset = AssetGeneric(asset))
            }
        }

        //Sent announcement result
        announcementViewModel.sentAnnouncement.observe(viewLifecycleOwner) {
            // A non-null wrapper means success: markets are cleared so the next announcement
            // starts empty, and the screen leaves the same way the back button does. With no
            // wrapper, the error message or an empty string is shown.
            it.wrapper?.let { eventResultModel ->
                marketsViewModel.clearSelectedMarkets()
                showToast(eventResultModel.message)
                if (isBackAllowed) {
                    findNavController().navigateUp()
                } else {
                    requireActivity().finish()
                }
            } ?: showToast(it.errorMessage ?: "")
        }
        announcementViewModel.message.observe(viewLifecycleOwner) {
            // Restores the text saved in onPause when the view is created again, since this view
            // model is scoped to the fragment and outlives its view.
            binding.richEditor.html = it
        }

        //Markets
        marketsViewModel.savedData.observe(viewLifecycleOwner) {
            // Every emission rebuilds the whole chip row, so existing chips are removed first to
            // avoid duplicates; a null list leaves the row empty.
            binding.markets.removeAllViews()
            it?.forEach { market ->
                val chipBinding = AnnouncementMarketTagChipBinding.inflate(
                    LayoutInflater.from(requireContext()),
                    binding.markets,
                    true
                )
                chipBinding.root.text = market.name
            }
        }

    }

    private fun openAnnouncementPreview() {
        val date = Date(announcementTime.timeInMillis)
        // Uses announcementTime as it stands, which may still be the time the calendar was created
        // if no date or time has been picked yet.
        val startDate = "${DateUtil.convertDateToString(date)} ${DateUtil.convertTimeToString(date)}"
        //banner
        //if it is from a live stream, use the asset from the live stream
        val bannerUrl = if (teamsViewModel.asset?.isLiveStream == true) {
            teamsViewModel.asset?.key
        } else {
            selectedAsset?.key
        }
        // Follows the same priority as the banner: the live stream's image, otherwise the picked
        // asset's thumbnail.
        val previewUrl = if (teamsViewModel.asset?.isLiveStream == true) teamsViewModel.asset?.imageUrl else selectedAsset?.thumbnailUrl
        val message = Message(
            "announcement",
            binding.etTitle.text.toString(),
            binding.richEditor.html.orEmpty(),
            startDate,
            previewUrl,
            bannerUrl
        )
        // Opens the same detail screen used for published announcements, as a preview of the
        // unsent content.
        AnnouncementDetailActivity.start(requireContext(), message, false)
    }

    private fun setAssetInfo(
        asset: AssetGeneric,
        removeListener: ((View) -> Unit)? = null
    ) {
        selectedAsset = asset
        val data = toViewAssetInfoResumeData(asset)
        bindAssetInfoResumeData(binding, data, removeListener)
    }

    private fun removeAsset(): (View) -> Unit {
        return {
            selectedAsset = null
            showAddMediaAction(binding, openAssetPicker())
            // Also drops the stored picker result from the current back stack entry's saved state,
            // so it no longer holds the removed asset.
            findNavController().currentBackStackEntry?.savedStateHandle?.remove<AssetGeneric>("result")
        }
    }

    private fun openAssetPicker(): (View) -> Unit {
        return {
            // picker_mode tells the destination to return a picked asset to this fragment instead
            // of acting on it.
            findNavController().navigate(
                R.id.action_announcement_to_pick_asset,
                bundleOf("picker_mode" to true)
            )
        }
    }

    /**
     * Returns false if any one of the three flags blocks sharing.
     */
    private fun isAttachable(asset: Asset): Boolean {
        if (!asset.isShareable) return false
        if (asset.isDrip) return false
        if (asset.isSample) return false
        return true
    }

    private fun buildColorStateList(checkedColor: Int, uncheckedColor: Int): ColorStateList {
        // A ColorStateList uses the first state set that matches; the empty set matches every
        // state, so it must come after state_checked.
        return ColorStateList(
            arrayOf(
                intArrayOf(android.R.attr.state_checked),
                intArrayOf()
            ),
            intArrayOf(
                checkedColor,
                uncheckedColor
            )
        )
    }

    private fun openMarketsSelection() {
        Logger.logD(this, "Open market selection screen")
        findNavController().navigate(R.id.action_announcement_to_market_selection)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registered with this fragment as lifecycle owner, so the callback is active only while
        // the fragment is started and is removed when it is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Uses the same backAllowed choice as a successful send: pop back within
                    // navigation, or close the whole activity.
                    if (isBackAllowed) {
                        findNavController().popBackStack()
                    } else {
                        requireActivity().finish()
                    }
                }
            })
    }

    override fun onPause() {
        super.onPause()
        // Stores the current editor HTML so the message observer can restore it when the view is
        // recreated.
        announcementViewModel.saveMessage(binding.richEditor.html)
        KeyboardUtils.hideKeyboard(this, true)
    }

    override fun onDestroyView() {
        // The keyboard listener is cleared before the view goes away, because its callback touches
        // binding, which is nulled below.
        setKeyboardListener(null)
        super.onDestroyView()
        _binding = null
    }

    private fun isValidFields(): Boolean {
        // Date and time text is filled only by the pickers, so empty text means nothing was picked
        // while scheduling.
        if (!binding.switchSendNow.isChecked) {
            if (binding.tvDateValue.text.toString().isEmpty()
                || binding.tvTimeValue.text.toString().isEmpty()
            ) {
                ConfirmationDialog.showGenericDialog(
                    requireActivity(),
                    getString(R.string.magic_whoops).translate(),
                    getString(R.string.announcement_required_time_and_date).translate()
                ).show()
                return false
            }
        }
        // Checks run in order and stop at the first failure, so only one dialog is ever shown;
        // when both title and message are empty, a single combined message is shown.
        if (binding.etTitle.text.toString().isEmpty() && binding.richEditor.html.isNullOrEmpty()) {
            ConfirmationDialog.showGenericDialog(
                requireActivity(),
                getString(R.string.magic_whoops).translate(),
                getString(R.string.announcement_required_title_and_message).translate()
            ).show()
            return false
        }
        if (binding.etTitle.text.toString().isEmpty()) {
            ConfirmationDialog.showGenericDialog(
                requireActivity(),
                getString(R.string.magic_whoops).translate(),
                getString(R.string.announcement_required_title).translate()
            ).show()
            return false
        }
        // Catches an editor that holds only whitespace, not just an empty one.
        if (binding.richEditor.html.isNullOrBlank() || binding.richEditor.html.trim().isEmpty()) {
            ConfirmationDialog.showGenericDialog(
                requireActivity(),
                getString(R.string.magic_whoops).translate(),
                getString(R.string.announcement_required_message).translate()
            ).show()
            return false
        }
        return true
    }

    private fun showDatePickerDialog() {
        val c = Calendar.getInstance()
        val year = c.get(Calendar.YEAR)
        val month = c.get(Calendar.MONTH)
        val day = c.get(Calendar.DAY_OF_MONTH)

        val datePickerDialog =
            DatePickerDialog(requireContext(), { _, mYear, mMonth, mDay ->
                announcementTime.set(Calendar.YEAR, mYear)
                announcementTime.set(Calendar.MONTH, mMonth)
                announcementTime.set(Calendar.DAY_OF_MONTH, mDay)
                val date = Date(announcementTime.timeInMillis)
                binding.tvDateValue.text = DateUtil.convertDateToString(date)
            }, year, month, day)
        // Earlier days are blocked, and subtracting one second keeps today selectable.
        datePickerDialog.datePicker.minDate = c.timeInMillis - 1000
        datePickerDialog.show()
    }

    private fun showTimePickerDialog() {
        val timePickerDialog = MyTimePickerDialog()
        // Passes this fragment as the OnTimePicked receiver, so the dialog calls back into onInit
        // and onTimeSet.
        timePickerDialog.setParams(this)
        timePickerDialog.show(childFragmentManager, "time")
    }

    override fun onTimeSet(hour: Int, minute: Int, amPm: String) {
        // Any value other than "AM" is treated as PM.
        if (amPm == "AM") {
            announcementTime.set(Calendar.AM_PM, Calendar.AM)
        } else {
            announcementTime.set(Calendar.AM_PM, Calendar.PM)
        }
        // Calendar.HOUR takes 0 to 11, so a picked 12 becomes 0. For example 12 and "PM" give
        // 12:00 noon, and 12 and "AM" give midnight.
        announcementTime.set(Calendar.HOUR, hour % 12)
        announcementTime.set(Calendar.MINUTE, minute)
        // Seconds and milliseconds are zeroed so the stored time is exactly the picked minute.
        announcementTime.set(Calendar.SECOND, 0)
        announcementTime.set(Calendar.MILLISECOND, 0)

        val date = Date(announcementTime.timeInMillis)
        binding.tvTimeValue.text = DateUtil.convertTimeToString(date)
    }

    override fun onInit(minute: Spinner, etHour: EditText, partOfDay: Spinner) {
        setQuarterTime(minute, etHour, partOfDay)
    }


    private fun showToast(message: String) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
    }

    private fun setQuarterTime(minuteSpinner: Spinner, etHour: EditText, partOfDay: Spinner) {
        val c = Calendar.getInstance()
        // Starts the dialog near the current time: minute index 0 for an exact hour, 1 for 1 to
        // 15, 2 for 16 to 30, 3 for 31 to 45, and for 46 to 59 the hour moves up with index 0.
        var partOfDayIndex = c[Calendar.AM_PM]
        var hour: String
        val rHour = c[Calendar.HOUR]
        val mins: Int = c[Calendar.MINUTE]
        var minute = 0
        if (mins == 0) {
            hour = rHour.toString()
        } else if (mins <= 15) {
            minute = 1
            hour = rHour.toString()
        } else if (mins <= 30) {
            minute = 2
            hour = rHour.toString()
        } else if (mins <= 45) {
            minute = 3
            hour = rHour.toString()
        } else if (mins <= 59) {
            hour = (rHour + 1).toString()
            // Calendar.HOUR runs 0 to 11, so rHour + 1 reaches 12 only from 11. For example, 11:50
            // AM becomes hour 12, minute index 0, and PM.
            if (hour.toInt() == 12) {
                partOfDayIndex = if (partOfDayIndex == 0) 1 else 0
            }
        } else {
            hour = ""
            partOfDayIndex = 0
        }
        etHour.setText(hour)
        minuteSpinner.setSelection(minute)
        partOfDay.setSelection(partOfDayIndex)
    }
}
