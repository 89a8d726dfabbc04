/*
 * Shows a five-page keyboard tutorial in a ViewPager with a page indicator, coloured from
 * ThemeManager and labelled through KeyboardUtils.getTranslatedMessage. onCreate inflates the
 * binding first and then styles the toolbar, builds the pager and wires the buttons, since each
 * helper reads the binding. The main button steps forward one page per tap and reads as a done
 * label on the last page. Tapping it there opens the system input method settings and closes the
 * activity.
 */
package com.renlenor.mybuilder.features.keyboard.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.provider.Settings
import androidx.viewpager.widget.ViewPager
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.base.BaseActivity
import com.renlenor.mybuilder.data.managers.ThemeManager
import com.renlenor.mybuilder.databinding.ActivityKeyboardQuickTipsTutorialBinding
import com.renlenor.mybuilder.features.keyboard.util.KeyboardUtils
import com.renlenor.mybuilder.features.terms_conditions.adapters.PolicyAdapter

class KeyboardQuickTipsActivity : BaseActivity() {

    /**
     * This is set in onCreate and nulled in onDestroy, and reading binding outside that window
     * throws a NullPointerException.
     */
    private var _binding: ActivityKeyboardQuickTipsTutorialBinding? = null
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityKeyboardQuickTipsTutorialBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initToolbar()
        initPager()
        setupGotItButton()
    }

    companion object {
        @JvmStatic
        fun startQuickTipKeyboard(context: Context) {
            context.startActivity(
                Intent(context, KeyboardQuickTipsActivity::class.java)
            )
        }
    }

    private fun initToolbar() {
        setToolbarTitle()
    }

    private fun setToolbarTitle() {
        val context = getBaseContext()

        // ThemeManager values are parsed as colour strings at runtime, and a malformed value makes
        // Color.parseColor throw IllegalArgumentException.
        binding.toolbar.setTitleTextColor(Color.parseColor(ThemeManager.CATEGORY_TEXT()))
        binding.toolbar.setBackgroundColor(Color.parseColor(ThemeManager.HEADER_BACKGROUND()))

        val keyboardUtils = KeyboardUtils()
        binding.keyboardQuickTipsTitle.setText(
            keyboardUtils.getTranslatedMessage(
                context,
                R.string.keyboard_quick_tips_title_text_key,
                context.getString(R.string.keyboard_quick_tips_title_text)
            )
        )

        // Starts with the got-it label, which the page listener later swaps as the user scrolls.
        binding.keyboardQuickTipsGotIt.setText(
            keyboardUtils.getTranslatedMessage(
                context,
                R.string.tutorial_contacts_got_it,
                context.getString(R.string.keyboard_quick_tips_got_it_text)
            )
        )

        binding.keyboardQuickTipsBack.setColorFilter(
            PorterDuffColorFilter(
                Color.parseColor(ThemeManager.ACCENT_COLOR()),
                PorterDuff.Mode.SRC_ATOP
            )
        );


        binding.keyboardQuickTipsGotIt.setTextColor(Color.parseColor(ThemeManager.ACCENT_COLOR()))
    }

    private fun initPager() {
        val adapter = createPagerAdapter()
        binding.viewpager.adapter = adapter
        // A limit equal to the page count (5) keeps every page alive, so swiping never recreates
        // the fragments.
        binding.viewpager.offscreenPageLimit = adapter.count
        binding.viewpager.addOnPageChangeListener(createPageChangeListener())
        setupIndicator()
    }

    private fun createPagerAdapter(): PolicyAdapter {
        // The order of addFragment calls sets the page order: five pages at indices 0 to 4.
        return PolicyAdapter(supportFragmentManager).apply {
            addFragment(KeyboardQuickTipFirstFragment())
            addFragment(KeyboardQuickTipSecondFragment())
            addFragment(KeyboardQuickTipThreeFragment())
            addFragment(KeyboardQuickTipFiveFragment())
            addFragment(KeyboardQuickTipSixFragment())
        }
    }

    private fun createPageChangeListener(): ViewPager.OnPageChangeListener {
        return object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                // onPageScrolled fires many times during a drag, with position as the leftmost
                // visible page. The label is therefore rewritten on every callback. It shows done
                // while index 4 of 5 is leftmost and got-it as soon as a drag back makes index 3
                // leftmost.
                if (binding.viewpager.adapter != null && position + 1 == binding.viewpager.adapter!!.count) {
                    val keyboardUtils = KeyboardUtils()
                    binding.keyboardQuickTipsGotIt.setText(
                        keyboardUtils.getTranslatedMessage(
                            getBaseContext(),
                            R.string.done,
                            getBaseContext().getString(R.string.keyboard_quick_tips_done_text)
                        )
                    )
                } else {
                    val keyboardUtils = KeyboardUtils()
                    binding.keyboardQuickTipsGotIt.setText(
                        keyboardUtils.getTranslatedMessage(
                            getBaseContext(),
                            R.string.tutorial_contacts_got_it,
                            getBaseContext().getString(R.string.keyboard_quick_tips_got_it_text)
                        )
                    )
                }
            }

            /**
             * Label changes are driven only by scrolling, so selection and scroll-state events are
             * left empty.
             */
            override fun onPageSelected(position: Int) {}
            override fun onPageScrollStateChanged(state: Int) {}
        }
    }

    private fun setupIndicator() {
        // This runs last in initPager, so the pager already has its adapter when the indicator
        // attaches.
        binding.indicator.setViewPager(binding.viewpager)
        binding.indicator.setFillColor(Color.parseColor(ThemeManager.ACCENT_COLOR()))
    }

    private fun setupGotItButton() {
        binding.keyboardQuickTipsGotIt.setOnClickListener {
            val currentItem = binding.viewpager.currentItem
            // With five pages, taps on indices 0 to 3 advance one page and a tap on index 4
            // finishes. With a null adapter the bound is -1, so any tap finishes.
            if (currentItem < (binding.viewpager.adapter?.count ?: 0) - 1) {
                binding.viewpager.currentItem = currentItem + 1
            } else {
                onHussleKeyboardClick()
                finish()
            }
        }

        binding.keyboardQuickTipsBack.setOnClickListener {
            finish()
        }
    }

    private fun onHussleKeyboardClick() {
        val intent = Intent(Settings.ACTION_INPUT_METHOD_SETTINGS)
        // Together, CLEAR_TASK and NEW_TASK start settings in a fresh task, clearing any existing
        // task that settings would have joined.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the binding so the destroyed view hierarchy is no longer referenced.
        _binding = null
    }
}
