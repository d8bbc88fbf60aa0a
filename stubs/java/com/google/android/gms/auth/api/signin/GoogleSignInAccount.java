// Stand-in for Play services' signed-in account: its e-mail and the scopes it was granted.
package com.google.android.gms.auth.api.signin;

import java.util.Set;

public final class GoogleSignInAccount {
    private final String email;
    final Set<String> grantedScopeUris;

    GoogleSignInAccount(String email, Set<String> grantedScopeUris) {
        this.email = email;
        this.grantedScopeUris = grantedScopeUris;
    }

    public String getEmail() {
        return email;
    }
}
