/*
 * Runs a ten-question multiple-choice quiz screen. parseJson loads questions from a raw JSON
 * resource, shuffles them, keeps ten and draws the first through resetView. A tap on one of four
 * option layouts goes to finalizeAnswer, which scores it, plays a sound, locks the options and
 * marks the chosen and correct ones. The next button advances position and redraws through
 * resetView. After the last question a dialog offers a rewarded ad, and finishQuiz shows the
 * totals once the ad fails to load or grants its reward. The counters and the two MediaPlayers are
 * shared activity state, and the players must exist before resetView runs because it stops and
 * replaces them.
 */
package branotor.freeinhindi.app.Screens

import android.graphics.Color
import android.media.MediaPlayer
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.englishgrammar.app.utility.AdsUtilities
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.thekhaeng.pushdownanim.PushDownAnim
import branotor.freeinhindi.app.Data.QuizWrapper
import branotor.freeinhindi.app.Data.Quiz as QuizQ
import branotor.freeinhindi.app.R
import branotor.freeinhindi.app.databinding.ActivityQuizBinding
import java.io.InputStreamReader

class Quiz : AppCompatActivity() {

    /**
     * Index into quizList of the question on screen; both resetView and the option listeners read
     * it.
     */
    var position = 0
    /**
     * Running score: ten is added for a right answer and one is taken off for a wrong one, so it
     * can go below zero.
     */
    var points = 0
    var rightAnswer = 0
    /**
     * Counts only answered questions, so skipping with the next button leaves it unchanged and the
     * totals in finishQuiz can add up to less than ten.
     */
    var questionAttempted = 0
    var quizList: List<QuizQ>? = emptyList()
    lateinit var adRequest: AdRequest
    lateinit var binding: ActivityQuizBinding
    lateinit var correctPlayer:MediaPlayer
    lateinit var wrongPlayer:MediaPlayer

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityQuizBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // parseJson writes to binding, so it has to run after inflate and setContentView.
        parseJson()

        AdsUtilities.getInstance(this)?.showBannerAd(binding.adView)

        this.window.statusBarColor = Color.WHITE
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR

        binding.closeQuiz.setOnClickListener {
            finish()
        }

        PushDownAnim.setPushDownAnimTo(binding.optionALayout).setOnClickListener {
            // The index 0..3 matches the answers slot that resetView puts in this layout, so
            // finalizeAnswer can compare it directly with correct_answer.
            finalizeAnswer(0, quizList!![position].correct_answer)
        }

        PushDownAnim.setPushDownAnimTo(binding.optionBLayout).setOnClickListener {
            finalizeAnswer(1, quizList!![position].correct_answer)
        }

        PushDownAnim.setPushDownAnimTo(binding.optionCLayout).setOnClickListener {
            finalizeAnswer(2, quizList!![position].correct_answer)
        }

        PushDownAnim.setPushDownAnimTo(binding.optionDLayout).setOnClickListener {
            finalizeAnswer(3, quizList!![position].correct_answer)
        }

        PushDownAnim.setPushDownAnimTo(binding.nextQuestion).setOnClickListener {
            // With ten questions position runs from 0 to 9; at 9 the else branch asks for the ad
            // instead of moving past the end of the list.
            if (quizList!!.size - 1 != position) {
                position++
                resetView(position)
            } else {
                AlertDialog.Builder(this).setTitle("Watch an AD to Complete Quiz")
                    .setPositiveButton(android.R.string.yes) { _, _ ->
                        showRewarded();
                    }
                    .setNegativeButton(android.R.string.no, null).show()
            }
        }
    }

    private fun resetView(position: Int) {

        binding.optionAView.setBackgroundResource(R.drawable.rounded_border)
        binding.optionBView.setBackgroundResource(R.drawable.rounded_border)
        binding.optionCView.setBackgroundResource(R.drawable.rounded_border)
        binding.optionDView.setBackgroundResource(R.drawable.rounded_border)

        binding.optionALayout.setBackgroundResource(R.drawable.option_bg)
        binding.optionBLayout.setBackgroundResource(R.drawable.option_bg)
        binding.optionCLayout.setBackgroundResource(R.drawable.option_bg)
        binding.optionDLayout.setBackgroundResource(R.drawable.option_bg)

        binding.question.text = quizList!![position].question

        binding.optionA.text = quizList!![position].answers[0]
        binding.optionB.text = quizList!![position].answers[1]
        binding.optionC.text = quizList!![position].answers[2]
        binding.optionD.text = quizList!![position].answers[3]
        binding.currentProgress.text = "${position+1}/${quizList!!.size}"
        // Progress is position+1 against the max set in parseJson, for example 3 of 10 on the
        // third question.
        binding.progressbar.progress = position+1
        binding.points.text =points.toString()

        // Undoes the lock set in finalizeAnswer, which allows one answer per question.
        binding.optionALayout.setEnabled(true)
        binding.optionBLayout.setEnabled(true)
        binding.optionCLayout.setEnabled(true)
        binding.optionDLayout.setEnabled(true)

        // A stopped MediaPlayer can't start again without prepare, so each player is released and
        // replaced with a fresh one from create().
        wrongPlayer.stop()
        wrongPlayer.release()
        wrongPlayer = MediaPlayer.create(this, R.raw.wrong)
        correctPlayer.stop()
        correctPlayer.release()
        correctPlayer = MediaPlayer.create(this, R.raw.right)

    }

    private fun parseJson() {
        val gson = Gson()
        try {
            val jsonStream = resources.openRawResource(R.raw.question_set)
            val reader = InputStreamReader(jsonStream)
            // use closes the reader even if Gson throws, and the TypeToken gives Gson the
            // QuizWrapper type to build.
            val wrapper: QuizWrapper = reader.use { gson.fromJson(it, object : TypeToken<QuizWrapper>() {}.type) }
            quizList = wrapper.questionnaires
            // shuffled returns a new list, so every call to parseJson, including a restart, picks
            // its own random ten.
            quizList = quizList!!.shuffled()
            quizList = quizList!!.subList(0,10);
            binding.progressbar.max = quizList!!.size
            // Both players are created before resetView(0) because it calls stop and release on
            // them.
            correctPlayer= MediaPlayer.create(this, R.raw.right)
            wrongPlayer = MediaPlayer.create(this, R.raw.wrong)
            resetView(0);
        } catch (e: Exception) {
            // Any exception from reading, parsing, selecting or creating players ends up here and
            // is only printed. If the failure comes before resetView(0), the question is never
            // drawn.
            println("Error occurred during parsing the json${e.message}")
        }
    }

    private fun finishQuiz() {
        // make this finished quiz layout visible
        binding.quizLayout.visibility = View.GONE
        binding.finishedQuiz.visibility = View.VISIBLE
        binding.correctAnswers.text = rightAnswer.toString()
        binding.attemptedQuestion.text = questionAttempted.toString()
        // The wrong count is derived rather than tracked: 10 answered with 7 right shows 3 wrong.
        binding.wrongAnswers.text = (questionAttempted - rightAnswer).toString()

        // Each call to finishQuiz sets this listener again, replacing the previous one on the same
        // view.
        binding.restartQuiz.setOnClickListener {
            binding.finishedQuiz.visibility = View.GONE
            binding.quizLayout.visibility = View.VISIBLE
            // The counters are cleared before parseJson because its resetView(0) shows points. The
            // reload reshuffles and picks a new set of ten, with new players, so the old ones go.
            correctPlayer.release()
            wrongPlayer.release()
            points =0
            position =0
            rightAnswer=0
            questionAttempted = 0
            parseJson();
        }
    }

    // When a question is answered
    private fun finalizeAnswer(chosen: Int, correctAnswer: Int) {
        // Example: 7 right and 3 wrong give 7 × 10 − 3 = 67 points.
        questionAttempted += 1
        if (chosen == correctAnswer) {
            points += 10
            rightAnswer += 1
            correctPlayer.start()
        } else {
            points -= 1
            wrongPlayer.start()
        }
        // Locking all four layouts stops a second tap from scoring the same question again.
        binding.optionALayout.setEnabled(false)
        binding.optionBLayout.setEnabled(false)
        binding.optionCLayout.setEnabled(false)
        binding.optionDLayout.setEnabled(false)
        // The chosen option is painted as wrong first. The correctAnswer block runs after it and
        // repaints that same layout when the two match, so a right pick ends with the correct
        // look. Values outside 0..3 match no branch and paint nothing.
        when (chosen) {
            0 -> {
                binding.optionALayout.setBackgroundResource(R.drawable.wrong_option_bg)
                binding.optionAView.setBackgroundResource(R.drawable.cross)
            }

            1 -> {
                binding.optionBLayout.setBackgroundResource(R.drawable.wrong_option_bg)
                binding.optionBView.setBackgroundResource(R.drawable.cross)
            }

            2 -> {
                binding.optionCLayout.setBackgroundResource(R.drawable.wrong_option_bg)
                binding.optionCView.setBackgroundResource(R.drawable.cross)
            }

            3 -> {
                binding.optionDLayout.setBackgroundResource(R.drawable.wrong_option_bg)
                binding.optionDView.setBackgroundResource(R.drawable.cross)
            }
        }

        when (correctAnswer) {
            0 -> {
                binding.optionALayout.setBackgroundResource(R.drawable.correct_option_bg)
                binding.optionAView.setBackgroundResource(R.drawable.correct)
            }

            1 -> {
                binding.optionBLayout.setBackgroundResource(R.drawable.correct_option_bg)
                binding.optionBView.setBackgroundResource(R.drawable.correct)
            }

            2 -> {
                binding.optionCLayout.setBackgroundResource(R.drawable.correct_option_bg)
                binding.optionCView.setBackgroundResource(R.drawable.correct)
            }

            3 -> {
                binding.optionDLayout.setBackgroundResource(R.drawable.correct_option_bg)
                binding.optionDView.setBackgroundResource(R.drawable.correct)
            }
        }
    }
    fun showRewarded() {
        // finishQuiz is reached either when loading fails or when the user earns the reward.
        // Closing a loaded ad before the reward is granted leaves the quiz screen as it is.
        adRequest = AdRequest.Builder().build()
        RewardedAd.load(
            this,
            "ca-app-pub-0000000000000000/0000000000",
            adRequest,
            object : RewardedAdLoadCallback() {
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    finishQuiz()
                }

                override fun onAdLoaded(rewardedAd: RewardedAd) {
                    // The show callback fires only when the reward is earned; rewardItem itself is
                    // not read.
                    rewardedAd.show(this@Quiz) { rewardItem ->
                        finishQuiz()
                    }
                }
            })
    }

    override fun onDestroy() {
        // The players are made only once parseJson gets that far.
        if (::correctPlayer.isInitialized) {
            correctPlayer.release()
            wrongPlayer.release()
        }
        super.onDestroy()
    }
}
