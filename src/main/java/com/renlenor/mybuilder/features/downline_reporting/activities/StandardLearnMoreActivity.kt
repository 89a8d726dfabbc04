/*
 * Shows the URL of a Cta from the launching intent as plain text, under a toolbar that is titled
 * and colored from ThemeManager. The screen slides up in onCreate and slides back down in onPause
 * when finishing. The view binding is held in _binding from onCreate until onDestroy.
 */
package com.renlenor.mybuilder.features.downline_reporting.activities

import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.base.BaseActivity
import com.renlenor.mybuilder.data.managers.ThemeManager
import com.renlenor.mybuilder.databinding.ActivityStandardBaseBinding
import com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Cta

class StandardLearnMoreActivity : BaseActivity() {
    private var _binding : ActivityStandardBaseBinding? = null
    /**
     * Non-null view of _binding; it throws NullPointerException if read before onCreate sets it or
     * after onDestroy clears it.
     */
    private val binding get() = _binding!!

    companion object{
        const val EXTRA_LINK = "extra:link"
        const val EXTRA_TITLE = "extra_title"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Enter animation: the new screen slides up from the bottom while the screen beneath stays
        // in place.
        overridePendingTransition(R.anim.slide_in_bottom, R.anim.stay)
        _binding = ActivityStandardBaseBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val bundle = intent.extras
        // With no extras, the content text and the toolbar stay as the layout defines them; each
        // extra is also checked on its own, so without a title setSupportActionBar is never
        // called.
        if(bundle != null){
            val cta = bundle.getParcelable<Cta>(EXTRA_LINK)
            val title = bundle.getString(EXTRA_TITLE)

            if(cta != null){
                binding.tvContent.text = cta.url
            }

            if(title != null){
                initToolbar(title)
            }
        }
    }

    private fun initToolbar(title: String) {
        setSupportActionBar(binding.mainToolbar)
        supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
            it.title = title
        }
        // Theme colors arrive as strings; Color.parseColor throws IllegalArgumentException for any
        // string it cannot parse.
        binding.mainToolbar.setBackgroundColor(Color.parseColor(ThemeManager.HEADER_BACKGROUND()))
        // Tints the navigation (up) icon with the accent color; the ?. skips this when the toolbar
        // has no icon.
        binding.mainToolbar.navigationIcon?.setColorFilter(Color.parseColor(ThemeManager.ACCENT_COLOR()), PorterDuff.Mode.SRC_ATOP)
    }

    override fun onPause() {
        super.onPause()

        // Runs only when the activity is really closing, not when another screen covers it, so the
        // slide-down plays only on exit.
        if (isFinishing) {
            overridePendingTransition(R.anim.stay, R.anim.slide_out_bottom)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the views; binding must not be read after this point.
        _binding = null
    }
}
