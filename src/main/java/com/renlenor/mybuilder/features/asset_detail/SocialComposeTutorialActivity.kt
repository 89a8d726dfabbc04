/*
 * Shows a four-page tutorial in a swipeable pager that turns its own pages while the screen is
 * open. onCreate builds the binding, sets up the toolbar and pager, and then starts the
 * auto-advance stream. That stream waits on an io thread and moves the pager on the main thread.
 * One CompositeDisposable holds the stream, and either a drag on the pager or onDestroy disposes
 * it. The got-it button just finishes the activity.
 */
package com.renlenor.mybuilder.features.asset_detail

import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle

import androidx.viewpager.widget.ViewPager

import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.base.BaseActivity
import com.renlenor.mybuilder.base.BaseFragment
import com.renlenor.mybuilder.data.managers.ThemeManager
import com.renlenor.mybuilder.databinding.ActivitySocialComposeTutorialBinding
import com.renlenor.mybuilder.features.terms_conditions.adapters.PolicyAdapter

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

class SocialComposeTutorialActivity : BaseActivity() {

    /**
     * Created in onCreate before initSwiping adds to it; once disposed, anything added later is
     * disposed at once.
     */
    private lateinit var disposable: CompositeDisposable
    private var _binding: ActivitySocialComposeTutorialBinding? = null
    /**
     * Usable only from onCreate until onDestroy clears the backing field; reading it outside that
     * window throws.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivitySocialComposeTutorialBinding.inflate(layoutInflater)
        setContentView(binding.root)
        disposable = CompositeDisposable()

        initToolbar()
        initPager()

        binding.menuPeopleTutorial.gotItButton.setOnClickListener {
            finish()
        }

        initSwiping()
    }

    // Advances the pager automatically every 2.5 seconds until the user drags it
    private fun initSwiping() {
        disposable.add(
            Observable.create<Int>{

                try {
                    // Emits 0 to 3 with a 2.5-second wait before each. The 0 at 2.5 s leaves the
                    // first page in place, pages 1, 2 and 3 follow at 5, 7.5 and 10 s, and then
                    // the stream completes.
                    for (i in 0..3) {
                        Thread.sleep(2500)
                        it.onNext(i)
                    }
                    it.onComplete()
                }catch (e: Exception){
                    // If the wait throws after disposal, the error is printed instead of being
                    // sent to a disposed emitter.
                    if (!it.isDisposed) {
                        it.onError(e)
                    } else{
                        e.printStackTrace()
                    }
                }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableObserver<Int>() {
                override fun onNext(it: Int) {
                    // observeOn puts this on the main thread, where the pager must be touched;
                    // true animates the move.
                    binding.viewpager.setCurrentItem(it, true)
                }

                override fun onError(e: Throwable) {
                    e.printStackTrace()
                }

                override fun onComplete() {
                }
            })
        )
    }

    override fun onBackPressed() {
        // Back goes to the fragment in the fragment container when there is one; otherwise the
        // default finishes the activity.
        val fragment = supportFragmentManager.findFragmentById(R.id.fragment)
        if (fragment != null)
            (fragment as BaseFragment).onBackPressed()
        else
            super.onBackPressed()
    }


    private fun initToolbar() {
        val navigationIcon = binding.mainToolbar.navigationIcon
        if (navigationIcon != null) {
            navigationIcon.setColorFilter(Color.parseColor(ThemeManager.ACCENT_COLOR()), PorterDuff.Mode.SRC_ATOP)
        }
        setSupportActionBar(binding.mainToolbar)
    }

    private fun initPager() {
        val adapter = PolicyAdapter(supportFragmentManager)

        adapter.addFragment(SocialComposeTutorialFragment.newInstance(0))
        adapter.addFragment(SocialComposeTutorialFragment.newInstance(1))
        adapter.addFragment(SocialComposeTutorialFragment.newInstance(2))
        adapter.addFragment(SocialComposeTutorialFragment.newInstance(3))

        binding.viewpager.adapter = adapter
        // Keeps all four pages alive while paging.
        binding.viewpager.offscreenPageLimit = adapter.count

        binding.viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(i: Int, v: Float, i1: Int) {

            }

            override fun onPageSelected(i: Int) {

            }

            override fun onPageScrollStateChanged(i: Int) {
                // A drag stops auto-advance for good, because the composite is disposed rather
                // than cleared.
                if (i == ViewPager.SCROLL_STATE_DRAGGING){
                    disposable.dispose()
                }
            }
        })

        binding.indicator.setViewPager(binding.viewpager)
        binding.indicator.setFillColor(Color.parseColor(ThemeManager.ACCENT_COLOR()))
    }

    override fun onDestroy() {
        // Disposed before the binding is cleared, so no later tick reaches a null binding.
        disposable.dispose()
        super.onDestroy()
        _binding = null
    }
}
