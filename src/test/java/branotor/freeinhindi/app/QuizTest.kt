/*
 * Plays the Quiz screen. Ten questions are dealt into quizList, each with four option layouts. A
 * right answer scores +10 and a wrong one −1, and answers are marked by background drawable. After
 * the tenth question an ad dialog appears, then a results panel. The tests read the activity's
 * public fields (quizList, position, points and the two MediaPlayers) to know the right answer.
 * They check the scoring and check that each player is released when next or restart replaces it,
 * or when the screen is destroyed.
 */
package branotor.freeinhindi.app

import android.content.DialogInterface
import android.media.MediaPlayer
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import branotor.freeinhindi.app.Screens.Quiz
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer

/** Job 11: ten questions, marking, score, the rewarded ad and the results. */
@RunWith(RobolectricTestRunner::class)
class QuizTest {
    @Before
    fun sounds() {
        // ShadowMediaPlayer throws on a data source it has no media info for. This gives every
        // source a 300 ms duration and no preparation delay, so both sounds can play.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(300, 0) }
    }

    /**
     * The order A to D matches correct_answer used as an index from 0 to 3.
     */
    private fun options(quiz: Quiz) = with(quiz.binding) {
        listOf(optionALayout, optionBLayout, optionCLayout, optionDLayout)
    }

    private fun right(quiz: Quiz) = quiz.quizList!![quiz.position].correct_answer

    private fun answer(quiz: Quiz, correctly: Boolean) {
        val right = right(quiz)
        // If correct_answer is 3, the wrong choice is (3 + 1) % 4 = 0, option A. The modulo keeps
        // the index in range and always away from the right one.
        options(quiz)[if (correctly) right else (right + 1) % 4].performClick()
    }

    private fun next(quiz: Quiz) {
        quiz.binding.nextQuestion.performClick()
        idle()
    }

    /**
     * next and restart replace both players, so this list must be taken before those calls.
     */
    private fun players(quiz: Quiz) = listOf(quiz.correctPlayer, quiz.wrongPlayer)

    /**
     * ShadowMediaPlayer enters END when release() is called.
     */
    private fun released(player: MediaPlayer) = shadowOf(player).state == ShadowMediaPlayer.State.END

    /**
     * createdFromResId gives the resource the background was inflated from, which is how the
     * marking is read.
     */
    private fun drawableOf(view: View) = shadowOf(view.background).createdFromResId

    @Test
    fun aQuizRunsFromTheFirstQuestionThroughTheAdToTheResults() {
        val quiz = launch(Quiz::class.java)
        assertEquals("1/10", quiz.binding.currentProgress.text.toString())
        // Questions 0 to 5 are answered right, 6 and 7 wrong, and 8 and 9 skipped with next. That
        // should give 8 attempted, 6 right, 2 wrong and 6 × 10 − 2 × 1 = 58 points.
        for (question in 0 until 10) {
            // Six right, two wrong, two skipped.
            if (question < 8) answer(quiz, question < 6)
            if (question == 0) assertTrue(quiz.correctPlayer.isPlaying)
            if (question == 6) assertTrue(quiz.wrongPlayer.isPlaying)
            next(quiz)
        }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Watch an AD to Complete Quiz",
            dialog.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString())
        // The results appear only after the dialog's positive button is pressed and the looper
        // runs.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()

        assertEquals(View.VISIBLE, quiz.binding.finishedQuiz.visibility)
        assertEquals(View.GONE, quiz.binding.quizLayout.visibility)
        assertEquals("8", quiz.binding.attemptedQuestion.text.toString())
        assertEquals("6", quiz.binding.correctAnswers.text.toString())
        assertEquals("2", quiz.binding.wrongAnswers.text.toString())
        assertEquals(6 * 10 - 2, quiz.points)

        val firstDeal = quiz.quizList
        val dealtPlayers = players(quiz)
        // Restart should release both players, zero the counters and deal a new list of ten.
        // assertNotEquals compares by content, so the new deal must differ in some question or in
        // the order.
        quiz.binding.restartQuiz.performClick()
        assertTrue(dealtPlayers.all(::released))
        assertEquals(View.VISIBLE, quiz.binding.quizLayout.visibility)
        assertEquals("1/10", quiz.binding.currentProgress.text.toString())
        assertEquals("0", quiz.binding.points.text.toString())
        assertEquals(0, quiz.questionAttempted + quiz.rightAnswer)
        assertEquals(10, quiz.quizList!!.size)
        assertNotEquals(firstDeal, quiz.quizList)
    }

    @Test
    fun aWrongChoiceIsMarkedRedTheRightOneGreenAndTheOptionsLock() {
        val quiz = launch(Quiz::class.java)
        val right = right(quiz)
        val wrong = (right + 1) % 4
        assertEquals(R.drawable.option_bg, drawableOf(options(quiz)[wrong]))
        answer(quiz, false)
        assertEquals(R.drawable.wrong_option_bg, drawableOf(options(quiz)[wrong]))
        assertEquals(R.drawable.correct_option_bg, drawableOf(options(quiz)[right]))
        // After one answer all four options lock, so a second tap cannot change the score. next
        // unlocks them and resets their backgrounds.
        assertTrue(options(quiz).none { it.isEnabled })
        assertEquals(-1, quiz.points)

        next(quiz)
        assertTrue(options(quiz).all { it.isEnabled })
        assertEquals(R.drawable.option_bg, drawableOf(options(quiz)[wrong]))
        answer(quiz, true)
        assertEquals(R.drawable.correct_option_bg, drawableOf(options(quiz)[right(quiz)]))
        // Worked example: −1 for the earlier wrong answer plus 10 gives 9.
        assertEquals(9, quiz.points)
        assertFalse(options(quiz).any { it.isEnabled })
    }

    @Test
    fun theSoundPlayersThatNextReplacesAndThoseLeftAtTheEndAreReleased() {
        // Built through the controller rather than launch, so that the test can drive pause, stop
        // and destroy itself.
        val controller = Robolectric.buildActivity(Quiz::class.java).setup()
        val quiz = controller.get()
        val firstPlayers = players(quiz)
        next(quiz)
        assertTrue(firstPlayers.all(::released))

        val lastPlayers = players(quiz)
        assertFalse(lastPlayers.any(::released))
        controller.pause().stop().destroy()
        assertTrue(lastPlayers.all(::released))
    }
}
