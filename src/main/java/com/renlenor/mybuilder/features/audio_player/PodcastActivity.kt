/*
 * Runs a full-screen audio player that sends playback either to a separately running AudioService
 * through local broadcasts or to a Cast device through the session's RemoteMediaClient. Intent
 * extras fill the title, artwork and duration, and requestImage then sends the first play command.
 * The player replies on the same broadcast action with duration and progress, which the receiver
 * writes into the seek bar, the time labels and the play icon. mLocation, set in onResume and by
 * the session listener, decides where every control goes, while `playing` and mPlaybackState carry
 * the play state across a switch. Cast setup is asynchronous: the listeners are created in
 * onCreate but attached only once a CastContext exists.
 */
package com.renlenor.mybuilder.features.audio_player

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.ServiceConnection
import android.graphics.Color
import android.graphics.PorterDuff
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.text.TextUtils
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.SeekBar
import androidx.core.view.MenuItemCompat
import androidx.lifecycle.Lifecycle
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.mediarouter.app.MediaRouteActionProvider
import com.bumptech.glide.Glide
import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.MediaLoadOptions
import com.google.android.gms.cast.MediaMetadata
import com.google.android.gms.cast.framework.CastButtonFactory
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.cast.framework.CastState
import com.google.android.gms.cast.framework.CastStateListener
import com.google.android.gms.cast.framework.IntroductoryOverlay
import com.google.android.gms.cast.framework.SessionManagerListener
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.images.WebImage
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.base.BaseActivity
import com.renlenor.mybuilder.data.managers.LocalizationManager
import com.renlenor.mybuilder.data.managers.ThemeManager
import com.renlenor.mybuilder.databinding.FragmentAudioplayerBinding
import com.renlenor.mybuilder.extensions.gone
import com.renlenor.mybuilder.extensions.logD
import com.renlenor.mybuilder.utils.LocalizationUtils
import java.io.File

/**
 * The activity is its own seek bar listener, so the receiver can attach it once the player reports
 * a duration.
 */
class PodcastActivity : BaseActivity(), SeekBar.OnSeekBarChangeListener {

    /**
     * Keys and values shared with the player service. Commands and replies all travel on the one
     * action AUDIO_BROADCAST, and the extra with that same name carries the command or reply type.
     */
    companion object {
        private const val TAG = "PodcastActivity"

        // intents extras
        const val AUDIO_ID = "audio_id"
        const val AUDIO_FILE_PATH = "audio_path"
        const val AUDIO_IMAGE_PATH = "image_path"
        const val AUDIO_FILE_NAME = "audio_title"
        const val AUDIO_PUB_DATE = "pub_date"
        const val AUDIO_AUTHOR = "author"
        const val AUDIO_PROGRESS = "media_progress"
        const val AUDIO_DURATION = "media_duration"
        const val AUDIO_BROADCAST = "media_broadcast"
        const val AUDIO_ANCHOR_ID = "media_anchor"

        // local broadcasts from player
        const val BROADCAST_AUDIO_DURATION = "broadcast_duration"
        const val BROADCAST_AUDIO_PROGRESS = "broadcast_progress"
        const val BROADCAST_AUDIO_CLOSE = "broadcast_close"
    }

    /**
     * Where the transport controls are routed. It stays null until the first onResume, and every
     * `when` on it does nothing in that case.
     */
    enum class PlaybackLocation {
        LOCAL,
        REMOTE
    }

    /**
     * Set to PLAYING by each progress broadcast and to PAUSED on cast disconnect.
     * onApplicationConnected reads it to decide whether to start the cast device.
     */
    enum class PlaybackState {
        PLAYING,
        PAUSED
    }

    /**
     * The flag the play button toggles and the icon shows. Each progress broadcast sets it to
     * true, and a cast disconnect sets it to false.
     */
    private var playing = false
    private var audioAuthor: String? = null
    private var audioImage: String? = null
    private var audioFile: String? = null
    private var audioTitle: String? = null
    private var audioId: String? = null
    private var audioPubDate: String? = null
    /**
     * Last seek bar position. Once the listener is attached, programmatic progress updates also
     * pass through onProgressChanged, so this follows the player's reported position as well as
     * user drags.
     */
    private var scrub_progress = 0
    /**
     * Taken from the intent. It fills the end label until a duration broadcast replaces that
     * label, and it is the stream duration sent to the cast device.
     */
    private var audioDuration = 0
    /**
     * LocalBroadcastManager also delivers this activity's own commands here, because they use the
     * same action. Their type extras match neither branch, so they are ignored.
     */
    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.getStringExtra(AUDIO_BROADCAST)
            when (action) {
                BROADCAST_AUDIO_DURATION -> {
                    val dur = intent.getIntExtra(AUDIO_DURATION, 0)
                    // The max is set before the listener is attached, so the seek bar has its
                    // range before any scrub can be reported. Every later duration broadcast
                    // attaches the same listener again.
                    binding.scrubCtrl.max = dur
                    binding.seekbarFinish.text =
                        LocalizationUtils.getFormattedTimeMinutesSeconds(dur)
                    binding.scrubCtrl.setOnSeekBarChangeListener(this@PodcastActivity)
                }
                BROADCAST_AUDIO_PROGRESS -> {
                    // A progress report means the local player is running, so the state and the
                    // icon are forced to playing on every report.
                    mPlaybackState = PlaybackState.PLAYING
                    playing = true
                    val progress = intent.getIntExtra(AUDIO_PROGRESS, 0)
                    binding.seekbarStart.text =
                        LocalizationUtils.getFormattedTimeMinutesSeconds(progress)
                    updateIconPlaying()
                    // After the duration broadcast has attached the listener, this also updates
                    // scrub_progress through onProgressChanged.
                    binding.scrubCtrl.progress = progress
                }
            }
        }
    }

    // Audio player mini
    private var mAudioService: AudioService? = null
    /**
     * Set as soon as bindService is called, before onServiceConnected runs, so mAudioService can
     * still be null while this is true.
     */
    private var mIsBound = false

    // Cast stuff
    private var mCastSession: CastSession? = null
    private var mCastContext: CastContext? = null
    private var mediaRouteMenuItem: MenuItem? = null
    private var mCastStateListener: CastStateListener? = null
    private var mIntroductoryOverlay: IntroductoryOverlay? = null
    private var mSessionManagerListener: SessionManagerListener<CastSession>? = null
    private var mLocation: PlaybackLocation? = null
    private var mPlaybackState: PlaybackState? = null

    private lateinit var binding: FragmentAudioplayerBinding
    /**
     * Publishes the service instance once the bind completes and clears it if the service process
     * goes away. Only doBindService starts this binding.
     */
    private val audioConnection: ServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            // Bound to AudioService, cast the IBinder and get the AudioService instance
            val binder = service as AudioService.AudioBinder
            mAudioService = binder.service
        }

        override fun onServiceDisconnected(name: ComponentName) {
            mAudioService = null
        }
    }

    /**
     * The receiver is registered before requestImage sends the first play command, so the player's
     * replies to that command can be received.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FragmentAudioplayerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initToolbar()
        updateIconPlaying()
        registerLocalBroadcast()
        initMusicSpeedRate()

        //get extras
        audioFile = intent.getStringExtra(AUDIO_FILE_PATH)
        audioImage = intent.getStringExtra(AUDIO_IMAGE_PATH)
        audioTitle = intent.getStringExtra(AUDIO_FILE_NAME)
        audioPubDate = intent.getStringExtra(AUDIO_PUB_DATE)
        audioAuthor = intent.getStringExtra(AUDIO_AUTHOR)
        audioId = intent.getStringExtra(AUDIO_ID)
        // With no extra this is 0, so the end label reads as zero until the player broadcasts a
        // duration.
        audioDuration = intent.getIntExtra(AUDIO_DURATION, 0)
        binding.seekbarStart.text = LocalizationUtils.getFormattedTimeMinutesSeconds(0)
        binding.seekbarFinish.text = LocalizationUtils.getFormattedTimeMinutesSeconds(audioDuration)
        initAudioTitle()
        requestImage()
        initCasting()
        // Creates mSessionManagerListener, which the completion listener from initCasting and
        // onResume both dereference with `!!`. Both of those run only after onCreate returns.
        setupCastListener()
        // The Play services completion listener in initCasting runs later, so mCastContext, and
        // with it this session, can still be null here. That listener then reads the session.
        mCastSession = mCastContext?.sessionManager?.currentCastSession
        binding.audioTopInformation.setOnClickListener {
            onAudioTopInformationClick(it)
        }
        binding.audioController.rwndMedia.setOnClickListener {
            onRewindMediaClick(it)
        }

        binding.audioController.ffwdMedia.setOnClickListener {
            onForwardMediaClick(it)
        }
        binding.audioController.playMedia.setOnClickListener {
            onPlayMediaClick(it)
        }
    }

    /**
     * A tap on the header closes the screen, the same way the toolbar home button does.
     */
    fun onAudioTopInformationClick(v: View?) {
        onBackPressed()

        // Replaces the default exit animation with a slide toward the bottom.
        overridePendingTransition(0, R.anim.slide_out_bottom)
    }

    /**
     * Locally, the service decides how far to step back. On a Cast device the step is computed
     * here.
     */
    fun onRewindMediaClick(v: View?) {
        when (mLocation) {
            PlaybackLocation.LOCAL -> {
                val i = Intent(AUDIO_BROADCAST)
                i.putExtra(AUDIO_BROADCAST, "action-audio-rewind")
                LocalBroadcastManager.getInstance(this).sendBroadcast(i)
            }
            PlaybackLocation.REMOTE -> {
                // Steps back 15000 ms from the cast device's position and clamps at zero. For
                // example, 10000 gives -5000, which becomes 0.
                var rwd = mCastSession!!.remoteMediaClient!!.approximateStreamPosition.toInt() - 15000
                if (rwd <= 0)
                    rwd = 0

                mCastSession!!.remoteMediaClient!!.seek(rwd.toLong())
            }
            else -> {}
        }
    }

    fun onForwardMediaClick(v: View?) {
        when (mLocation) {
            PlaybackLocation.LOCAL -> {
                val i: Intent = Intent(AUDIO_BROADCAST)
                i.putExtra(AUDIO_BROADCAST, "action-audio-fast-forward")
                LocalBroadcastManager.getInstance(this).sendBroadcast(i)
            }
            PlaybackLocation.REMOTE -> {
                // Steps forward 15000 ms from the cast device's position, capped at the duration
                // of the stream it plays. For example, 50000 with a duration of 60000 gives 60000.
                var ffwd = mCastSession!!.remoteMediaClient!!.approximateStreamPosition.toInt() + 15000
                val duration = mCastSession!!.remoteMediaClient!!.streamDuration.toInt()
                ffwd = if (ffwd <= duration) ffwd else duration
                mCastSession!!.remoteMediaClient!!.seek(ffwd.toLong())
            }
            else -> {}
        }
    }

    /**
     * Sends stop or play to the current target, then flips `playing` whatever the location.
     * onApplicationConnected also calls it to stop local playback before handing over to the cast
     * device.
     */
    fun onPlayMediaClick(v: View?) {
        when (mLocation) {
            PlaybackLocation.LOCAL -> {
                if (playing) {
                    val i: Intent = Intent(AUDIO_BROADCAST)
                    i.putExtra(AUDIO_BROADCAST, "action-audio-stop")
                    LocalBroadcastManager.getInstance(this).sendBroadcast(i)
                } else {
                    // Resuming resends the full item extras without an image path, so the service
                    // is given the item again rather than relying on its previous state.
                    sendPlayBroadcast(null)
                }
            }
            PlaybackLocation.REMOTE -> {
                if (playing) {
                    mCastSession!!.remoteMediaClient!!.pause()
                } else {
                    mCastSession!!.remoteMediaClient!!.play()
                }
            }
            else -> {}
        }

        // For local playback, later progress broadcasts set this back to true for as long as the
        // player keeps reporting.
        playing = !playing
        updateIconPlaying()
    }

    /**
     * The author goes into the title line and is repeated in the subtitle. For example, title "Ep
     * 1", no date and author "Ann" give "Ep 1  Ann", with two spaces where the date would be.
     */
    private fun initAudioTitle() {
        if (!audioAuthor.isNullOrEmpty())
            binding.titleText.text = audioAuthor
        else
            binding.titleText.gone()

        binding.subtitleText.ellipsize = TextUtils.TruncateAt.MARQUEE
        val pubDate = audioPubDate ?: ""
        val subtitle = "$audioTitle $pubDate ${audioAuthor ?: ""}"
        binding.subtitleText.text = subtitle
        // A marquee scrolls only when the view is selected and single-line, so both settings are
        // needed.
        binding.subtitleText.isSelected = true
        binding.subtitleText.isSingleLine = true
    }

    private fun initCasting() {
        // Each time the cast state changes to anything other than no devices, the introductory
        // overlay is offered again.
        mCastStateListener = CastStateListener { newState ->
            if (newState != CastState.NO_DEVICES_AVAILABLE) {
                showIntroductoryOverlay()
            }
        }

        // This may prompt the user to install or update Play services. If it fails, mCastContext
        // stays null, so onResume and onPause skip the cast listeners and mLocation stays LOCAL.
        GoogleApiAvailability.getInstance()
            .makeGooglePlayServicesAvailable(this)
            .addOnCompleteListener({ task ->
                if (task.isSuccessful) {
                    mCastContext = CastContext.getSharedInstance(this)
                    mCastSession = mCastContext!!.sessionManager.currentCastSession
                    // This usually completes after the first onResume, which found no context:
                    // the listeners and an already connected session are taken up here.
                    if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                        // Depends on mSessionManagerListener, which setupCastListener created
                        // earlier in onCreate.
                        mCastContext!!.addCastStateListener(mCastStateListener!!)
                        mCastContext!!.sessionManager
                            .addSessionManagerListener(
                                mSessionManagerListener!!, CastSession::class.java
                            )
                        if (mCastSession?.isConnected == true)
                            // Replays an already connected session through the listener, so the
                            // screen switches to REMOTE as if a live resume event had arrived.
                            mSessionManagerListener!!.onSessionResumed(mCastSession!!, false)
                    }
                }
            }
            )
    }

    private fun initToolbar() {
        // setting title of toolbar
        binding.mainToolbar.title =
            LocalizationManager.translate(getString(R.string.audio))
        // ThemeManager supplies colours as strings, and Color.parseColor has to accept them.
        binding.mainToolbar.setTitleTextColor(Color.parseColor(ThemeManager.CATEGORY_TEXT()))
        setSupportActionBar(binding.mainToolbar)

        // setting color of back arrow
        if (binding.mainToolbar.navigationIcon != null) {
            binding.mainToolbar.navigationIcon!!.setColorFilter(
                Color.parseColor(ThemeManager.ACCENT_COLOR()),
                PorterDuff.Mode.SRC_ATOP
            )
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)

        menuInflater.inflate(R.menu.menu_podcast, menu)
        // This local value shadows the field. The field is set only from CastButtonFactory below.
        val mediaRouteMenuItem = menu.findItem(R.id.media_route_menu_item)
        val mediaRouteActionProvider =
            MenuItemCompat.getActionProvider(mediaRouteMenuItem)

        // If the menu item does not carry a MediaRouteActionProvider, the field stays null and
        // showIntroductoryOverlay does nothing.
        if (mediaRouteActionProvider is MediaRouteActionProvider) {
            this.mediaRouteMenuItem =
                CastButtonFactory.setUpMediaRouteButton(
                    applicationContext,
                    menu,
                    R.id.media_route_menu_item
                )
        }

        return true
    }

    /**
     * The home button closes the screen with the same animation as a tap on the header.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId

        if (id == android.R.id.home) {
            onBackPressed()

            overridePendingTransition(0, R.anim.slide_out_bottom)
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    private fun initMusicSpeedRate() {
        // Below API 23 the speed control is hidden entirely.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            binding.audioController.musicSpeed.setTextColor(Color.parseColor(ThemeManager.ACCENT_COLOR()))
            // each click cycles the playback rate 1x -> 1.25x -> 1.5x -> 2x -> 1x
            binding.audioController.musicSpeed.setOnClickListener {
                // The binding connects asynchronously, so on the first click mAudioService is
                // usually still null and nothing changes. Later clicks find the service.
                doBindService()
                if (mAudioService != null) {
                    // The label itself holds the current rate. Any text other than these four
                    // matches no branch and leaves both the rate and the label unchanged.
                    when (binding.audioController.musicSpeed.text.toString()) {
                        "1x" -> {
                            mAudioService!!.rate = 1.25f
                            binding.audioController.musicSpeed.text = "1.25x"
                        }
                        "1.25x" -> {
                            mAudioService!!.rate = 1.5f
                            binding.audioController.musicSpeed.text = "1.5x"
                        }
                        "1.5x" -> {
                            mAudioService!!.rate = 2f
                            binding.audioController.musicSpeed.text = "2x"
                        }
                        "2x" -> {
                            mAudioService!!.rate = 1.0f
                            binding.audioController.musicSpeed.text = "1x"
                        }
                    }
                }
            }
        } else {
            binding.audioController.musicSpeed.gone()
        }
    }

    /**
     * Registered in onCreate and removed in onDestroy, so progress updates keep arriving while the
     * activity is paused.
     */
    fun registerLocalBroadcast() {
        LocalBroadcastManager.getInstance(this).registerReceiver(
            receiver, IntentFilter(
                AUDIO_BROADCAST
            )
        )
    }

    fun unregisterLocalBroadcast() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver)
    }

    /**
     * The tint is applied again after every image change, so both icons keep the accent colour.
     */
    private fun updateIconPlaying() {
        if (playing) {
            binding.audioController.playMedia.setImageResource(R.drawable.ic_pause_black_48dp)
        } else {
            binding.audioController.playMedia.setImageResource(R.drawable.ic_play_arrow_black_48dp)
        }
        binding.audioController.playMedia.setColorFilter(
            Color.parseColor(
                ThemeManager.ACCENT_COLOR()
            ), PorterDuff.Mode.SRC_ATOP
        )
    }

    private fun requestImage() {
        // load image by path
        if (audioImage != null && audioImage!!.startsWith("/")) {
            val imgFile = File(audioImage!!)
            val imageUri = Uri.fromFile(imgFile)
            val imageUri_string = imageUri.toString()

            // The same artwork fills both the large image and the mini image.
            Glide.with(this).load(imageUri).into(binding.assetImage)
            Glide.with(this).load(imageUri).into(binding.imageMini)
            sendPlayBroadcast(imageUri_string)
            return
        }

        // load image by url
        if (audioImage != null && audioImage!!.startsWith("http")) {
            Glide.with(this).load(audioImage).into(binding.assetImage)
            Glide.with(this).load(audioImage).into(binding.imageMini)
            sendPlayBroadcast(audioImage)
            return
        }

        // image path not usable
        logD("Can't display image at $audioImage")
        sendPlayBroadcast(null)
    }

    /**
     * Builds the complete play command: item extras, image location, the resource id
     * R.id.media_control_anchor and the play action. strpath may be null when there is no usable
     * artwork.
     */
    private fun sendPlayBroadcast(strpath: String?) {
        val intent = Intent(AUDIO_BROADCAST)
        intent.putExtra(AUDIO_FILE_PATH, audioFile)
        intent.putExtra(AUDIO_FILE_NAME, audioTitle)
        intent.putExtra(AUDIO_AUTHOR, audioAuthor)
        intent.putExtra(AUDIO_PUB_DATE, audioPubDate)
        intent.putExtra(AUDIO_FILE_NAME, audioTitle)
        intent.putExtra(AUDIO_IMAGE_PATH, strpath)
        intent.putExtra(AUDIO_ID, audioId)
        intent.putExtra(AUDIO_ANCHOR_ID, R.id.media_control_anchor)
        intent.putExtra(AUDIO_BROADCAST, "action-audio-play")
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
    }

    /**
     * fromUser is ignored, so programmatic updates from the receiver and user drags are both
     * recorded.
     */
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        scrub_progress = progress
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {

    }

    /**
     * A seek is sent only once, when the finger lifts, not during the drag. For REMOTE the seek
     * bar value goes unchanged to seek, which RemoteMediaClient reads as milliseconds.
     */
    override fun onStopTrackingTouch(seekBar: SeekBar) {
        when (mLocation) {
            PlaybackLocation.LOCAL -> {
                val intent = Intent(AUDIO_BROADCAST)
                intent.putExtra(AUDIO_PROGRESS, scrub_progress)
                intent.putExtra(AUDIO_BROADCAST, "action-audio-scrub-player")
                LocalBroadcastManager.getInstance(this)
                    .sendBroadcast(intent)
            }
            PlaybackLocation.REMOTE -> {
                mCastSession!!.remoteMediaClient!!.seek(scrub_progress.toLong())
            }
            else -> {}
        }
    }

    /**
     * Removes the listeners only when a context exists, mirroring the guarded add in onResume.
     */
    override fun onPause() {
        if (mCastContext != null) {
            mCastContext!!.removeCastStateListener(mCastStateListener!!)
            mCastContext!!.sessionManager
                .removeSessionManagerListener(
                    mSessionManagerListener!!, CastSession::class.java
                )
        }
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // mCastContext is assigned asynchronously. If it was still null, the listeners are added
        // when it arrives, and onPause removes them only when it was set.
        if (mCastContext != null) {
            mCastContext!!.addCastStateListener(mCastStateListener!!)
            mCastContext!!.sessionManager
                .addSessionManagerListener(
                    mSessionManagerListener!!, CastSession::class.java
                )
        }
        // Recomputed on every resume, so a session that connected or dropped while the screen was
        // hidden changes the routing here.
        mLocation = if (mCastSession != null && mCastSession!!.isConnected
        )
            PlaybackLocation.REMOTE
        else
            PlaybackLocation.LOCAL

        when (mLocation) {
            PlaybackLocation.LOCAL -> if (playing) {
                val intent = Intent(
                    AUDIO_BROADCAST
                )
                // Only the play action is sent, with no file extras, so the service must already
                // know which item to play. It is sent only while playing, so an item the user
                // paused stays paused.
                intent.putExtra(
                    AUDIO_BROADCAST,
                    "action-audio-play"
                )
                LocalBroadcastManager
                    .getInstance(this)
                    .sendBroadcast(intent)
            }
            PlaybackLocation.REMOTE -> {
                // mAudioService is set only after the speed button has bound the service. Without
                // that, resuming on a cast session loads nothing here.
                if (mAudioService != null) {
                    val pos = mAudioService!!.position
                    loadRemoteMedia(pos, true)
                }
            }
            null -> {}
        }
    }

    /**
     * Safe to call even if the service was never bound, because doUnbindService checks mIsBound.
     */
    override fun onDestroy() {
        unregisterLocalBroadcast()
        doUnbindService()
        super.onDestroy()
    }

    /**
     * BIND_AUTO_CREATE creates the service if it is not running. mIsBound is set without checking
     * what bindService returned.
     */
    fun doBindService() {
        if (!mIsBound) {
            val audioIntent = Intent(
                this@PodcastActivity,
                AudioService::class.java
            )
            bindService(
                audioIntent,
                audioConnection, Context.BIND_AUTO_CREATE
            )
            mIsBound = true
        }
    }

    fun doUnbindService() {
        if (mIsBound) {
            unbindService(audioConnection)
            mIsBound = false
        }
    }

    /**
     * Returns 0 unless the service is bound, connected and playing.
     */
    fun getCurrentPosition(): Int {
        var progress = 0

        if (mAudioService != null) {
            if (mIsBound) {
                if (mAudioService!!.isPlaying) {
                    progress = mAudioService!!.position
                }
            }
        }

        return progress
    }

    /**
     * Any previous overlay is removed first. Building is posted to the handler, so it runs after
     * the current message has finished.
     */
    private fun showIntroductoryOverlay() {
        if (mIntroductoryOverlay != null) {
            mIntroductoryOverlay!!.remove()
        }
        if (mediaRouteMenuItem != null && mediaRouteMenuItem!!.isVisible) {
            Handler().post {
                mIntroductoryOverlay = IntroductoryOverlay.Builder(
                    this@PodcastActivity, mediaRouteMenuItem!!
                )
                    .setTitleText(
                        LocalizationManager.translate(getString(R.string.cast_intro))
                    )
                    .setSingleTime()
                    .setOnOverlayDismissedListener(
                        object : IntroductoryOverlay.OnOverlayDismissedListener {
                            override fun onOverlayDismissed() {
                                // Clearing the field on dismissal stops the next call from
                                // removing an overlay that is already gone.
                                mIntroductoryOverlay = null
                            }
                        })
                    .build()
                mIntroductoryOverlay!!.show()
            }
        }
    }

    /**
     * Only successful starts and resumes, and the end and failure callbacks, change state. The
     * starting, resuming, ending and suspended callbacks do nothing.
     */
    private fun setupCastListener() {
        mSessionManagerListener = object : SessionManagerListener<CastSession> {
            override fun onSessionEnded(session: CastSession, error: Int) {
                onApplicationDisconnected()
            }

            override fun onSessionResumed(session: CastSession, wasSuspended: Boolean) {
                onApplicationConnected(session)
            }

            override fun onSessionResumeFailed(session: CastSession, error: Int) {
                onApplicationDisconnected()
            }

            override fun onSessionStarted(session: CastSession, sessionId: String) {
                onApplicationConnected(session)
            }

            override fun onSessionStartFailed(session: CastSession, error: Int) {
                onApplicationDisconnected()
            }

            override fun onSessionEnding(session: CastSession) {
            }

            override fun onSessionResuming(session: CastSession, sessionId: String) {
            }

            override fun onSessionStarting(session: CastSession) {
            }

            override fun onSessionSuspended(session: CastSession, reason: Int) {
            }

            private fun onApplicationConnected(castSession: CastSession) {
                mCastSession = castSession

                // Runs while mLocation still holds the previous location, so the play/stop toggle
                // goes to the local player and flips `playing`. Moving it below the REMOTE
                // assignment would send pause/play to the cast device instead. Only a playing
                // local player is toggled: a paused one would be started.
                if (playing) onPlayMediaClick(null)

                mLocation = PlaybackLocation.REMOTE

                // PLAYING comes from progress broadcasts, so if local playback was running the
                // cast device loads the item at scrub_progress and starts at once. Otherwise it
                // stays idle and is marked paused.
                if (mPlaybackState == PlaybackState.PLAYING) {
                    loadRemoteMedia(scrub_progress, true)
                } else {
                    mPlaybackState = PlaybackState.PAUSED
                }
                updateIconPlaying()
            }

            // Local playback is not restarted. The screen resets to paused and waits for the user
            // to press play.
            private fun onApplicationDisconnected() {

                mLocation = PlaybackLocation.LOCAL
                mPlaybackState = PlaybackState.PAUSED
                playing = false
                updateIconPlaying()
            }
        }
    }

    /**
     * Returns without doing anything when there is no session or no media client. position is
     * passed as the start offset and autoPlay decides whether playback starts straight away.
     */
    private fun loadRemoteMedia(position: Int, autoPlay: Boolean) {
        if (mCastSession == null) {
            return
        }
        val remoteMediaClient = mCastSession!!.remoteMediaClient ?: return

        remoteMediaClient.load(
            buildMediaInfo(), MediaLoadOptions.Builder()
                .setAutoplay(autoPlay)
                .setPlayPosition(position.toLong())
                .build()
        )
    }

    /**
     * The subtitle carries the author and the title carries the item name. The artwork string is
     * added as an image unchanged, whichever form requestImage found it in.
     */
    private fun buildMediaInfo(): MediaInfo {
        val movieMetadata = MediaMetadata(MediaMetadata.MEDIA_TYPE_MUSIC_TRACK)
        movieMetadata.putString(
            MediaMetadata.KEY_SUBTITLE, audioAuthor.orEmpty()
        )
        movieMetadata.putString(MediaMetadata.KEY_TITLE, audioTitle.orEmpty())
        audioImage?.let { movieMetadata.addImage(WebImage(Uri.parse(it))) }

        // audioFile becomes the content id, so it must be present whenever a remote load happens.
        // The duration is the intent extra, not the duration the player reported.
        return MediaInfo.Builder(audioFile!!)
            .setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
            .setContentType("audio/*")
            .setMetadata(movieMetadata)
            .setStreamDuration(audioDuration.toLong())
            .build()
    }
}
