// Stand-in for com.google.firebase.installations.FirebaseInstallations (Firebase Installations is not
// served nor rebuilt): the installations component, with no members since no caller reads any.
package com.google.firebase.installations;

public final class FirebaseInstallations {
}
