// Stand-in for Google sign-in (not served here): a Google account as the account picker returns
// it. A run or a test makes one to choose the account that signs in.
package com.google.android.gms.auth.api.signin;

import android.net.Uri;

import androidx.annotation.Nullable;

import java.io.Serializable;

public final class GoogleSignInAccount implements Serializable {
    private final String displayName;
    private final String email;
    private final String photoUrl;
    private final String idToken;

    public GoogleSignInAccount(String displayName, String email, String photoUrl, String idToken) {
        this.displayName = displayName;
        this.email = email;
        this.photoUrl = photoUrl;
        this.idToken = idToken;
    }

    @Nullable
    public String getDisplayName() {
        return displayName;
    }

    @Nullable
    public String getEmail() {
        return email;
    }

    @Nullable
    public Uri getPhotoUrl() {
        return photoUrl == null ? null : Uri.parse(photoUrl);
    }

    @Nullable
    public String getIdToken() {
        return idToken;
    }
}
