/*
 * Tests the Dashboard's Google sign-in and its premium-courses dialog. Each user's record is a
 * Firestore document in users, keyed by email, with the flags premium1 and premium2 and the expiry
 * times validTill1 and validTill2. The tests sign in with signIn and write records straight to
 * Firestore between launches to set up paid, expired or valid courses. A purchase fails unless
 * Checkout.succeedNextPaymentForTest comes first. A paid purchase adds one calendar year, counted
 * from the old expiry when there is one, and opens that course's videos.
 */
package branotor.freeinhindi.app

import android.view.View
import branotor.freeinhindi.app.Data.User
import branotor.freeinhindi.app.Screens.Dashboard
import branotor.freeinhindi.app.Screens.Player
import branotor.freeinhindi.app.Screens.PremiumVideos
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.firebase.firestore.FirebaseFirestore
import com.razorpay.Checkout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/** Jobs 4 and 5: Google sign-in, the restored account and the premium courses dialog. */
@RunWith(RobolectricTestRunner::class)
class SignInAndPremiumTest {
    private val day = 24 * 60 * 60 * 1000L

    /**
     * Each account gets its own token built from its email, and the photo url can be left out by
     * passing null.
     */
    private fun account(email: String, photoUrl: String? = "https://example.com/asha.png") =
        GoogleSignInAccount("Asha Verma", email, photoUrl, "token-$email")

    /**
     * Captures the record in the success listener and runs the looper once so that the listener
     * has fired. The result is null when the document does not exist, because toObject then
     * returns null.
     */
    private fun user(email: String): User? {
        var user: User? = null
        FirebaseFirestore.getInstance().collection("users").document(email).get()
            .addOnSuccessListener { user = it.toObject(User::class.java) }
        idle()
        return user
    }

    /**
     * set replaces the whole document with the user's fields, and the email must not be null.
     */
    private fun store(user: User) {
        FirebaseFirestore.getInstance().collection("users").document(user.email!!).set(user)
    }

    /**
     * Uses the same pattern as the screen's texts, in the default locale and time zone, so both
     * sides name the same day.
     */
    private fun date(millis: Long) = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(Date(millis))

    private fun openCourses(dashboard: Dashboard) {
        dashboard.binding.premiumCourseBtn.performClick()
        idle()
    }

    @Test
    fun signInCreatesTheUserShowsTheAccountAndALaterStartRestoresIt() {
        val dashboard = launch(Dashboard::class.java)
        signIn(dashboard, account("asha@example.com", photoUrl = null))
        assertEquals(View.GONE, dashboard.binding.loginButtonView.visibility)
        assertEquals(View.VISIBLE, dashboard.binding.loggedInView.visibility)
        assertEquals("Asha Verma", dashboard.binding.userName.text.toString())
        assertEquals("Non Premium user", dashboard.binding.premiumValidityText.text.toString())
        // With no photo url, the stored last field is expected to be the text "null", not a null
        // value.
        assertEquals(User("Asha Verma", "asha@example.com", false, false, "null"), user("asha@example.com"))

        val validTill = System.currentTimeMillis() + 30 * day
        // Gives course 2 thirty more days, which a later Dashboard is expected to read back and
        // show as a date.
        store(user("asha@example.com")!!.copy(premium2 = true, validTill2 = validTill))
        val later = launch(Dashboard::class.java)
        assertEquals("Asha Verma", later.binding.userName.text.toString())
        assertEquals("Premium is valid till ${date(validTill)}", later.binding.premiumValidityText.text.toString())
    }

    @Test
    fun aFailedSignInShowsTheErrorAndKeepsTheButton() {
        val dashboard = launch(Dashboard::class.java)
        // A null account is answered as RESULT_CANCELED with no data, and the error toast is
        // expected to name ApiException.
        signIn(dashboard, null)
        assertTrue(latestToast()!!.contains("ApiException"))
        assertEquals(View.VISIBLE, dashboard.binding.loginButtonView.visibility)
    }

    @Test
    fun withoutAnAccountTheDialogAsksToLogInAndOnlyTheDemosPlay() {
        val dashboard = launch(Dashboard::class.java)
        // Without an account the dialog still opens. Buying only shows a toast and starts nothing,
        // while a demo button starts Player with its video id.
        openCourses(dashboard)
        assertEquals("Please login in first from Home screen through Google...", latestToast())
        clickInLatestDialog(R.id.purchase1)
        assertEquals("Please sign in first from Home screen through Google...", latestToast())
        assertNull(nextStarted(dashboard))
        clickInLatestDialog(R.id.btnDemo2)
        val demo = nextStarted(dashboard)!!
        assertEquals(Player::class.java.name, demo.component!!.className)
        assertEquals("demo_video2", demo.getStringExtra("videoId"))
    }

    @Test
    fun aPaidPurchaseGivesAYearAndOpensTheCourse() {
        val dashboard = launch(Dashboard::class.java)
        signIn(dashboard, account("ravi@example.com"))
        openCourses(dashboard)
        Checkout.succeedNextPaymentForTest()
        clickInLatestDialog(R.id.purchase2)

        val bought = user("ravi@example.com")!!
        assertEquals(true, bought.premium2)
        val yearOn = Calendar.getInstance().apply { add(Calendar.YEAR, 1) }.timeInMillis
        // The year is counted from the time of purchase, to within 60 seconds.
        assertTrue(Math.abs(bought.validTill2!! - yearOn) < 60_000)
        assertEquals("Premium is valid till ${date(bought.validTill2!!)}", dashboard.binding.premiumValidityText.text.toString())
        // After a paid purchase the Dashboard goes straight to course 2's videos.
        val videos = nextStarted(dashboard)!!
        assertEquals(PremiumVideos::class.java.name, videos.component!!.className)
        assertEquals(2, videos.getIntExtra("level", 0))
    }

    @Test
    fun anUnpaidPurchaseChangesNothing() {
        val dashboard = launch(Dashboard::class.java)
        signIn(dashboard, account("mina@example.com"))
        openCourses(dashboard)
        clickInLatestDialog(R.id.purchase1)
        assertEquals("Payment Failed", latestToast())
        // The record from sign-in exists with premium1 false, and it is expected to stay that way.
        assertFalse(user("mina@example.com")!!.premium1!!)
        assertNull(nextStarted(dashboard))
    }

    @Test
    fun anExpiredCourseReadsAsNotPremiumAndItsRenewalAddsAYearToTheOldDate() {
        val dashboard = launch(Dashboard::class.java)
        signIn(dashboard, account("old@example.com"))
        val expired = System.currentTimeMillis() - 10 * day
        store(user("old@example.com")!!.copy(premium1 = true, validTill1 = expired))
        val later = launch(Dashboard::class.java)
        // An expired course reads as a user without premium, with a lowercase p unlike the
        // never-premium text.
        assertEquals("Non premium user", later.binding.premiumValidityText.text.toString())

        openCourses(later)
        Checkout.succeedNextPaymentForTest()
        clickInLatestDialog(R.id.purchase1)
        // The renewal must add exactly one calendar year to the expired time, not to now.
        val renewed = Calendar.getInstance().apply { timeInMillis = expired; add(Calendar.YEAR, 1) }
        assertEquals(renewed.timeInMillis, user("old@example.com")!!.validTill1)
    }

    @Test
    fun aValidCourseIsNotSoldAgainAndItsDetailsOpenTheVideos() {
        val dashboard = launch(Dashboard::class.java)
        signIn(dashboard, account("paid@example.com"))
        // One more day of validity is enough for the course to be refused and for its details
        // button to open level 1.
        store(user("paid@example.com")!!.copy(premium1 = true, validTill1 = System.currentTimeMillis() + day))
        openCourses(dashboard)
        clickInLatestDialog(R.id.purchase1)
        assertEquals("Already Purchased Please click on View Details...", latestToast())
        clickInLatestDialog(R.id.view1)
        assertEquals(1, nextStarted(dashboard)!!.getIntExtra("level", 0))
    }
}
