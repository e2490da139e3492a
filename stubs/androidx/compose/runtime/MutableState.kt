// Replaces Compose runtime's MutableState (not served): the build's state, unnamed.MutableStateValue, implements it.
package androidx.compose.runtime

interface MutableState<T> {
    var value: T
}
