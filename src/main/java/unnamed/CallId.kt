package unnamed

/** The text of a text element, as StateKey compares it (a type only here). */
class CallId
