// Stand-in for Firebase Auth (com.google.firebase.auth), which no served registry has. A sign-in
// service is not rebuilt: nobody is ever signed in, and every sign-in fails.
package com.google.firebase.auth;

public final class FacebookAuthProvider {
    private FacebookAuthProvider() {
    }

    public static AuthCredential getCredential(String accessToken) {
        return new AuthCredential("facebook.com");
    }
}
