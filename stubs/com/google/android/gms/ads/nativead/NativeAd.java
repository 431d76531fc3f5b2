// Stand-in for the Google Mobile Ads SDK (not rebuilt here): a native ad, blank.
package com.google.android.gms.ads.nativead;

public final class NativeAd {
    public NativeAd() {
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
