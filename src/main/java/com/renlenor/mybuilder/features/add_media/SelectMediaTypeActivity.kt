/*
 * Presents the media kinds a user can add and routes each choice to a capture screen. Video and
 * image open CaptureActivity directly, a website goes through showUrlDialog, and a PDF goes
 * through the system document picker, which first turns the result into a file path. Every route
 * ends in launchCapture, and only an OK result from it is passed back to the caller.
 */
package com.renlenor.mybuilder.features.add_media

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.text.TextUtils
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.base.BaseActivity
import com.renlenor.mybuilder.data.managers.AnalyticsManager
import com.renlenor.mybuilder.data.managers.AppConfigManager
import com.renlenor.mybuilder.data.managers.ThemeManager
import com.renlenor.mybuilder.databinding.ActivitySelectMediaTypeBinding
import com.renlenor.mybuilder.extensions.translate
import com.renlenor.mybuilder.features.add_media.adapters.MediaTypeAdapter
import com.renlenor.mybuilder.features.add_video.AddToolsTutorialActivity
import com.renlenor.mybuilder.features.add_video.CaptureActivity
import com.renlenor.mybuilder.features.add_video.models.CreateVideoManager
import com.renlenor.mybuilder.interfaces.ItemClickListener
import com.renlenor.mybuilder.ui.ConfirmationDialog
import com.renlenor.mybuilder.utils.FileUtils

class SelectMediaTypeActivity : BaseActivity() {

    companion object {

        /**
         * Media-type codes used as the adapter's list items and as the "media_type" extra; the
         * listener below acts only on video, image, website and PDF.
         */
        const val VIEW_TYPE_VIDEO = 1
        const val VIEW_TYPE_IMAGE = 2
        const val VIEW_TYPE_WEBSITE = 3
        const val VIEW_TYPE_PDF = 4
        const val VIEW_TYPE_AUDIO = 5
        const val VIEW_TYPE_EXTERNAL_VIDEO = 6
    }

    //============================================================================================
    // View Binding

    private var _binding: ActivitySelectMediaTypeBinding? = null
    /**
     * Non-null view of _binding; reading it before onCreate inflates it or after onDestroy clears
     * it throws NullPointerException.
     */
    private val binding: ActivitySelectMediaTypeBinding get() = _binding!!

    /**
     * A cancelled pick carries no data URI and does nothing; if FileUtils.from throws, path stays
     * empty and the Toast is shown.
     */
    private val launchRequestPdf = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), { result ->
        result.data?.data?.let { uri ->
            var path = ""
            try {
                path = FileUtils.from(this, uri).absolutePath
            } catch (e: Exception) {}
            // Accepts the file when its path contains "pdf" in any case, e.g. ".../Report.PDF";
            // this checks the path text, not the file content.
            if (!TextUtils.isEmpty(path) && path.contains("pdf", true)) {
                openMediaTypeActivity(path, VIEW_TYPE_PDF)
            } else {
                Toast.makeText(this, getString(R.string.invalid_file).translate(), Toast.LENGTH_LONG).show()
            }
        }
    })

    /**
     * Any non-OK result, such as backing out of capture, leaves this picker open so another type
     * can be chosen.
     */
    private val launchCapture = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // Passes only the result code back, then closes this screen.
            setResult(result.resultCode)
            finish()
        }
    })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        overridePendingTransition(R.anim.slide_in_bottom, R.anim.stay)
        _binding = ActivitySelectMediaTypeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        updateMenu()
        initAdapter()
        setupUI()
    }

    override fun onPause() {
        super.onPause()
        // Checked so the slide-out runs only when the screen is closing, not when another activity
        // covers it.
        if (isFinishing) {
            overridePendingTransition(R.anim.stay, R.anim.slide_out_bottom)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    fun updateMenu() {

        // MENU ICON COLOURS
        val accentColor = ThemeManager.ACCENT_COLOR()
        // Color.parseColor throws IllegalArgumentException if the theme's accent string is not a
        // valid colour.
        val acColor = Color.parseColor(accentColor)
        val colorFilter: ColorFilter = PorterDuffColorFilter(acColor, PorterDuff.Mode.SRC_IN)
        val menuIcon = ContextCompat.getDrawable(this, R.drawable.ic_close_black_24dp)
        menuIcon!!.colorFilter = colorFilter
        binding.mainToolbar.apply {
            setNavigationIcon(menuIcon)
            title = getString(R.string.select_media_header).translate()
            setNavigationOnClickListener { onBackPressed() }
        }
    }

    private fun setupUI() {
        binding.tvQuicktips.apply {
            paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
            setTextColor(Color.parseColor(ThemeManager.ACCENT_COLOR()))
            setOnClickListener {
                AddToolsTutorialActivity.startActivity(context)
                AnalyticsManager.settingsQuickMyTools()
            }
        }
    }

    private fun initAdapter() {
        val listener = ItemClickListener.OnOneClickListener<Int> { type ->

            if (CreateVideoManager.getUploadingVideo() != null) {
                ConfirmationDialog.videoStillUploading(this).show()
            } else if (type == VIEW_TYPE_VIDEO || type == VIEW_TYPE_IMAGE) {
                val intent = Intent(this, CaptureActivity::class.java)
                intent.putExtra("media_type", type)
                launchCapture.launch(intent)
            } else if (type == VIEW_TYPE_WEBSITE) {
                showUrlDialog(this) { path, mediaType -> openMediaTypeActivity(path, mediaType) }
            } else if (type == VIEW_TYPE_PDF) {
                openFileProvider()
            }
            true
        }

        val mediaList = ArrayList<Int>()
        // Video is listed only when a video auth config is present, giving the order video, image,
        // PDF, website, or the last three alone.
        if (AppConfigManager.getInstance().verbVideoAuth != null) {
            mediaList.add(VIEW_TYPE_VIDEO)
        }
        mediaList.addAll(arrayListOf(VIEW_TYPE_IMAGE, VIEW_TYPE_PDF, VIEW_TYPE_WEBSITE))

        binding.rvMediaType.adapter = MediaTypeAdapter(this, mediaList, listener)
    }

    private fun openFileProvider() {

        val uri = Uri.parse(Environment.getExternalStorageDirectory().path)
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        // The MIME type limits selectable documents to PDFs.
        intent.setDataAndType(uri, "application/pdf")
        try {
            launchRequestPdf.launch(intent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(this, getString(R.string.no_file_provider).translate(), Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Shared by the website and PDF routes; the path goes in "extra_path", and the result reaches
     * launchCapture as on the direct capture route.
     */
    internal fun openMediaTypeActivity(string: String?, type: Int) {
        val intent = Intent(this, CaptureActivity::class.java)
        intent.putExtra("extra_path", string)
        intent.putExtra("media_type", type)
        launchCapture.launch(intent)
    }
}
