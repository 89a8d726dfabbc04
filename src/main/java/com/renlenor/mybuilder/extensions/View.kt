package com.renlenor.mybuilder.extensions

import android.content.res.ColorStateList
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.Animation
import android.view.animation.Transformation
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.appcompat.widget.TooltipCompat
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

fun View.show() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

fun View.hide() {
    visibility = View.INVISIBLE
}

/**
 * VISIBLE when show is true, else GONE.
 */
fun View.setShow(show: Boolean) {
    visibility = if (show) View.VISIBLE else View.GONE
}

/**
 * VISIBLE or GONE.
 */
var View.isVisible: Boolean
    get() = visibility == View.VISIBLE
    set(value) = setShow(value)

/**
 * The same answer as the isVisible property, for callers that ask it as a call.
 */
@JvmName("isVisibleCall")
fun View.isVisible(): Boolean = visibility == View.VISIBLE

fun EditText.afterTextChanged(afterTextChanged: (String) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(editable: Editable?) {
            afterTextChanged.invoke(editable.toString())
        }
    })
}

/**
 * Runs block once, after the view has been laid out with a size.
 */
inline fun <T : View> T.afterMeasured(crossinline block: T.() -> Unit) {
    viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            if (measuredWidth > 0 && measuredHeight > 0) {
                viewTreeObserver.removeOnGlobalLayoutListener(this)
                block()
            }
        }
    })
}

/**
 * Emits each global layout pass of the tree until the collector stops.
 */
fun ViewTreeObserver.onGlobalLayoutFlow(): Flow<Unit> = callbackFlow {
    val listener = ViewTreeObserver.OnGlobalLayoutListener { trySend(Unit) }
    addOnGlobalLayoutListener(listener)
    awaitClose {
        if (isAlive) removeOnGlobalLayoutListener(listener)
    }
}

/**
 * Grows the view from 0 to its wrapped height and shows it.
 */
fun View.expand() {
    val parentWidth = (parent as? View)?.width ?: 0
    val widthSpec = if (parentWidth > 0) View.MeasureSpec.makeMeasureSpec(parentWidth, View.MeasureSpec.EXACTLY)
    else View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    measure(widthSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
    val targetHeight = measuredHeight
    layoutParams.height = 1
    visibility = View.VISIBLE
    val animation = object : Animation() {
        override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {
            layoutParams.height = if (interpolatedTime == 1f) ViewGroup.LayoutParams.WRAP_CONTENT
            else (targetHeight * interpolatedTime).toInt()
            requestLayout()
        }

        override fun willChangeBounds() = true
    }
    animation.duration = (targetHeight / resources.displayMetrics.density).toLong().coerceAtLeast(1)
    startAnimation(animation)
}

/**
 * Shrinks the view to 0 and hides it (GONE).
 */
fun View.collapse() {
    val initialHeight = measuredHeight
    val animation = object : Animation() {
        override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {
            if (interpolatedTime == 1f) {
                visibility = View.GONE
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            } else {
                layoutParams.height = initialHeight - (initialHeight * interpolatedTime).toInt()
            }
            requestLayout()
        }

        override fun willChangeBounds() = true
    }
    animation.duration = (initialHeight / resources.displayMetrics.density).toLong().coerceAtLeast(1)
    startAnimation(animation)
}

/**
 * Shows text as the view's tooltip now (a toast before API 26, where tooltips are not shown on demand).
 */
fun View.showTooltip(text: String) {
    TooltipCompat.setTooltipText(this, text)
    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
        performLongClick()
    } else {
        Toast.makeText(context, text, Toast.LENGTH_LONG).show()
    }
}

fun Toolbar.findMenuItem(id: Int): MenuItem? = menu.findItem(id)

fun ViewGroup.MarginLayoutParams.horizontalMargin(margin: Int) {
    leftMargin = margin
    rightMargin = margin
    marginStart = margin
    marginEnd = margin
}

fun ViewGroup.MarginLayoutParams.verticalMargin(margin: Int) {
    topMargin = margin
    bottomMargin = margin
}

fun Int.asColorStateList(): ColorStateList = ColorStateList.valueOf(this)

/**
 * This color with the given alpha (0..1), as a color int.
 */
fun Color.withAlpha(alpha: Float): Int = Color.valueOf(red(), green(), blue(), alpha).toArgb()
