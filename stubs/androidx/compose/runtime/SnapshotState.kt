// Replaces Compose runtime's mutableStateOf and its property delegates (not served): the build's state, unnamed.MutableStateValue.
package androidx.compose.runtime

import kotlin.reflect.KProperty
import unnamed.StateFactory

@Suppress("UNCHECKED_CAST")
fun <T> mutableStateOf(value: T): MutableState<T> = StateFactory.mutableStateOf(value) as MutableState<T>

operator fun <T> MutableState<T>.getValue(thisRef: Any?, property: KProperty<*>): T = value

operator fun <T> MutableState<T>.setValue(thisRef: Any?, property: KProperty<*>, value: T) {
    this.value = value
}
