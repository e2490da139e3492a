package unnamed

/**
 * Compose's legacy text input adapter under its shrunk name: i() the stylus handwriting trigger,
 * a flow that emits when a stylus starts writing on the field, or null where stylus handwriting
 * is not supported.
 */
interface y8 {
    fun i(): n73?
}
