// Stand-in for Firebase's com.google.firebase.auth.AuthCredential: a provider's id token.
package com.google.firebase.auth;

public class AuthCredential {
    final String idToken;

    AuthCredential(String idToken) {
        this.idToken = idToken;
    }
}
