/*
 * Shows a swipeable series of intro pages, one WelcomeFragment per SCREENS key, with a page
 * indicator and one button whose label reads "skip" until the last page and "done" there. onCreate
 * inflates the binding, wires the button and calls initWhatsNew, which has to run first because
 * the label check reads the adapter's page count. Pressing the button stores the completed flag
 * locally, sends it to the server in the background and closes the screen without waiting. Back
 * presses do nothing.
 */
package com.renlenor.mybuilder.features.tutorial

import android.os.Bundle
import androidx.viewpager.widget.ViewPager
import com.renlenor.mybuilder.App
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.base.BaseActivity
import com.renlenor.mybuilder.data.managers.AppConfigManager
import com.renlenor.mybuilder.data.managers.LocalizationManager
import com.renlenor.mybuilder.databinding.ActivityWelcomeBinding
import com.renlenor.mybuilder.features.terms_conditions.adapters.PolicyAdapter
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class WelcomeActivity : BaseActivity() {
    private var _binding: ActivityWelcomeBinding? = null
    /**
     * Throws if read before onCreate sets _binding or after onDestroy clears it.
     */
    private val binding get() = _binding!!

    companion object {
        const val NEWS_WELCOME = "welcome"
        const val NEWS_TOOLS = "tools"
        const val NEWS_SAMPLES = "samples"
        const val NEWS_LEARN = "learn"
        const val NEWS_SHARE = "share"

        /**
         * Each key maps to a (title, text) string resource pair. mapOf keeps insertion order, so
         * pages run welcome, tools, samples, learn, share. Only the keys are used in this class.
         */
        val SCREENS = mapOf(
            NEWS_WELCOME to (R.string.whats_new_welcome_title to R.string.whats_new_welcome_text),
            NEWS_TOOLS to (R.string.whats_new_tools_title to R.string.whats_new_tools_text),
            NEWS_SAMPLES to (R.string.whats_new_samples_title to R.string.whats_new_samples_text),
            NEWS_LEARN to (R.string.whats_new_learn_title to R.string.whats_new_learn_text),
            NEWS_SHARE to (R.string.whats_new_share_title to R.string.whats_new_share_text)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityWelcomeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.bSkip.setOnClickListener { saveUCFandSkip() }

        initWhatsNew()

        // The page listener only reacts to page changes, so the label for the first page is set
        // here. With a single page the user starts on the last page and sees "done" at once.
        if(binding.viewpager.adapter?.count == 1){
            binding.bSkip.text = LocalizationManager.translate(getString(R.string.done))

        } else {
            binding.bSkip.text =  LocalizationManager.translate(getString(R.string.swipe_skip))

        }


    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    fun initWhatsNew() {
        val adapter = PolicyAdapter(supportFragmentManager).apply {
            // One fragment per key, added in SCREENS order, so page position matches map order.
            SCREENS.forEach { addFragment(WelcomeFragment.newInstance(it.key)) }
        }

        binding.viewpager.adapter = adapter
        // The limit equals the page count (5 with the current map), so every page stays loaded
        // while swiping.
        binding.viewpager.offscreenPageLimit = adapter.count

        binding.viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageSelected(position: Int) {
                // On the last page the skip button becomes "done"
                if (position.plus(1) == (binding.viewpager.adapter as PolicyAdapter).count) {
                    binding.bSkip.text = LocalizationManager.translate(getString(R.string.done))

                } else {
                    binding.bSkip.text =  LocalizationManager.translate(getString(R.string.swipe_skip))

                }
            }
            override fun onPageScrollStateChanged(state: Int) {}
        })
        // Attached after the adapter is set, so the indicator sees the full page count.
        binding.indicator.setViewPager(binding.viewpager)
    }

    fun saveUCFandSkip() {
        // Saved locally before the request, so the flag holds even if the call fails. The observer
        // ignores every result and error.
        AppConfigManager.set("what_is_new_completed", "true")
        App.apiManager.apiService.addCustomField("what_is_new_completed", "true")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : Observer<Any> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(t: Any) {}
                override fun onError(e: Throwable) {}
                override fun onComplete() {}
            })
        // Runs straight away, without waiting for the request to finish.
        finish()
    }

    /**
     * Empty override, so the system back action does not close this screen.
     */
    override fun onBackPressed() {}
}
