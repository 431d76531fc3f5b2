// Stand-in for the Google Mobile Ads SDK (not rebuilt here): what every stand-in ad shows, a blank
// light-grey block marked "Ad".
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

public final class BlankAd {
    private BlankAd() {
    }

    public static TextView create(Context context, int heightDp) {
        TextView ad = new TextView(context);
        ad.setText("Ad");
        ad.setGravity(Gravity.CENTER);
        ad.setTextColor(Color.DKGRAY);
        ad.setBackgroundColor(Color.LTGRAY);
        ad.setMinHeight(Math.round(heightDp * context.getResources().getDisplayMetrics().density));
        return ad;
    }
}
