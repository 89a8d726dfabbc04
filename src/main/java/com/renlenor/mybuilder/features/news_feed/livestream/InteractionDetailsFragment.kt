/*
 * Shows one livestream interaction: its value, its click count, an icon loaded by Glide and the
 * list of attendees who clicked it. onViewCreated takes the interaction from the fragment
 * arguments, and then updateUI fills the views once. Tapping a row navigates to contact details
 * with that row's attendee email. The binding is valid only between onCreateView and
 * onDestroyView.
 */
package com.renlenor.mybuilder.features.news_feed.livestream

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.base.BaseFragment
import com.renlenor.mybuilder.databinding.FragmentInteractionDetailBinding
import com.renlenor.mybuilder.features.add_tool.models.InteractionType
import com.renlenor.mybuilder.features.news_feed.data.EventData
import com.renlenor.mybuilder.features.news_feed.data.LivestreamInteraction
import com.renlenor.mybuilder.features.news_feed.livestream.adapters.InteractionDetailAdapter
import com.renlenor.mybuilder.interfaces.ItemClickListener

class InteractionDetailsFragment : BaseFragment() {
    private var _binding: FragmentInteractionDetailBinding? = null
    private val binding get() = _binding!!

    private lateinit var liveViewModel: LiveStreamViewModel

    private lateinit var interaction: LivestreamInteraction

    companion object {
        const val EXTRA_INTERACTION = "extra:interaction"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Activity-scoped, so this is the same instance that the hosting activity and its other
        // fragments get.
        requireActivity().let {
            liveViewModel = ViewModelProvider(it).get(LiveStreamViewModel::class.java)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentInteractionDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.let {
            // A missing EXTRA_INTERACTION throws here; with no arguments at all, interaction stays
            // uninitialised and the title lookup below throws.
            interaction = it.getParcelable(EXTRA_INTERACTION)!!
        }

        updateMenu(view, interaction.title)
        updateUI()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    fun updateUI() {
        binding.apply {
            tvInteractionValue.text = interaction.value
            // Example: numberOfClicks 3 is shown as "3 Clicks".
            tvInteractionSum.text = "${interaction.numberOfClicks} Clicks"

            with(ivInteractionIcon) {
                // Glide.with(view) ties the request to that view's lifecycle. The placeholder is
                // the image resource of the type that InteractionType.parseType returns for
                // interaction.type, and it is shown while the url loads.
                Glide.with(this)
                    .load(interaction.url)
                    .apply(
                        RequestOptions.circleCropTransform().placeholder(
                            InteractionType.parseType(interaction.type, "").imageResId
                        )
                    )
                    .addListener(object : RequestListener<Drawable> {
                        override fun onResourceReady(
                            resource: Drawable?,
                            model: Any?,
                            target: com.bumptech.glide.request.target.Target<Drawable>?,
                            dataSource: DataSource?,
                            isFirstResource: Boolean
                        ): Boolean {
                            // Background and padding are cleared only once an image has loaded, so
                            // they stay in place around the placeholder.
                            background = null
                            setPadding(0, 0, 0, 0)
                            // Returning false lets Glide go on and set the drawable into the
                            // target itself.
                            return false
                        }

                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: com.bumptech.glide.request.target.Target<Drawable>?,
                            isFirstResource: Boolean
                        ): Boolean {
                            // Returning false leaves failure handling to Glide, and the background
                            // and padding are left unchanged.
                            return false
                        }

                    })
                    .into(this)
            }

            with(rvAttendees) {
                // A click on a row passes that row's EventData to the listener below.
                adapter = InteractionDetailAdapter(
                    interaction.clickInteractions,
                    object : ItemClickListener.OnOneClickListener<EventData> {
                        override fun onItemClicked(item: EventData): Boolean {
                            // The clicked attendee's email goes under contact_email, the same key
                            // that AttendeeDetailsFragment uses for its Follow button.
                            findNavController().navigate(
                                R.id.action_interactionDetailsFragment_to_contactDetailFragment,
                                bundleOf("contact_email" to item.attendeeEmail)
                            )
                            return true
                        }
                    }
                )

                // A vertical divider goes between rows; updateUI runs once for each view creation
                // here, so each new list gets a single decoration.
                addItemDecoration(
                    DividerItemDecoration(
                        requireContext(),
                        DividerItemDecoration.VERTICAL
                    )
                )
            }
        }
    }
}
