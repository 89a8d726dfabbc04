/*
 * A compound view that shows an action's icon and name, and swaps the icon for a progress bar
 * while a download is partway done. The layout is inflated into this view in init. XML attributes,
 * when present, set the name, icon, icon tint and progress bar colors. setProgress clamps its
 * input and drives the switch between icon and bar.
 */
package com.renlenor.mybuilder.ui.widgets

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.data.managers.ThemeManager
import com.renlenor.mybuilder.databinding.ViewDownloadOptionBinding

class DownloadOptionView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(
    context,
    attr,
    defStyleAttr
) {

    private var _binding: ViewDownloadOptionBinding? = null
    /**
     * Bound once in the constructor and kept for the view's life, so it stays valid across detach
     * and reattach.
     */
    private val binding get() = _binding!!

    init {
        _binding = ViewDownloadOptionBinding.inflate(LayoutInflater.from(context), this, true)
        // Without an AttributeSet, as when the view is built in code, handleAttributes is skipped,
        // so the progress bar keeps its default colors.
        attr?.let {
            handleAttributes(it)
        }
    }

    private fun handleAttributes(attr: AttributeSet) {
        val styledAttrs = context.obtainStyledAttributes(
            attr,
            R.styleable.DownloadOptionView,
            0, 0
        )

        // Indices 0, 1 and 2 of the styleable array are read as icon, name and tint. A missing
        // name sets null text.
        setActionName(styledAttrs.getString(1))
        val iconResId = styledAttrs.getResourceId(0, 0)
        // A resource id or color of 0 counts as unset and leaves the layout's default in place.
        if (iconResId != 0) {
            setActionIcon(iconResId)
        }
        val backgroundColor = styledAttrs.getColor(2, 0)
        if (backgroundColor != 0) {
            setActionBackgroundColor(backgroundColor)
        }

        // The array is recycled only after all reads, because it cannot be read afterwards.
        styledAttrs.recycle()

        /*Init download progress*/
        binding.downloadProgress.apply {
            setColor(Color.parseColor(ThemeManager.ACCENT_COLOR()))
            setBackgroundColor(ContextCompat.getColor(context, R.color.gray_25))
        }
    }

    fun setActionName(name: CharSequence?) {
        binding.name.text = name
        // Redraw and re-measure for the new text
        invalidate()
        requestLayout()
    }

    fun setActionIcon(iconResId: Int) {
        binding.picture.setImageResource(iconResId)
        invalidate()
    }

    fun setActionBackgroundColor(background: Int) {
        binding.picture.backgroundTintList = ColorStateList.valueOf(background)
        invalidate()
    }

    private var storedProgress = 0f
    fun setProgress(progress: Float) {
        if (_binding == null) return
        var mProgress = progress

        // Clamps to 0..100, so -5 becomes 0 and 150 becomes 100.
        when {
            mProgress < 0 -> mProgress = 0f
            mProgress > 100 -> mProgress = 100f
        }

        storedProgress = mProgress
        updateDownloadProgress(mProgress)
    }

    fun getProgress() = binding.downloadProgress.progress

    private fun updateDownloadProgress(progress: Float) {
        // The choice depends on the integer part: 0.5 gives 0 and shows the icon, 99.9 gives 99
        // and shows the bar, and 100 shows the icon again.
        val showDownload = progress.toInt() in 1..99
        binding.apply {
            downloadProgress.progress = progress
            // INVISIBLE keeps the icon's space in the layout while the bar is showing, whereas the
            // bar is GONE when idle.
            picture.visibility = if (showDownload) View.INVISIBLE else View.VISIBLE
            downloadProgress.visibility = if (showDownload) View.VISIBLE else View.GONE
        }
    }
}
