/*
 * Plays one YouTube video, whose id comes from the starting intent's "videoId" extra, in a screen
 * with the title, status and navigation bars hidden and a banner ad below the player. The player
 * view is initialized with this activity as its listener, so onReady stores the player and starts
 * the video. A fullscreen listener swaps the normal player view for the view the library supplies,
 * hides the ad and forces landscape; on exit it undoes this and loads the banner again. The
 * isFullscreen flag links that listener to the back callback. Every other player callback is
 * empty.
 */
package branotor.freeinhindi.app.Screens

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import com.englishgrammar.app.utility.AdsUtilities
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.FullscreenListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions
import branotor.freeinhindi.app.databinding.ActivityPlayerBinding

class Player : AppCompatActivity(), YouTubePlayerListener {
    lateinit var binding: ActivityPlayerBinding
    private var isFullscreen: Boolean = false
    /**
     * Enabled from the start, so it takes every back press: in fullscreen, back leaves fullscreen
     * through the player instead of closing the screen.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (this@Player.isFullscreen) {
                myYouTubePlayer.toggleFullscreen()
            } else {
                finish()
            }
        }
    }
    /**
     * Assigned only in onReady, so toggleFullscreen in the back callback needs onReady to have run
     * first.
     */
    private lateinit var myYouTubePlayer: YouTubePlayer

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityPlayerBinding.inflate(layoutInflater)

        // Window features must be requested before setContentView, which is why this comes ahead
        // of it.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )

        window.decorView.systemUiVisibility =
                (View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN)
        setContentView(binding.root)

        AdsUtilities.getInstance(this)?.showBannerAd(binding.adView)
        onBackPressedDispatcher.addCallback(onBackPressedCallback)

        // As a lifecycle observer the player view follows this activity's lifecycle, and onDestroy
        // still releases it explicitly.
        lifecycle.addObserver(binding.youtubePlayerView)
        // controls(1) shows the player controls and fullscreen(1) shows the fullscreen button,
        // whose taps reach the FullscreenListener below.
        val options = IFramePlayerOptions.Builder()
            .controls(1)
            .fullscreen(1)
            .build()

        // Passing this activity as the listener sends onReady and the other player events to the
        // overrides in this class.
        binding.youtubePlayerView.initialize(this@Player, options)
        binding.youtubePlayerView.addFullscreenListener(object : FullscreenListener {
            override fun onEnterFullscreen(fullscreenView: View, exitFullscreen: () -> Unit) {
                isFullscreen = true
                // The library supplies fullscreenView, which is moved into the container while the
                // normal player view is hidden.
                binding.youtubePlayerView.visibility = View.GONE

                binding.fullScreenViewContainer.visibility = View.VISIBLE
                // The banner is emptied and hidden so it takes no space in landscape, which is why
                // it has to be loaded again on exit.
                binding.adView.removeAllViews()
                binding.adView.visibility = View.GONE
                binding.fullScreenViewContainer.addView(fullscreenView)

                window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE

            }

            override fun onExitFullscreen() {
                isFullscreen = false
                // Portrait is always forced back, whatever orientation the screen had before
                // fullscreen.
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

                binding.youtubePlayerView.visibility = View.VISIBLE
                binding.fullScreenViewContainer.visibility = View.GONE
                binding.adView.visibility = View.VISIBLE
                binding.fullScreenViewContainer.removeAllViews()
                // The banner was cleared on entering fullscreen, so load it again
                AdsUtilities.getInstance(this@Player)?.showBannerAd(binding.adView)
            }
        })

    }

    override fun onReady(youTubePlayer: YouTubePlayer) {
        myYouTubePlayer = youTubePlayer
        // The starting intent must carry a "videoId" string extra; if it is absent, !! throws.
        // Playback starts at 0 seconds.
        val videoId = intent.getStringExtra("videoId")!!
        youTubePlayer.loadVideo(videoId, 0f)

    }

    override fun onDestroy() {
        super.onDestroy()
        binding.youtubePlayerView.release()
    }

    /**
     * This and the callbacks below do nothing and exist only because the listener interface
     * requires them.
     */
    override fun onApiChange(youTubePlayer: YouTubePlayer) {

    }

    override fun onCurrentSecond(youTubePlayer: YouTubePlayer, second: Float) {

    }

    override fun onError(youTubePlayer: YouTubePlayer, error: PlayerConstants.PlayerError) {}

    override fun onPlaybackQualityChange(
        youTubePlayer: YouTubePlayer,
        playbackQuality: PlayerConstants.PlaybackQuality
    ) {
    }

    override fun onPlaybackRateChange(
        youTubePlayer: YouTubePlayer,
        playbackRate: PlayerConstants.PlaybackRate
    ) {

    }

    override fun onStateChange(youTubePlayer: YouTubePlayer, state: PlayerConstants.PlayerState) {

    }

    override fun onVideoDuration(youTubePlayer: YouTubePlayer, duration: Float) {

    }

    override fun onVideoId(youTubePlayer: YouTubePlayer, videoId: String) {

    }

    override fun onVideoLoadedFraction(youTubePlayer: YouTubePlayer, loadedFraction: Float) {

    }


}
