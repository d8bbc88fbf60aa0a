// Stand-in for Play services' sign-in client: the sign-in screen's intent (the screen itself is
// played by whoever answers it), and a silent sign-in that succeeds with the last account.
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;

public final class GoogleSignInClient {
    public static final String ACTION_SIGN_IN = "com.google.android.gms.auth.SIGN_IN";
    public static final String EXTRA_ACCOUNT = "account";

    private final Context context;

    GoogleSignInClient(Context context) {
        this.context = context;
    }

    public Intent getSignInIntent() {
        Log.i(GoogleSignIn.TAG, "sign-in screen for " + context.getPackageName());
        // The intent is aimed at the app's own package with a custom action, so some activity of
        // the app must answer it; the real intent opens Play services' sign-in screen.
        return new Intent(ACTION_SIGN_IN).setPackage(context.getPackageName());
    }

    public Task<GoogleSignInAccount> silentSignIn() {
        GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(context);
        if (account == null) {
            Log.i(GoogleSignIn.TAG, "silent sign-in failed: sign-in required");
            return new Task<>(null, new ApiException(new Status(Status.SIGN_IN_REQUIRED, "Sign-in required")));
        }
        Log.i(GoogleSignIn.TAG, "signed in silently " + account.getEmail());
        return new Task<>(account, null);
    }
}
