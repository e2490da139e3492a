package unnamed

/** An ordered set's view, whose items an IndexEmitter yields in order: table is the set it reads. */
class SourceHolder(@JvmField var table: OrderedTable)
