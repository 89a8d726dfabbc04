/*
 * Shows an asset search screen: a themed toolbar whose text field feeds SearchFragmentPresenter,
 * which calls back showAssets or showEmpty to fill or hide the result list. Arguments from
 * newInstance are read in onCreate. Views are bound and the presenter attached in onCreateView.
 * Pending delayed work is cleared and the presenter detached in onDestroyView. In picker mode a
 * tapped asset is returned to the host activity as a result and the activity finishes; otherwise
 * the tap opens the asset detail screen.
 */
package com.renlenor.mybuilder.features.search_assets

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Point
import android.os.Bundle
import android.os.Handler
import android.os.Parcelable
import android.os.SystemClock
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.renlenor.mybuilder.base.BaseFragment
import com.renlenor.mybuilder.data.local.AssetGeneric
import com.renlenor.mybuilder.data.managers.ThemeManager
import com.renlenor.mybuilder.databinding.FragmentSearchBinding
import com.renlenor.mybuilder.extensions.logD
import com.renlenor.mybuilder.extensions.logW
import com.renlenor.mybuilder.features.asset_detail.AssetDetailActivity
import com.renlenor.mybuilder.features.search_assets.adapters.SearchAssetsAdapter
import com.renlenor.mybuilder.features.search_assets.contracts.SearchFragmentContract
import com.renlenor.mybuilder.features.search_assets.presenters.SearchFragmentPresenter
import com.renlenor.mybuilder.ui.recycler.VerticalSpaceItemDecoration
import com.renlenor.mybuilder.ui.widgets.AccentedImage
import com.tonicartos.superslim.LayoutManager
import kotlin.properties.Delegates

class SearchFragment : BaseFragment(), SearchFragmentContract.View {

    companion object {
        val TAG = "SearchFragment"

        private const val ARGS_CONTACT_ID = "contact_id"
        private const val ARGS_SEARCH = "search"
        /**
         * Same key string as SearchActivity.ARGS_IS_PICKER.
         */
        private const val ARGS_IS_PICKER = "is_announcement"

        /**
         * A null search means there is no prefilled query; isPickerMode defaults to normal search.
         */
        fun newInstance(contactId: String?, search: String?, isPickerMode: Boolean = false): SearchFragment {
            val newFragment = SearchFragment()
            newFragment.arguments = Bundle().apply {
                putString(ARGS_CONTACT_ID, contactId)
                putString(ARGS_SEARCH, search)
                putBoolean(ARGS_IS_PICKER, isPickerMode)
            }
            return newFragment
        }
    }

    var rlContainer: View? = null
    private var searchResultsList: RecyclerView? = null
    var mToolbar: Toolbar? = null
    private var mSearchText: EditText? = null
    var mCancelSearch: AccentedImage? = null
    private var mPresenter: SearchFragmentPresenter? = null

    var vToolbarDivider : View? = null
    private var mSearch: String? = null
    private var binding: FragmentSearchBinding? = null

    private var handler: Handler? = null
    /**
     * Screen size in pixels, filled in onCreateView and handed to the adapter in showAssets, so
     * results must not arrive before onCreateView.
     */
    lateinit var windowsize: Point
    lateinit var mContactId: String
    /**
     * The notNull delegate throws if this is read before onCreate assigns it, which happens when
     * the fragment was created without arguments.
     */
    private var isAnnouncement : Boolean by Delegates.notNull()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            mContactId = (requireArguments().getString(ARGS_CONTACT_ID) as String?).toString()
            mSearch = requireArguments().getString(ARGS_SEARCH)
            isAnnouncement = requireArguments().getBoolean(ARGS_IS_PICKER)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentSearchBinding.inflate(inflater, container, false)
        val mainView = binding!!.root
        binding!!.apply {
            rlContainer = searchResultsContainer
            searchResultsList = innerSearchRecycler.searchResultsListView
            mToolbar = mainToolbar
            mSearchText = menuSearch.searchText
            mCancelSearch = menuSearch.cancelSearch
            vToolbarDivider = toolbarDivider

            // Tapping the container background acts as back only while the result list is hidden
            // (see onSearchClick).
            searchResultsContainer.setOnClickListener { onSearchClick() }
            mCancelSearch!!.setOnClickListener { v -> onCancelSearchClick(v) }
            menuSearch.searchBackButton.setOnClickListener { onSearchBackClick() }
        }

        val wm = requireActivity().getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = wm.defaultDisplay
        windowsize = Point()
        display.getSize(windowsize)

        // Theme values are color strings parsed by Color.parseColor, which throws
        // IllegalArgumentException on an unparsable string.
        binding!!.searchResultsContainer.setBackgroundColor(Color.parseColor(ThemeManager.M_APP_BACKGROUND()))

        // Init and Assign Presenter
        mPresenter = SearchFragmentPresenter(isPickerMode = isAnnouncement)
        // The presenter is created per view so it gets the picker flag read in onCreate; it must
        // exist before updateMenu installs the text watcher that calls it.
        mPresenter!!.attachView(this)

        updateMenu()
        return mainView
    }

    override fun onStart() {
        super.onStart()
        // onStart can run several times for the same view; the count check keeps a single
        // decoration instead of adding one per start.
        if (searchResultsList!!.itemDecorationCount == 0) {
            val decoration = VerticalSpaceItemDecoration(1)
            searchResultsList!!.addItemDecoration(decoration)
        }
    }

    private fun onSearchClick() {
        // The list is GONE only after showEmpty, so while results are shown this tap is ignored.
        if (searchResultsList!!.visibility == View.GONE) {
            onSearchBackClick()
        }
    }

    override fun onDestroyView() {
        // Drops the pending 200 ms prefill or tap callback so it cannot touch the field after the
        // view is destroyed.
        handler!!.removeCallbacksAndMessages(null)
        mPresenter!!.detachView()
        super.onDestroyView()
        binding = null
    }

    fun onCancelSearchClick(v: View) {
        // setText("") fires onTextChanged with empty text, which neither shows the cancel button
        // nor searches, so the explicit searchAssets(null) is what clears the results.
        mSearchText!!.setText("")
        mPresenter!!.searchAssets(null)
        // The cancel button stays hidden until the next non-empty text.
        v.visibility = View.GONE
    }

    private fun onSearchBackClick() {
        //This need to close keyboard
        val imm = requireActivity().getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        // The keyboard is hidden first so it does not stay open over the screen shown after back.
        imm.hideSoftInputFromWindow(requireView().windowToken, 0)
        // Goes through the activity's onBackPressed, which handles the deep-link case.
        requireActivity().onBackPressed()
    }

    fun updateMenu() {
        mToolbar!!.setBackgroundColor(Color.parseColor(ThemeManager.M_APP_BACKGROUND()))
        vToolbarDivider!!.setBackgroundColor(Color.parseColor(ThemeManager.APP_BACKGROUND()))
        mSearchText!!.setTextColor(Color.parseColor(ThemeManager.M_TITLE_TEXT()))
        mSearchText!!.setHintTextColor(Color.parseColor(ThemeManager.M_TITLE_TEXT()))

        // show keyboard
        val imm = requireActivity().getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(mSearchText, InputMethodManager.SHOW_IMPLICIT)
        // After a short delay, fill in the given query or simulate a tap on the search field
        handler = Handler()
        // The text watcher is added below before this 200 ms delay elapses, so a prefill runs a
        // search. For example, with the query "abc" the field becomes "abc", the cursor moves to
        // index 3, and onTextChanged calls searchAssets("abc").
        handler!!.postDelayed({
            if (mSearch != null) {
                mSearchText!!.setText(mSearch)
                mSearchText!!.setSelection(mSearch!!.length)
            } else {
                // A synthetic down/up pair at (0,0) in the field's coordinates emulates a tap on
                // the field when no query was given.
                mSearchText!!.dispatchTouchEvent(
                    MotionEvent.obtain(
                        SystemClock.uptimeMillis(),
                        SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 0f, 0f, 0
                    )
                )
                mSearchText!!.dispatchTouchEvent(
                    MotionEvent.obtain(
                        SystemClock.uptimeMillis(),
                        SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 0f, 0f, 0
                    )
                )
            }
        }, 200)
        mSearchText!!.requestFocus()
        mSearchText!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                logD("search text: >$s<")
                // Any text shows the cancel button.
                if (s.isNotEmpty()) {
                    mCancelSearch!!.visibility = View.VISIBLE
                }
                // Searching starts at two characters: "a" only shows the cancel button, while "ab"
                // calls searchAssets("ab"). Deleting back to one character leaves the previous
                // results on screen.
                if (s.length > 1) {
                    mPresenter!!.searchAssets(s.toString())
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })
    }

    override fun showAssets(assets: List<AssetGeneric>) {
        // A new adapter and layout manager are built each time results arrive; the click lambda
        // receives the tapped asset, which may be null.
        val adapter = SearchAssetsAdapter(isAnnouncement, assets, windowsize, mContactId) { data ->
            if (isAnnouncement) {
                val activity = activity
                if (activity != null) {
                    val result = Intent()
                    // The picked asset goes back under the "asset" extra, where the launching
                    // screen reads it from the result intent.
                    result.putExtra("asset", data as Parcelable?)
                    activity.setResult(Activity.RESULT_OK, result)
                    activity.finish()
                }
            } else if (data != null) {
                // data.key!! expects every listed asset to have a key.
                AssetDetailActivity.openDetailsActivity(
                    requireActivity(), data.key!!, mContactId, 23
                )
            } else {
                logW("Invalid IAsset")
            }
        }
        // Makes the list visible again after showEmpty hid it.
        searchResultsList!!.visibility = View.VISIBLE
        searchResultsList!!.layoutManager = LayoutManager(activity)
        searchResultsList!!.adapter = adapter
    }

    override fun showEmpty() {
        // Hiding the list re-enables the container's tap-to-back.
        searchResultsList!!.adapter = null
        searchResultsList!!.visibility = View.GONE
    }

    /**
     * Presenter errors leave the screen unchanged.
     */
    override fun showError() {}
}
