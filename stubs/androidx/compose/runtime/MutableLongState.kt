// Replaces Compose runtime's MutableLongState (not served): unnamed.LongState implements it.
package androidx.compose.runtime

interface MutableLongState {
    var longValue: Long
}
