/*
 * Stand-in for androidx.work's NetworkType (WorkManager is not served from Maven Central).
 */
package androidx.work;

public enum NetworkType {
    NOT_REQUIRED,
    CONNECTED,
    UNMETERED,
    NOT_ROAMING,
    METERED,
    TEMPORARILY_UNMETERED
}
