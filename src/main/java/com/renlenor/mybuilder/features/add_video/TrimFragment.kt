/*
 * Lets the user choose a time range in a trimmer view, then prepares and registers the chosen
 * video for upload. The save menu action calls trimOrUpload, which reads the video's metadata and
 * decides whether trimming, a bitrate cap or downscaling is needed. If trimming is needed, an
 * FFmpeg command is built and run after an ffprobe pass, and the output file goes to openInfoPage.
 * If only bitrate or size changes are needed, the command text is not run here and goes to
 * openInfoPage as the explanation. If nothing is needed, the source path goes there directly.
 * openInfoPage asks the API for a video session and hands the file to CreateVideoManager. The
 * methods share videoUri, filePath, the progress dialog and the subscription in disposable.
 */
package com.renlenor.mybuilder.features.add_video

import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.Context
import android.database.Cursor
import android.graphics.Color
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.AsyncTask
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.lifecycle.ViewModelProviders

import com.arthenica.mobileffmpeg.AsyncFFprobeExecuteTask
import com.arthenica.mobileffmpeg.Config
import com.arthenica.mobileffmpeg.ExecuteCallback
import com.arthenica.mobileffmpeg.FFmpeg
import com.renlenor.mybuilder.App
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.base.BaseFragment
import com.renlenor.mybuilder.data.managers.AppConfigManager
import com.renlenor.mybuilder.data.managers.LocalizationManager
import com.renlenor.mybuilder.data.managers.ThemeManager
import com.renlenor.mybuilder.databinding.FragmentTrimBinding
import com.renlenor.mybuilder.extensions.logD
import com.renlenor.mybuilder.extensions.logI
import com.renlenor.mybuilder.extensions.toast
import com.renlenor.mybuilder.features.add_video.models.CreateVideoManager
import com.renlenor.mybuilder.features.add_video.models.VideoAuthenticationManager
import com.renlenor.mybuilder.features.add_video.viewmodels.TrimViewModel
import com.renlenor.mybuilder.ui.ConfirmationDialog

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.io.FileOutputStream

class TrimFragment: BaseFragment() {

    companion object {

        /**
         * Longest side allowed, applied to the width of landscape videos and to the height of
         * portrait ones.
         */
        const val MAX_WIDTH = 1960

        const val MAX_HEIGHT = 1080

        /**
         * Bitrate ceiling in bits per second, 10485760 (10 × 1024 × 1024), compared with the
         * retriever's bitrate value and passed to FFmpeg as -b:v.
         */
        const val MAX_BITRATE = 10485760

        /**
         * The URI is stored under "uri", the same key onViewCreated reads it back from.
         */
        fun newInstance(videoUri: Uri): TrimFragment {
            val trimFragment = TrimFragment()
            val args = Bundle()
            args.putParcelable("uri", videoUri)
            trimFragment.arguments = args
            return trimFragment
        }
    }

    private var _binding: FragmentTrimBinding? = null
    /**
     * Only valid between onCreateView and onDestroy; the !! throws if a callback touches the view
     * outside that window.
     */
    private val binding get() = _binding!!

    lateinit var viewModel: TrimViewModel

    var progressDialog: ProgressDialog? = null

    private var disposable: Disposable? = null

    /**
     * Destination of the FFmpeg output, set in executeCutVideoCommand before the command string is
     * built.
     */
    private var filePath: String? = null

    /**
     * Starts as the picked source and is replaced by the trimmed output URI after FFmpeg succeeds.
     */
    var videoUri: Uri? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentTrimBinding.inflate(inflater, container, false)
        updateMenu(
            view = binding.root,
            title = LocalizationManager.translate(getString(R.string.edit)),
            color = Color.parseColor(ThemeManager.M_HEADER_BACKGROUND()),
            textColor = Color.parseColor(ThemeManager.M_TITLE_TEXT())
        )
        setHasOptionsMenu(true)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Scoped to the activity, so the setInfoPageFragment call in openInfoPage reaches a view
        // model shared with the host activity.
        viewModel = ViewModelProviders.of(requireActivity()).get(TrimViewModel::class.java)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_trim, menu)
        //apply accent color to menu item
        val saveTitle =
            SpannableString(LocalizationManager.translate(getString(R.string.save)))
        // The span covers the whole title, from 0 to its length, so the entire Save label takes
        // the accent color.
        saveTitle.setSpan(
            ForegroundColorSpan(Color.parseColor(ThemeManager.M_ACCENT_COLOR()),),
            0,
            saveTitle.length,
            0
        )
        menu.findItem(R.id.trim_menu_item)?.apply {
            title = saveTitle
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            it.getParcelable<Uri>("uri")?.let { uri ->
                videoUri = uri
                // Without a "uri" argument the trimmer is never initialised and videoUri stays
                // null, so Save only shows the upload prompt.
                binding.trimmerView.initVideoByURI(videoUri)
            }
        }

        // Not cancelable, so the user cannot dismiss it while FFmpeg or the API call is still
        // running.
        progressDialog = ProgressDialog(context).apply {
            setTitle(null)
            setCancelable(false)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.trim_menu_item) {
            if (videoUri != null) {
                // Trimmer positions are in milliseconds, so the selection must span at least 5
                // seconds; for example, 1200 to 5800 gives 4600 and shows the too-short dialog.
                if ((binding.trimmerView.rightProgressPos - binding.trimmerView.leftProgressPos) < 5000) {
                    ConfirmationDialog.showVideoTooShort(context)
                        .show()
                } else {
                    binding.trimmerView.onVideoPause()
                    trimOrUpload()
                }
            } else {
                Toast.makeText(
                    context,
                    "Please upload a video",
                    Toast.LENGTH_SHORT
                ).show()
            }
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * The statistics callback is global FFmpeg state, so it is cleared here to stop progress
     * updates into this fragment after it is gone.
     */
    override fun onDestroy() {
        disposable?.dispose()
        Config.enableStatisticsCallback(null)
        super.onDestroy()
        _binding = null
    }

    private fun trimOrUpload() {
        val mediaMetadataRetriever = MediaMetadataRetriever()
        mediaMetadataRetriever.setDataSource(activity, videoUri)
        // Except for the bitrate, the !! throws a NullPointerException if the retriever returns no
        // value for a key. A missing bitrate counts as 0, so no bitrate resize.
        val videoBitRate =
            mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE)
                ?.toInt() ?: 0
        val videoDuration =
            mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)!!
                .toLong()
        val videoWidth =
            mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)!!
                .toInt()
        val videoHeight =
            mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)!!
                .toInt()
        mediaMetadataRetriever.release()
        // A square video such as 1080×1080 is not landscape, so it is checked against the portrait
        // limits.
        val isLandscape = videoWidth > videoHeight

        //check if video needs trimming
        val needsTrim =
            if (binding.trimmerView.leftProgressPos <= 0
                && binding.trimmerView.rightProgressPos >= videoDuration
            ) {
                false
            } else {
                true
            }
        //check if bitrate exceeds maximum
        val needsBitrateResize = if (videoBitRate > MAX_BITRATE) {
            true
        } else {
            false
        }
        //check if video needs resizing
        val needsSizeResize = if (isLandscape) {
            !(videoWidth <= MAX_WIDTH && videoHeight <= MAX_HEIGHT)
        } else {
            !(videoHeight <= MAX_WIDTH && videoWidth <= MAX_HEIGHT)
        }

        if (needsTrim || needsBitrateResize || needsSizeResize) {
            executeCutVideoCommand(
                binding.trimmerView.leftProgressPos,
                binding.trimmerView.rightProgressPos,
                needsSizeResize,
                needsBitrateResize,
                needsTrim,
                isLandscape,
            )
        } else {
            // No processing is needed, so justCheck makes checkEncoding run ffprobe and then open
            // the info page with the original URI.
            val cmd = arrayOf("-i", getFilePathFromVideoURI(requireContext(), videoUri!!))
            checkEncoding(cmd, justCheck = true)
        }
    }

    private fun showUnsupportedExceptionDialog() {
        AlertDialog.Builder(context)
            .setIcon(android.R.drawable.ic_dialog_alert)
            .setTitle("Not Supported")
            .setMessage("Device Not Supported")
            .setCancelable(false)
            .setPositiveButton(android.R.string.ok
            ) { _, _ -> activity?.finish() }
            .create()
            .show()
    }

    private fun executeCutVideoCommand(
        startMs: Long,
        endMs: Long,
        needsSizeResize: Boolean,
        needsBitrateResize: Boolean,
        needsTrim: Boolean,
        isLandscape: Boolean,
    ) {

        val moviesDir = Environment.getExternalStoragePublicDirectory(
            Environment.DIRECTORY_MOVIES
        )
        var destFile = File(moviesDir, "cut_video.mp4")
        // Picks the first free name: cut_video.mp4, then cut_video1.mp4, cut_video2.mp4 and so on.
        var index = 0
        //if file already exists, increase index
        while (destFile.exists()) {
            index++
            destFile = File(moviesDir, "cut_video$index.mp4")
        }

        filePath = destFile.absolutePath

        // Start and length are cut to whole seconds by integer division; for example, 12750 to
        // 47300 ms gives -ss 12 and -t 34.
        val duration = endMs - startMs
        var command = ""
        // With no resize needed, the video stream is copied with -vcodec copy rather than
        // re-encoded; -avoid_negative_ts 1 shifts timestamps so they start at zero.
        if (!needsSizeResize && !needsBitrateResize) {
            command =
                "-ss " + (startMs / 1000) + " -y -i " + getFilePathFromVideoURI(
                    requireContext(),
                    videoUri!!,
                    filePath
                ) + " -t " + (duration / 1000) + " -vcodec copy -avoid_negative_ts 1 "
        } else {
            // Re-encoding branch: the audio is also set to 48000 b/s, 2 channels and 22050 Hz,
            // with the veryfast preset.
            command =
                "-ss " + (startMs / 1000) + " -y -i " + getFilePathFromVideoURI(requireContext(), videoUri!!, filePath) +
                        " -t " + (duration / 1000) + " -preset veryfast -b:a 48000 -ac 2 -ar 22050 "
            if (needsBitrateResize) {
                command = command + "-b:v $MAX_BITRATE "
            }
            if (needsSizeResize) {
                if (isLandscape) {
                    // FFmpeg's -1 keeps the aspect ratio, so landscape output is 1960 wide and
                    // portrait output (scale=-1:1960) is 1960 high.
                    command = command + "-vf scale=$MAX_WIDTH:-1 "
                } else {
                    command = command + "-vf scale=-1:$MAX_WIDTH "
                }
            }
        }
        // Every fragment above ends in a single space, so appending the output path gives a string
        // that splits on spaces with no empty arguments.
        command = "$command$filePath"

        logD(">> $command")

        if (needsTrim) {
            executeFFmpegCommand(command, Uri.parse(filePath), duration)
        } else {
            // Without a trim the command is not run here; its text goes to openInfoPage as the
            // explanation, which passes it with the destination path to the session's
            // transcodeVideo.
            openInfoPage(Uri.parse(filePath), false, command)
        }
    }

    private fun executeFFmpegCommand(
        command: String,
        unique: Uri?,
        duration: Long,
    ) {
        try {
            // Arguments are split on spaces, so spaces inside paths were swapped for the
            // placeholder token by getFilePathFromVideoURI and are restored in each argument here.
            val complexCommand: Array<String> = command.split(" ").toTypedArray()
            for (i in complexCommand.indices) {
                complexCommand[i] = complexCommand[i].replace("QWERTYYTREWQASDSAZXC", " ")
            }
            checkEncoding(complexCommand, duration, command, unique)
        } catch (e: Exception) {
            // Any exception is only logged, so no dialog is shown and the user gets no feedback.
            logI("executeFFmpegCommand error: ${e.localizedMessage}")
        }
    }

    private fun trimVideo(
        complexCommand: Array<String>,
        duration: Long,
        command: String,
        unique: Uri?,
        resize: Boolean = false
    ) {
        // Must be registered before executeAsync; statistics time is in milliseconds, the same
        // unit as duration, which showEncodingProgress divides by.
        Config.enableStatisticsCallback { newStatistics ->
            showEncodingProgress(newStatistics.time, duration)
        }
        // The callback does not run on the main thread, so UI work goes through runOnUiThread. The
        // info page opens with the output URI only on success.
        FFmpeg.executeAsync(complexCommand) { executionId, returnCode ->
            if (returnCode == Config.RETURN_CODE_SUCCESS) {
                logD("Success: " + Config.getLastCommandOutput())
            } else {
                logD("FAILED with output : " +  Config.getLastCommandOutput())
            }
            logD("Finished command : ffmpeg $command")
            activity?.runOnUiThread {
                progressDialog?.dismiss()

                if (returnCode == Config.RETURN_CODE_SUCCESS) {
                    videoUri = unique
                    openInfoPage(videoUri, resize, "")
                } else {
                    context?.toast("Could not process the video")
                }
            }
        }
        // Shown after the async call returns, so the completion callback's dismiss can run only
        // once it is already visible or queued on the UI thread.
        progressDialog?.setMessage("${LocalizationManager.translate(getString(R.string.trimming))}...")
        progressDialog?.show()
    }

    /**
     * Runs ffprobe on the source video and, whatever the return code, then opens the info page
     * (justCheck) or starts the FFmpeg job.
     */
    private fun checkEncoding(complexCommand: Array<String>, duration: Long = 0L, command: String = "", unique: Uri? = null, justCheck: Boolean = false,) {
        // This argument array is never split, so the placeholder token is turned back into spaces
        // to give ffprobe the real path.
        val cmd = arrayOf("-i", getFilePathFromVideoURI(requireActivity(), videoUri!!).replace("QWERTYYTREWQASDSAZXC", " "))
        val execution = AsyncFFprobeExecuteTask(cmd,  ExecuteCallback { executionId, returnCode ->
            if (justCheck) {
                openInfoPage(videoUri, false, "")
            } else {
                trimVideo(complexCommand, duration, command, unique)
            }
        })
        execution.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
    }


    private fun showEncodingProgress(currentPosition: Int, duration: Long)  {
        activity?.runOnUiThread(Runnable {
            // For example, 17275 ms encoded out of 34550 ms shows "(50%)"; the float result is cut
            // to an integer for display.
            val currentProgressPercentage = (currentPosition.toFloat()/duration)*100

            progressDialog?.setMessage(
                "${LocalizationManager.translate(getString(R.string.trimming))}" +
                        "... (${currentProgressPercentage.toInt()}%)"
            )
        })
    }

    /**
     * skipTranscode is only ever passed as false, so every call here goes through transcodeVideo.
     */
    private fun openInfoPage(video: Uri?, skipTranscode: Boolean, explanation: String) {
        progressDialog?.setMessage(LocalizationManager.translate(getString(R.string.loading)))
        progressDialog?.show()
        // Without verbVideoAuth in the app config, no request is made and the user sees the
        // credentials toast.
        AppConfigManager.getInstance().verbVideoAuth
            ?.let {
                val nfuszData = AppConfigManager.getInstance().nfuszData
                disposable = App
                    .apiManager
                    .apiService
                    .createVideo(
                        VideoAuthenticationManager.buildHeaders(),
                        viewModel.createVideoUrl(
                            nfuszData?.clientId,
                            nfuszData?.userId
                        )
                    )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { response ->
                            progressDialog?.dismiss()
                            // The session is keyed by the server's status_id and gets the upload
                            // and status URLs before any transcoding or upload starts.
                            val session = CreateVideoManager.getInstance(response.status_id)
                            session.videoUploadUrl = response.upload_url
                            session.videoStatusUrl = response.status_url
                            // video?.path is the URI's path part, which for the file URIs built by
                            // Uri.parse(filePath) is the local file path.
                            if (skipTranscode) { session.skipTranscode(); session.uploadVideo(video?.path, requireContext()) }
                            else session.transcodeVideo(video?.path, explanation, requireContext())
                            // The session is registered with the data manager, then the shared
                            // view model is told to show the info page for this status_id.
                            App.dataManager.addObject(session)
                            viewModel.setInfoPageFragment(video?.toString(), response.status_id)
                        },
                        { error ->
                            progressDialog?.dismiss()
                            context?.toast(error.message.toString())
                        }
                    )

            } ?: run {
                // Reached when verbVideoAuth is null: the loading dialog shown above is closed
                // before the toast.
                progressDialog?.dismiss()
                context?.toast("No Live Credentials found")
            }


    }

    /**
     * Returns the MediaStore DATA path with spaces replaced by the placeholder token, or the URI
     * string when no cursor comes back.
     */
    private fun getFilePathFromVideoURI(context: Context, contentUri: Uri, fileName: String? = null): String {
        val contentResolver = context.contentResolver
        val projection = arrayOf(MediaStore.Images.Media.DATA)
        var cursor: Cursor? = null
        return try {
            cursor = contentResolver.query(contentUri, projection, null, null, null)
            // A null cursor gives -1 and then a null string, which falls back to the URI text; any
            // exception thrown by the query or the read goes to the copy branch.
            val column_index = cursor?.getColumnIndex(MediaStore.Images.Media.DATA) ?: -1
            cursor?.moveToFirst()
            (cursor?.getString(column_index) ?: contentUri.toString()).replace(" ", "QWERTYYTREWQASDSAZXC")
        } catch (e: Exception) {

            // The copy goes next to the requested name with a "_copy" suffix, for example
            // cut_video.mp4_copy in the Movies directory, or otherwise into the app's data
            // directory named by the current time in milliseconds.
            val videoFileName = fileName?.let { "${it}_copy" } ?: "${context.applicationInfo.dataDir + File.separator + System.currentTimeMillis()}"
            val file = File(videoFileName)
            val parcelFileDescriptor =
                contentResolver.openInputStream(contentUri)
            val openFileOutput = FileOutputStream(file)
            // The stream is copied into the new file and that file's path is returned; unlike the
            // query branch, spaces in it are not replaced.
            parcelFileDescriptor.use { input ->
                openFileOutput.use {  output ->
                    input?.copyTo(output)
                }
            }
            openFileOutput.close()
            parcelFileDescriptor?.close()
            videoFileName
        }finally {
            cursor?.close()
        }
    }
}
