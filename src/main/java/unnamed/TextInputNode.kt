package unnamed

/** A modifier node that starts text input sessions (PlatformTextInputModifierNode). */
interface TextInputNode {
    val node: EventSinkBase
}
