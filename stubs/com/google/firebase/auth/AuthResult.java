// Stand-in for Firebase Auth (not served here): the result of a sign-in; the app reads nothing from it.
package com.google.firebase.auth;

public final class AuthResult {
    AuthResult() {
    }
}
