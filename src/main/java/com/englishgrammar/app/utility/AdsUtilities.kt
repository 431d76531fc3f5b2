package com.englishgrammar.app.utility

import android.app.Activity
import android.content.Context
import android.view.View
import branotor.freeinhindi.app.R
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

/**
 * The app's ads: banners, and one full-screen ad loaded ahead and shown on request. None is loaded
 * or shown while the Remove-ads purchase that MainActivity stores is still valid.
 */
class AdsUtilities private constructor(private val context: Context) {
    private var interstitialAd: InterstitialAd? = null

    fun showBannerAd(adView: AdView) {
        if (isPremium()) {
            adView.removeAllViews()
            adView.visibility = View.GONE
            return
        }
        if (adView.adUnitId.isNullOrEmpty()) adView.adUnitId = context.getString(R.string.banner_ad_unit_id)
        adView.loadAd(AdRequest.Builder().build())
    }

    fun loadFullScreenAd(activity: Activity) {
        if (isPremium()) return
        InterstitialAd.load(
            activity,
            context.getString(R.string.interstitial_ad_unit_id),
            AdRequest.Builder().build(),
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(ad: InterstitialAd) {
                    interstitialAd = ad
                }

                override fun onAdFailedToLoad(error: LoadAdError) {
                    interstitialAd = null
                }
            })
    }

    /** Shows the loaded full-screen ad, once; without one, or for a premium user, does nothing. */
    fun showFullScreenAd(activity: Activity) {
        val ad = interstitialAd ?: return
        interstitialAd = null
        if (!isPremium()) ad.show(activity)
    }

    fun disableInterstitialAd() {
        interstitialAd = null
    }

    private fun isPremium(): Boolean {
        val sp = context.getSharedPreferences("SPOKEN_ENGLISH", Context.MODE_PRIVATE)
        return sp.getBoolean("IsPremium", false) && sp.getLong("validTill", 0L) >= System.currentTimeMillis()
    }

    companion object {
        private var instance: AdsUtilities? = null

        /** One instance for the application that context belongs to. */
        fun getInstance(context: Context): AdsUtilities {
            val app = context.applicationContext
            return instance?.takeIf { it.context === app } ?: AdsUtilities(app).also { instance = it }
        }
    }
}
