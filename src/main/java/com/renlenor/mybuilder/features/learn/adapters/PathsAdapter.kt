/*
 * Lists the learn banners first, then one row per path, in a single adapter with two view types.
 * Every position up to the banner count is a banner, and each later position is offset by that
 * count into the path list. Banner taps open their target with ACTION_VIEW. Path taps are emitted
 * on the path stream.
 */
package com.renlenor.mybuilder.features.learn.adapters

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.renlenor.mybuilder.App
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.data.managers.LocalizationManager
import com.renlenor.mybuilder.data.managers.ThemeManager
import com.renlenor.mybuilder.features.learn.models.Path
import com.renlenor.mybuilder.features.media_list.data.Banner
import com.renlenor.mybuilder.interfaces.BannerAdapter
import com.renlenor.mybuilder.ui.UIUtils
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * The learn banners, then one row per path; a path tap goes out through the path stream.
 */
class PathsAdapter(
        private var items: List<Path>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), BannerAdapter {

    /**
     * Delivers only the taps made after subscribing.
     */
    private val mPathSubject: PublishSubject<Path> = PublishSubject.create()
    val path: Observable<Path>
        get() = mPathSubject

    private var mBanners: List<Banner> = emptyList()

    /**
     * Unlike setLearnBanners, this does not notify the RecyclerView, so rows change only when the
     * caller calls a notify method.
     */
    fun setItems(paths: List<Path>) {
        items = paths
    }

    override fun setLearnBanners(banners: List<Banner>) {
        mBanners = banners
        notifyDataSetChanged()
    }

    /**
     * With 2 banners and 3 paths, positions 0–1 are banners and 2–4 are paths.
     */
    override fun getItemViewType(position: Int): Int =
            if (position < mBanners.size) VIEW_BANNER else VIEW_PATH

    /**
     * Empty lists of both kinds give zero rows.
     */
    override fun getItemCount(): Int = mBanners.size + items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == VIEW_BANNER) {
            BannerViewHolder(inflater.inflate(R.layout.list_item_learn_banner, parent, false))
        } else {
            PathViewHolder(inflater.inflate(R.layout.list_item_path, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The holder's class picks the branch. It matches the position because onCreateViewHolder
        // built the holder from getItemViewType.
        if (holder is BannerViewHolder) {
            val banner = mBanners[position]
            Glide.with(holder.itemView).load(banner.getImageUrl()).into(holder.ivBanner)
            holder.itemView.setOnClickListener {
                // A banner without a target is only shown.
                if (!banner.getTarget().isNullOrBlank()) {
                    it.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(banner.getTarget())))
                }
            }
            return
        }

        holder as PathViewHolder
        // Offset by the banner count: with 2 banners, position 2 shows items[0].
        val path = items[position - mBanners.size]
        holder.tvTitle.text = path.title
        holder.tvCourses.text = LocalizationManager.translate(App.instance.getString(R.string.learn_path_courses))
                .replace("COMPLETED_COURSES", path.completed_course_number.toString())
                .replace("TOTAL_COURSES", path.course_number.toString())
        Glide.with(holder.itemView).load(path.image_url).into(holder.ivImage)

        // progress is a 0..1 fraction
        val progress = Math.rint(((path.progress ?: 0f) * 100).toDouble()).toInt()
        holder.sbProgress.setPadding(0, 0, 0, 0)
        holder.sbProgress.progressDrawable = UIUtils.createGradientDrawable(false, true, true)
        holder.sbProgress.progress = progress
        // Disabled so the bar is display-only.
        holder.sbProgress.isEnabled = false
        holder.tvProgress.text = "$progress%"
        // Unlike course rows, the percentage is always shown here, in the accent color, even at
        // 100.
        holder.tvProgress.setTextColor(Color.parseColor(ThemeManager.ACCENT_COLOR()))

        // Emits the path bound at this moment. Rebinding replaces the listener.
        holder.itemView.setOnClickListener { mPathSubject.onNext(path) }
    }

    class PathViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val ivImage: ImageView = view.findViewById(R.id.ivImage)
        val tvTitle: TextView = view.findViewById(R.id.tvTitle)
        val tvCourses: TextView = view.findViewById(R.id.tvCourses)
        val sbProgress: SeekBar = view.findViewById(R.id.sbProgress)
        val tvProgress: TextView = view.findViewById(R.id.tvProgress)
    }

    class BannerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val ivBanner: ImageView = view.findViewById(R.id.ivBanner)
    }

    companion object {
        /**
         * Only the comparison with VIEW_BANNER decides the type, so the two values just need to
         * differ.
         */
        const val VIEW_BANNER = 1
        const val VIEW_PATH = 2
    }
}
