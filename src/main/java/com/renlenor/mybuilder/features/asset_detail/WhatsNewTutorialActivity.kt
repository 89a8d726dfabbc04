/*
 * Shows a what's-new tutorial whose pages depend on which features UserManager reports as enabled,
 * with a page indicator and an accent-tinted toolbar. While the user pages through, the button
 * label switches to a translated done text once the last page is reached. The button calls
 * saveUCFandSkip, which marks the news as completed locally, tells the server through a custom
 * field and finishes the screen. Back presses are ignored. The companion starts the screen from
 * any Context with a plain explicit intent.
 */
package com.renlenor.mybuilder.features.asset_detail

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle

import androidx.viewpager.widget.ViewPager

import com.renlenor.mybuilder.App
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.base.BaseActivity
import com.renlenor.mybuilder.data.managers.AppConfigManager
import com.renlenor.mybuilder.data.managers.LocalizationManager
import com.renlenor.mybuilder.data.managers.ThemeManager
import com.renlenor.mybuilder.data.managers.UserManager
import com.renlenor.mybuilder.databinding.ActivityWhatsnewTutorialBinding
import com.renlenor.mybuilder.features.terms_conditions.adapters.PolicyAdapter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

class WhatsNewTutorialActivity : BaseActivity() {

    private lateinit var disposable: CompositeDisposable
    private var _binding: ActivityWhatsnewTutorialBinding? = null
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityWhatsnewTutorialBinding.inflate(layoutInflater)
        setContentView(binding.root)
        disposable = CompositeDisposable()

        initToolbar()
        initPager()

        binding.menuPeopleTutorial.gotItButton.setOnClickListener {
            saveUCFandSkip()
        }
    }

    private fun initToolbar() {
        val navigationIcon = binding.mainToolbar.navigationIcon
        if (navigationIcon != null) {
            // Color.parseColor turns the accent string into an int and throws if the string is not
            // a colour it can parse. The icon is tinted before the toolbar becomes the action bar.
            navigationIcon.setColorFilter(Color.parseColor(ThemeManager.ACCENT_COLOR()), PorterDuff.Mode.SRC_ATOP)
        }
        setSupportActionBar(binding.mainToolbar)
    }

    private fun initPager() {
        val adapter = PolicyAdapter(supportFragmentManager)

        adapter.addFragment(WhatsNewTutorialFirstFragment())
        // The second and fourth pages share one flag, so they appear or vanish together. With add
        // tools on and samples and live stream off, the pager holds three pages: first, second and
        // fourth.
        if (UserManager.isAddToolsEnabled())
            adapter.addFragment(WhatsNewTutorialSecondFragment())
        if (UserManager.isShowSamples())
            adapter.addFragment(WhatsNewTutorialThirdFragment())
        if (UserManager.isAddToolsEnabled())
            adapter.addFragment(WhatsNewTutorialFourthFragment())
        // The three live-stream pages always come as a block, so the count ranges from one to
        // seven.
        if (UserManager.isLiveStreamEnabled()) {
            adapter.addFragment(WhatsNewTutorialFifthFragment())
            adapter.addFragment(WhatsNewTutorialSixthFragment())
            adapter.addFragment(WhatsNewTutorialSeventhFragment())
        }
        UserManager.isPulseEnabled()


        binding.viewpager.adapter = adapter
        // Every page stays alive, however many the flags produced.
        binding.viewpager.offscreenPageLimit = adapter.count

        binding.viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(i: Int, v: Float, i1: Int) {
                // i is the page at the left edge during a scroll. With three pages the label
                // changes once i reaches 2, and it stays as done if the user scrolls back.
                val adapter = binding.viewpager.adapter
                // On the last page the button closes the tutorial
                if (adapter != null && i + 1 == adapter.count) {
                    binding.menuPeopleTutorial.gotItButton.text = LocalizationManager.translate(getString(R.string.done))
                }
            }

            override fun onPageSelected(i: Int) {

            }

            override fun onPageScrollStateChanged(i: Int) {
                if (i == ViewPager.SCROLL_STATE_DRAGGING){
                    disposable.clear()
                }
            }
        })

        binding.indicator.setViewPager(binding.viewpager)
        binding.indicator.setFillColor(Color.parseColor(ThemeManager.ACCENT_COLOR()))
    }

    override fun onDestroy() {
        disposable.dispose()
        super.onDestroy()
        _binding = null
    }

    fun saveUCFandSkip () {
        // This is set locally before the request, so the tutorial counts as completed even if the
        // call fails; errors are only printed. The request is kept out of the composite, which
        // onDestroy disposes right after finish, so it completes after the screen has closed.
        AppConfigManager.getInstance().userHasUpdatedCompletedNews = true
        App.getApiManager().apiService
            .addCustomField("what_has_been_updated_completed", "true")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableObserver<Any>() {
                override fun onNext(o: Any) {
                }

                override fun onError(e: Throwable) {
                    e.printStackTrace()
                }

                override fun onComplete() {
                }
            })
        finish()
    }

    /**
     * Back presses do nothing, and the default finish is never called.
     */
    override fun onBackPressed() {
    }

    companion object {
        /**
         * JvmStatic lets Java code call this on the class itself; the intent carries no extras or
         * flags.
         */
        @JvmStatic
        fun startWhatsNewQuickTip(context: Context) {
            context.startActivity(Intent(context, WhatsNewTutorialActivity::class.java))
        }

    }
}
