/*
 * Shows one category of pulse messages in Compose inside a view-binding layout. onCreateView adds
 * a ComposeView that collects the activity-scoped PulseViewModel's directMessageUIState.
 * onViewCreated asks the view model for the messages of the category's type, and each new state
 * redraws MessagesScreen. The category comes from the fragment arguments set by newInstance and
 * picks both the title and the requested message type.
 */
package com.renlenor.mybuilder.features.pulse

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.base.BaseFragment
import com.renlenor.mybuilder.data.managers.AppConfigManager
import com.renlenor.mybuilder.data.managers.ThemeManager
import com.renlenor.mybuilder.databinding.FragmentPulseMessagesBinding
import com.renlenor.mybuilder.extensions.translate
import com.renlenor.mybuilder.features.news_feed.AnnouncementDetailActivity
import com.renlenor.mybuilder.features.news_feed.data.Message
import com.renlenor.mybuilder.utils.MaterialThemeProviderComposable
import com.renlenor.mybuilder.utils.Utils

/**
 * The messages of a pulse bucket: direct messages ("direct-messages") or team notifications
 * ("team-notifications"), read from messages/index.json through PulseViewModel.getMessages. A tap
 * opens the message.
 */
class PulseMessagesFragment : BaseFragment() {

    private var _binding: FragmentPulseMessagesBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView; outside that window _binding is null and
     * this throws.
     */
    private val binding get() = _binding!!

    private lateinit var pulseViewModel: PulseViewModel

    private val category: String
        get() = arguments?.getString(EXTRA_CATEGORY) ?: CATEGORY_DIRECT_MESSAGES

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        pulseViewModel = ViewModelProvider(requireActivity()).get(PulseViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentPulseMessagesBinding.inflate(inflater, container, false)
        val composeView = ComposeView(requireContext()).apply {
            setContent {
                MaterialThemeProviderComposable {
                    // Both categories collect this same flow; collectAsState recomposes
                    // MessagesScreen on each new state.
                    val state by pulseViewModel.directMessageUIState.collectAsState()
                    MessagesScreen(state)
                }
            }
        }
        (binding.root as ViewGroup).addView(composeView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, including a return from the back stack, and asks for the
        // first page of up to 1000 messages, read ones included. team-notifications requests the
        // announcement type; any other category requests the direct message type. contactId and
        // teamCode are passed empty.
        pulseViewModel.getMessages(
            language = AppConfigManager.LANGUAGE_ID(),
            pageNumber = 1,
            limitNumber = 1000,
            includeRead = 1,
            messageTypes = listOf(if (category == CATEGORY_TEAM_NOTIFICATIONS) TYPE_ANNOUNCEMENT else TYPE_DIRECT_MESSAGE),
            contactId = "",
            teamCode = emptyList(),
        )
    }

    @androidx.compose.runtime.Composable
    private fun MessagesScreen(state: PulseMessageUIState) {
        // Parsed from the theme's accent color string on every recomposition and used for the
        // title and the spinner.
        val accent = ComposeColor(Color.parseColor(ThemeManager.ACCENT_COLOR()))
        Column(modifier = Modifier.fillMaxSize()) {
            Text(
                text = getString(if (category == CATEGORY_TEAM_NOTIFICATIONS) R.string.pulse_team_notifications else R.string.pulse_direct_messages).translate(),
                color = accent,
                fontWeight = FontWeight.Bold,
                modifier = Modifier.padding(16.dp)
            )
            // Branch order matters: a list that already holds messages always reaches the else
            // branch, so a reload or a failure keeps showing them. Traced: Loading with no
            // messages shows the spinner, Failure with no messages shows its error, and Success
            // with no messages shows the no-messages text. Initial with no messages falls to an
            // empty LazyColumn under the title.
            when {
                state is PulseMessageUIState.Loading && state.messages.isEmpty() -> CircularProgressIndicator(color = accent, modifier = Modifier.padding(16.dp))
                state is PulseMessageUIState.Failure && state.messages.isEmpty() -> Text(text = state.error, modifier = Modifier.padding(16.dp))
                state.messages.isEmpty() && state !is PulseMessageUIState.Initial -> Text(text = getString(R.string.pulse_no_messages).translate(), modifier = Modifier.padding(16.dp))
                else -> LazyColumn(modifier = Modifier.fillMaxSize()) {
                    items(state.messages) { message -> MessageRow(message) }
                }
            }
        }
    }

    @androidx.compose.runtime.Composable
    private fun MessageRow(message: Message) {
        // Each row opens AnnouncementDetailActivity for its message. The header is bold only while
        // the message is unread, and the body text falls back from description to content.
        Column(modifier = Modifier
            .fillMaxWidth()
            .clickable { AnnouncementDetailActivity.start(requireContext(), message) }
            .padding(horizontal = 16.dp, vertical = 12.dp)) {
            Text(text = message.header ?: "", fontWeight = if (message.isRead) FontWeight.Normal else FontWeight.Bold)
            Text(text = message.description ?: message.content ?: "", maxLines = 2)
            // The server's formatted date, else the date formatted as the announcement screen does.
            Text(text = message.dateFormat?.takeIf { it.isNotEmpty() } ?: Utils.getWeedayFormattedDate(message.feedDate), color = ComposeColor.Gray)
        }
        Divider()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super so the binding no longer holds the destroyed view; later binding
        // access throws.
        _binding = null
    }

    companion object {
        private const val EXTRA_CATEGORY = "extra:category"
        private const val CATEGORY_DIRECT_MESSAGES = "direct-messages"
        private const val CATEGORY_TEAM_NOTIFICATIONS = "team-notifications"
        private const val TYPE_DIRECT_MESSAGE = "direct_message"
        private const val TYPE_ANNOUNCEMENT = "announcement"

        @JvmStatic
        fun newInstance(category: String) = PulseMessagesFragment().apply {
            arguments = Bundle().apply { putString(EXTRA_CATEGORY, category) }
        }
    }
}
