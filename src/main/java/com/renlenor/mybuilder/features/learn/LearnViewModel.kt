/*
 * Holds the Learn tab's state as LiveData for the activity's fragments. It loads paths and banners
 * from the learn service and overlays the progress saved in Room. fetchPaths sorts the tree and
 * applies progress in the background, stores it in mPaths and in the companion's loadedPaths,
 * refreshes the per-course lesson LiveData and the awards, and replays any deep link that arrived
 * too early. Opening a lesson calls startLesson, then the scroll, media and completion calls;
 * these write lesson, course and path rows in order on one background thread. Quiz answers and
 * scoring lead to awards and the congrats screen, and the user-state calls sync Room with the
 * server.
 */
package com.renlenor.mybuilder.features.learn

import android.app.Activity
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.renlenor.mybuilder.App
import com.renlenor.mybuilder.data.database.AppDatabase
import com.renlenor.mybuilder.data.database.LearnDao
import com.renlenor.mybuilder.data.managers.AppConfigManager
import com.renlenor.mybuilder.data.managers.UserManager
import com.renlenor.mybuilder.features.learn.models.ApiCourse
import com.renlenor.mybuilder.features.learn.models.ApiLesson
import com.renlenor.mybuilder.features.learn.models.ApiPath
import com.renlenor.mybuilder.features.learn.models.ApiUserState
import com.renlenor.mybuilder.features.learn.models.Award
import com.renlenor.mybuilder.features.learn.models.AwardUserState
import com.renlenor.mybuilder.features.learn.models.Course
import com.renlenor.mybuilder.features.learn.models.CourseNextStep
import com.renlenor.mybuilder.features.learn.models.CourseUserState
import com.renlenor.mybuilder.features.learn.models.Lesson
import com.renlenor.mybuilder.features.learn.models.LessonNextStep
import com.renlenor.mybuilder.features.learn.models.LessonSection
import com.renlenor.mybuilder.features.learn.models.LessonUserState
import com.renlenor.mybuilder.features.learn.models.NextStep
import com.renlenor.mybuilder.features.learn.models.Path
import com.renlenor.mybuilder.features.learn.models.PathNextStep
import com.renlenor.mybuilder.features.learn.models.PathUserState
import com.renlenor.mybuilder.features.learn.models.Quiz
import com.renlenor.mybuilder.features.learn.models.QuizAnswer
import com.renlenor.mybuilder.features.learn.models.QuizAnswerUserState
import com.renlenor.mybuilder.features.learn.models.QuizQuestion
import com.renlenor.mybuilder.features.learn.models.QuizUserState
import com.renlenor.mybuilder.features.media_list.data.Banner
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.net.URLEncoder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * The Learn tab's state, shared by the activity's fragments: paths from the learn service merged
 * with the progress kept in Room (learnDao), the current path/course/lesson/quiz selections and the
 * user state kept on the learn service.
 */
class LearnViewModel : ViewModel() {

    /**
     * Events for the quiz screens; reset puts the LiveData back to null.
     */
    sealed class LearnState {
        /** The question was answered; the quiz pager moves on. */
        data class NextAnswer(val question: QuizQuestion) : LearnState()
    }

    /**
     * Posted by openCongratsWithQuiz whether or not the quiz was passed; nextStep comes straight
     * from the caller and may be null.
     */
    sealed class CongratsState {
        data class CongratsQuiz(val lesson: Lesson, val quiz: Quiz, val nextStep: NextStep?) : CongratsState()
    }

    /**
     * Holds every subscription started here. Clearing it in onCleared disposes them, so a request
     * still running when the view model goes away delivers nothing.
     */
    private val disposable = CompositeDisposable()

    override fun onCleared() {
        super.onCleared()
        disposable.clear()
    }

    /**
     * The learn service (app config "verb_learn"): paths, banners and the user state. Paths are
     * appended with no separator, so api_url must end with "/".
     */
    private val learnEndpoint: String = AppConfigManager.getInstance().verbLearn?.apiUrl ?: ""
    /**
     * Sent as X-Api-Key by headers() on every learn-service call; it is an empty string when the
     * config lacks that section.
     */
    private val learnKey: String = AppConfigManager.getInstance().verbLearn?.apiKey ?: ""

    /** The learning platform (app config "lms"), the prefix of lesson media. */
    val lmsEndpoint: String = AppConfigManager.getInstance().getLMSConfig()?.apiUrl ?: ""

    /**
     * Resolved on first access. Every access in this class runs inside background work (a map,
     * fromAction, fromCallable or io block).
     */
    private val dao: LearnDao by lazy { AppDatabase.getInstance(App.instance).learnDao() }

    private fun headers(): Map<String, String> = mapOf("X-Api-Key" to learnKey)

    /**
     * A null value is encoded as an empty string.
     */
    private fun encode(value: String?): String = URLEncoder.encode(value ?: "", "UTF-8")

    /**
     * Both values are URL-encoded, so a space or an & in them cannot break the query string.
     */
    private fun contentQuery(): String =
        "?locale=" + encode(AppConfigManager.MEDIA_LANGUAGE_ID()) + "&market_id=" + encode(AppConfigManager.MARKET_ID())

    /**
     * The user id is URL-encoded into the path. The same URL serves the GET, the save and the
     * DELETE of the user state.
     */
    private fun userStateUrl(): String = learnEndpoint + "users/" + encode(UserManager.getUserId()) + "/user_state"

    /**
     * A new SimpleDateFormat is built on each call. SimpleDateFormat is not thread-safe, and now()
     * runs both on the io() thread and on Schedulers.io() threads.
     */
    private fun now(): String = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }.format(Date())

    /** Runs Room work off the main thread, one write after another (a pause-time save must not overtake a completion). */
    private fun io(block: () -> Unit) {
        // Errors are only printed: a failed write is not retried and the caller is not told.
        disposable.add(Completable.fromAction(block)
                .subscribeOn(Schedulers.single())
                .subscribe({}, { it.printStackTrace() }))
    }

    // region Paths, banners, courses, lessons

    /** The last paths loaded, with progress applied. */
    private var mPaths: List<Path> = emptyList()
        set(value) { field = value; loadedPaths = value }

    /**
     * Null until the first load succeeds; a failed load leaves the previous value.
     */
    private val _paths = MutableLiveData<List<Path>?>()
    val paths: LiveData<List<Path>?>
        get() = _paths

    private val _banners = MutableLiveData<List<Banner>?>()
    val banners: LiveData<List<Banner>?>
        get() = _banners

    /** A deep link waiting for the paths to arrive. */
    private var pendingQuery: Uri? = null

    /**
     * Sends two independent requests, one for paths and one for banners, and each posts its own
     * LiveData on the main thread. The paths' progress is merged in map, on an io thread, before
     * delivery.
     */
    fun fetchPaths() {
        disposable.add(App.apiManager.apiService.getPaths(headers(), learnEndpoint + "paths" + contentQuery())
                .map { wrapper -> applyUserState(wrapper.paths ?: emptyList()) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ ps ->
                    mPaths = ps
                    _paths.value = ps
                    // refreshLessons, collectAwards and the pending deep link all read mPaths,
                    // which is assigned just above.
                    refreshLessons()
                    // _awards exists only after something has read awards; until then there is no
                    // LiveData to update.
                    _awards?.value = collectAwards()
                    // A deep link that arrived before any paths is replayed once. With an empty
                    // result it is dropped, since openFromQuery would otherwise call fetchPaths
                    // again.
                    pendingQuery?.let {
                        pendingQuery = null
                        if (ps.isNotEmpty()) openFromQuery(it)
                    }
                }, { it.printStackTrace() }))

        // Banners load independently of the paths; a null list from the service is posted as an
        // empty list.
        disposable.add(App.apiManager.apiService.getLearnBanners(headers(), learnEndpoint + "banners" + contentQuery())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ _banners.value = it.banners ?: emptyList() }, { it.printStackTrace() }))
    }

    /**
     * Copies the saved progress (Room) onto the paths, courses, lessons and quizzes, sorted by
     * sort_order. Runs on a background thread.
     */
    private fun applyUserState(paths: List<Path>): List<Path> {
        // Uuids of the earned awards, read once and shared by every lesson below.
        val earned = dao.getAwardsList().filter { it.earned }.map { it.uuid }.toSet()
        // A missing sort_order sorts as 0. sortedBy is stable, so ties keep the server order.
        val sortedPaths = paths.sortedBy { it.sort_order ?: 0 }.map { path ->
            val courses = path.courses.orEmpty().sortedBy { it.sort_order ?: 0 }.map { course ->
                val lessons = course.lessons.orEmpty().sortedBy { it.sort_order ?: 0 }.mapIndexed { i, lesson ->
                    applyLessonState(lesson.copy(number = i + 1), earned)
                }
                // A lesson's number is its 1-based position after sorting. Course progress is the
                // plain mean of its lessons' progress: lessons at 1, 0.5 and 0 give 0.5, and a
                // course with no lessons gives 0.
                course.copy(
                        lessons = lessons,
                        lesson_number = lessons.size,
                        completed_lesson_number = lessons.count { it.completed },
                        progress = if (lessons.isEmpty()) 0f else lessons.map { it.progress }.average().toFloat()
                )
            }
            // A course counts as completed only when it has lessons and all of them are completed.
            // Path progress averages course progress the same way: courses at 1 and 0 give 0.5.
            path.copy(
                    courses = courses,
                    course_number = courses.size,
                    completed_course_number = courses.count { it.lesson_number > 0 && it.completed_lesson_number == it.lesson_number },
                    progress = if (courses.isEmpty()) 0f else courses.map { it.progress ?: 0f }.average().toFloat()
            )
        }
        return sortedPaths
    }

    /**
     * Mutates the lesson in place and returns it. Without a saved row, the server values stay;
     * quiz and award flags are applied either way.
     */
    private fun applyLessonState(lesson: Lesson, earned: Set<String>): Lesson {
        dao.getLesson(lesson.uuid)?.let { state ->
            lesson.progress = state.progress
            lesson.completed = state.completed
            // A saved row with null media gives an empty list.
            lesson.interacted_media = state.interacted_media ?: ArrayList()
        }
        lesson.quizzes?.forEach { applyQuizState(it) }
        // Each award is set explicitly, so an award missing from the earned set ends up false
        // rather than keeping an old true.
        lesson.awards?.forEach { it.earned = earned.contains(it.uuid) }
        return lesson
    }

    /**
     * Runs one Room query per question for the saved answers. Each answer's flag becomes whether
     * its uuid was saved as selected for that question and quiz.
     */
    private fun applyQuizState(quiz: Quiz): Quiz {
        dao.getQuiz(quiz.uuid)?.let { state ->
            quiz.progress = state.progress
            quiz.completed = state.completed
        }
        quiz.quiz_questions?.forEach { question ->
            val selected = dao.getQuizAnswers(question.uuid, quiz.uuid).filter { it.user_selected }.map { it.uuid }
            question.answers?.forEach { it.user_selected = selected.contains(it.uuid) }
        }
        return quiz
    }

    /**
     * Searches only this instance's mPaths, so it returns null before the first load.
     */
    private fun findCourse(uuid: String?): Course? =
            mPaths.flatMap { it.courses.orEmpty() }.firstOrNull { it.uuid == uuid }

    /**
     * Searches every course of every loaded path, in path order; the first uuid match wins.
     */
    private fun findLesson(uuid: String?): Lesson? =
            mPaths.flatMap { it.courses.orEmpty() }.flatMap { it.lessons.orEmpty() }.firstOrNull { it.uuid == uuid }

    /**
     * Falls back to loadedPaths when this instance has none, as in a view model that never loaded
     * paths. A path matches either by course.path_uuid or by holding the course.
     */
    private fun pathOf(course: Course): Path? =
            mPaths.ifEmpty { loadedPaths }.firstOrNull { p -> p.uuid == course.path_uuid || p.courses.orEmpty().any { it.uuid == course.uuid } }

    /**
     * Same fallback as pathOf. A course matches either by lesson.course_uuid or by listing the
     * lesson.
     */
    private fun courseOf(lesson: Lesson): Course? =
            mPaths.ifEmpty { loadedPaths }.flatMap { it.courses.orEmpty() }
                    .firstOrNull { c -> c.uuid == lesson.course_uuid || c.lessons.orEmpty().any { it.uuid == lesson.uuid } }

    private val _selectedPath = MutableLiveData<Path?>()
    val selectedPath: LiveData<Path?>
        get() = _selectedPath

    private val _selectedCourse = MutableLiveData<Course?>()
    val selectedCourse: LiveData<Course?>
        get() = _selectedCourse

    private val _selectedLesson = MutableLiveData<Lesson?>()
    fun getSelectedLesson(): LiveData<Lesson?> = _selectedLesson

    private val _selectedSingleLesson = MutableLiveData<Lesson?>()
    val selectedSingleLesson: LiveData<Lesson?>
        get() = _selectedSingleLesson

    fun openPath(path: Path) {
        // Prefers the loaded copy, which carries the applied progress; an unknown path is shown as
        // passed in.
        _selectedPath.value = mPaths.firstOrNull { it.uuid == path.uuid } ?: path
    }

    fun openCourse(course: Course) {
        val c = findCourse(course.uuid) ?: course
        // selectedPath is set only when it changes, since setting a LiveData notifies its
        // observers even when the value is the same.
        pathOf(c)?.let { if (_selectedPath.value?.uuid != it.uuid) _selectedPath.value = it }
        _selectedCourse.value = c
    }

    fun openLessonDetail(lesson: Lesson) {
        _selectedLesson.value = lesson
    }

    /** The lessons of a course, one LiveData per course, refreshed whenever the paths reload. */
    private val mLessons = HashMap<String, MutableLiveData<List<Lesson>>>()

    fun getLessons(courseUuid: String): LiveData<List<Lesson>> {
        // One LiveData per course uuid, reused by later calls and updated by refreshLessons on
        // every load. A course not loaded yet gets a LiveData with no value, which the next load
        // fills.
        return mLessons.getOrPut(courseUuid) {
            MutableLiveData<List<Lesson>>().also { live ->
                findCourse(courseUuid)?.lessons?.let { live.value = it }
            }
        }
    }

    private fun refreshLessons() {
        // Only courses still present after the load are updated; the others keep their last list.
        mLessons.forEach { (uuid, live) -> findCourse(uuid)?.lessons?.let { live.value = it } }
    }

    /** Posts the lesson, with its saved progress, to selectedSingleLesson. */
    fun getSingleLesson(lesson: Lesson) {
        // The same lesson object is posted twice: once at once, and again after its saved state is
        // applied in the background.
        _selectedSingleLesson.value = lesson
        disposable.add(Completable.fromAction {
            // The earned awards are read from Room again here, so awards saved since the last load
            // are reflected.
            applyLessonState(lesson, dao.getAwardsList().filter { it.earned }.map { it.uuid }.toSet())
        }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ _selectedSingleLesson.value = lesson }, { it.printStackTrace() }))
    }

    /** Clears the selections, so the learn tab starts again from the path list. */
    fun resetLessons() {
        _selectedPath.value = null
        _selectedCourse.value = null
        _selectedLesson.value = null
        _selectedSingleLesson.value = null
        // The per-course LiveData are dropped; observers still holding the old ones get no further
        // updates.
        mLessons.clear()
        mCurrentLesson = null
        mNextStep = null
    }

    /**
     * Opens a deep link: show-path?path_id=, show-course?course_id= or show-lesson?lesson_id=.
     * When the paths are not loaded yet, they are fetched first.
     */
    fun openFromQuery(uri: Uri) {
        // The link is stored and replayed by fetchPaths once paths arrive. If that load fails, the
        // link stays pending until a later fetch succeeds.
        if (mPaths.isEmpty()) {
            pendingQuery = uri
            fetchPaths()
            return
        }
        val path = uri.path ?: return
        // The uri path is matched by substring, and the first of the three checks that matches
        // wins. An id with no match opens nothing.
        when {
            path.contains("show-path") -> mPaths.firstOrNull { it.uuid == uri.getQueryParameter("path_id") }?.let { openPath(it) }
            path.contains("show-course") -> findCourse(uri.getQueryParameter("course_id"))?.let { openCourse(it) }
            // For a lesson link, the course and path are selected as well when they can be found;
            // otherwise only the lesson is selected.
            path.contains("show-lesson") -> findLesson(uri.getQueryParameter("lesson_id"))?.let { lesson ->
                courseOf(lesson)?.let { course ->
                    pathOf(course)?.let { _selectedPath.value = it }
                    _selectedCourse.value = course
                }
                openLessonDetail(lesson)
            }
        }
    }

    // endregion

    // region Lesson progress

    private var mCurrentLesson: Lesson? = null
    /**
     * Highest fraction passed to saveScroll since the last resetScroll.
     */
    private var mScroll: Float = 0f
    /**
     * Set by getShortNextStep, consumed by openNextStep and cleared by resetLessons.
     */
    private var mNextStep: NextStep? = null

    private val _lessonProgress = MutableLiveData<List<String>?>()
    fun listenForLessonProgress(): LiveData<List<String>?> = _lessonProgress

    /** Marks the lesson (and its course and path) as started. */
    fun startLesson(lesson: Lesson) {
        // _lessonProgress is reset to null, so the lesson screen does not show the previous
        // lesson's media.
        mCurrentLesson = lesson
        _lessonProgress.value = null
        // Course and path are looked up on the calling thread, before the background block runs.
        val course = courseOf(lesson)
        val path = course?.let { pathOf(it) }
        // Rows are only created when absent, so restarting a lesson keeps its progress and
        // starting date. A parent uuid falls back to the found course or path, then to an empty
        // string.
        io {
            if (dao.getLesson(lesson.uuid) == null) {
                dao.upsert(LessonUserState(lesson.uuid, lesson.course_uuid ?: course?.uuid ?: "", false, 0f, now(), null))
            }
            if (course != null && dao.getCourse(course.uuid) == null) {
                dao.upsert(CourseUserState(course.uuid, course.path_uuid ?: path?.uuid ?: "", 0f, now(), null))
            }
            if (path != null && dao.getPath(path.uuid) == null) {
                dao.upsert(PathUserState(path.uuid, 0f, now(), null))
            }
        }
    }

    fun resetScroll() {
        mScroll = 0f
    }

    /** Keeps the furthest fraction of the lesson seen. */
    fun saveScroll(percent: Float) {
        // The value only rises, so without resetScroll a new lesson would start from the previous
        // lesson's maximum.
        if (percent > mScroll) mScroll = percent
    }

    /** Records an opened audio/video/PDF section of the current lesson. */
    fun updateMedia(section: LessonSection) {
        val lesson = mCurrentLesson ?: return
        // The list is copied before adding, so the list object handed to earlier observers and
        // writes is not changed.
        val media = ArrayList(lesson.interacted_media ?: ArrayList())
        // Opening the same section twice records it once.
        if (!media.contains(section.uuid)) media.add(section.uuid)
        lesson.interacted_media = media
        _lessonProgress.value = media
        io {
            val state = dao.getLesson(lesson.uuid)
                    ?: LessonUserState(lesson.uuid, lesson.course_uuid ?: "", false, 0f, now(), null)
            state.interacted_media = media
            dao.upsert(state)
        }
    }

    /**
     * Saves how far the current lesson was read. Reading alone takes a lesson to at most 90%;
     * finishing it (or passing its quiz) completes it.
     */
    fun saveLessonProgress() {
        val lesson = mCurrentLesson ?: return
        // A scroll of 1.0 saves 0.9; only finishLesson or a passed quiz sets progress to 1.
        val read = mScroll.coerceAtMost(READ_PROGRESS_MAX)
        io {
            val state = dao.getLesson(lesson.uuid)
                    ?: LessonUserState(lesson.uuid, lesson.course_uuid ?: "", false, 0f, now(), null)
            // Progress only rises, and a completed lesson is left as it is; parents are recomputed
            // only when something was written.
            if (!state.completed && read > state.progress) {
                state.progress = read
                dao.upsert(state)
                updateParents(lesson)
            }
        }
    }

    fun finishLesson() {
        // Does nothing when no lesson was started.
        mCurrentLesson?.let { completeLesson(it) }
    }

    private fun completeLesson(lesson: Lesson) {
        // The lesson object is updated at once; the Room write follows on the io thread.
        lesson.completed = true
        lesson.progress = 1f
        io {
            val state = dao.getLesson(lesson.uuid)
                    ?: LessonUserState(lesson.uuid, lesson.course_uuid ?: "", false, 0f, now(), null)
            state.completed = true
            state.progress = 1f
            // A completion date already saved is kept, so finishing the lesson again does not move
            // it.
            state.completion_date = state.completion_date ?: now()
            dao.upsert(state)
            updateParents(lesson)
        }
    }

    /** Recomputes the progress of the lesson's course and path from the saved lessons. Background thread. */
    private fun updateParents(lesson: Lesson) {
        // Uses the in-memory tree only to list the children; progress comes from the saved rows,
        // and a missing row counts as 0. Three lessons at 1, 0.9 and no row give about 0.63. The
        // course gets a completion date once every lesson row is completed, and the path once
        // every course row has one.
        val course = courseOf(lesson) ?: return
        val lessons = course.lessons.orEmpty()
        // An empty course is skipped; average() of an empty list would be NaN.
        if (lessons.isEmpty()) return
        val lessonStates = lessons.map { dao.getLesson(it.uuid) }
        val courseProgress = lessonStates.map { it?.progress ?: 0f }.average().toFloat()
        val courseState = dao.getCourse(course.uuid)
                ?: CourseUserState(course.uuid, course.path_uuid ?: "", 0f, now(), null)
        courseState.progress = courseProgress
        if (lessonStates.all { it?.completed == true }) courseState.completion_date = courseState.completion_date ?: now()
        dao.upsert(courseState)

        val path = pathOf(course) ?: return
        val courses = path.courses.orEmpty()
        val courseStates = courses.map { dao.getCourse(it.uuid) }
        val pathState = dao.getPath(path.uuid) ?: PathUserState(path.uuid, 0f, now(), null)
        pathState.progress = courseStates.map { it?.progress ?: 0f }.average().toFloat()
        if (courseStates.all { it?.completion_date != null }) pathState.completion_date = pathState.completion_date ?: now()
        dao.upsert(pathState)
    }

    fun saveAward(award: Award) {
        award.earned = true
        io {
            // The parent's uuid and class are stored with empty strings when missing, and the
            // earned date is the current time.
            dao.upsert(AwardUserState(award.uuid, award.parent_uuid ?: "", award.parent_class ?: "", true, now()))
        }
    }

    /**
     * What follows the lesson: the next lesson of its course, else the next course of its path,
     * else the next path; null at the very end. Kept for openNextStep.
     */
    fun getShortNextStep(lesson: Lesson): NextStep? {
        // Searches in order: the next lesson, the next course, then the next path. For the last
        // lesson of the second of three courses, this gives a CourseNextStep for the third course
        // with its lesson count.
        val course = courseOf(lesson)
        val path = course?.let { pathOf(it) }
        val step: NextStep? = run {
            course?.lessons?.let { lessons ->
                val i = lessons.indexOfFirst { it.uuid == lesson.uuid }
                // A lesson not found in its course (i = -1) falls through to the course step.
                if (i >= 0 && i + 1 < lessons.size) return@run LessonNextStep(lessons[i + 1].uuid)
            }
            path?.courses?.let { courses ->
                val i = courses.indexOfFirst { it.uuid == course?.uuid }
                if (i >= 0 && i + 1 < courses.size) return@run CourseNextStep(courses[i + 1].uuid, courses[i + 1].lesson_number)
            }
            if (path != null) {
                // Path order is the sorted mPaths order. When this instance has no paths, i is -1
                // and the result is null.
                val i = mPaths.indexOfFirst { it.uuid == path.uuid }
                if (i >= 0 && i + 1 < mPaths.size) return@run PathNextStep(mPaths[i + 1].uuid)
            }
            null
        }
        mNextStep = step
        return step
    }

    /** Opens the step getShortNextStep found last. */
    fun openNextStep() {
        // The step is consumed: it is cleared after one call, so a second call does nothing, and a
        // null step opens nothing.
        when (val step = mNextStep) {
            is LessonNextStep -> findLesson(step.uuid)?.let { openLessonDetail(it) }
            is CourseNextStep -> findCourse(step.uuid)?.let { openCourse(it) }
            is PathNextStep -> mPaths.firstOrNull { it.uuid == step.uuid }?.let { openPath(it) }
        }
        mNextStep = null
    }

    // endregion

    // region Quizzes

    private val _selectedQuiz = MutableLiveData<Quiz?>()
    val selectedQuiz: LiveData<Quiz?>
        get() = _selectedQuiz

    private val _quizProgress = MutableLiveData<Quiz?>()
    val quizProgress: LiveData<Quiz?>
        get() = _quizProgress

    private val _state = MutableLiveData<LearnState?>()
    val state: LiveData<LearnState?>
        get() = _state

    private val _congrats = MutableLiveData<CongratsState?>()
    val congrats: LiveData<CongratsState?>
        get() = _congrats

    /**
     * During a retake, the score is the number of distinct questions whose latest pick is correct.
     */
    private var retaking = false
    private var retakeCorrectAnswers = 0
    private val retakeCorrectQuestions = HashSet<String?>()

    /**
     * The lesson's quiz with its saved progress and answers. The caller adds it to the lesson, so
     * it is taken out of the lesson's list first, else the lesson would hold it twice.
     */
    fun fetchQuizByLesson(lesson: Lesson): LiveData<Quiz?> {
        val live = MutableLiveData<Quiz?>()
        // Takes the last quiz in the lesson whose lesson_uuid matches. When there is none, the
        // returned LiveData never gets a value.
        val quiz = lesson.quizzes?.lastOrNull { it.lesson_uuid == lesson.uuid } ?: return live
        disposable.add(Completable.fromAction { applyQuizState(quiz) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ lesson.quizzes?.remove(quiz); live.value = quiz }, { it.printStackTrace() }))
        return live
    }

    fun openQuiz(quiz: Quiz) {
        // A completed quiz opens in retake mode, and the retake tally starts again at 0.
        retaking = quiz.completed
        retakeCorrectAnswers = 0
        retakeCorrectQuestions.clear()
        _selectedQuiz.value = quiz
    }

    /**
     * Loads the lesson's quiz into quizProgress; with restore, the answers saved so far are
     * applied, else the quiz starts over.
     */
    fun getQuiz(lesson: Lesson, restore: Boolean) {
        val quiz = lesson.quizzes?.lastOrNull { it.lesson_uuid == lesson.uuid } ?: return
        disposable.add(Completable.fromAction {
            if (restore) {
                applyQuizState(quiz)
            } else {
                // Only the in-memory picks are cleared; the saved answers in Room stay until
                // selectAnswer rewrites them.
                quiz.quiz_questions?.forEach { q -> q.answers?.forEach { it.user_selected = false } }
            }
        }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ _quizProgress.value = quiz }, { it.printStackTrace() }))
    }

    /** Records the pick on the selected quiz and in Room. */
    fun selectAnswer(answer: QuizAnswer) {
        val quiz = _selectedQuiz.value ?: return
        // The question is the one that holds the answer; an answer not in the selected quiz is
        // ignored.
        val question = quiz.quiz_questions?.firstOrNull { q -> q.answers?.any { it.uuid == answer.uuid } == true } ?: return
        // Exactly one answer per question ends up selected.
        question.answers?.forEach { it.user_selected = it.uuid == answer.uuid }
        answer.user_selected = true
        if (retaking) {
            // A wrong pick after a right one takes the question back out of the set: right then
            // wrong counts 0 for it.
            if (answer.correct) retakeCorrectQuestions.add(question.uuid) else retakeCorrectQuestions.remove(question.uuid)
            retakeCorrectAnswers = retakeCorrectQuestions.size
        }
        io {
            // The question's rows are deleted and then rewritten, so one row per answer remains,
            // with only the latest pick selected.
            dao.deleteAnswers(question.uuid, quiz.uuid)
            question.answers?.forEach {
                dao.upsert(QuizAnswerUserState(it.uuid, quiz.uuid, question.uuid, it.user_selected, it.answer))
            }
        }
    }

    fun nextQuestion(question: QuizQuestion) {
        _state.value = LearnState.NextAnswer(question)
    }

    fun reset() {
        _state.value = null
    }

    /** Saves the share of questions answered so far. */
    fun saveQuizProgress(quiz: Quiz?) {
        quiz ?: return
        val questions = quiz.quiz_questions.orEmpty()
        // Three of four questions with a pick give 0.75; a quiz with no questions gives 0.
        val answered = questions.count { q -> q.answers?.any { it.user_selected } == true }
        val progress = if (questions.isEmpty()) 0f else answered.toFloat() / questions.size
        // A quiz without lesson_uuid is not saved.
        val lessonUuid = quiz.lesson_uuid ?: return
        io {
            val state = dao.getQuiz(quiz.uuid) ?: QuizUserState(quiz.uuid, lessonUuid, false, 0f, now(), null)
            state.progress = progress
            dao.upsert(state)
        }
    }

    fun isRetaking(): Boolean = retaking

    fun getRetakeQuizAnswers(): Int = retakeCorrectAnswers

    /**
     * The quiz is over: all questions answered correctly completes the quiz and its lesson. The
     * congrats screen follows either way.
     */
    fun openCongratsWithQuiz(lesson: Lesson, quiz: Quiz, nextStep: NextStep?) {
        // Outside a retake, the score counts the selected correct answers across all questions,
        // which is one per right question since each question holds one pick. Passing needs every
        // question right, so 4 of 5 fails.
        val questions = _selectedQuiz.value?.quiz_questions ?: quiz.quiz_questions.orEmpty()
        val score = if (retaking) retakeCorrectAnswers
        else questions.sumOf { q -> q.answers?.count { it.correct && it.user_selected } ?: 0 }
        val passed = score == questions.size
        val lessonUuid = quiz.lesson_uuid ?: lesson.uuid
        if (passed) {
            quiz.completed = true
            quiz.progress = 1f
            completeLesson(lesson)
            // Only awards whose parent is this lesson or this quiz are saved.
            lesson.awards?.filter { it.parent_uuid == lesson.uuid || it.parent_uuid == quiz.uuid }?.forEach { saveAward(it) }
        }
        io {
            val state = dao.getQuiz(quiz.uuid) ?: QuizUserState(quiz.uuid, lessonUuid, false, 0f, now(), null)
            // Progress is saved as 1 even when the quiz was failed; completion and a new
            // completion date are saved only on a pass.
            state.progress = 1f
            if (passed) {
                state.completed = true
                state.completion_date = now()
            }
            dao.upsert(state)
        }
        _congrats.value = CongratsState.CongratsQuiz(lesson, quiz, nextStep)
    }

    /** The lesson the congrats screen reports on (its share image is named after it). */
    fun setLessonToReport(lesson: Lesson?) {
        // Shares _selectedLesson with openLessonDetail, so observers of getSelectedLesson see this
        // lesson too.
        _selectedLesson.value = lesson
    }

    // endregion

    // region Awards

    private val _award = MutableLiveData<Award?>()
    val award: LiveData<Award?>
        get() = _award

    fun openAward(award: Award) {
        _award.value = award
    }

    private var _awards: MutableLiveData<List<Award>>? = null

    /** Every award of the loaded paths, earned ones flagged. The first read loads the paths. */
    val awards: LiveData<List<Award>>
        get() {
            // The LiveData is created on first read. If the paths are still missing, fetchPaths
            // fills it from its success handler.
            if (_awards == null) {
                _awards = MutableLiveData()
                if (mPaths.isEmpty()) fetchPaths() else _awards!!.value = collectAwards()
            }
            return _awards!!
        }

    /**
     * An award listed under several lessons appears once, keeping its first occurrence.
     */
    private fun collectAwards(): List<Award> =
            mPaths.flatMap { it.courses.orEmpty() }.flatMap { it.lessons.orEmpty() }.flatMap { it.awards.orEmpty() }
                    .distinctBy { it.uuid }

    /**
     * Runs the block at once when paths exist. Otherwise it runs once, after the first awards
     * value arrives, and the observer removes itself. If loading fails, the block never runs.
     */
    private fun awardsLoaded(block: () -> Unit) {
        if (mPaths.isNotEmpty()) block() else {
            awards.observeForever(object : androidx.lifecycle.Observer<List<Award>> {
                override fun onChanged(value: List<Award>) {
                    awards.removeObserver(this)
                    block()
                }
            })
        }
    }

    /** The lesson an award belongs to (parent_uuid). */
    fun getAwardLesson(award: Award): LiveData<Lesson?> {
        val live = MutableLiveData<Lesson?>()
        awardsLoaded { live.value = findLesson(award.parent_uuid) }
        return live
    }

    /** The quiz an award belongs to (parent_uuid). */
    fun getAwardQuiz(award: Award): LiveData<Quiz?> {
        val live = MutableLiveData<Quiz?>()
        awardsLoaded {
            live.value = mPaths.flatMap { it.courses.orEmpty() }.flatMap { it.lessons.orEmpty() }
                    .flatMap { it.quizzes.orEmpty() }.firstOrNull { it.uuid == award.parent_uuid }
        }
        return live
    }

    // endregion

    // region User state on the learn service

    /**
     * Loads the user's state from the learn service into Room; the server's progress is kept where
     * it is ahead of the local one.
     */
    fun fetchUserState() {
        // The request and the merge both run on io threads and nothing is posted, so screens see
        // the merged progress only when Room is read again, for example by the next fetchPaths.
        disposable.add(App.apiManager.apiService.getUserState(headers(), userStateUrl())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe({ wrapper ->
                    wrapper.user_state?.let { mergeUserState(it) }
                }, { it.printStackTrace() }))
    }

    private fun mergeUserState(remote: ApiUserState) {
        remote.lessons?.forEach { l ->
            val uuid = l.uuid ?: return@forEach
            val local = dao.getLesson(uuid)
            // The server row wins only when the local row is missing or behind: server 0.8
            // replaces local 0.5, but not the reverse, and a tie keeps the local row. A lesson
            // counts as completed when it has a completion date or progress of at least 1.
            if (local == null || l.progress > local.progress) {
                val media = ArrayList(l.interacted_media.orEmpty().filterNotNull())
                dao.upsert(LessonUserState(uuid, local?.course_uuid ?: "", l.completion_date != null || l.progress >= 1f,
                        l.progress, l.starting_date, l.completion_date, media))
            }
        }
        remote.courses?.forEach { c ->
            val uuid = c.uuid ?: return@forEach
            val local = dao.getCourse(uuid)
            if (local == null || c.progress > local.progress) {
                // The local path_uuid is kept; a row new to this device gets an empty one.
                dao.upsert(CourseUserState(uuid, local?.path_uuid ?: "", c.progress, c.starting_date, c.completion_date))
            }
        }
        remote.paths?.forEach { p ->
            val uuid = p.uuid ?: return@forEach
            val local = dao.getPath(uuid)
            if (local == null || p.progress > local.progress) {
                dao.upsert(PathUserState(uuid, p.progress, p.starting_date, p.completion_date))
            }
        }
    }

    /**
     * Writes the user's progress to a file in the app's files and sends it to the learn service.
     */
    fun saveUserProgressToFile(activity: Activity) {
        // Builds the state from every Room row, writes it as JSON over the file, then sends the
        // same object. The file is written before the upload starts, so a failed upload still
        // leaves the file.
        val file = File(activity.filesDir, USER_STATE_FILE)
        disposable.add(Single.fromCallable {
                    val state = ApiUserState(
                            paths = dao.getAllPaths().map { ApiPath(it.uuid, it.progress, it.starting_date, it.completion_date) },
                            courses = dao.getAllCourses().map { ApiCourse(it.uuid, it.progress, it.starting_date, it.completion_date) },
                            lessons = dao.getAllLessons().map {
                                ApiLesson(it.uuid, it.progress, ArrayList<String?>(it.interacted_media.orEmpty()), it.starting_date, it.completion_date)
                            },
                            modified_at = now()
                    )
                    file.writeText(Gson().toJson(state))
                    state
                }
                .subscribeOn(Schedulers.io())
                .flatMap { App.apiManager.apiService.saveUserState(headers(), userStateUrl(), it) }
                .subscribe({}, { it.printStackTrace() }))
    }

    /** Deletes the user's state on the learn service (the local copy stays). */
    fun deleteUserState() {
        // Only the success of the call is awaited; nothing in Room or in the LiveData changes.
        disposable.add(App.apiManager.apiService.deleteUserState(headers(), userStateUrl())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({}, { it.printStackTrace() }))
    }

    // endregion

    companion object {
        /** Reading alone takes a lesson this far; finishing it or its quiz completes it. */
        const val READ_PROGRESS_MAX = 0.9f
        /**
         * Name of the file that saveUserProgressToFile writes in the app's files directory.
         */
        const val USER_STATE_FILE = "learn_user_state.json"

        /**
         * The paths any LearnViewModel loaded last. The lesson's own screen (LearnActivity, with a view model of its
         * own that loads none) finds there the course and path whose progress a passed quiz updates.
         */
        @Volatile
        private var loadedPaths: List<Path> = emptyList()
    }
}
