/*
 * Shows a livestream's or live video's analytics from the activity-scoped LiveStreamViewModel. It
 * reads the arguments, sets the menu title, observes the state and starts the load that matches
 * the argument. Loading, Loaded and Error states switch the progress bar, fill the totals and both
 * lists, or show the error. Each Loaded state builds new adapters, whose click listeners navigate
 * to the attendee or interaction detail screen with the tapped item as a Parcelable argument. The
 * view binding exists only between onCreateView and onDestroyView.
 */
package com.renlenor.mybuilder.features.news_feed.livestream

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.base.BaseFragment
import com.renlenor.mybuilder.data.managers.LocalizationManager
import com.renlenor.mybuilder.databinding.FragmentLivestreamDetailBinding
import com.renlenor.mybuilder.extensions.gone
import com.renlenor.mybuilder.extensions.show
import com.renlenor.mybuilder.features.news_feed.data.LivestreamAttendee
import com.renlenor.mybuilder.features.news_feed.data.LivestreamInteraction
import com.renlenor.mybuilder.features.news_feed.data.Message
import com.renlenor.mybuilder.features.news_feed.livestream.adapters.AttendeesAdapter
import com.renlenor.mybuilder.features.news_feed.livestream.adapters.InteractionsAdapter
import com.renlenor.mybuilder.features.videoanalytics.VideoAnalytics
import com.renlenor.mybuilder.features.videoanalytics.VideoAttendee
import com.renlenor.mybuilder.features.videoanalytics.VideoInteraction
import com.renlenor.mybuilder.interfaces.ItemClickListener
import com.renlenor.mybuilder.utils.ErrorType

/**
 * Start screen of LivestreamDetailActivity: totals, attendees and interactions of a livestream (feed
 * message, argument "extra::message") or of a live video (asset, argument "extra:live_video").
 * An attendee or an interaction opens its own detail screen.
 */
class LivestreamDetailFragment : BaseFragment() {

    /**
     * Set in onCreateView and nulled in onDestroyView; reading binding outside that span throws.
     */
    private var _binding: FragmentLivestreamDetailBinding? = null
    private val binding get() = _binding!!

    private lateinit var liveViewModel: LiveStreamViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The model is scoped to the activity, not the fragment, so the detail screens reach the
        // same instance. Coming back here reuses a Loaded result, because load skips a request for
        // the same URL once it is Loaded.
        liveViewModel = ViewModelProvider(requireActivity()).get(LiveStreamViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentLivestreamDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val message: Message? = arguments?.getParcelable(LivestreamDetailActivity.EXTRA_MESSAGE)
        val liveVideo: AnalyticsBundle? = arguments?.getParcelable(LivestreamDetailActivity.EXTRA_LIVE_VIDEO)

        // The live video's title wins; otherwise the message content is used, and with neither the
        // title is "".
        updateMenu(view, liveVideo?.title ?: message?.content.orEmpty())

        // Tied to viewLifecycleOwner so no update arrives while binding is null; LiveData
        // re-delivers the latest state to a recreated view, so earlier results show at once.
        liveViewModel.state.observe(viewLifecycleOwner) { state ->
            when (state) {
                is LiveStreamViewModel.State.Loading -> binding.progress.show()
                is LiveStreamViewModel.State.Loaded -> {
                    binding.progress.gone()
                    showAnalytics(state.analytics)
                }
                is LiveStreamViewModel.State.Error -> {
                    binding.progress.gone()
                    showError(ErrorType.newInstance(state.error))
                }
            }
        }

        when {
            // When both arguments are present the live video takes precedence; with neither there
            // is nothing to load, so the activity closes.
            liveVideo != null -> liveViewModel.loadLiveVideo(liveVideo)
            message != null -> liveViewModel.loadLivestream(message)
            else -> requireActivity().finish()
        }
    }

    private fun showAnalytics(analytics: VideoAnalytics) {
        binding.apply {
            // An empty displayTitle leaves tvTitle with whatever text it already had.
            if (analytics.displayTitle.isNotEmpty()) tvTitle.text = analytics.displayTitle
            tvStartedDate.text = analytics.startedDate
            // The translated string carries a TOTAL_ATTENDEES placeholder that the count replaces;
            // 12 attendees puts "12" in its place, and TOTAL_CLICKS below works the same way.
            tvAttendeesNumber.text = LocalizationManager.translate(getString(R.string.livestream_attendees))
                .replace("TOTAL_ATTENDEES", analytics.numberOfAttendees.toString())
            tvClicksNumber.text = LocalizationManager.translate(getString(R.string.livestream_clicks))
                .replace("TOTAL_CLICKS", analytics.numberOfClicks.toString())

            // The empty text is shown or hidden on every Loaded state, so a later result with data
            // hides it again.
            if (analytics.isEmpty) {
                tvEmpty.show()
                tvEmpty.text = LocalizationManager.translate(getString(R.string.livestream_no_data))
            } else {
                tvEmpty.gone()
            }

            // The adapter also receives the ownership and ended flags of this result, so a new
            // state always brings matching rows.
            rvAttendees.adapter = AttendeesAdapter(
                analytics.videoAttendees,
                object : ItemClickListener.OnOneClickListener<VideoAttendee> {
                    override fun onItemClicked(item: VideoAttendee): Boolean {
                        // Only a LivestreamAttendee, which is Parcelable, is passed to the
                        // attendee screen; any other VideoAttendee returns false without
                        // navigating.
                        val attendee = item as? LivestreamAttendee ?: return false
                        findNavController().navigate(
                            R.id.action_livestreamDetailFragment_to_attendeeDetailsFragment,
                            bundleOf(
                                AttendeeDetailsFragment.EXTRA_ATTENDEE to attendee,
                                AttendeeDetailsFragment.EXTRA_IS_OWNER to analytics.isMyVideo
                            )
                        )
                        return true
                    }
                },
                analytics.isMyVideo,
                analytics.hasEnded
            )

            rvInteractions.adapter = InteractionsAdapter(
                analytics.videoInteractions,
                object : ItemClickListener.OnOneClickListener<VideoInteraction> {
                    override fun onItemClicked(item: VideoInteraction): Boolean {
                        // As with attendees, only a LivestreamInteraction opens the interaction
                        // screen; other kinds return false.
                        val interaction = item as? LivestreamInteraction ?: return false
                        findNavController().navigate(
                            R.id.action_livestreamDetailFragment_to_interactionDetailsFragment,
                            bundleOf(InteractionDetailsFragment.EXTRA_INTERACTION to interaction)
                        )
                        return true
                    }
                }
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not keep the destroyed view hierarchy while it
        // stays on the back stack.
        _binding = null
    }
}
