// Stand-in for Firebase Auth (com.google.firebase.auth), which no served registry has. A sign-in
// service is not rebuilt: nobody is ever signed in, and every sign-in fails.
package com.google.firebase.auth;

import android.net.Uri;
import com.google.android.gms.tasks.Task;

/** A signed-in user; there is none in this build. */
public abstract class FirebaseUser {
    public abstract String getUid();

    public abstract String getDisplayName();

    public abstract String getPhoneNumber();

    public abstract Uri getPhotoUrl();

    public abstract String getEmail();

    public abstract Task<GetTokenResult> getIdToken(boolean forceRefresh);
}
