/*
 * Lets the user reorder and toggle the downline reporting widgets, then saves the result on
 * leaving. onCreate reads the stored Widget list from App.dataManager on an io thread. setUpViews
 * runs once at once and again when that load arrives, and only the second run can build the
 * adapter and drag helper. onFinishDrag rewrites sort_order from list positions. onBackPressed
 * refills the local store, posts an enabled flag per widget id through setTilesOrder, sets
 * BusinessFragment.REFRESH as the result and finishes.
 */
package com.renlenor.mybuilder.features.downline_reporting.activities

import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renlenor.mybuilder.App
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.base.BaseActivity
import com.renlenor.mybuilder.data.managers.LocalizationManager
import com.renlenor.mybuilder.data.managers.ThemeManager
import com.renlenor.mybuilder.databinding.ActivityDownlineReportingPreferencesBinding
import com.renlenor.mybuilder.extensions.gone
import com.renlenor.mybuilder.extensions.show
import com.renlenor.mybuilder.features.downline_reporting.adapters.DownlineReportingPreferencesAdapter
import com.renlenor.mybuilder.features.downline_reporting.fragments.BusinessFragment
import com.renlenor.mybuilder.features.downline_reporting.models.Widget
import com.renlenor.mybuilder.interfaces.DragAndDropListener
import com.renlenor.mybuilder.ui.DragAndDropTouchHelperCallback
import com.renlenor.mybuilder.utils.Utils
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableObserver
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList
import java.util.LinkedHashMap

class DownlineReportingPreferencesActivity : BaseActivity(), DragAndDropListener {
    private lateinit var binding: ActivityDownlineReportingPreferencesBinding

    /**
     * Stays null until getWidgets succeeds. onBackPressed replaces it with the adapter's items
     * before saving, so the saved order comes from the adapter.
     */
    private var widgets: ArrayList<Widget>? = null
    private var mAdapter: DownlineReportingPreferencesAdapter? = null
    /**
     * Holds only the widget-load subscription.
     */
    private var mDisposable: CompositeDisposable? = null
    private var mItemTouchHelper: ItemTouchHelper? = null

    companion object {
        const val WIDGETS_KEY = "widgetskey"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDownlineReportingPreferencesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Must be created before getWidgets, which dereferences it with !!.
        mDisposable = CompositeDisposable()
        getWidgets()
        // This first call runs before the load result arrives, while widgets is still null, so it
        // shows txtNoWidgets; onSuccess calls setUpViews again with the loaded list.
        setUpViews()
    }

    private fun setUpViews() {
        val lm = LinearLayoutManager(this)
        lm.orientation = LinearLayoutManager.VERTICAL
        binding.innerDownlineSettingsRecycler.rvWidgets.layoutManager = lm

        // The adapter and touch helper are built only for a non-empty list; otherwise only the
        // empty-state text is shown.
        if (widgets != null && widgets!!.isNotEmpty()) {
            binding.txtNoWidgets.gone()
            mAdapter = DownlineReportingPreferencesAdapter(widgets!!, this)
            val callback = DragAndDropTouchHelperCallback(mAdapter!!)
            mItemTouchHelper = ItemTouchHelper(callback)
            mItemTouchHelper!!.attachToRecyclerView(binding.innerDownlineSettingsRecycler.rvWidgets)
            binding.innerDownlineSettingsRecycler.rvWidgets.adapter = mAdapter
        } else {
            binding.txtNoWidgets.show()
        }
    }

    /**
     * mItemTouchHelper exists only when the adapter was set, which is also the only case in which
     * rows can start a drag.
     */
    override fun onStartDrag(viewHolder: RecyclerView.ViewHolder) {
        mItemTouchHelper!!.startDrag(viewHolder)
    }

    /**
     * Renumbers sort_order from 0 by position in widgets; for example, a list A, B, C dragged into
     * C, A, B gets C=0, A=1, B=2.
     */
    override fun onFinishDrag() {
        for ((i, widget) in widgets!!.withIndex()) {
            widget.sort_order = i
        }
    }

    /**
     * Called from onResume, so the header color, tinted back arrow and translated title are
     * applied again each time the activity returns to the foreground.
     */
    fun updateMenu() {
        binding.mainToolbar.setBackgroundColor(Color.parseColor(ThemeManager.HEADER_BACKGROUND()))
        val innerColor = Color.parseColor(ThemeManager.ACCENT_COLOR())
        val filter = PorterDuffColorFilter(innerColor, PorterDuff.Mode.SRC_IN)
        val backArrow = ContextCompat.getDrawable(this, R.drawable.ic_arrow_back_black_24dp)!!
        backArrow.colorFilter = filter
        binding.mainToolbar.navigationIcon = backArrow
        binding.mainToolbar.title = LocalizationManager.translate(getString(R.string.edit))
        binding.mainToolbar.setNavigationOnClickListener { onBackPressed() }
    }

    override fun onBackPressed() {
        // The cast requires the adapter's items to be an ArrayList.
        if (mAdapter != null) widgets = mAdapter!!.items as ArrayList<Widget>

        val fieldMap: LinkedHashMap<String, String> = linkedMapOf()

        val mWidgets = Utils.safe(widgets)
        // Sorts the list returned by Utils.safe in place using Widget's own ordering.
        mWidgets.sort()

        // Each key is "tile_containers[id]" with "1" or "0"; for example, an enabled widget with
        // id 7 adds tile_containers[7]=1. The LinkedHashMap keeps entries in the order the loop
        // adds them.
        for (mWidget in Utils.safe(widgets)) {
            fieldMap["tile_containers[${mWidget.id}]"] =
                if (mWidget.isEnabled) "1" else "0"
        }

        // The local store is cleared and refilled on the main thread before the request is sent,
        // so the local change does not depend on the server call.
        App.dataManager.apply {
            clearWidgets()
            addMultipleObjects(widgets)
        }

        CompositeDisposable().add(
            App.apiManager.apiService.setTilesOrder(
                fieldMap
            ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableObserver<Any>() {
                    // All three callbacks are empty, so the server's reply and any error are
                    // ignored.
                    override fun onNext(t: Any) {
                    }

                    override fun onError(e: Throwable) {
                    }

                    override fun onComplete() {
                    }
                })
        )

        // Set before super.onBackPressed finishes the activity, so the caller receives REFRESH.
        setResult(BusinessFragment.REFRESH)
        super.onBackPressed()
    }

    override fun onResume() {
        super.onResume()
        updateMenu()
    }

    override fun onDestroy() {
        // Disposing here also drops the getWidgets load if it is still pending. The tiles-order
        // request is not held here, so it still completes after the activity finishes.
        if (null != mDisposable) {
            if (!mDisposable!!.isDisposed) mDisposable!!.dispose()
        }
        super.onDestroy()
    }

    fun getWidgets() {
        // Reads every stored Widget inside a Single. An error that comes after disposal is printed
        // instead of emitted, since RxJava would otherwise pass it to its global error handler as
        // undeliverable.
        mDisposable!!.add(Single.create<List<Widget>> { emitter ->
            try {
                emitter.onSuccess(App.dataManager.getAllItems(Widget::class.java))
            } catch (e: Exception) {
                if (!emitter.isDisposed)
                    emitter.onError(e)
                else
                    e.printStackTrace()
            }
        }.observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribeWith(object : DisposableSingleObserver<List<Widget>>() {
                override fun onSuccess(widgets: List<Widget>) {
                    // Copying into a new ArrayList gives this screen a mutable list of its own,
                    // separate from the list the data manager returned.
                    this@DownlineReportingPreferencesActivity.widgets = ArrayList(widgets)
                    setUpViews()
                }

                // A failed load is ignored; widgets stays null and the empty-state text stays
                // visible.
                override fun onError(e: Throwable) {

                }

            }))
    }
}
