/*
 * Gives feature fragments shared UI helpers: keyboard hiding and showing, toolbar styling, an SSL
 * error notice, analytics screen tracking on resume, avatar display, and back-press handling.
 * setKeyboardListener attaches one global layout listener to the first child of the activity's
 * content view. That listener compares the visible window frame with the root height and reports
 * only changes in keyboard visibility. initAvatarPhoto tries a remote URL first, then an icon
 * built from the display name, then a local URI bitmap. It stores the last update stamp in the
 * view tag so an unchanged avatar is not loaded again.
 */
package com.renlenor.mybuilder.base

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.util.TypedValue
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.renlenor.mybuilder.App
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.data.managers.LocalizationManager
import com.renlenor.mybuilder.data.managers.ThemeManager
import com.renlenor.mybuilder.data.managers.UserManager
import com.renlenor.mybuilder.extensions.logD
import com.renlenor.mybuilder.features.app_launch.interfaces.OnKeyboardVisibilityListener
import com.renlenor.mybuilder.features.top_notifications.NotificationManager
import com.renlenor.mybuilder.interfaces.OnBackPressListener
import com.renlenor.mybuilder.utils.DisplayUtils
import com.renlenor.mybuilder.utils.ErrorType
import com.renlenor.mybuilder.utils.Utils
import java.io.IOException

abstract class BaseFragment : Fragment(), OnBackPressListener {

    open fun hideKeyboard() {
        // When nothing has focus, a new unattached View is used so there is still a view to read a
        // window token from.
        val view = if (activity?.currentFocus == null) View(context) else activity?.currentFocus
        view?.let {
            val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
            if (imm?.isActive == true) {
                imm.hideSoftInputFromWindow(it.windowToken, 0)
            }
        }
    }

    open fun showKeyboard(view: View) {
        context?.let {
            // Runs only while the fragment has a context, so requireContext will not throw here.
            DisplayUtils.showKeyboard(view, requireContext())
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's home arrow acts as a back press and consumes the event.
        if (item.itemId == android.R.id.home) {
            activity?.onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    // A textColor of -123 leaves the title color to the toolbar (white on a black background)
    @JvmOverloads
    protected open fun updateMenu(view: View?, title: String = "", drawable: Int = -1,
                                  color: Int = Color.parseColor(ThemeManager.HEADER_BACKGROUND()),
                                  textColor: Int = -123,
                                  navigationColor: Int = Color.parseColor(ThemeManager.ACCENT_COLOR())) {
        (view?.findViewById<View>(R.id.main_toolbar) as Toolbar?)?.let { toolbar ->
            toolbar.setBackgroundColor(color)
            toolbar.title = title
            if (textColor != -123) {
                toolbar.setTitleTextColor(textColor)
            } else if (color == Color.BLACK) {
                toolbar.setTitleTextColor(Color.WHITE)
            }
            // -1 keeps whatever navigation icon the toolbar already has.
            if (drawable != -1) {
                toolbar.setNavigationIcon(drawable)
            }
            // The tint is applied after the icon may have changed, so a new icon is tinted too;
            // with no icon nothing happens.
            toolbar.navigationIcon?.setColorFilter(navigationColor, PorterDuff.Mode.SRC_ATOP)
            // Making the toolbar the support action bar routes its home click to
            // onOptionsItemSelected.
            if (activity is AppCompatActivity) (activity as AppCompatActivity).setSupportActionBar(toolbar)
        }
    }

    /**
     * Notified only when visibility flips, never on every layout pass.
     */
    private var mListener: OnKeyboardVisibilityListener? = null
    private var mGlobalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
        private val DefaultKeyboardDP = 100

        // Lollipop includes the button bar in the root, so add its height (48dp)
        private val EstimatedKeyboardDP = DefaultKeyboardDP + if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) 48 else 0

        // Reused on every layout pass and filled with the visible display frame.
        private val r = Rect()
        // Starts false, so a first pass that finds the keyboard hidden reports nothing.
        private var wasOpened = false

        override fun onGlobalLayout() {
            if (activity == null) return
            val rootView = activity!!.findViewById<View>(android.R.id.content) as ViewGroup
            val child = rootView.getChildAt(0)
            val estimatedKeyboardHeight = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, EstimatedKeyboardDP.toFloat(), child.resources.displayMetrics).toInt()
            child.getWindowVisibleDisplayFrame(r)
            // Example: root 2000px and visible frame 1200px give 800px. At density 3 the 148dp
            // threshold is 444px, so the keyboard counts as shown.
            val heightDiff = child.rootView.height - (r.bottom - r.top)
            val isShown = heightDiff >= estimatedKeyboardHeight
            // Only transitions reach the listener.
            if (isShown == wasOpened) return
            wasOpened = isShown
            mListener?.onVisibilityChanged(isShown)
        }
    }

    /**
     * Pass null to detach. If the activity is gone, the listener is stored but never attached to a
     * view.
     */
    fun setKeyboardListener(listener: OnKeyboardVisibilityListener?) {
        val content = activity?.findViewById<ViewGroup>(android.R.id.content)
        val root = if (content != null) content.getChildAt(0) else null
        mListener = listener
        if (mListener == null) {
            root?.viewTreeObserver?.removeOnGlobalLayoutListener(mGlobalLayoutListener)
        } else {
            root?.viewTreeObserver?.addOnGlobalLayoutListener(mGlobalLayoutListener)
        }
    }

    open fun showError(errorType: ErrorType) {
        // Only SSL security errors raise a notification; every other type is just logged.
        if (errorType == ErrorType.SECURITY_SSL) {
            NotificationManager.notify(requireContext(), 1, LocalizationManager.translate(requireContext().getString(R.string.security_warning)), LocalizationManager.translate(LocalizationManager.translate(requireContext().getString(R.string.app_name)) + " " + LocalizationManager.translate(requireContext().getString(R.string.security_certificate))))
        } else
            logD("errorType:$errorType")
    }

    override fun onResume() {
        super.onResume()
        recordScreenName()
    }

    /**
     * Reports the concrete subclass's simple name as both the screen name and the class name.
     */
    private fun recordScreenName() {
        if (!isAdded) return
        if (activity?.application is App) {
            (activity?.application as App).firebaseAnalytics.setCurrentScreen(
                            requireActivity(), javaClass.simpleName, javaClass.simpleName)
        }
    }

    fun initAvatarPhoto(ivAvatar: ImageView) {
        // The tag holds the update stamp of the avatar already shown; a match means there is
        // nothing to reload.
        if (ivAvatar.tag != null && UserManager.getLastAvatarUpdate() == ivAvatar.tag as Long) {
            return
        }
        val avatarHttps = UserManager.getAvatarHttps()
        val avatar = UserManager.getAvatar(requireContext().packageName)
        val displayName = UserManager.getDisplayName()
        // The tag is set before loading, so a later call is skipped even if this load fails.
        ivAvatar.tag = UserManager.getLastAvatarUpdate()
        if (Utils.isValidString(avatarHttps)) {
            // Both caches are disabled so that a changed avatar at the same URL is fetched again.
            Glide.with(this).load(avatarHttps).fitCenter().centerInside()
                    .circleCrop().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
                    .placeholder(R.drawable.ic_round_contact).into(ivAvatar)
        } else if (!TextUtils.isEmpty(displayName)) {
            ivAvatar.setImageDrawable(Utils.iconFromName(displayName))
        } else if (avatar != null) {
            try {
                // A null bitmap falls back to the placeholder; an IOException leaves the view
                // unchanged.
                val bitmap = getBitmapFromUri(Uri.parse(avatar))
                if (bitmap != null) {
                    ivAvatar.setImageBitmap(bitmap)
                } else {
                    ivAvatar.setImageResource(R.drawable.ic_round_contact)
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    @Throws(IOException::class)
    fun getBitmapFromUri(uri: Uri): Bitmap? {
        // Resolves the URI to a real path, then rotates, crops and resizes the bitmap.
        return Utils.cropAndResize(Utils.rotateBitmap(Utils.getRealPathFromURI(activity, uri)))
    }

    override fun onBackPressed(): Boolean {
        // A new BackPressImpl decides on each press, and its result is returned as is.
        return BackPressImpl(this).onBackPressed()
    }
}
