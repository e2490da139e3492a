// Replaces Compose UI's ViewConfiguration (not served): the platform's gesture timings.
package androidx.compose.ui.platform

interface ViewConfiguration {
    val longPressTimeoutMillis: Long
}
