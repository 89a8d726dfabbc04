/*
 * Shows one feed message and the interactions fetched for it. onCreate inflates the binding,
 * styles the toolbar and reads the Message extra. It then fills the header from that message and
 * requests interactions by its target and contact id on the IO scheduler, with results delivered
 * on the main thread. Success hides the empty container and installs a fresh adapter, while
 * failure shows it. The subscription lives in a CompositeDisposable that onDestroy clears before
 * the binding is released.
 */
package com.renlenor.mybuilder.features.news_feed

import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import com.renlenor.mybuilder.App
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.base.BaseActivity
import com.renlenor.mybuilder.data.managers.LocalizationManager
import com.renlenor.mybuilder.data.managers.ThemeManager
import com.renlenor.mybuilder.databinding.ActivityInteractionListBinding
import com.renlenor.mybuilder.extensions.gone
import com.renlenor.mybuilder.extensions.show
import com.renlenor.mybuilder.features.news_feed.adapters.FeedInteractionAdapter
import com.renlenor.mybuilder.features.news_feed.data.FeedInteractions
import com.renlenor.mybuilder.features.news_feed.data.Interaction
import com.renlenor.mybuilder.features.news_feed.data.Message
import com.renlenor.mybuilder.utils.Utils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

class InteractionListActivity : BaseActivity() {

    private var _binding: ActivityInteractionListBinding? = null

    // This property is only valid between onCreate and
    // onDestroy.
    private val binding get() = _binding!!

    /**
     * Collects the network subscription so onDestroy can cancel it; clear() rather than dispose()
     * leaves the container reusable.
     */
    val cd = CompositeDisposable()

    companion object {
        const val EXTRA_MESSAGE = "extra::message"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityInteractionListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initToolbar()

        // Without a Message extra, no header is filled and no request is made, so the screen shows
        // only the toolbar.
        if (intent != null && intent.extras != null) {
            val extras = intent.extras
            extras?.getParcelable<Message?>(EXTRA_MESSAGE)?.let { message ->
                initUI(message)

                cd.add(
                        App.apiManager.apiService.getFeedInteractions(message.target, message.contactId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(object : DisposableObserver<FeedInteractions>() {
                            override fun onNext(response: FeedInteractions) {
                                binding.rlEmptyContainer.gone()
                                setData(response.interactions)
                            }

                            override fun onError(e: Throwable) {
                                binding.rlEmptyContainer.show()
                                e.printStackTrace()
                            }

                            override fun onComplete() {}
                        })
                )
            }
        }
    }

    /**
     * Clearing first stops a late onNext or onError from reaching the binding after it is nulled,
     * since those callbacks go through the throwing binding getter.
     */
    override fun onDestroy() {
        cd.clear()
        super.onDestroy()
        _binding = null
    }

    fun initToolbar() {
        setSupportActionBar(binding.mainToolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.title = LocalizationManager.translate(getString(R.string.title_grouped_feed_interaction))
        binding.mainToolbar.setBackgroundColor(Color.parseColor(ThemeManager.HEADER_BACKGROUND()))
        // Tints the back arrow with the accent color; SRC_ATOP keeps the icon's shape and replaces
        // only its color.
        binding.mainToolbar?.navigationIcon?.let {
            it.setColorFilter(Color.parseColor(ThemeManager.ACCENT_COLOR()), PorterDuff.Mode.SRC_ATOP)
        }
    }

    private fun initUI(message: Message) {
        binding.run {
            tvDescription.text = message.description
            tvDate.text = Utils.getWeedayFormattedDate(message.createdIso)
            tvName.text = "${message.getmContactFirstName()} ${message.getmContactLastName()}"
            // The avatar is a drawable built from the uppercased pictureUrl text, not a loaded
            // image.
            ivAvatar.setImageDrawable(Utils.iconFromLetters(message.pictureUrl.uppercase()))
        }
    }

    /**
     * Each response replaces the adapter with a new one that holds a copy of the list.
     */
    fun setData(data: List<Interaction>) {
        val adapter = FeedInteractionAdapter()
        adapter.setData(ArrayList(data))
        binding.rvActions.adapter = adapter
    }

}
