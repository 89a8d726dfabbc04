/*
 * Shows a four-page AI messaging tutorial in a ViewPager and advances it automatically until the
 * user drags it. An RxJava observable sleeps on an io thread and emits page indexes, which are
 * applied on the main thread. Its subscription lives in a CompositeDisposable created in onCreate.
 * Dragging the pager or destroying the activity disposes that composite, which stops the timer.
 * The Got it button simply finishes the activity.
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
import com.renlenor.mybuilder.data.managers.ThemeManager
import com.renlenor.mybuilder.databinding.ActivityAiMessagingTutorialBinding
import com.renlenor.mybuilder.extensions.translate
import com.renlenor.mybuilder.features.terms_conditions.adapters.PolicyAdapter
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

class AIMessagingTutorialActivity : BaseActivity() {
    private var _binding: ActivityAiMessagingTutorialBinding? = null
    private val binding get() = _binding!!

    /**
     * Created in onCreate before initPager and initSwiping use it. It is disposed on the first
     * drag or in onDestroy, and anything added after that is disposed at once.
     */
    private lateinit var disposable: CompositeDisposable

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityAiMessagingTutorialBinding.inflate(layoutInflater)
        setContentView(binding.root)
        disposable = CompositeDisposable()
        initToolbar()
        initPager()
        binding.menuPeopleTutorial.gotItButton.setOnClickListener { finish() }
        initSwiping()
    }

    private fun initSwiping() {
        // Trace: emits 0 at about 2.5 s, 1 at 5 s and 2 at 7.5 s, then completes. Index 0 is the
        // page already shown, and the fourth page is never reached by the timer.
        val observable = Observable.create<Int> { emitter ->
            try {
                var i = 0
                while (i < 3) {
                    Thread.sleep(2500)
                    emitter.onNext(i)
                    i++
                }
                emitter.onComplete()
            } catch (e: Exception) {
                // Disposal interrupts Thread.sleep; the resulting exception goes to onError only
                // while still subscribed, otherwise it is just printed.
                if (!emitter.isDisposed) emitter.onError(e) else e.printStackTrace()
            }
        }

        disposable.add(
            observable.
            subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableObserver<Any>() {
                    override fun onNext(o: Any) {
                        // Values arrive typed as Any, so they are cast to Number and routed to the
                        // Int overload below.
                        onNext((o as Number).toInt())
                    }

                    fun onNext(position: Int) {
                        binding.viewpager.setCurrentItem(position, true)
                    }

                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                    }

                    override fun onComplete() {}
                })
        );
    }

    private fun initToolbar() {
        binding.menuPeopleTutorial.gotItButton.text =
            getString(R.string.tutorial_contacts_got_it).translate()
        binding.mainToolbar.navigationIcon?.setColorFilter(
            Color.parseColor(ThemeManager.ACCENT_COLOR()),
            PorterDuff.Mode.SRC_ATOP
        )
        setSupportActionBar(binding.mainToolbar)
    }

    private fun initPager() {
        val fragmentManager = supportFragmentManager
        val policyAdapter = PolicyAdapter(fragmentManager)
        policyAdapter.addFragment(AIMessagingTutorialFirstFragment())
        policyAdapter.addFragment(AIMessagingTutorialSecondFragment())
        policyAdapter.addFragment(AIMessagingTutorialThirdFragment())
        policyAdapter.addFragment(AIMessagingTutorialForthFragment())
        binding.viewpager.adapter = policyAdapter
        // Keeps all four pages alive so that paging never recreates their fragments.
        binding.viewpager.offscreenPageLimit = policyAdapter.count
        binding.viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {}
            override fun onPageScrollStateChanged(state: Int) {
                // State 1 is ViewPager.SCROLL_STATE_DRAGGING, so the first user drag stops the
                // auto-advance for the rest of the activity's life.
                if (state == 1) {
                    disposable.dispose()
                }
            }
        })
        binding.indicator.setViewPager(binding.viewpager)
        binding.indicator.setFillColor(Color.parseColor(ThemeManager.ACCENT_COLOR()))
    }

    override fun onDestroy() {
        // Stops the timer before the binding is cleared below, so no page change reaches a null
        // binding.
        disposable.dispose()
        super.onDestroy()
        _binding = null
    }

    companion object {
        /**
         * JvmStatic lets Java callers use this without going through Companion.
         */
        @JvmStatic
        fun startAIMessagingQuickTip(context: Context) {
            context.startActivity(Intent(context, AIMessagingTutorialActivity::class.java))
        }
    }
}
