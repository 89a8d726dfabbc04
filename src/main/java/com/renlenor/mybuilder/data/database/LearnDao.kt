/*
 * Room DAO for the learn feature's per-user progress tables, taking and returning the model
 * classes directly. Where a model is not itself an entity, entity= maps its fields onto a
 * Cached*ProgressState table's columns, and Converters turn fields such as interacted_media into
 * text. Writes are single and list inserts that replace on a key clash, updates, transactional
 * upserts built from the two, and table-wide deletes. Reads return blocking lists, nullable rows,
 * or LiveData that Room re-runs when the table changes.
 */
package com.renlenor.mybuilder.data.database

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.TypeConverters
import androidx.room.Update
import com.renlenor.mybuilder.features.learn.models.AwardUserState
import com.renlenor.mybuilder.features.learn.models.Converters
import com.renlenor.mybuilder.features.learn.models.CourseUserState
import com.renlenor.mybuilder.features.learn.models.LessonUserState
import com.renlenor.mybuilder.features.learn.models.PathUserState
import com.renlenor.mybuilder.features.learn.models.QuizAnswerUserState
import com.renlenor.mybuilder.features.learn.models.QuizUserState

/**
 * The learn feature's per-user state: quizzes, quiz answers, lessons, courses, paths and awards.
 */
@Dao
@TypeConverters(Converters::class)
interface LearnDao {

    /**
     * REPLACE deletes any row with the same uuid and writes this one. The return value is the
     * SQLite rowid of the written row.
     */
    @Insert(entity = CachedTopicProgressState::class, onConflict = OnConflictStrategy.REPLACE)
    fun insert(q: QuizUserState): Long

    /**
     * Without entity=, QuizAnswerUserState must itself be a Room entity; the queries below read it
     * from quiz_answer_user_state.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(qa: QuizAnswerUserState): Long

    @Insert(entity = CachedLessonProgressState::class, onConflict = OnConflictStrategy.REPLACE)
    fun insert(l: LessonUserState): Long

    @Insert(entity = CachedCourseProgressState::class, onConflict = OnConflictStrategy.REPLACE)
    fun insert(c: CourseUserState): Long

    @Insert(entity = CachedPathProgressState::class, onConflict = OnConflictStrategy.REPLACE)
    fun insert(p: PathUserState): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(c: AwardUserState): Long

    /**
     * List inserts return nothing and write the whole list in one Room transaction, each element
     * replacing any row with its key.
     */
    @Insert(entity = CachedTopicProgressState::class, onConflict = OnConflictStrategy.REPLACE)
    fun insertQuizzes(qs: List<QuizUserState>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertQuizAnswers(qas: List<QuizAnswerUserState>)

    @Insert(entity = CachedLessonProgressState::class, onConflict = OnConflictStrategy.REPLACE)
    fun insertLessons(lessons: List<LessonUserState>)

    @Insert(entity = CachedCourseProgressState::class, onConflict = OnConflictStrategy.REPLACE)
    fun insertCourses(courses: List<CourseUserState>)

    @Insert(entity = CachedPathProgressState::class, onConflict = OnConflictStrategy.REPLACE)
    fun insertPaths(paths: List<PathUserState>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAwards(awards: List<AwardUserState>)

    /**
     * Updates match by primary key. If no row matches, nothing changes, and IGNORE leaves a row as
     * it was when the update would break a constraint.
     */
    @Update(entity = CachedTopicProgressState::class, onConflict = OnConflictStrategy.IGNORE)
    fun update(q: QuizUserState)

    @Update(onConflict = OnConflictStrategy.IGNORE)
    fun update(qa: QuizAnswerUserState)

    @Update(entity = CachedLessonProgressState::class, onConflict = OnConflictStrategy.IGNORE)
    fun update(l: LessonUserState)

    @Update(entity = CachedCourseProgressState::class, onConflict = OnConflictStrategy.IGNORE)
    fun update(c: CourseUserState)

    @Update(entity = CachedPathProgressState::class, onConflict = OnConflictStrategy.IGNORE)
    fun update(p: PathUserState)

    @Update(onConflict = OnConflictStrategy.IGNORE)
    fun update(c: AwardUserState)

    /** Writes the row, or updates it in place when the insert was refused. */
    @Transaction
    fun upsert(q: QuizUserState) {
        // @Transaction runs the insert and the fallback update as one unit. The update runs only
        // when insert reports -1.
        if (insert(q) == -1L) update(q)
    }

    @Transaction
    fun upsert(qa: QuizAnswerUserState) {
        if (insert(qa) == -1L) update(qa)
    }

    @Transaction
    fun upsert(l: LessonUserState) {
        if (insert(l) == -1L) update(l)
    }

    @Transaction
    fun upsert(c: CourseUserState) {
        if (insert(c) == -1L) update(c)
    }

    @Transaction
    fun upsert(p: PathUserState) {
        if (insert(p) == -1L) update(p)
    }

    @Transaction
    fun upsert(q: AwardUserState) {
        if (insert(q) == -1L) update(q)
    }

    /**
     * Deletes the answers to one question within one quiz; that question's answers in other
     * quizzes stay.
     */
    @Query("DELETE FROM quiz_answer_user_state WHERE quiz_question_id = :quizQuestionId and quiz_uuid = :quiz_uuid")
    fun deleteAnswers(quizQuestionId: String, quiz_uuid: String)

    /**
     * Empties this table only; the other learn tables keep their rows.
     */
    @Query("DELETE FROM course_user_state")
    fun nukeCourses()

    @Query("DELETE FROM lesson_user_state")
    fun nukeLessons()

    @Query("DELETE FROM quiz_answer_user_state")
    fun nukeQuizAnswers()

    @Query("DELETE FROM quiz_user_state")
    fun nukeQuiz()

    @Query("DELETE FROM award_user_state")
    fun nukeAwards()

    @Query("DELETE FROM path_user_state")
    fun nukePaths()

    /**
     * Returns null when no quiz has that uuid; LIMIT 1 returns at most one row.
     */
    @Query("SELECT * FROM quiz_user_state where uuid = :quizId LIMIT 1")
    fun getQuiz(quizId: String): QuizUserState?

    @Query("SELECT * FROM quiz_user_state")
    fun getAllQuizzes(): List<QuizUserState>

    /**
     * LiveData form of getQuizzesList: while observed, Room re-runs the query and emits again
     * whenever quiz_user_state changes.
     */
    @Query("SELECT * FROM quiz_user_state where lesson_uuid = :lessonId")
    fun getQuizzes(lessonId: String): LiveData<List<QuizUserState>>

    /**
     * Blocking form; by default Room refuses blocking queries on the main thread.
     */
    @Query("SELECT * FROM quiz_user_state where lesson_uuid = :lessonId")
    fun getQuizzesList(lessonId: String): List<QuizUserState>

    /**
     * Matches the question in every quiz; getQuizAnswers narrows the match to one quiz.
     */
    @Query("SELECT * FROM quiz_answer_user_state where quiz_question_id = :quizQuestionId")
    fun getQuizzesAnswersList(quizQuestionId: String): List<QuizAnswerUserState>

    @Query("SELECT * FROM quiz_answer_user_state where quiz_question_id = :quizQuestionId and quiz_uuid = :quiz_uuid")
    fun getQuizAnswers(quizQuestionId: String, quiz_uuid: String): List<QuizAnswerUserState>

    @Query("SELECT * FROM quiz_answer_user_state")
    fun getQuizzesAnswers(): List<QuizAnswerUserState>

    /**
     * Returns null when no row has that uuid.
     */
    @Query("SELECT * FROM lesson_user_state where uuid = :lessonId LIMIT 1")
    fun getLesson(lessonId: String): LessonUserState?

    @Query("SELECT * FROM lesson_user_state where uuid = :lessonId LIMIT 1")
    fun getSingleLesson(lessonId: String): LiveData<LessonUserState>

    /**
     * Lessons of one course, emitted again on any lesson_user_state change.
     */
    @Query("SELECT * FROM lesson_user_state where course_uuid = :courseId")
    fun getLessons(courseId: String): LiveData<List<LessonUserState>>

    @Query("SELECT * FROM lesson_user_state where course_uuid = :courseId")
    fun getLessonsList(courseId: String): List<LessonUserState>

    @Query("SELECT * FROM lesson_user_state")
    fun getAllLessons(): List<LessonUserState>

    /**
     * Returns null when no course has that uuid.
     */
    @Query("SELECT * FROM course_user_state where uuid = :courseId LIMIT 1")
    fun getCourse(courseId: String): CourseUserState?

    @Query("SELECT * FROM course_user_state")
    fun getAllCourses(): List<CourseUserState>

    /**
     * Every course regardless of path; the overload below filters by path_uuid.
     */
    @Query("SELECT * FROM course_user_state")
    fun getCourses(): LiveData<List<CourseUserState>>

    @Query("SELECT * FROM course_user_state where path_uuid = :pathId")
    fun getCourses(pathId: String): LiveData<List<CourseUserState>>

    @Query("SELECT * FROM course_user_state where path_uuid = :pathId")
    fun getCoursesList(pathId: String): List<CourseUserState>

    /**
     * Returns null when no path has that uuid.
     */
    @Query("SELECT * FROM path_user_state where uuid = :pathId LIMIT 1")
    fun getPath(pathId: String): PathUserState?

    @Query("SELECT * FROM path_user_state")
    fun getPaths(): LiveData<List<PathUserState>>

    @Query("SELECT * FROM path_user_state")
    fun getAllPaths(): List<PathUserState>

    @Query("SELECT * FROM award_user_state")
    fun getAwardsList(): List<AwardUserState>

    /**
     * LiveData twin of getAwardsList.
     */
    @Query("SELECT * FROM award_user_state")
    fun getAwards(): LiveData<List<AwardUserState>>
}
