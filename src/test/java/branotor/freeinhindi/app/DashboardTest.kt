/*
 * Drives Dashboard under Robolectric and checks what each control starts: the share and policy
 * links, the rate link with its market-to-web fallback, and the four main buttons online and
 * offline. Each test launches a fresh Dashboard, clicks, then reads the next intent it started,
 * the latest toast or the latest dialog.
 */
package branotor.freeinhindi.app

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import branotor.freeinhindi.app.Data.User
import branotor.freeinhindi.app.Screens.Dashboard
import branotor.freeinhindi.app.Screens.MainActivity
import branotor.freeinhindi.app.Screens.Quiz
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Jobs 2 and 3: Dashboard's links and its internet check. */
@RunWith(RobolectricTestRunner::class)
class DashboardTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Expected web store page: the share text must end with it, and rate must fall back to it.
     */
    private val storePage = "https://play.google.com/store/apps/details?id=branotor.freeinhindi.app"

    @Test
    fun shareAndPolicyLinksOpenTheirIntents() {
        val dashboard = launch(Dashboard::class.java)
        dashboard.binding.share.performClick()
        val share = nextStarted(dashboard)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("text/plain", share.type)
        // Only the ending is checked, so the share text may carry any words before the link.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith(storePage))

        dashboard.binding.privacyPolicy.performClick()
        assertEquals(Intent.ACTION_VIEW, nextStarted(dashboard)!!.action)
        dashboard.binding.refundpolicy.performClick()
        assertEquals("https://blog.example/2023/09/refund-policy.html", nextStarted(dashboard)!!.dataString)
    }

    @Test
    fun rateOpensTheMarketAndFallsBackToTheStorePage() {
        // With checkActivities on, starting an intent that no registered activity resolves throws
        // ActivityNotFoundException, so the market intent cannot start until a market handler is
        // registered.
        shadowOf(app).checkActivities(true)
        val packages = shadowOf(app.packageManager)
        fun handle(scheme: String) {
            val component = ComponentName("handler.$scheme", "Handler")
            packages.addActivityIfNotPresent(component)
            packages.addIntentFilterForActivity(component, IntentFilter(Intent.ACTION_VIEW).apply {
                // Resolution for startActivity adds CATEGORY_DEFAULT to implicit intents, so the
                // fake handler's filter needs that category to match.
                addCategory(Intent.CATEGORY_DEFAULT)
                addDataScheme(scheme)
            })
        }
        // Only https resolves at first, so the first click must land on the store page;
        // registering market afterwards switches the same button to the market URI.
        handle("https")
        val dashboard = launch(Dashboard::class.java)
        dashboard.binding.rate.performClick()
        assertEquals(storePage, nextStarted(dashboard)!!.dataString)

        handle("market")
        dashboard.binding.rate.performClick()
        assertEquals("market://details?id=branotor.freeinhindi.app", nextStarted(dashboard)!!.dataString)
    }

    @Test
    fun onlineTheButtonsOpenTheirScreens() {
        val dashboard = launch(Dashboard::class.java)
        // Online, launching shows no toast.
        assertNull(latestToast())
        dashboard.binding.playingQuizBtn.performClick()
        assertEquals(Quiz::class.java.name, nextStarted(dashboard)!!.component!!.className)
        dashboard.binding.freeCoursesBtn.performClick()
        assertEquals(MainActivity::class.java.name, nextStarted(dashboard)!!.component!!.className)
        dashboard.binding.googleSignInButton.performClick()
        // Sign-in goes through startActivityForResult, so it is read from
        // nextStartedActivityForResult.
        val picker = shadowOf(dashboard).nextStartedActivityForResult.intent
        assertEquals(SignInHubActivity::class.java.name, picker.component!!.className)
        dashboard.binding.premiumCourseBtn.performClick()
        assertEquals(View.VISIBLE, ShadowDialog.getLatestDialog().findViewById<View>(R.id.purchase1).visibility)
    }

    @Test
    fun offlineTheButtonsSaySoAndOpenNothing() {
        goOffline()
        val dashboard = launch(Dashboard::class.java)
        assertEquals("Please Turn On Your Internet Connection", latestToast())
        // Remembered so the last assertion can prove that no click opened a new dialog.
        val dialogBefore = ShadowDialog.getLatestDialog()
        for (button in listOf(dashboard.binding.playingQuizBtn, dashboard.binding.freeCoursesBtn,
                dashboard.binding.googleSignInButton, dashboard.binding.premiumCourseBtn)) {
            // Cleared each round so the assertion sees this button's toast, not the one from
            // launch or from an earlier button.
            org.robolectric.shadows.ShadowToast.reset()
            button.performClick()
            assertEquals("Please Turn On Your Internet Connection", latestToast())
        }
        assertNull(nextStarted(dashboard))
        assertNull(shadowOf(dashboard).nextStartedActivityForResult)
        assertEquals(dialogBefore, ShadowDialog.getLatestDialog())
    }
}
