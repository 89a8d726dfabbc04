/*
 * Builds tutorial pages that each fill one shared layout with a picture, a title and a
 * description, every string passed through translate before it is shown. TutorialPageFragment
 * takes the three resource ids as constructor arguments and binds them in onViewCreated, so each
 * concrete page is a subclass with fixed ids and a no-argument constructor, which the framework
 * needs to recreate a fragment. SocialComposeTutorialFragment works the other way: one class, one
 * picture, and a page position read from its arguments that picks the title and description from
 * two parallel arrays.
 */
package com.renlenor.mybuilder.features.asset_detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.base.BaseFragment
import com.renlenor.mybuilder.extensions.translate

/**
 * One page of a feature tutorial: a picture, a title and a description.
 */
abstract class TutorialPageFragment(
    @DrawableRes private val imageResId: Int,
    @StringRes private val titleResId: Int,
    @StringRes private val descriptionResId: Int
) : BaseFragment() {

    /**
     * Every page inflates this same layout, so the image and the two text ids bound below must
     * exist in it.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_learn_tutorial, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<ImageView>(R.id.ivImage).setImageResource(imageResId)
        view.findViewById<TextView>(R.id.tvTitle).text = getString(titleResId).translate()
        view.findViewById<TextView>(R.id.tvDescription).text = getString(descriptionResId).translate()
    }
}

/**
 * The four AI messaging pages share one picture and differ only in their title and description.
 */
class AIMessagingTutorialFirstFragment : TutorialPageFragment(
    R.drawable.asset_tutorial_ai, R.string.ai_tutorial_first_title, R.string.ai_tutorial_first_description)

class AIMessagingTutorialSecondFragment : TutorialPageFragment(
    R.drawable.asset_tutorial_ai, R.string.ai_tutorial_second_title, R.string.ai_tutorial_second_description)

class AIMessagingTutorialThirdFragment : TutorialPageFragment(
    R.drawable.asset_tutorial_ai, R.string.ai_tutorial_third_title, R.string.ai_tutorial_third_description)

class AIMessagingTutorialForthFragment : TutorialPageFragment(
    R.drawable.asset_tutorial_ai, R.string.ai_tutorial_fourth_title, R.string.ai_tutorial_fourth_description)

/**
 * The three livestream pages likewise share the livestream picture.
 */
class LiveStreamTutorialFirstFragment : TutorialPageFragment(
    R.drawable.asset_tutorial_livestream, R.string.livestream_tutorial_first_title, R.string.livestream_tutorial_first_description)

class LiveStreamTutorialSecondFragment : TutorialPageFragment(
    R.drawable.asset_tutorial_livestream, R.string.livestream_tutorial_second_title, R.string.livestream_tutorial_second_description)

class LiveStreamTutorialThirdFragment : TutorialPageFragment(
    R.drawable.asset_tutorial_livestream, R.string.livestream_tutorial_third_title, R.string.livestream_tutorial_third_description)

/**
 * Each what's-new page uses the what's-new picture with its own title and description.
 */
class WhatsNewTutorialFirstFragment : TutorialPageFragment(
    R.drawable.asset_tutorial_whats_new, R.string.whats_new_first_title, R.string.whats_new_first_description)

class WhatsNewTutorialThirdFragment : TutorialPageFragment(
    R.drawable.asset_tutorial_whats_new, R.string.whats_new_third_title, R.string.whats_new_third_description)

class WhatsNewTutorialFourthFragment : TutorialPageFragment(
    R.drawable.asset_tutorial_whats_new, R.string.whats_new_fourth_title, R.string.whats_new_fourth_description)

class WhatsNewTutorialFifthFragment : TutorialPageFragment(
    R.drawable.asset_tutorial_whats_new, R.string.whats_new_fifth_title, R.string.whats_new_fifth_description)

class WhatsNewTutorialSixthFragment : TutorialPageFragment(
    R.drawable.asset_tutorial_whats_new, R.string.whats_new_sixth_title, R.string.whats_new_sixth_description)

class WhatsNewTutorialSeventhFragment : TutorialPageFragment(
    R.drawable.asset_tutorial_whats_new, R.string.whats_new_seventh_title, R.string.whats_new_seventh_description)

/**
 * The pages of the social compose tutorial, chosen by position (0 to 3).
 */
class SocialComposeTutorialFragment : BaseFragment() {

    companion object {
        private const val EXTRA_POSITION = "extra:position"

        /**
         * TITLES and DESCRIPTIONS are parallel: index i of each belongs to page i, so both must
         * keep the same length and order.
         */
        private val TITLES = intArrayOf(
            R.string.social_compose_tutorial_first_title, R.string.social_compose_tutorial_second_title,
            R.string.social_compose_tutorial_third_title, R.string.social_compose_tutorial_fourth_title
        )
        private val DESCRIPTIONS = intArrayOf(
            R.string.social_compose_tutorial_first_description, R.string.social_compose_tutorial_second_description,
            R.string.social_compose_tutorial_third_description, R.string.social_compose_tutorial_fourth_description
        )

        /**
         * The position goes into the arguments rather than a field, so it survives the fragment
         * being recreated.
         */
        fun newInstance(position: Int): SocialComposeTutorialFragment = SocialComposeTutorialFragment().apply {
            arguments = Bundle().apply { putInt(EXTRA_POSITION, position) }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_learn_tutorial, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing bundle or key reads as 0, and any position outside the arrays is clamped: 7
        // becomes 3 and -1 becomes 0, so the two lookups below cannot go out of range.
        val position = (arguments?.getInt(EXTRA_POSITION) ?: 0).coerceIn(0, TITLES.size - 1)
        view.findViewById<ImageView>(R.id.ivImage).setImageResource(R.drawable.asset_tutorial_social_compose)
        view.findViewById<TextView>(R.id.tvTitle).text = getString(TITLES[position]).translate()
        view.findViewById<TextView>(R.id.tvDescription).text = getString(DESCRIPTIONS[position]).translate()
    }
}
