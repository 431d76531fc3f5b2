// Stand-in for the Google Mobile Ads SDK (not rebuilt here): the view of a native ad, which shows
// a blank ad once one is set.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.widget.FrameLayout;

import com.google.android.gms.ads.BlankAd;

public final class NativeAdView extends FrameLayout {
    private final int heightDp;

    public NativeAdView(Context context, int heightDp) {
        super(context);
        this.heightDp = heightDp;
    }

    public void setNativeAd(NativeAd nativeAd) {
        removeAllViews();
        addView(BlankAd.create(getContext(), heightDp),
                new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }
}
