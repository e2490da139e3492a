package unnamed

/** The passes that a pointer event goes through the handlers in (PointerEventPass). */
enum class PointerPass { Initial, Main, Final }
