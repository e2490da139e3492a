package unnamed

/** The passes that a pointer event goes through the handlers in, under the code's name. */
typealias PointerPass = androidx.compose.ui.input.pointer.PointerEventPass
