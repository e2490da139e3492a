package unnamed

/** A view's platform text input session under its shrunk name: b the text input service that it starts and stops. */
abstract class r9(@JvmField val b: TextInputService)
