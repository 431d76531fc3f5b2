// Stand-in for Firebase Auth (com.google.firebase:firebase-auth, a sign-in service, not served
// here): it signs in whoever brings a Google id token and refuses a credential without one.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseException;

public final class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    private FirebaseAuth() {
    }

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        String idToken = credential.getIdToken();
        if (idToken == null || idToken.isEmpty()) {
            return Tasks.forException(new FirebaseException("The credential has no Google id token."));
        }
        return Tasks.forResult(new AuthResult());
    }
}
