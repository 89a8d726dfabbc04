/*
 * Shows a three-page live stream tutorial in a ViewPager with a page indicator, and turns the
 * pages automatically until the user drags or leaves. onCreate builds the views, tints the toolbar
 * and fills the pager. It then wires the dismiss button and starts a timed Rx stream whose items
 * choose the current page. That subscription lives in a CompositeDisposable, which the pager
 * listener disposes on the first drag and onDestroy disposes again before the binding is released.
 */
package com.renlenor.mybuilder.features.asset_detail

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
import com.renlenor.mybuilder.databinding.ActivityLivestreamTutorialBinding
import com.renlenor.mybuilder.features.terms_conditions.adapters.PolicyAdapter
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

class LiveStreamTutorialActivity : BaseActivity() {

    /**
     * Holds only the auto-advance subscription; once it is disposed, pages change only through
     * user input.
     */
    private lateinit var disposable: CompositeDisposable
    private var _binding: ActivityLivestreamTutorialBinding? = null
    /**
     * Non-null accessor; it throws if used before onCreate inflates the binding or after onDestroy
     * clears it.
     */
    private val binding get() = _binding!!

    companion object {
        @JvmStatic
        fun startLiveStreamQuickTip(context: Context) {
            context.startActivity(Intent(context, LiveStreamTutorialActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityLivestreamTutorialBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Must exist before initSwiping adds to it and before the pager listener can dispose it.
        disposable = CompositeDisposable()

        initToolbar()
        initPager()

        binding.run { menuPeopleTutorial.gotItButton.setOnClickListener { finish() } }

        // Started after initPager so each emitted index lands on a pager that already has its
        // adapter.
        initSwiping()
    }

    private fun initSwiping() {
        // Emits 0, 1 and 2 about 2.5 s apart on a background thread: page 0 at 2.5 s, page 1 at 5
        // s, page 2 at 7.5 s, then completes.
        val source: Observable<Int> = Observable.create { emitter ->
            try {
                for (i in 0..2) {
                    Thread.sleep(2500)
                    emitter.onNext(i)
                }
                emitter.onComplete()
            } catch (e: Exception) {
                // If disposal interrupts the sleep, the emitter is already disposed, so the
                // exception is only printed rather than signalled downstream.
                if (!emitter.isDisposed) {
                    emitter.onError(e)
                } else {
                    e.printStackTrace()
                }
            }
        }

        // Sleeping runs on the io scheduler so the UI thread is not blocked; page changes are
        // delivered on the main thread because they touch views.
        disposable.add(
            source.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableObserver<Int>() {
                    override fun onNext(info: Int) {
                        binding.viewpager.setCurrentItem(info, true)
                    }

                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                    }

                    override fun onComplete() {}
                })
        )
    }

    override fun onBackPressed() {
        // Back presses go to the fragment in R.id.fragment when one is present; otherwise the
        // default behaviour applies.
        val presentedFragmentInContainer = supportFragmentManager.findFragmentById(R.id.fragment)
        if (presentedFragmentInContainer != null) {
            (presentedFragmentInContainer as BaseFragment).onBackPressed()
        } else {
            super.onBackPressed()
        }
    }

    private fun initToolbar() {
        binding.run {
            mainToolbar.navigationIcon?.setColorFilter(
                Color.parseColor(ThemeManager.ACCENT_COLOR()), PorterDuff.Mode.SRC_ATOP
            )
            setSupportActionBar(mainToolbar)
        }
    }

    private fun initPager() {
        val adapter = PolicyAdapter(supportFragmentManager)
        adapter.addFragment(LiveStreamTutorialFirstFragment())
        adapter.addFragment(LiveStreamTutorialSecondFragment())
        adapter.addFragment(LiveStreamTutorialThirdFragment())
        binding.run {
            viewpager.run {
                this.adapter = adapter
                // Keeps all three tutorial pages alive so auto-advancing never has to recreate
                // them.
                offscreenPageLimit = adapter.getCount()
                addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                    override fun onPageScrolled(
                        position: Int,
                        positionOffset: Float,
                        positionOffsetPixels: Int,
                    ) {
                    }

                    override fun onPageSelected(position: Int) {}
                    // A user drag cancels the auto-advance for good, so the timer cannot pull the
                    // pager away from the page being swiped to.
                    override fun onPageScrollStateChanged(state: Int) {
                        if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                            disposable.dispose()
                        }
                    }
                })
            }
            indicator.run {
                setViewPager(binding.viewpager)
                setFillColor(Color.parseColor(ThemeManager.ACCENT_COLOR()))
            }
        }
    }

    override fun onDestroy() {
        // Disposing before the binding is cleared stops any further onNext from reaching a null
        // binding.
        disposable.dispose()
        super.onDestroy()
        _binding = null
    }
}
