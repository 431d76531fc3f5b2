// Stand-in for the account picker of Google sign-in (not served here). Nothing signs in by
// itself: shown, it closes at once with no account, which is a cancelled sign-in.
package com.google.android.gms.auth.api.signin.internal;

import android.app.Activity;
import android.os.Bundle;

public final class SignInHubActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
