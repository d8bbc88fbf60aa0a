// Stand-in for Play services' GoogleSignIn: the last signed-in account is kept in the app's
// preferences (of the app that made the last client), as the sign-in screen would keep it.
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.common.api.Scope;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class GoogleSignIn {
    static final String TAG = "GoogleSignIn";
    private static Context appContext;

    public static GoogleSignInClient getClient(Context context, GoogleSignInOptions options) {
        // A later sign-in result is saved through this application context, so getClient must run
        // before getSignInResultFromIntent; the real library needs no such order.
        appContext = context.getApplicationContext();
        return new GoogleSignInClient(context);
    }

    public static GoogleSignInAccount getLastSignedInAccount(Context context) {
        SharedPreferences preferences = preferences(context);
        String email = preferences.getString("email", null);
        return email == null ? null
                : new GoogleSignInAccount(email, preferences.getStringSet("scopes", Collections.emptySet()));
    }

    public static boolean hasPermissions(GoogleSignInAccount account, Scope... scopes) {
        return account != null && account.grantedScopeUris.containsAll(scopeUris(scopes));
    }

    static void setLastSignedInAccount(GoogleSignInAccount account) {
        preferences(appContext).edit().putString("email", account.getEmail())
                .putStringSet("scopes", account.grantedScopeUris).commit();
    }

    static Set<String> scopeUris(Scope[] scopes) {
        Set<String> uris = new HashSet<>();
        for (Scope scope : scopes) {
            uris.add(scope.getScopeUri());
        }
        return uris;
    }

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences("google_sign_in", Context.MODE_PRIVATE);
    }
}
