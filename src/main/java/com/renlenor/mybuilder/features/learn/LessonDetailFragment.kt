/*
 * Shows one lesson, passed in as a parcelable argument, and lists its sections through
 * LessonAdapter. Each audio row is played either by a local MediaPlayer or on a Cast receiver,
 * depending on mLocation, which the Cast session callbacks switch. Per-row state sits in maps
 * keyed by adapter position: players, holders, timers, sources and last positions; play, pause,
 * seekTo and switchOver all read these maps. The quiz and finish buttons launch LearnActivity only
 * once the lesson is ready for its next step; an OK result pops the back stack a number of times
 * before the view model opens that step. onPause saves progress and pauses audio; onResume
 * re-attaches the Cast listeners that onPause removed.
 */
package com.renlenor.mybuilder.features.learn

import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Bundle
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.MediaLoadOptions
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.cast.framework.CastStateListener
import com.google.android.gms.cast.framework.SessionManagerListener
import com.google.android.gms.common.GoogleApiAvailability
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.data.managers.LocalizationManager
import com.renlenor.mybuilder.data.managers.ThemeManager
import com.renlenor.mybuilder.databinding.FragmentLessonDetailBinding
import com.renlenor.mybuilder.extensions.afterMeasured
import com.renlenor.mybuilder.extensions.gone
import com.renlenor.mybuilder.extensions.show
import com.renlenor.mybuilder.features.audio_player.PodcastActivity
import com.renlenor.mybuilder.features.drips_campaign.BaseFragment
import com.renlenor.mybuilder.features.learn.adapters.LessonAdapter
import com.renlenor.mybuilder.features.learn.models.CourseNextStep
import com.renlenor.mybuilder.features.learn.models.Lesson
import com.renlenor.mybuilder.features.learn.models.NextStep
import com.renlenor.mybuilder.features.learn.models.PathNextStep
import com.renlenor.mybuilder.ui.ConfirmationDialog
import com.renlenor.mybuilder.utils.DateUtil
import java.util.Timer
import java.util.TimerTask

/**
 * Serves as the error and completion listener for every MediaPlayer it creates; onPlayClick
 * registers the completion callback on each new player.
 */
class LessonDetailFragment : BaseFragment(),
                             MediaPlayer.OnErrorListener,
                             MediaPlayer.OnCompletionListener
{

  private var _binding: FragmentLessonDetailBinding? = null
  private val binding get() = _binding!!
  private lateinit var learnViewModel: LearnViewModel
  // At most one player per row position; a null value means the player was released on completion,
  // so the next tap on that row builds a new one.
  private val mPlayers: HashMap<Int, MediaPlayer?> = HashMap()
  // Filled both by the adapter's playing-holder stream and when a player becomes prepared; the
  // progress timer reads it to know which row to update.
  private val playingHolders: HashMap<Int, LessonAdapter.LessonAudioViewHolder?> = HashMap()
  // Holds one repeating progress timer per row; startTimer cancels any existing entry before
  // replacing it.
  private val mProgressTimers: HashMap<Int, Timer?> = HashMap()
  // Written on every play tap before any playback call, because a remote load needs the URL again
  // to build its MediaInfo.
  private val currentSources: HashMap<Int, String?> = HashMap()
  // Last known playback position in milliseconds. It is written by timer ticks and by pause, and
  // read when resuming a row or when playback returns from Cast to local.
  private val updatedPositions: HashMap<Int, Long?> = HashMap()

  // Stays null until the Play services availability task succeeds, so every cast call on it is
  // safe-called and does nothing before then.
  private var mCastContext: CastContext? = null
  private var mCastSession: CastSession? = null
  private var mSessionManagerListener: SessionManagerListener<CastSession>? = null
  private var mCastStateListener: CastStateListener? = null
  // Decides which branch of play, pause and seekTo runs.
  private var mLocation = PodcastActivity.PlaybackLocation.LOCAL
  // The row whose audio was last loaded on the receiver; when the session ends, switchOver resumes
  // only this row locally.
  private var mRemoteHolderPos: Int? = null

  private lateinit var mLesson: Lesson

  // Uses the same back-stack logic as onActivityResult. For example, a PathNextStep while the
  // selected course has lesson_number 3 gives three back presses in total, and a CourseNextStep
  // with lesson_number 2 gives two, before openNextStep runs.
  private val launchLearnActivity: ActivityResultLauncher<Intent> =
    registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
      if (result.resultCode == Activity.RESULT_OK) {
        activity?.onBackPressed()
        val data = result.data
        if (data != null && data.hasExtra("extra:next:step")) {

          val nextStep: NextStep? = data.getParcelableExtra("extra:next:step")

          if (nextStep is CourseNextStep && nextStep.lesson_number > 1) {
            activity?.onBackPressed()
          }

          if (nextStep is PathNextStep) {
            activity?.onBackPressed()
            if (learnViewModel.selectedCourse.value?.lesson_number != null) {
              if ((learnViewModel.selectedCourse.value?.lesson_number!!) > 1) {
                activity?.onBackPressed()
              }
            }
          }

          learnViewModel.openNextStep()
        }
      }
    }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Scoped to the host activity, so the lesson, course and progress state is the same instance
    // that other fragments of that activity see.
    learnViewModel = ViewModelProvider(requireActivity()).get(LearnViewModel::class.java)
    // Runs in onCreate because onResume dereferences both cast listeners with !!, so they must
    // exist before the first resume.
    initCasting()
  }

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
                           ): View? {
    _binding = FragmentLessonDetailBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onPause() {
    // Progress is written to the view model and then to file before audio stops.
    learnViewModel.saveLessonProgress()
    learnViewModel.saveUserProgressToFile(requireActivity())
    stopAudio()
    // Removes the listeners onResume added, so callbacks don't arrive while the fragment is
    // paused.
    mCastContext?.removeCastStateListener(mCastStateListener!!)
    mCastContext?.sessionManager?.removeSessionManagerListener(
        mSessionManagerListener!!,
        CastSession::class.java
                                                              )
    super.onPause()
  }

  override fun onResume() {
    mCastContext?.addCastStateListener(mCastStateListener!!)
    mCastContext?.sessionManager?.addSessionManagerListener(
        mSessionManagerListener!!,
        CastSession::class.java
                                                           )
    // The session field is set only by the listener callbacks, so location is recomputed from it
    // on every resume.
    mLocation = if (mCastSession != null && mCastSession!!.isConnected) {
      PodcastActivity.PlaybackLocation.REMOTE
    } else {
      PodcastActivity.PlaybackLocation.LOCAL
    }
    super.onResume()
  }

  override fun onActivityResult(
      requestCode: Int,
      resultCode: Int,
      data: Intent?
                               ) {
    if (resultCode == Activity.RESULT_OK) {
      // The first back press happens for any OK quiz or congrats result, even one that carries no
      // next step.
      if (requestCode == LearnActivity.RESULT_LEARN_QUIZ || requestCode == LearnActivity.RESULT_LEARN_CONGRATS) {
        activity?.onBackPressed()
      }

      // Further presses depend on the step type: a CourseNextStep past lesson 1 adds one; a
      // PathNextStep adds one, plus another when the selected course's lesson_number is above 1.
      if ((requestCode == LearnActivity.RESULT_LEARN_QUIZ ||
           requestCode == LearnActivity.RESULT_LEARN_CONGRATS) && data != null && data.hasExtra(
              "extra:next:step"
                                                                )
      ) {

        val nextStep: NextStep? = data.getParcelableExtra("extra:next:step")

        if (nextStep is CourseNextStep && nextStep.lesson_number > 1) {
          activity?.onBackPressed()
        }

        if (nextStep is PathNextStep) {
          activity?.onBackPressed()
          if (learnViewModel.selectedCourse.value?.lesson_number != null) {
            if ((learnViewModel.selectedCourse.value?.lesson_number!!) > 1) {
              activity?.onBackPressed()
            }
          }
        }

        learnViewModel.openNextStep()
      }
    }

    super.onActivityResult(requestCode, resultCode, data)
  }

  override fun onViewCreated(
      view: View,
      savedInstanceState: Bundle?
                            ) {
    super.onViewCreated(view, savedInstanceState)
    // All setup in this block depends on the "extra:lesson" argument that newInstance supplies.
    arguments?.let { arguments ->
      mLesson = arguments.getParcelable("extra:lesson")!!
      initUI(mLesson)

      // The quiz arrives asynchronously; it is appended only if it belongs to this lesson, and the
      // UI is rebuilt so the quiz button shows completed or not.
      learnViewModel.fetchQuizByLesson(mLesson).observe(viewLifecycleOwner) {
        if (it != null && it.lesson_uuid == mLesson.uuid) {
          mLesson.quizzes?.add(it)
          initUI(mLesson)
        }
      }

      // The emitted list is copied into a fresh ArrayList before it replaces the lesson's
      // interacted media; only the finish buttons' dimming is re-evaluated.
      learnViewModel.listenForLessonProgress().observe(viewLifecycleOwner) {
        if (it != null) {
          val interactedList = ArrayList<String>()
          interactedList.addAll(it)
          mLesson.interacted_media = interactedList
          enableFinishButtons(mLesson)
        }
      }

      // Replaces the whole lesson object when the view model's selected lesson has the same uuid,
      // then redraws.
      learnViewModel.selectedSingleLesson.observe(viewLifecycleOwner) {
        if (it != null && it.uuid.equals(mLesson.uuid)) {
          mLesson = it
          initUI(it)
        }
      }

      binding.rvLessonItems.apply {
        val adapter = LessonAdapter(
            requireActivity(),
            mLesson.sections ?: ArrayList(),
            learnViewModel.lmsEndpoint,
            mLesson.title!!
                                   )
        // Each play event is a pair of source and holder; the holder's layoutPosition becomes the
        // key into all the per-row maps.
        adapter.playClick.subscribe {
          onPlayClick(it.second.layoutPosition, it.second, it.first)
        }

        // Scrub events carry the row position and a value on the scrubber's scale, which
        // onPrepared sets to the duration in milliseconds.
        adapter.getScrub().subscribe { seekTo(it.first, it.second) }
        adapter.getPlayingHolder().subscribe {
          playingHolders.put(it.first, it.second)
        }

        adapter.getMediaSectionClick().subscribe {
          learnViewModel.updateMedia(it)
        }

        // The receiver of apply is the RecyclerView, so the adapter is set on the list itself.
        setAdapter(adapter)

        // Nested scrolling is off so the outer NestedScrollView does the scrolling that saveScroll
        // measures.
        setNestedScrollingEnabled(false)
      }

      binding.bTakeQuiz.setOnClickListener {
        // The button only looks dimmed when not ready; it still takes clicks and answers them with
        // the media dialog.
        if (mLesson.isReadyForNextStep()) {
          val intent = Intent(activity, LearnActivity::class.java).apply {
            putExtra("extra:lesson", mLesson)
            putExtra(
                "extra:next:step",
                learnViewModel.getShortNextStep(mLesson)
                    )
          }

          startActivityForResult(intent, LearnActivity.RESULT_LEARN_QUIZ)
        } else {
          showMustInteractWithMediaDialog()
        }
      }

      // Called after all observers are registered, so their first emissions already reach this
      // view.
      learnViewModel.startLesson(mLesson)
    }

    // Registered outside the arguments block and reads mLesson when clicked.
    binding.bFinishLesson.setOnClickListener {
      if (mLesson.isReadyForNextStep()) {
        // finishLesson is called before getShortNextStep computes the step that is sent to
        // LearnActivity.
        learnViewModel.finishLesson()

        val nextStep = learnViewModel.getShortNextStep(mLesson)

        // Only awards whose parent_uuid is this lesson are saved.
        mLesson.awards?.forEach {

          if (it.parent_uuid == mLesson.uuid) {
            learnViewModel.saveAward(it)
          }

        }

        val intent = Intent(activity, LearnActivity::class.java).apply {
          putExtra("extra:lesson", mLesson)
          if (mLesson.hasAward()) {
            mLesson.awards?.forEach {

              if (it.parent_uuid == mLesson.uuid) {
                // putExtra overwrites the same key, so with several matching awards the intent
                // carries the last one.
                putExtra("extra:award", it)
              }
            }
          }
          putExtra("extra:next:step", nextStep)
        }

        startActivityForResult(intent, LearnActivity.RESULT_LEARN_CONGRATS)
      } else {
        showMustInteractWithMediaDialog()
      }
    }
  }

  override fun onDestroyView() {
    super.onDestroyView()
    _binding = null
  }

  override fun onDestroy() {
    // Every player is released before the map is emptied, because a MediaPlayer holds native
    // resources until release.
    mPlayers.forEach { it.value?.release() }
    mPlayers.clear()
    super.onDestroy()
  }

  private fun initUI(lesson: Lesson) {
    // initUI runs again on every quiz, lesson or selection update, so each branch sets both show
    // and hide states explicitly.
    binding.tvCompleted.setTextColor(Color.parseColor(ThemeManager.ACCENT_COLOR()))

    // The translated template has its LESSON_NUMBER and TIME_LENGTH placeholders replaced by the
    // lesson's number and completion_time.
    val titleString = LocalizationManager.translate(getString(R.string.title_lesson)).let {
      it.replace("LESSON_NUMBER", lesson.number.toString())
    }.let {
      it.replace("TIME_LENGTH", lesson.completion_time!!)
    }

    updateMenu(view, lesson.title!!)

    binding.tvLessonTitle.text = titleString
    binding.tvLessonDescription.text = lesson.description

    // With a quiz, the label starts from quizLabel and is then overridden by each quiz of this
    // lesson; if several match, the last one decides the icon and text.
    if (lesson.hasQuiz) {
      binding.bTakeQuiz.show()
      binding.bTakeQuiz.text = LocalizationManager.translate(getString(lesson.quizLabel))
      if (lesson.quizzes != null) {
        lesson.quizzes?.forEach { quiz ->
          if (quiz.lesson_uuid == lesson.uuid) {
            if (quiz.completed) {
              binding.bTakeQuiz.icon = ContextCompat.getDrawable(
                  requireActivity(),
                  R.drawable.ic_completed
                                                                )
              binding.bTakeQuiz.text = LocalizationManager.translate(
                  getString(R.string.learn_lesson_quiz_retake)
                                                                    )
            } else {
              binding.bTakeQuiz.icon = ContextCompat.getDrawable(
                  requireActivity(),
                  R.drawable.ic_take_quiz
                                                                )
              binding.bTakeQuiz.text = LocalizationManager.translate(
                  getString(R.string.learn_quiz_take)
                                                                    )
            }
          }
        }
      }
      binding.bTakeQuiz.iconTint = ColorStateList.valueOf(Color.WHITE)
    } else {
      // Without a quiz, the finish button shows for unfinished lessons, and the completed banner
      // replaces it for finished ones.
      binding.bTakeQuiz.gone()
      if (lesson.completed) {
        binding.bFinishLesson.gone()
        binding.llCompletedContainer.show()
        binding.tvCompleted.text = LocalizationManager.translate(
            getString(R.string.learn_lesson_completed)
                                                                )
      } else {
        binding.bFinishLesson.show()
        binding.llCompletedContainer.gone()
      }
      binding.quizTitle.gone()
      binding.quizAlert.gone()
    }

    if (lesson.hasQuiz) binding.ivQuiz.show() else binding.ivQuiz.gone()
    binding.ivQuiz.setColorFilter(
        Color.parseColor(ThemeManager.ACCENT_COLOR()), PorterDuff.Mode.SRC_ATOP
                                 )
    if (lesson.awards?.isNotEmpty() == true) binding.ivAward.show() else binding.ivAward.gone()
    binding.ivAward.setColorFilter(
        Color.parseColor(ThemeManager.ACCENT_COLOR()), PorterDuff.Mode.SRC_ATOP
                                  )
    if (lesson.rewards?.isNotEmpty() == true) binding.ivReward.show() else binding.ivReward.gone()
    binding.ivReward.setColorFilter(
        Color.parseColor(ThemeManager.ACCENT_COLOR()), PorterDuff.Mode.SRC_ATOP
                                   )

    // The stored scroll is reset and then set again, by the listener and once after layout, so a
    // short lesson that fits on screen counts as fully seen.
    learnViewModel.resetScroll()

    binding.nsv.setOnScrollChangeListener { _: NestedScrollView, _: Int, _: Int, _: Int, _: Int ->
      saveScroll()
    }

    binding.nsv.afterMeasured {
      saveScroll()
    }

    enableFinishButtons(mLesson)
  }

  // Only the alpha changes; the click handlers check isReadyForNextStep again themselves.
  private fun enableFinishButtons(lesson: Lesson) {
    if (lesson.isReadyForNextStep()) {
      binding.bTakeQuiz.alpha = 1.0f
      binding.bFinishLesson.alpha = 1.0f
    } else {
      binding.bTakeQuiz.alpha = 0.25f
      binding.bFinishLesson.alpha = 0.25f
    }
  }

  private fun showMustInteractWithMediaDialog() {
    ConfirmationDialog.learnCompleteMedia(context).show()
  }

  private fun saveScroll() {
    // The resources and binding used below need an attached fragment; scroll and layout callbacks
    // may fire when it is not added.
    if (isAdded) {

      // Fraction of the content that has been visible so far, capped at 1
      val scrollY = binding.nsv.getChildAt(0).height
      // Example: viewport 1000 px, scrollY 500, padding 32 and content height 3000 give 1532 /
      // 3000 ≈ 0.51; at the bottom the sum reaches the content height and the result is 1.
      val percentScrolled = ((binding.nsv.measuredHeight + binding.nsv.scrollY +
                              resources.getDimensionPixelSize(R.dimen.padding_default)).toFloat() /
                             scrollY.toFloat()).coerceAtMost(1f)
      learnViewModel.saveScroll(percentScrolled)
    }
  }

  override fun onError(
      mp: MediaPlayer?,
      what: Int,
      extra: Int
                      ): Boolean {
    // Returning true marks the error as handled, so MediaPlayer does not go on to call
    // onCompletion.
    return true
  }

  override fun onCompletion(mp: MediaPlayer?) {
    // A completion releases every player, not just the one that finished, and leaves null entries,
    // so each row's next tap prepares a fresh player from position 0.
    mPlayers.forEach { (key, mediaPlayer) ->
      mediaPlayer?.release()
      mPlayers[key] = null
    }
    (binding.rvLessonItems.adapter as LessonAdapter).isPlaying = false
    binding.rvLessonItems.adapter?.notifyDataSetChanged()
  }

  // Toggles one row: an existing player is paused or resumed, and a missing one is created and
  // prepared.
  private fun onPlayClick(
      holderPos: Int,
      holder: LessonAdapter.LessonAudioViewHolder,
      source: String
                         ) {
    currentSources[holderPos] = source
    if (mPlayers[holderPos] != null) {
      // It also pauses when the remote client is playing, the case after switchOver has paused the
      // local player and handed playback to Cast.
      if (mPlayers[holderPos]!!.isPlaying || (mCastSession?.remoteMediaClient?.isPlaying == true)) {
        pause(holderPos, mPlayers[holderPos])
        (binding.rvLessonItems.adapter as LessonAdapter).isPlaying = false
        holder.binding.ivPlay.setImageResource(R.drawable.ic_mini_player_play)
      } else {
        // Resumes from the last recorded position, or from 0 when none was recorded.
        play(holderPos, updatedPositions[holderPos] ?: 0L)
        (binding.rvLessonItems.adapter as LessonAdapter).isPlaying = true
        holder.binding.ivPlay.setImageResource(R.drawable.ic_mini_player_pause)
      }
    } else {
      val mp = MediaPlayer()
      // Audio goes to the music stream; the source is the URL the adapter emitted for this row.
      mp.setAudioStreamType(AudioManager.STREAM_MUSIC)
      mp.setDataSource(source)
      mp.setOnCompletionListener(this)
      // Runs once preparation ends: playback starts at 0, the timer starts, and the scrubber's max
      // becomes the duration in milliseconds, the same scale seekTo uses.
      mp.setOnPreparedListener {
        play(holderPos, 0L)
        startTimer(holderPos)
        (binding.rvLessonItems.adapter as LessonAdapter).isPlaying = true
        playingHolders[holderPos] = holder
        holder.binding.scrubber.max = mp.duration
        holder.binding.tvCurrentTime.text = getString(R.string.default_audio_time)
        // Example: a duration of 185000 ms divided by SECOND_IN_MILLIS gives 185 seconds for the
        // formatter.
        holder.binding.tvTotalTime.text =
          DateUtil.convertSecondsToTime(mp.duration.toLong().div(DateUtils.SECOND_IN_MILLIS))
        holder.binding.ivPlay.setImageResource(R.drawable.ic_mini_player_pause)
      }
      // Preparation is asynchronous, and the player is put in the map right away, before it is
      // ready.
      mp.prepareAsync()
      mPlayers[holderPos] = mp
    }
  }

  // Ticks every 1000 ms starting at once, on the Timer's own thread; the work hops to the UI
  // thread before it touches players or views.
  private fun startTimer(holderPos: Int) {
    mProgressTimers[holderPos]?.cancel()
    mProgressTimers[holderPos] = Timer()
    mProgressTimers[holderPos]?.scheduleAtFixedRate(
        object : TimerTask() {

          override fun run() {
            val player = mPlayers[holderPos]
            val holder = playingHolders[holderPos]
            if (player != null && holder != null) {
              activity?.runOnUiThread {
                if (player.isPlaying ||
                    mCastSession != null && mCastSession!!.remoteMediaClient != null &&
                    mCastSession!!.remoteMediaClient!!.isPlaying
                ) {
                  // The local player is preferred; otherwise the receiver's approximate position
                  // is used. Both are in milliseconds.
                  val playbackPosition = if (player.isPlaying) {
                    player.currentPosition.toLong()
                  } else {
                    mCastSession!!.remoteMediaClient!!.approximateStreamPosition
                  }
                  // Recorded on every tick so that resume, pause and switchOver have a recent
                  // position.
                  updatedPositions[holderPos] = playbackPosition
                  // Posted to the row's view so the update runs on that view's queue.
                  holder.itemView.post {
                    holder.binding.scrubber.progress = playbackPosition.toInt()
                    holder.binding.tvCurrentTime.text =
                      DateUtil.convertSecondsToTime(playbackPosition.div(DateUtils.SECOND_IN_MILLIS))
                  }
                }
              }
            }
          }

        }, 0, 1000
                                                            )
  }

  // Players are paused but stay in the map, so a later tap on the same position takes the
  // existing-player branch.
  private fun stopAudio() {
    // Timers are cancelled but stay in the map; startTimer cancels again before replacing one.
    mProgressTimers.forEach {
      var timer: Timer?
      timer = it.value
      timer?.cancel()
    }

    (binding.rvLessonItems.adapter as LessonAdapter).isPlaying = false

    mPlayers.forEach {
      var mPlayer: MediaPlayer?
      mPlayer = it.value
      if (mPlayer != null && mPlayer!!.isPlaying) {
        mPlayer!!.pause()
      }
    }
  }

  private fun initCasting() {
    // Started and resumed sessions count as connected; ended sessions and failed starts or resumes
    // count as disconnected. The other callbacks are ignored.
    mSessionManagerListener = object : SessionManagerListener<CastSession> {

      override fun onSessionEnded(
          session: CastSession,
          error: Int
                                 ) {
        onApplicationDisconnected()
      }

      override fun onSessionResumed(
          session: CastSession,
          wasSuspended: Boolean
                                   ) {
        onApplicationConnected(session)
      }

      override fun onSessionResumeFailed(
          session: CastSession,
          error: Int
                                        ) {
        onApplicationDisconnected()
      }

      override fun onSessionStarted(
          session: CastSession,
          sessionId: String
                                   ) {
        onApplicationConnected(session)
      }

      override fun onSessionStartFailed(
          session: CastSession,
          error: Int
                                       ) {
        onApplicationDisconnected()
      }

      override fun onSessionEnding(session: CastSession) {}
      override fun onSessionResuming(
          session: CastSession,
          sessionId: String
                                    ) {
      }

      override fun onSessionStarting(session: CastSession) {}
      override fun onSessionSuspended(
          session: CastSession,
          reason: Int
                                     ) {
      }

      private fun onApplicationConnected(castSession: CastSession) {
        // The session is stored first, because play reads its remote client while the players are
        // handed over.
        mCastSession = castSession
        mLocation = PodcastActivity.PlaybackLocation.REMOTE
        mPlayers.forEach { switchOver(it.key, it.value) }
      }

      private fun onApplicationDisconnected() {
        mLocation = PodcastActivity.PlaybackLocation.LOCAL
        // Each player is offered to switchOver; only the one recorded in mRemoteHolderPos resumes
        // locally.
        mPlayers.forEach { switchOver(it.key, it.value) }
      }
    }

    // A no-op listener, kept so the add and remove calls in onResume and onPause have a non-null
    // argument.
    mCastStateListener = CastStateListener {}

    // CastContext is fetched only after Play services are confirmed available.
    GoogleApiAvailability.getInstance()
        .makeGooglePlayServicesAvailable(requireActivity())
        .addOnCompleteListener { task ->
          if (task.isSuccessful) {
            mCastContext = CastContext.getSharedInstance(requireActivity())
          }
        }
  }

  // Going local seeks the player last playing remotely to its last recorded position (0 if none)
  // and starts it.
  // Going remote hands over only players that are playing locally, at their current position, and
  // then pauses them locally.
  private fun switchOver(
      holderPos: Int,
      player: MediaPlayer?
                        ) {
    if (PodcastActivity.PlaybackLocation.LOCAL == mLocation && player != null &&
        mRemoteHolderPos == holderPos) {
      mRemoteHolderPos = null
      val lastPos = updatedPositions[holderPos]
      // Resumes from the position last written by the timer or by pause; mRemoteHolderPos is
      // cleared first so later disconnects don't restart it.
      player.seekTo(if (lastPos != null) lastPos.toInt() else 0)
      player.start()
    }
    if (PodcastActivity.PlaybackLocation.REMOTE == mLocation && player != null && player.isPlaying) {
      // Loads the remote copy at the local position and then pauses the local player, so only the
      // receiver plays the audio.
      play(holderPos, player.currentPosition.toLong())
      player.pause()
    }
  }

  private fun pause(
      holderPos: Int,
      player: MediaPlayer?
                   ) {
    if (mLocation == PodcastActivity.PlaybackLocation.REMOTE) {
      // With no remote client, nothing is paused and the stored position is left as it was.
      val remoteMediaClient = mCastSession?.remoteMediaClient ?: return
      remoteMediaClient.pause()
      // Clearing the remote row means ending the session will not restart this row locally.
      mRemoteHolderPos = null
      updatedPositions[holderPos] = remoteMediaClient.approximateStreamPosition
    }
    if (mLocation == PodcastActivity.PlaybackLocation.LOCAL && player != null) {
      player.pause()
      updatedPositions[holderPos] = player.currentPosition.toLong()
    }
  }

  // The position is in milliseconds from the scrubber; rows without a player ignore the scrub,
  // even while casting.
  private fun seekTo(
      holderPos: Int,
      position: Int
                    ) {
    val player = mPlayers[holderPos]
    if (player != null) {
      if (mLocation == PodcastActivity.PlaybackLocation.LOCAL) {
        player.seekTo(position)
      }
      if (mLocation == PodcastActivity.PlaybackLocation.REMOTE) {
        val remoteMediaClient = mCastSession?.remoteMediaClient ?: return
        remoteMediaClient.seek(position.toLong())
      }
    }
  }

  // Remote playback reloads the whole item with autoplay at the given position; it needs the local
  // player to read the duration, and the stored source for the URL.
  private fun play(
      holderPos: Int,
      position: Long
                  ) {
    if (mLocation == PodcastActivity.PlaybackLocation.REMOTE) {
      val player = mPlayers[holderPos] ?: return
      val remoteMediaClient = mCastSession?.remoteMediaClient ?: return
      remoteMediaClient.load(
          buildMediaInfo(player, currentSources[holderPos]!!),
          MediaLoadOptions.Builder().setAutoplay(true).setPlayPosition(position).build()
                            )
      mRemoteHolderPos = holderPos
    }
    if (mLocation == PodcastActivity.PlaybackLocation.LOCAL) {
      val player = mPlayers[holderPos]
      if (player != null) {
        // Locally, playback starts first and then seeks, but only for positions above 0, so a
        // fresh start from 0 does not seek.
        player.start()
        if (position > 0) {
          player.seekTo(position.toInt())
        }
      }
    }
  }

  // The stream duration is copied from the prepared local player in milliseconds, and the content
  // type is given only as generic audio.
  private fun buildMediaInfo(
      player: MediaPlayer,
      source: String
                            ): MediaInfo {

    return MediaInfo.Builder(source)
        .setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
        .setContentType("audio/*")
        .setStreamDuration(player.duration.toLong())
        .build()
  }

  companion object {

    /**
     * Puts the lesson under the "extra:lesson" key, the one onViewCreated reads with !!.
     */
    fun newInstance(lesson: Lesson): LessonDetailFragment {
      val fragment = LessonDetailFragment().apply {
        arguments = Bundle().apply {
          putParcelable("extra:lesson", lesson)
        }
      }

      return fragment
    }
  }

}
