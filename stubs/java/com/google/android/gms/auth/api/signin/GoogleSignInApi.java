// Stand-in for Play services' Google sign-in API: it reads the sign-in screen's answer. The
// answer names the chosen account in GoogleSignInClient.EXTRA_ACCOUNT, and that account, with
// the games scope, becomes the last signed-in one; no answer or no account is a cancelled sign-in.
package com.google.android.gms.auth.api.signin;

import android.content.Intent;
import android.util.Log;

import com.google.android.gms.common.api.Status;

public final class GoogleSignInApi {
    public GoogleSignInResult getSignInResultFromIntent(Intent data) {
        String email = data == null ? null : data.getStringExtra(GoogleSignInClient.EXTRA_ACCOUNT);
        if (email == null) {
            Log.i(GoogleSignIn.TAG, "sign-in cancelled");
            return new GoogleSignInResult(null, new Status(Status.CANCELED, null));
        }
        // The account always gets the games scope, whatever options the client was built with,
        // where the real API grants the scopes the sign-in asked for.
        GoogleSignInAccount account = new GoogleSignInAccount(email,
                GoogleSignIn.scopeUris(GoogleSignInOptions.DEFAULT_GAMES_SIGN_IN.getScopeArray()));
        GoogleSignIn.setLastSignedInAccount(account);
        Log.i(GoogleSignIn.TAG, "signed in " + email);
        return new GoogleSignInResult(account, new Status(Status.SUCCESS, null));
    }
}
