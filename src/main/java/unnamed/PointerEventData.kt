package unnamed

/** One pointer event: the changes of its pointers and its kind (1 press, 2 release, 3 move, ...). */
class PointerEventData(@JvmField val changes: List<PointerChange>, @JvmField val kind: Int)
