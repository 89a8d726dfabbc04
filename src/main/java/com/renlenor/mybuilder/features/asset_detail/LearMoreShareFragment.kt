/*
 * Lists which of three fixed packages are installed, each with its own row of icon and label in
 * the layout. onViewCreated calls initApps, which checks each package and, for each installed one,
 * calls setLogo to show its row and fill in the icon and name. Rows for missing packages are left
 * as the layout defines them. The binding exists only between onCreateView and onDestroyView.
 */
package com.renlenor.mybuilder.features.asset_detail

import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.base.BaseFragment
import com.renlenor.mybuilder.databinding.FragmentLearnMoreShareBinding
import com.renlenor.mybuilder.extensions.translate

class LearMoreShareFragment : BaseFragment() {

    companion object {
        @JvmStatic
        fun newInstance(): LearMoreShareFragment {
            return LearMoreShareFragment()
        }
    }

    private var _binding: FragmentLearnMoreShareBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentLearnMoreShareBinding.inflate(inflater, container, false)
        setHasOptionsMenu(true)
        updateMenu(binding.root, getString(R.string.learn_more).translate())
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initApps()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun initApps() {
        // Null when the fragment is not attached. Each check then evaluates to false and no row is
        // shown.
        val packMan = context?.packageManager
        // The comparison with true is needed because the safe call yields a nullable Boolean.
        if(packMan?.isPackageInstalled("com.facebook.katana") == true) {
            setLogo(packMan, "com.facebook.katana", binding.facebook, binding.facebookLogo, binding.facebookName)
        }
        if(packMan?.isPackageInstalled("com.instagram.android") == true) {
            setLogo(packMan, "com.instagram.android", binding.instagram, binding.instagramLogo, binding.instagramName)
        }
        if(packMan?.isPackageInstalled("com.twitter.android") == true) {
            setLogo(packMan, "com.twitter.android", binding.twitter, binding.twitterLogo, binding.twitterName)
        }
    }

    /**
     * mainView is the whole row, view receives the icon and t receives the app label. Callers must
     * first make sure the package is installed.
     */
    private fun setLogo(packMan: PackageManager?, packageName: String,
        mainView: View, view: ImageView, t: TextView) {
        // The row is made visible before the lookups, which is the only visibility change here.
        mainView.visibility = View.VISIBLE
        val appIcon: Drawable? = packMan?.getApplicationIcon(packageName)
        val appLogo: Drawable? = packMan?.getApplicationLogo(packageName)
        val appName = packMan?.getApplicationLabel(
            packMan.getApplicationInfo(packageName, 0)
        )
        // Falls back to the app logo only when there is no icon.
        view.setImageDrawable(appIcon ?: appLogo)
        t.text = appName.toString()
    }
}
