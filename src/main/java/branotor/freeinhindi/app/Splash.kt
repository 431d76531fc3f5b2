/*
 * Shows a splash screen that swaps between an image and a text view, then opens Dashboard.
 * onCreate sets a white status bar with dark icons and starts animate. animate and animateAgain
 * each show one view, start a two-second timer and hand control to the other when it ends. count
 * decides when to stop, and timer holds the latest phase's timer.
 */
package branotor.freeinhindi.app

import android.animation.LayoutTransition
import android.app.ActivityOptions
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Pair
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.google.firebase.analytics.FirebaseAnalytics
import branotor.freeinhindi.app.Screens.Dashboard
import branotor.freeinhindi.app.databinding.ActivitySplashBinding

class Splash : AppCompatActivity() {
    lateinit var binding: ActivitySplashBinding
    private lateinit var analytics: FirebaseAnalytics

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        analytics = FirebaseAnalytics.getInstance(this)

        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)

        window.statusBarColor = Color.WHITE
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR

        animate()
    }

    /**
     * Counts finished phases, and animate's onFinish reads it to decide when to leave.
     */
    var count = 0

    /** The phase timer that runs now; onDestroy cancels it so that a splash left early opens nothing. */
    private var timer: CountDownTimer? = null

    fun animate(){
        val transition = LayoutTransition()
        // Enabling CHANGING also animates size changes inside parentBox when the image and text
        // swap.
        transition.enableTransitionType(LayoutTransition.CHANGING)

        binding.parentBox.layoutTransition = transition

        binding.image.visibility = View.VISIBLE
        binding.text.visibility = View.GONE

        // onTick is empty, so only the 2000 ms total matters.
        timer = object : CountDownTimer(2000, 1000){
            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
                count += 1
                // The first image phase ends at count 1, so animateAgain runs and raises count to
                // 2. The next image phase ends at 3, so Dashboard opens after about six seconds.
                if(count >= 2) {
                    val intent =  Intent(this@Splash, Dashboard::class.java)
                    // Clearing the task removes Splash from the back stack, so Back from Dashboard
                    // does not return here.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    // The scene transition animates these views into views with matching
                    // transition names in the started activity.
                    val options = ActivityOptions.makeSceneTransitionAnimation(
                        this@Splash,
                        Pair.create(binding.parentBox, "logo"),
                        Pair.create(binding.root, "bg")
                    )
                    startActivity(intent, options.toBundle())
                }else animateAgain()
            }
        }.start()
    }

    fun animateAgain() {
        binding.image.visibility = View.GONE
        binding.text.visibility = View.VISIBLE

        timer = object : CountDownTimer(2000, 1000){
            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
                // animate starts the next timer before count rises, which is harmless because
                // count is read only when that timer finishes.
                animate()
                count += 1
            }
        }.start()
    }

    override fun onDestroy() {
        timer?.cancel()
        super.onDestroy()
    }
}
