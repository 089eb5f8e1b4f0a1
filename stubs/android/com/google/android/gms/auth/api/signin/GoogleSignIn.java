// Stand-in for Play services' com.google.android.gms.auth.api.signin.GoogleSignIn: signs in one local account whose id token the replacement server accepts.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;
import com.google.android.gms.tasks.Task;

public final class GoogleSignIn {
    private static final String EMAIL = "student@localhost";

    private GoogleSignIn() {
    }

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient();
    }

    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        return new Task<GoogleSignInAccount>(new GoogleSignInAccount("google:" + EMAIL), null) {};
    }
}
