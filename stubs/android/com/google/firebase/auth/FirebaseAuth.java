// Stand-in for Firebase's com.google.firebase.auth.FirebaseAuth: signs in locally, the user id derived from the id token.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();
    private volatile FirebaseUser currentUser;

    private FirebaseAuth() {
    }

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        if (credential.idToken == null || credential.idToken.isEmpty()) {
            return new Task<AuthResult>(null, new IllegalArgumentException("The credential has no id token.")) {};
        }
        // Same id token, same uid (a name-based UUID); real Firebase Auth asks its backend.
        FirebaseUser user = new FirebaseUser(UUID.nameUUIDFromBytes(credential.idToken.getBytes(StandardCharsets.UTF_8)).toString());
        currentUser = user;
        return new Task<AuthResult>(() -> user, null) {};
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }
}
