/*
 * Tests the premium video list and the Player screen. The list reads a level's Firestore
 * collection and shows only documents that have a url. The Player screen hosts the YouTube player
 * library's WebView. Robolectric runs no JavaScript, so the player test calls by hand the network
 * callback, the library's JavaScript bridge and the WebView's custom-view callbacks. It then
 * checks that a first Back only leaves fullscreen and a second Back finishes the screen.
 */
package branotor.freeinhindi.app

import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.ConnectivityManager
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import branotor.freeinhindi.app.Screens.Player
import branotor.freeinhindi.app.Screens.PremiumVideos
import com.google.firebase.firestore.FirebaseFirestore
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Jobs 6 and 7: a premium course's video list and the YouTube player. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class PremiumVideosAndPlayerTest {
    /**
     * Searches the view tree depth first for the first WebView, because the binding holds only the
     * player view that contains it. It returns null when no WebView is anywhere below the view.
     */
    private fun webViewIn(view: View): WebView? = when (view) {
        is WebView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { webViewIn(view.getChildAt(it)) }
        else -> null
    }

    @Test
    fun levelTwoListsTheVideosOfLevelBAndARowPlaysItsVideo() {
        // Put in as an admin would put them on the server; the second has no url and is skipped.
        val levelB = FirebaseFirestore.getInstance().collection("LevelB")
        // Only documents a and c carry a url, so two rows are expected. Row 1 is document c, and
        // the videoId extra should be the v parameter of its url.
        levelB.document("a").set(mapOf("url" to "https://www.youtube.com/watch?v=firstVideo1"))
        levelB.document("b").set(mapOf("title" to "no url"))
        levelB.document("c").set(mapOf("url" to "https://www.youtube.com/watch?v=thirdVideo3"))

        val videos = launch(PremiumVideos::class.java, Intent().putExtra("level", 2))
        // Firestore delivers its listeners on the main thread, so the looper must run before the
        // list has any rows.
        idleFor(100)
        assertEquals("Basic to advanced level course", videos.binding.titlePremiumActivity.text.toString())
        val list = videos.binding.recyclerPremium
        assertEquals(2, list.adapter!!.itemCount)
        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.playBtn).performClick()
        val play = nextStarted(videos)!!
        assertEquals(Player::class.java.name, play.component!!.className)
        assertEquals("thirdVideo3", play.getStringExtra("videoId"))
    }

    @Test
    fun anEmptyCourseSaysNoVideosAndLevelOneKeepsItsTitle() {
        val videos = launch(PremiumVideos::class.java, Intent().putExtra("level", 1))
        // The trailing space is part of the text the screen is expected to show.
        assertEquals("No Videos ", latestToast())
        assertEquals(videos.getString(R.string.learn_basic_concepts_of_english),
            videos.binding.titlePremiumActivity.text.toString())
        // No documents exist for level 1, so no adapter is expected to be set.
        assertNull(videos.binding.recyclerPremium.adapter)
    }

    @Test
    fun thePlayerLoadsTheVideoOnceReadyAndBackLeavesFullscreenFirst() {
        val player = launch(Player::class.java, Intent().putExtra("videoId", "abcdefghijk"))
        // The platform tells the library's network observer that a network is there.
        val connectivity = player.getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).networkCallbacks.forEach { it.onAvailable(connectivity.activeNetwork!!) }
        idle()
        val web = webViewIn(player.binding.youtubePlayerView)!!
        // The library registers this object under that JavaScript interface name. The test makes
        // the calls the page would make: API-ready first, then ready.
        val bridge = shadowOf(web).getJavascriptInterface("YouTubePlayerBridge") as YouTubePlayerBridge
        bridge.sendYouTubeIFrameAPIReady()
        idle()
        bridge.sendReady()
        idle()
        // The library sends commands to the page as javascript: urls through loadUrl, so
        // lastLoadedUrl holds the last command it sent.
        assertTrue(shadowOf(web).lastLoadedUrl.contains("loadVideo('abcdefghijk'"))

        val page = View(player)
        // onShowCustomView is how the WebView hands over its fullscreen view. The player is
        // expected to hide itself and the ad, put the given view in fullScreenViewContainer and
        // switch to landscape.
        shadowOf(web).webChromeClient.onShowCustomView(page, object : WebChromeClient.CustomViewCallback {
            override fun onCustomViewHidden() {}
        })
        assertEquals(View.GONE, player.binding.youtubePlayerView.visibility)
        assertEquals(View.GONE, player.binding.adView.visibility)
        assertEquals(page, player.binding.fullScreenViewContainer.getChildAt(0))
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, player.requestedOrientation)

        // In fullscreen, Back must not finish the activity. It should send a toggleFullscreen
        // command instead, and the exit itself only comes back through onHideCustomView.
        player.onBackPressedDispatcher.onBackPressed()
        idle()
        assertFalse(player.isFinishing)
        assertTrue(shadowOf(web).lastLoadedUrl.contains("toggleFullscreen"))
        // The page leaves fullscreen as the library asked it to.
        shadowOf(web).webChromeClient.onHideCustomView()
        assertEquals(View.VISIBLE, player.binding.youtubePlayerView.visibility)
        assertEquals(View.GONE, player.binding.fullScreenViewContainer.visibility)
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, player.requestedOrientation)

        // Once fullscreen has been left, a second Back finishes the screen.
        player.onBackPressedDispatcher.onBackPressed()
        assertTrue(player.isFinishing)
    }
}
