// Stand-in for Firebase Auth (com.google.firebase.auth), which no served registry has. A sign-in
// service is not rebuilt: nobody is ever signed in, and every sign-in fails.
package com.google.firebase.auth;

/** The outcome of a successful sign-in; there is none in this build. */
public interface AuthResult {
}
