/*
 * Stand-in for Play services' GoogleSignInOptions (under its shrunk member names; Google sign-in is
 * not rebuilt): what a Google sign-in asks for. Z is the OpenID scope that an ID token needs; b0
 * and a0 the games scopes, the full one covering the lite one.
 */
package com.google.android.gms.auth.api.signin;

import android.accounts.Account;

import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class GoogleSignInOptions {
    public static final Scope Z = new Scope("openid");
    public static final Scope a0 = new Scope("https://www.googleapis.com/auth/games_lite");
    public static final Scope b0 = new Scope("https://www.googleapis.com/auth/games");

    public final int version;
    public final ArrayList<Scope> b;
    public final Account c;
    public final boolean d;
    public final boolean e;
    public final boolean f;
    public final String U;
    public final String V;
    /** The extensions by type. */
    public final HashMap W;
    public final String X;

    public GoogleSignInOptions(int version, ArrayList<Scope> scopes, Account account, boolean idTokenRequested, boolean serverAuthCodeRequested,
            boolean forceCodeForRefreshToken, String serverClientId, String hostedDomain, HashMap extensions, String logSessionId) {
        this.version = version;
        this.b = scopes;
        this.c = account;
        this.d = idTokenRequested;
        this.e = serverAuthCodeRequested;
        this.f = forceCodeForRefreshToken;
        this.U = serverClientId;
        this.V = hostedDomain;
        this.W = extensions;
        this.X = logSessionId;
    }

    /** A copy of the extensions by type, for new options. */
    public static HashMap d(Map extensions) {
        return new HashMap(extensions);
    }
}
