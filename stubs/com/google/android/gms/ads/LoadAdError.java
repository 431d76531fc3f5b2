// Stand-in for the Google Mobile Ads SDK (not rebuilt here): why an ad did not load. The
// stand-in's ads always load, so none is ever made.
package com.google.android.gms.ads;

public final class LoadAdError {
    private LoadAdError() {
    }
}
