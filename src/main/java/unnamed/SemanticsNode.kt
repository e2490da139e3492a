package unnamed

/** A node of the semantics tree with the properties and actions set on it. */
class SemanticsNode(@JvmField val config: SemanticsReceiver)
