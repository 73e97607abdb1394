// Stand-in for Firebase Auth (com.google.firebase.auth), which no served registry has. A sign-in
// service is not rebuilt: nobody is ever signed in, and every sign-in fails.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApiNotAvailableException;

public final class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    private FirebaseAuth() {
    }

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    /** Fails: there is no sign-in service to check the credential. */
    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        return Tasks.forException(new FirebaseApiNotAvailableException(
                "Sign-in with " + credential.getProvider() + " is not available in this build"));
    }

    /** Always null: nobody is signed in. */
    public FirebaseUser getCurrentUser() {
        return null;
    }

    /** Nobody is signed in, so there is nothing to sign out. */
    public void signOut() {
    }
}
