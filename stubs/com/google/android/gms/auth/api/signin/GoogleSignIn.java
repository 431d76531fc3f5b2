// Stand-in for Google sign-in (play-services-auth, a sign-in service, not served here). Nothing
// signs in by itself: the account picker's result carries the account that a run or a test chose,
// under the extra ACCOUNT; a result without one is a failed sign-in. The last account signed in
// is kept in this device's preferences, across restarts of the app.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class GoogleSignIn {
    /** The extra of the picker's result Intent that holds the chosen GoogleSignInAccount. */
    public static final String ACCOUNT = "googleSignInAccount";

    private static final int SIGN_IN_CANCELLED = 12501;
    private static final String PREFERENCES = "google_sign_in";

    /** The app that asked for a client last; a sign-in is kept in its preferences. */
    private static Context appContext;

    private GoogleSignIn() {
    }

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        appContext = activity.getApplicationContext();
        return new GoogleSignInClient(activity);
    }

    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        Object account = data == null ? null : data.getSerializableExtra(ACCOUNT);
        if (!(account instanceof GoogleSignInAccount)) {
            return Tasks.forException(
                    new ApiException(new Status(SIGN_IN_CANCELLED, "Sign-in cancelled")));
        }
        GoogleSignInAccount signedIn = (GoogleSignInAccount) account;
        if (appContext != null) {
            preferences(appContext).edit()
                    .putString("displayName", signedIn.getDisplayName())
                    .putString("email", signedIn.getEmail())
                    .putString("photoUrl", signedIn.getPhotoUrl() == null ? null
                            : signedIn.getPhotoUrl().toString())
                    .putString("idToken", signedIn.getIdToken())
                    .apply();
        }
        return Tasks.forResult(signedIn);
    }

    public static GoogleSignInAccount getLastSignedInAccount(Context context) {
        SharedPreferences preferences = preferences(context);
        String email = preferences.getString("email", null);
        if (email == null) {
            return null;
        }
        return new GoogleSignInAccount(preferences.getString("displayName", null), email,
                preferences.getString("photoUrl", null), preferences.getString("idToken", null));
    }

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }
}
