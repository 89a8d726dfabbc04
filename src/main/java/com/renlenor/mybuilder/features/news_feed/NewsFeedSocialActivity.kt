/*
 * Displays a paged social news feed with pull-to-refresh. onCreate builds a SocialFeedLoader,
 * binds it to the recycler and sets up sounds and the refresh listener. initList then attaches a
 * PageScrollListener and loads page 1. loadPage shows the loading state and subscribes to the
 * loader's page observable on the IO scheduler. Back on the main thread, it ends any refresh and
 * calls hideProgress, which shows the empty view with a no-posts message only when the loader is
 * still empty. A refresh resets the loader before reloading page 1.
 */
package com.renlenor.mybuilder.features.news_feed

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.base.BaseActivity
import com.renlenor.mybuilder.data.managers.LocalizationManager
import com.renlenor.mybuilder.data.managers.ThemeManager
import com.renlenor.mybuilder.databinding.ActivityNewsFeedSocialBinding
import com.renlenor.mybuilder.extensions.gone
import com.renlenor.mybuilder.extensions.show
import com.renlenor.mybuilder.utils.SoundUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class NewsFeedSocialActivity : BaseActivity(), SwipeRefreshLayout.OnRefreshListener {

    private var _binding: ActivityNewsFeedSocialBinding? = null

    // This property is only valid between onCreate and
    // onDestroy.
    private val binding get() = _binding!!

    /**
     * Points at the same object as mSocialFeedLoader; the rest of the screen reaches it only
     * through the FeedLoader type.
     */
    private var mFeedLoader: FeedLoader? = null
    private var mDisposable: CompositeDisposable? = null
    private var mSocialFeedLoader: SocialFeedLoader? = null

    private var soundUtil: SoundUtil? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Slides the screen in from the bottom; onPause plays the reverse slide when the activity
        // is finishing.
        overridePendingTransition(R.anim.slide_in_bottom, R.anim.stay)

        _binding = ActivityNewsFeedSocialBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initToolbar()

        val context: Context = this
        mSocialFeedLoader = SocialFeedLoader(context)
        mDisposable = CompositeDisposable()
        mFeedLoader = mSocialFeedLoader
        mFeedLoader?.initList(binding.innerNewsFeedRecycler.newsFeedRecyclerView);
        soundUtil = SoundUtil(context, lifecycle)

        binding.newsFeedSwipeRefreshLayout.setOnRefreshListener(this);
        initList()
    }

    fun initToolbar() {
        setSupportActionBar(binding.mainToolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.title = LocalizationManager.translate(getString(R.string.news_tab_social))
        binding.mainToolbar.setBackgroundColor(Color.parseColor(ThemeManager.HEADER_BACKGROUND()))
        binding.mainToolbar?.navigationIcon?.let {
            it.setColorFilter(Color.parseColor(ThemeManager.ACCENT_COLOR()), PorterDuff.Mode.SRC_ATOP)
        }
    }

    override fun onPause() {
        super.onPause()
        if(isFinishing) {
            overridePendingTransition(R.anim.stay, R.anim.slide_out_bottom);
        }
    }

    /**
     * Disposing ends pending page requests so their callbacks cannot touch the binding after it is
     * nulled; the container cannot take new work afterwards.
     */
    override fun onDestroy() {
        mDisposable?.dispose()
        super.onDestroy()
        _binding = null
    }

    /**
     * Plays the pull sound, resets the loader so it starts empty, then refetches the first page;
     * the matching refresh sound plays in onNext.
     */
    override fun onRefresh() {
        soundUtil!!.playSoundAndVibrate(R.raw.pull)
        binding.newsFeedSwipeRefreshLayout.isRefreshing = true
        mFeedLoader!!.reset()
        loadPage(1)
    }

    fun loadPage(pageNum: Int) {
        // While the loader holds items, the empty view is hidden; when it is empty, the view stays
        // visible with loading text until hideProgress updates it.
        if (!mFeedLoader!!.isEmpty) {
            binding.newsFeedEmpty.gone()
        } else {
            binding.newsFeedEmpty.show()
        }
        binding.newsFeedLoading.show()
        binding.emptyTitle.text = LocalizationManager.translate(getString(R.string.loading))
        binding.emptySubtitle.text = LocalizationManager.translate(getString(R.string.news_loading_description))
        if (mDisposable != null) {
            mDisposable?.add(mFeedLoader!!.loadPageObservable(pageNum)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(object: DisposableObserver<Boolean>() {
                        override fun onNext(isSuccess: Boolean) {
                            // Only a pull-triggered load has the refresh indicator on, so page
                            // loads driven by scrolling end without the refresh sound.
                            if(binding.newsFeedSwipeRefreshLayout.isRefreshing) {
                                binding.newsFeedSwipeRefreshLayout.isRefreshing = false
                                soundUtil!!.playSoundAndVibrate(R.raw.refresh)
                            }
                            hideProgress()
                        }

                        // On failure the refresh indicator stops without a sound, and hideProgress
                        // still chooses between the empty view and the list.
                        override fun onError(e: Throwable) {
                            e.printStackTrace()
                            hideProgress()
                            if(binding.newsFeedSwipeRefreshLayout.isRefreshing) {
                                binding.newsFeedSwipeRefreshLayout.isRefreshing = false
                            }
                        }

                        override fun onComplete() {}
                    })
            )
        }
    }

    private fun initList() {
        val manager = LinearLayoutManager(this)
        binding.innerNewsFeedRecycler.newsFeedRecyclerView.layoutManager = manager
        // The scroll listener calls loadPage with whatever page number it passes, so further pages
        // append through the same loader.
        binding.innerNewsFeedRecycler.newsFeedRecyclerView.addOnScrollListener(PageScrollListener({
            loadPage(it)
        }, manager))
        mFeedLoader!!.initList(binding.innerNewsFeedRecycler.newsFeedRecyclerView)
        loadPage(1)
    }

    private fun hideProgress() {
        binding.newsFeedLoading.gone()

        if (mFeedLoader!!.isEmpty) {
            binding.newsFeedEmpty.show()
            binding.emptyTitle.text = LocalizationManager.translate(getString(R.string.news_no_posts))
            binding.emptySubtitle.text = LocalizationManager.translate(getString(R.string.news_later))
        } else {
            binding.newsFeedEmpty.gone()
        }
    }

}
