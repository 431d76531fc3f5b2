/*
 * Covers the Remove-ads purchase on the main screen and what it turns off: the banner, and the
 * full-screen ad shown on Back from a page. The purchase is kept in the SPOKEN_ENGLISH preferences
 * as IsPremium and validTill, an epoch time in milliseconds. A second purchase is expected to
 * extend from the stored date, not from now. Once validTill is in the past, the ads are expected
 * to return even while IsPremium is still true.
 */
package branotor.freeinhindi.app

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import branotor.freeinhindi.app.Screens.Content
import branotor.freeinhindi.app.Screens.MainActivity
import branotor.freeinhindi.app.Screens.Quiz
import com.google.android.gms.ads.AdActivity
import com.razorpay.Checkout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Jobs 12 and 13: the Remove-ads offer and the ads that AdsUtilities shows. */
@RunWith(RobolectricTestRunner::class)
class RemoveAdsTest {
    /**
     * One day in milliseconds: 86,400,000.
     */
    private val day = 24 * 60 * 60 * 1000L
    private val preferences = RuntimeEnvironment.getApplication()
        .getSharedPreferences("SPOKEN_ENGLISH", Context.MODE_PRIVATE)

    /**
     * The unpaid case expects a payment error, so a purchase succeeds only when
     * succeedNextPaymentForTest is called before the level's button is pressed.
     */
    private fun buy(main: MainActivity, level: Int, paid: Boolean = true) {
        main.binding.goPremium.performClick()
        if (paid) Checkout.succeedNextPaymentForTest()
        clickInLatestDialog(level)
    }

    /** Presses Back on a subtopic's page and tells whether a full-screen ad opened. */
    private fun backShowsAnAd(): Boolean {
        // Launches a fresh Content each call. The ?. chain turns "nothing started" into false.
        val content = launch(Content::class.java, Intent().putExtra("position", 0))
        content.onBackPressed()
        return nextStarted(content)?.component?.className == AdActivity::class.java.name
    }

    @Test
    fun aPaidLevelTwoPurchaseGivesNinetyDaysAndTheDialogShowsTheDate() {
        val main = launch(MainActivity::class.java)
        assertEquals(View.VISIBLE, main.binding.bannerMainActivity.visibility)
        assertEquals(1, main.binding.bannerMainActivity.childCount)
        buy(main, R.id.purchaseLevel2)
        assertTrue(preferences.getBoolean("IsPremium", false))
        val validTill = preferences.getLong("validTill", 0)
        // Level 2 is expected to run 90 days from now, to within two hours.
        assertTrue(Math.abs(validTill - (System.currentTimeMillis() + 90 * day)) < 2 * 60 * 60 * 1000L)

        main.binding.goPremium.performClick()
        val validity = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.premiumValidity)
        assertEquals(View.VISIBLE, validity.visibility)
        val date = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(Date(validTill))
        assertEquals("Your premium is valid till $date", validity.text.toString())
        // A newly launched main screen reads the stored state when it starts, so its banner is
        // gone.
        assertEquals(View.GONE, launch(MainActivity::class.java).binding.bannerMainActivity.visibility)
    }

    @Test
    fun backOnAPageShowsAFullScreenAdToAFreeUserAndNoneAfterThePurchase() {
        // The order matters: the first call runs before any purchase, and the second after a level
        // 1 purchase made in the same test.
        assertTrue(backShowsAnAd())
        buy(launch(MainActivity::class.java), R.id.purchaseLevel1)
        assertFalse(backShowsAnAd())
    }

    @Test
    fun anUnpaidPurchaseStoresNothing() {
        val main = launch(MainActivity::class.java)
        buy(main, R.id.purchaseLevel3, paid = false)
        assertEquals("Error in Payment", latestToast())
        // contains checks that the keys were never written at all, not merely that they are false.
        assertFalse(preferences.contains("IsPremium"))
        assertFalse(preferences.contains("validTill"))
    }

    @Test
    fun aSecondPurchaseExtendsFromTheOldDate() {
        val main = launch(MainActivity::class.java)
        buy(main, R.id.purchaseLevel1)
        val first = preferences.getLong("validTill", 0)
        buy(main, R.id.purchaseLevel3)
        // Calendar rolls the days over months and years. Exact equality means level 3 must add 99
        // × 30 days to the first stored date, not to the current time.
        val extended = java.util.Calendar.getInstance().apply {
            timeInMillis = first
            add(java.util.Calendar.DAY_OF_MONTH, 99 * 30)
        }
        assertEquals(extended.timeInMillis, preferences.getLong("validTill", 0))
    }

    @Test
    fun anExpiredPurchaseShowsAdsAgain() {
        // commit writes synchronously, so the expired state is in place before the activity reads
        // it at start.
        preferences.edit().putBoolean("IsPremium", true)
            .putLong("validTill", System.currentTimeMillis() - day).commit()
        val main = launch(MainActivity::class.java)
        assertEquals(1, main.binding.bannerMainActivity.childCount)
        assertTrue(backShowsAnAd())
        main.binding.goPremium.performClick()
        assertEquals(View.GONE, ShadowDialog.getLatestDialog().findViewById<View>(R.id.premiumValidity).visibility)

        // With the purchase expired, the button still opens Quiz.
        main.binding.testYourself.performClick()
        assertEquals(Quiz::class.java.name, nextStarted(main)!!.component!!.className)
    }
}
