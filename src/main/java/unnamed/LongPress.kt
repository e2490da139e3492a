package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/** A long press: the pressed flag is raised and the target told. */
internal fun onLongPress(pressed: MutableStateFlow<Boolean>, target: LongPressTarget) {
    pressed.value = true
    target.onLongPress()
}
