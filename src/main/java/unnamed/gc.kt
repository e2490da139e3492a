package unnamed

/** The transform that DataInitializer.updateData applies to the data: a suspend function of it in the compiled form (cb1). */
typealias gc = cb1
