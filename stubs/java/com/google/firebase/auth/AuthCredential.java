// Stand-in for Firebase Auth (com.google.firebase.auth), which no served registry has. A sign-in
// service is not rebuilt: nobody is ever signed in, and every sign-in fails.
package com.google.firebase.auth;

/** The proof of identity that a sign-in provider hands over. */
public class AuthCredential {
    private final String provider;

    AuthCredential(String provider) {
        this.provider = provider;
    }

    public String getProvider() {
        return provider;
    }
}
