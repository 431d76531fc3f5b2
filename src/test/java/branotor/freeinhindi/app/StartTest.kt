/*
 * Checks the launcher's Splash screen. It shows the logo, then the name after about two seconds,
 * and then starts Dashboard in a new, cleared task. If the splash is finished early, the pending
 * start must not happen. Time moves only when the tests advance the main looper's clock.
 */
package branotor.freeinhindi.app

import android.content.Intent
import android.os.Looper
import android.view.View
import branotor.freeinhindi.app.Screens.Dashboard
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun launcherSplashShowsLogoThenNameThenOpensDashboardInANewTask() {
        val app = RuntimeEnvironment.getApplication()
        // The launch intent comes from the manifest's launcher entry, which must name Splash.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(Splash::class.java.name, launch.component!!.className)

        val splash = Robolectric.buildActivity(Splash::class.java, launch).setup().get()
        assertEquals(View.VISIBLE, splash.binding.image.visibility)
        assertEquals(View.GONE, splash.binding.text.visibility)

        // At 2100 ms the name has replaced the logo, but nothing has been started yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100))
        assertEquals(View.GONE, splash.binding.image.visibility)
        assertEquals(View.VISIBLE, splash.binding.text.visibility)
        assertNull(shadowOf(splash).nextStartedActivity)

        // That makes 6100 ms in all, so the Dashboard start is due somewhere between 2100 and 6100
        // ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4000))
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(Dashboard::class.java.name, next.component!!.className)
        val newTask = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        // Masking with both flags checks that each is set and ignores any other flags.
        assertEquals(newTask, next.flags and newTask)

        val dashboard = Robolectric.buildActivity(Dashboard::class.java, next).setup().get()
        assertEquals(View.VISIBLE, dashboard.binding.loginButtonView.visibility)
    }

    @Test
    fun leavingTheSplashEarlyOpensNoDashboardLater() {
        val controller = Robolectric.buildActivity(Splash::class.java).setup()
        idleFor(1000)
        controller.get().finish()
        controller.pause().stop().destroy()

        // 8000 ms in all, past the 6100 ms by which the first test saw the start.
        idleFor(7000)
        assertNull(shadowOf(controller.get()).nextStartedActivity)
    }
}
