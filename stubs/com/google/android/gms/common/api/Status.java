package com.google.android.gms.common.api;

/** Replaces Play services' Status (a result's status), as a type only: no caller in the build reads it yet. */
public final class Status {
}
