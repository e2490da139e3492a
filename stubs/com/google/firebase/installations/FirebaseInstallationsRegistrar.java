// Stand-in for com.google.firebase.installations.FirebaseInstallationsRegistrar (under its shrunk
// member name a): the creator of the installations component from the registered components.
package com.google.firebase.installations;

import unnamed.Components;

public final class FirebaseInstallationsRegistrar {
    private FirebaseInstallationsRegistrar() {
    }

    public static FirebaseInstallations a(Components components) {
        return FirebaseInstallations.getInstance();
    }
}
