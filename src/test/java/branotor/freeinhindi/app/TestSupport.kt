/*
 * Shared helpers for the Robolectric tests. Queued and delayed main-looper work runs only when
 * idle or idleFor is called. The helpers read the toasts, dialogs and started intents Robolectric
 * records. signIn signs in through Dashboard by answering the account picker's request directly.
 */
package branotor.freeinhindi.app

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import branotor.freeinhindi.app.Screens.Dashboard
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Runs what the main looper has due now, and what that posts. */
fun idle() = shadowOf(Looper.getMainLooper()).idle()

/**
 * Moves the looper clock ahead by millis and runs everything due up to then.
 */
fun idleFor(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

fun latestToast(): String? = ShadowToast.getTextOfLatestToast()

/**
 * setup runs the activity through create, start and resume. The idle afterwards runs what those
 * steps posted.
 */
fun <T : AppCompatActivity> launch(type: Class<T>, intent: Intent? = null): T {
    val activity = Robolectric.buildActivity(type, intent).setup().get()
    idle()
    return activity
}

fun goOffline() {
    val app = RuntimeEnvironment.getApplication()
    shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setActiveNetworkInfo(null)
}

/**
 * Each call takes the intent it returns off the queue, so repeated calls give the starts in order.
 * It returns null once none are left.
 */
fun nextStarted(activity: Activity): Intent? = shadowOf(activity).nextStartedActivity

fun clickInLatestDialog(id: Int) {
    // Throws if the latest dialog has no view with this id. The idle afterwards runs whatever the
    // click posted.
    ShadowDialog.getLatestDialog().findViewById<View>(id).performClick()
    idle()
}

/** Signs in through Dashboard's button, answering the account picker with this account. */
fun signIn(dashboard: Dashboard, account: GoogleSignInAccount?) {
    dashboard.binding.googleSignInButton.performClick()
    // The sign-in button's start for result is recorded and then cleared, so later nextStarted
    // calls do not return the picker.
    val picker = shadowOf(dashboard).nextStartedActivityForResult.intent
    shadowOf(dashboard).clearNextStartedActivities()
    val result = account?.let { Intent().putExtra(GoogleSignIn.ACCOUNT, it) }
    // receiveResult hands the result to the activity as the answer to that request. A null account
    // becomes a cancel with no data.
    shadowOf(dashboard).receiveResult(picker, if (account == null) Activity.RESULT_CANCELED else Activity.RESULT_OK, result)
    idle()
}
