/*
 * Draws the backdrop behind a RecyclerView row while it is swiped sideways, and caps how far the
 * row can travel. A right swipe paints a red band with the hot icon and a translated label; a left
 * swipe paints a blue band with the cold icon and its label. onChildDraw clamps the offset, paints
 * the band, icon and text, then passes the clamped offset to the default drawing.
 * getSwipeThreshold shrinks the completion threshold to match that cap, and subclasses still have
 * to supply onSwiped.
 */
package com.renlenor.mybuilder.features.people_feed

import android.app.Activity
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.data.managers.LocalizationManager
import com.renlenor.mybuilder.extensions.getDrawableCompat
import com.renlenor.mybuilder.utils.Utils
import kotlin.math.max
import kotlin.math.min

/**
 * Drag directions are 0 and swipe directions are left and right, so rows can be swiped but never
 * reordered.
 */
abstract class SwipeToDeleteCallback(val activity: Activity) : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT) {

    private val hotIcon: Drawable? = getDrawableCompat(activity, R.drawable.ic_wb_sun_red_a400_36dp)
    private val coldIcon: Drawable? = getDrawableCompat(activity, R.drawable.ic_ac_snow_light_blue_a700_36dp)

    private val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * Largest horizontal distance, in pixels, that a row is drawn as moved; it both clamps the
     * offset and sizes the gap that centres the icon in the revealed band.
     */
    private val maxSwipeDistance = activity.resources.getDimensionPixelSize(R.dimen.contact_max_swipe_distance).toFloat()

    private val screenWidth: Int = Utils.getScreenWidthPixels(activity)

    private val intrinsicWidth: Int
    private val intrinsicHeight: Int
    private val background: ColorDrawable = ColorDrawable()
    private val clearPaint: Paint

    init {
        hotIcon?.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP)
        coldIcon?.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP)
        paint.color = Color.WHITE
        // Both icons are laid out using the hot icon's size; if that drawable is missing these
        // fall back to 0 and the icon slots collapse.
        intrinsicWidth = hotIcon?.intrinsicWidth ?: 0
        intrinsicHeight = hotIcon?.intrinsicHeight ?: 0
        // CLEAR transfer mode erases pixels instead of painting them; only clearCanvas uses this
        // paint.
        clearPaint = Paint().apply { xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR) }

    }

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        val viewType = viewHolder.itemViewType
        // Only view type 1, the adapter's ITEM_TYPE_SIMPLE contact rows, may be swiped; every
        // other row type gets no movement flags.
        return if (viewType != 1) 0 else super.getMovementFlags(recyclerView, viewHolder)
    }

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        return false
    }

    override fun onChildDraw(c: Canvas, recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, dX: Float, dY: Float, actionState: Int, isCurrentlyActive: Boolean) {
        // Clamp dX to plus or minus maxSwipeDistance: with a 200 px cap, dX 350 becomes 200 and dX
        // -350 becomes -200, so the row never slides past the band.
        val offsetX = if (dX >= 0) min(dX, maxSwipeDistance) else max(dX, -maxSwipeDistance)

        val itemView = viewHolder.itemView
        val itemHeight = itemView.bottom - itemView.top

        // At rest and not being dragged there is nothing to reveal, so no band or icon is drawn
        // and the row is placed at its settled position.
        if (offsetX == 0.toFloat() && !isCurrentlyActive) {
            clearCanvas(c, itemView.right + offsetX, itemView.top.toFloat(), itemView.right.toFloat(), itemView.bottom.toFloat())
            super.onChildDraw(c, recyclerView, viewHolder, offsetX, dY, actionState, isCurrentlyActive)
            return
        }
        // The band runs from the edge the row moves away from up to the clamped offset, so it
        // grows with the swipe until the cap.
        if (offsetX > 0) {
            background.setColor(Color.RED)
            background.setBounds(itemView.left, itemView.top, itemView.left + offsetX.toInt(), itemView.bottom)
        } else {
            background.setColor(Color.BLUE)
            background.setBounds(itemView.right + offsetX.toInt(), itemView.top, itemView.right, itemView.bottom)
        }
        background.draw(c)

        val top = itemView.top + (itemHeight - intrinsicHeight) / 2
        // Side gap that centres the icon, drawn at 0.75 scale, in the capped band: with a 200 px
        // cap and a 96 px icon, (200 - 72) / 2 = 64.
        val padding = ((maxSwipeDistance - 0.75 * intrinsicWidth) / 2).toInt()
        val textLeft: Int
        val textRight: Int
        if (offsetX > 0) {
            textLeft = itemView.left + padding
            textRight = textLeft + intrinsicWidth
        } else {
            // Mirrors the right-swipe case, so the drawn icon ends padding pixels in from the
            // row's right edge.
            textLeft = (itemView.right - 0.75 * intrinsicWidth - padding).toInt()
            textRight = intrinsicWidth + textLeft
        }

        val bottom = top + intrinsicHeight
        if (offsetX > 0) {
            // The icon is drawn at three quarters of its intrinsic size in the top-left of its
            // slot, leaving the lower quarter for the label, whose baseline sits at the slot
            // bottom.
            hotIcon?.setBounds(textLeft, top, (textRight - 0.25 * intrinsicWidth).toInt(), (bottom - 0.25 * intrinsicHeight).toInt())
            val deleteText = LocalizationManager.translate(activity.getString(R.string.hot))
            hotIcon?.draw(c)
            // Utils.setTextSizeForWidth fits the label to half the slot width; offset then centres
            // the uppercased label under the shrunken icon.
            val textPaint = Utils.setTextSizeForWidth(paint, (textRight - textLeft) / 2.toFloat(), deleteText)
            val offset = ((textRight - 0.25 * intrinsicWidth).toInt() - textLeft - textPaint.measureText(deleteText.uppercase())) / 2
            c.drawText(deleteText.uppercase(), (textLeft + offset).toFloat(), bottom.toFloat(), textPaint)
        } else {
            coldIcon?.setBounds(textLeft, top, (textRight - 0.25 * intrinsicWidth).toInt(), (bottom - 0.25 * intrinsicHeight).toInt())
            val userStateText = LocalizationManager.translate(activity.getString(R.string.cold))
            coldIcon?.draw(c)
            val textPaint = Utils.setTextSizeForWidth(paint, (textRight - textLeft) / 2.toFloat(), userStateText)
            val offset = ((textRight - 0.25 * intrinsicWidth).toInt() - textLeft - textPaint.measureText(userStateText.uppercase())) / 2
            c.drawText(userStateText.uppercase(), (textLeft + offset).toFloat(), bottom.toFloat(), textPaint)
        }
        super.onChildDraw(c, recyclerView, viewHolder, offsetX, dY, actionState, isCurrentlyActive)
    }

    /**
     * Erases the given rectangle through clearPaint; nothing happens when no canvas is passed.
     */
    private fun clearCanvas(c: Canvas?, left: Float, top: Float, right: Float, bottom: Float) {
        c?.drawRect(left, top, right, bottom, clearPaint)
    }

    // Scale the threshold to the capped swipe distance rather than the full screen width
    override fun getSwipeThreshold(viewHolder: RecyclerView.ViewHolder): Float {
        // ItemTouchHelper's default threshold is half the row width; with a 200 px cap on a 1080
        // px screen it becomes 0.5 × 200 / 1080 ≈ 0.093, about 100 px on a full-width row, so a
        // swipe can complete inside the capped distance.
        return super.getSwipeThreshold(viewHolder) * (maxSwipeDistance / screenWidth)
    }
}
