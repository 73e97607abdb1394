// Stand-in for Firebase Auth (com.google.firebase.auth), which no served registry has. A sign-in
// service is not rebuilt: nobody is ever signed in, and every sign-in fails.
package com.google.firebase.auth;

/** A signed-in user's ID token; there is no signed-in user in this build. */
public abstract class GetTokenResult {
    public abstract String getToken();
}
