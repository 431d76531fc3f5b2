// Stand-in for the Google Mobile Ads SDK's full-screen ad screen (not rebuilt here): a blank
// full-screen page; Back closes it.
package com.google.android.gms.ads;

import android.app.Activity;
import android.os.Bundle;
import android.view.WindowManager;

public final class AdActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(BlankAd.create(this, 0));
    }
}
