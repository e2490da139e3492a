package unnamed

/** The accessibility delegate's hold on a scrollable's semantics node, whose offset action GainSuspendLambda runs. */
class OffsetActionHolder(@JvmField val node: SemanticsNode)
