/*
 * Shows one livestream attendee: avatar, name, interaction count and the list of interactions they
 * clicked, with an empty-state panel when that list is null or empty. onViewCreated reads the
 * arguments first, and only then do updateUI and bindViews run, because both depend on attendee.
 * The Follow button opens contact details for the email held in the attendee's first item.
 */
package com.renlenor.mybuilder.features.news_feed.livestream

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.base.BaseFragment
import com.renlenor.mybuilder.data.managers.UserManager
import com.renlenor.mybuilder.databinding.FragmentAttendeeDetailsBinding
import com.renlenor.mybuilder.extensions.gone
import com.renlenor.mybuilder.extensions.show
import com.renlenor.mybuilder.features.news_feed.data.LivestreamAttendee
import com.renlenor.mybuilder.features.news_feed.data.LivestreamEvent
import com.renlenor.mybuilder.features.news_feed.livestream.adapters.AttendeeDetailsAdapter
import com.renlenor.mybuilder.utils.Utils

class AttendeeDetailsFragment : BaseFragment() {

    private var _binding: FragmentAttendeeDetailsBinding? = null
    private val binding get() = _binding!!

    private lateinit var liveViewModel: LiveStreamViewModel

    private lateinit var attendee: LivestreamAttendee
    /**
     * Defaults to false, and stays false when the arguments lack EXTRA_IS_OWNER, because
     * getBoolean returns false for a missing key.
     */
    private var isOwner = false

    companion object {
        const val EXTRA_ATTENDEE = "extra:attendee"
        const val EXTRA_IS_OWNER = "extra:is_owner"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Scoped to the activity, so fragments of the same activity share this ViewModel instance.
        requireActivity().let {
            liveViewModel = ViewModelProvider(it).get(LiveStreamViewModel::class.java)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAttendeeDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.let {
            // Throws if EXTRA_ATTENDEE is missing; if arguments is null, attendee stays
            // uninitialised and the next line throws instead.
            attendee = it.getParcelable(EXTRA_ATTENDEE)!!
            isOwner = it.getBoolean(EXTRA_IS_OWNER)
        }

        updateMenu(view, attendee.name)
        updateUI()
        bindViews()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    fun bindViews() {
        binding.bFollow.setOnClickListener {
            // The email is read when the button is clicked, and this needs items to be non-empty
            // with a LivestreamEvent as its first element.
            findNavController().navigate(
                R.id.action_attendeeDetailsFragment_to_contactDetailFragment,
                bundleOf("contact_email" to (attendee.items[0] as LivestreamEvent).eventData.attendeeEmail)
            )
        }
    }

    fun updateUI() {
        binding.apply {
            with(ivAttendeeAvatar) {
                setImageDrawable(Utils.iconFromName(attendee.name))
            }
            tvAttendeeName.text = attendee.name
            tvInteractionNumber.text =
                "${attendee.numberOfClicks} Interactions Clicked"

            binding.apply {
                rvInteractions.apply {
                    adapter = AttendeeDetailsAdapter(attendee.clickInteractions)
                    addItemDecoration(
                        DividerItemDecoration(
                            requireContext(),
                            DividerItemDecoration.VERTICAL
                        )
                    )
                }
                // The adapter is set even for a null list, and only the visible container changes:
                // an empty list shows rlEmptyContainer and hides nsvContent.
                if (attendee.clickInteractions.isNullOrEmpty()) {
                    rlEmptyContainer.show()
                    nsvContent.gone()
                } else {
                    rlEmptyContainer.gone()
                    nsvContent.show()
                }
            }

            // Follow is offered to the referrer, or to the owner when the attendee has no referrer
            bFollow.apply {
                // Hidden only when the current user is not the referrer and either a referrer
                // exists or the viewer is not the owner; the literal string "null" counts as no
                // referrer. Example: referrerId "null" with isOwner true shows it, while
                // referrerId "a" with current user "b" hides it.
                if (attendee.referrerId != UserManager.getUserId() && ((!attendee.referrerId.isNullOrEmpty()
                            && attendee.referrerId != "null") || !isOwner)
                ) gone() else show()
            }
        }
    }

}
