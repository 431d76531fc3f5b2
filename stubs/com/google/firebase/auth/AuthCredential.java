// Stand-in for Firebase Auth (not served here): a Google credential, that is its id token.
package com.google.firebase.auth;

public final class AuthCredential {
    private final String idToken;

    AuthCredential(String idToken) {
        this.idToken = idToken;
    }

    String getIdToken() {
        return idToken;
    }
}
