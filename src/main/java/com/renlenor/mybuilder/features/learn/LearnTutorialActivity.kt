/*
 * Shows a four-page tutorial that turns its own pages every 2.5 seconds until the user drags the
 * pager, taps Skip or leaves the screen. A background Rx stream emits page indexes, and they are
 * applied to the pager on the main thread. The single CompositeDisposable is shared by the timer,
 * the drag listener and onDestroy, so disposing it from any of them ends the auto-advance.
 * Toolbar, Skip button and page indicator are tinted with the theme's accent colour.
 */
package com.renlenor.mybuilder.features.learn

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import androidx.viewpager.widget.ViewPager
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.base.BaseActivity
import com.renlenor.mybuilder.base.BaseFragment
import com.renlenor.mybuilder.data.managers.ThemeManager
import com.renlenor.mybuilder.databinding.ActivityTutorialLearnBinding
import com.renlenor.mybuilder.features.terms_conditions.adapters.PolicyAdapter
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

class LearnTutorialActivity : BaseActivity() {

    private var _binding: ActivityTutorialLearnBinding? = null
    /**
     * Throws if it is read before onCreate inflates the binding or after onDestroy clears it.
     */
    private val binding get() = _binding!!
    private lateinit var disposable: CompositeDisposable

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        _binding = ActivityTutorialLearnBinding.inflate(layoutInflater)
        setContentView(binding.root)

        disposable = CompositeDisposable()

        initToolbar()
        initPager()
        binding.bSkip.apply {
            setOnClickListener { finish() }
            setTextColor(Color.parseColor(ThemeManager.ACCENT_COLOR()))
        }

        // Started after initPager so that the pager already has its adapter when the first index
        // arrives.
        initSwiping()
    }

    private fun initSwiping() {
        disposable.add(Observable
            .create<Int> {
                try {
                    // Emits 0, 1, 2, 3, each after a 2500 ms sleep, so page 0 is reselected at 2.5
                    // s and the last page is reached at about 10 s.
                    repeat(4) { position ->
                        Thread.sleep(2500)
                        it.onNext(position)
                    }
                    it.onComplete()
                } catch (ex: Exception) {
                    // Once the subscriber is disposed the error cannot be delivered downstream, so
                    // it is only printed.
                    if (!it.isDisposed) {
                        it.onError(ex)
                    } else {
                        ex.printStackTrace()
                    }
                }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableObserver<Int>() {
                override fun onNext(t: Int) {
                    // Runs on the main thread because of observeOn, so the pager can be touched
                    // here.
                    binding.viewpager.setCurrentItem(t, true)
                }

                override fun onError(e: Throwable) {
                    e.printStackTrace()
                }

                override fun onComplete() {

                }
            }))
    }

    override fun onBackPressed() {
        // Back presses go to the fragment in R.id.fragment when there is one; the cast assumes it
        // is a BaseFragment.
        supportFragmentManager.findFragmentById(R.id.fragment)?.let {
            (it as BaseFragment).onBackPressed()
        } ?: super.onBackPressed()
    }

    private fun initToolbar() {
        // Tinting the toolbar icon
        binding.mainToolbar.navigationIcon?.setColorFilter(Color.parseColor(ThemeManager.ACCENT_COLOR()), PorterDuff.Mode.SRC_ATOP);

        setSupportActionBar(binding.mainToolbar)
        // An empty title keeps the toolbar from showing the activity label.
        title = ""
    }

    private fun initPager() {
        val adapter = PolicyAdapter(supportFragmentManager)
        adapter.addFragment(LearnTutorialFragment.newInstance(0))
        adapter.addFragment(LearnTutorialFragment.newInstance(1))
        adapter.addFragment(LearnTutorialFragment.newInstance(2))
        adapter.addFragment(LearnTutorialFragment.newInstance(3))
        binding.viewpager.adapter = adapter
        // The limit equals the page count (4), so all tutorial pages stay alive while the user
        // swipes.
        binding.viewpager.offscreenPageLimit = adapter.count

        binding.viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
            }

            override fun onPageScrollStateChanged(state: Int) {
                if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                    // Disposing the composite stops the timer for good; anything added to it later
                    // would be disposed at once.
                    disposable.dispose()
                }
            }
        })

        binding.indicator.setViewPager(binding.viewpager)
        binding.indicator.setFillColor(Color.parseColor(ThemeManager.ACCENT_COLOR()))
    }

    override fun onDestroy() {
        // The stream is stopped before the binding is cleared, so no late onNext reaches a null
        // binding.
        disposable.dispose()
        super.onDestroy()
        _binding = null
    }

    companion object {

        @JvmStatic
        fun startLearnQuickTip(context: Context) {
            context.startActivity(Intent(context, LearnTutorialActivity::class.java))
        }
    }
}
