/*
 * Shows guidance for one app, given by its package name: how to share there, the installed app's
 * icon and label, and a button that launches it. newInstance stores the package name in the
 * arguments, and the appName delegate reads it back. onCreateView inflates the binding and sets
 * the menu title. onViewCreated tints the button and runs init, which picks the texts and fills
 * the views. The binding exists only from onCreateView to onDestroyView, so init must run inside
 * that window.
 */
package com.renlenor.mybuilder.features.asset_detail

import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.base.BaseFragment
import com.renlenor.mybuilder.data.managers.ThemeManager
import com.renlenor.mybuilder.databinding.FragmentLearnMoreAppBinding
import com.renlenor.mybuilder.extensions.Logger
import com.renlenor.mybuilder.extensions.fromBundle
import com.renlenor.mybuilder.extensions.gone
import com.renlenor.mybuilder.extensions.translate
import com.renlenor.mybuilder.features.top_notifications.NotificationManager

class LearMoreAppFragment : BaseFragment() {

    companion object {
        @JvmStatic
        fun newInstance(appName: String?): LearMoreAppFragment {
            return LearMoreAppFragment().apply {
                arguments = bundleOf("extra_app_name" to appName)
            }
        }

        /**
         * Android package names that init matches against the argument. Only exact matches count,
         * so a package missing from these lists falls back to the default texts.
         */
        const val INSTAGRAM = "com.instagram.android"

        const val TWITTER = "com.twitter.android"
        const val TELEGRAM = "org.telegram.messenger"

        const val GROUPME = "com.groupme.android"
        const val KAKAOTALK = "com.kakao.talk"
        const val CHATON = "com.sec.chaton"
        const val WECHAT = "com.tencent.mm"
        const val SKYPE = "com.skype.raider"
        const val SKYPE_PREVIEW = "com.skype.insiders"
        const val SKYPE_LITE = "com.skype.m2"
        const val VIBER = "com.viber.voip"
        const val LINE_LITE = "com.linecorp.linelite"
        const val LINE = "jp.naver.line.android"
        const val MESSENGER_LITE = "com.facebook.mlite"
        const val MESSENGER = "com.facebook.orca"
        const val BLACKBERRYMESS = "com.bbm"
        const val SNAPCHAT = "com.snapchat.android"



        const val TELEGRAMX = "org.thunderdog.challegram"
        //Tencent QQ
        const val QQ = "com.tencent.mobileqq"
        const val QQ_LITE = "com.tencent.qqlite"
        const val QQI = "com.tencent.mobileqqi"
        const val QQ_HD = "com.tencent.minihd.qq"
    }

    /**
     * Reads the value newInstance put in the arguments under the same key, and may be null.
     */
    private val appName: String? by fromBundle("extra_app_name")

    private var _binding: FragmentLearnMoreAppBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that span.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentLearnMoreAppBinding.inflate(inflater, container, false)
        setHasOptionsMenu(true)
        updateMenu(binding.root, getString(R.string.congratulations_title).translate())
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.openApp.setColor(ThemeManager.ACCENT_COLOR())
        init(appName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not hold on to a destroyed view hierarchy; any
        // later read of binding throws.
        _binding = null
    }

    private fun init(packageName: String?) {
        // Runs on every call to init, so a view that is created again posts the notification
        // again.
        NotificationManager.notify(requireContext(), 3, getString(R.string.share_link_copied).translate(),
                getString(R.string.share_link_copied_explanation).translate())

        // These defaults stay in place when the package is null or in none of the branches.
        // appName is later replaced by the installed app's label if the lookup succeeds.
        var appName: String = getString(R.string.social_compose_unavailable).translate()
        var method: String = getString(R.string.learn_more_share_comment).translate()
        var description: String = getString(R.string.learn_more_share_comment_description).translate()

        // A null package becomes "", which matches no branch, so all three defaults are kept.
        when (packageName ?: "") {

            // INSTAGRAM gets the bio texts instead of the comment texts.
            INSTAGRAM -> {
                method = getString(R.string.learn_more_share_bio).translate()
                description = getString(R.string.learn_more_share_bio_description).translate()
            }

            // TWITTER keeps its own description but uses the reply method text.
            TWITTER -> {
                method = getString(R.string.learn_more_share_reply).translate()
                description = getString(R.string.learn_more_share_tweet_description).translate()
            }

            // Every messaging package shares one pair of texts: start a new message in a
            // conversation.
            LINE, LINE_LITE, MESSENGER, MESSENGER_LITE, SKYPE, SKYPE_LITE, VIBER,
            QQ, QQI, QQ_HD, QQ_LITE, TELEGRAM, TELEGRAMX, WECHAT, KAKAOTALK,
            CHATON, GROUPME, SKYPE_PREVIEW, BLACKBERRYMESS, SNAPCHAT -> {
                method = getString(R.string.learn_more_share_new_message).translate()
                description = getString(R.string.learn_more_share_conversation_description).translate()
            }

        }

        // Only a known package gets a click handler and an icon lookup. With null, the button is
        // hidden, but its text is still set below.
        if(packageName != null) {
            binding.openApp.setOnClickListener {
                // getLaunchIntentForPackage returns null when the package has no launchable
                // activity or is not installed, and then only a toast appears. On success the host
                // activity is finished, so going back does not return to this screen.
                context?.packageManager?.let {
                    //Launch intent
                    it.getLaunchIntentForPackage(packageName)?.let {

                        //Launch App
                        context?.startActivity(it)

                        //Finish LearnMoreActivity
                        activity?.finish()

                    } ?: run {
                        //Error couldn't find App Data
                        Toast.makeText(context, getString(R.string.error).translate(),
                            Toast.LENGTH_LONG).show()
                    }
                }
            }
            // If the package is not installed, NameNotFoundException is caught and logged. The
            // logo view keeps its layout image and appName keeps the default string.
            context?.let { context ->
                context.packageManager?.let { packMan ->
                    try {
                        val appIcon: Drawable? = packMan.getApplicationIcon(packageName)
                        val appLogo: Drawable? = packMan.getApplicationLogo(packageName)
                        // The visible label replaces the default name, and it also feeds openText.
                        appName = packMan.getApplicationLabel(
                            packMan.getApplicationInfo(packageName, 0)) .toString()
                        // The icon is preferred, and the logo is used only when the icon is null.
                        binding.appLogo.setImageDrawable(appIcon ?: appLogo)
                    } catch (e: PackageManager.NameNotFoundException) {
                        Logger.logE(this, "Error getting package info", e)
                    }
                }
            }
        } else {
            binding.openApp.gone()
        }

        // For example, a translated "Open" with the label "Chat" gives "Open Chat". An empty name
        // gives just "Open" with no trailing space.
        val openText = appName.let { appName ->
            "${getString(R.string.open).translate()}${if(appName.isNotEmpty()) " $appName" else ""}"
        }

        binding.appName.text = appName
        binding.appShareMethod.text = method
        binding.openApp.text = openText
        binding.linkWhereTo.text = description
    }
}
