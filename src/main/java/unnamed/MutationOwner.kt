package unnamed

/** A mutation under the name that SalomActionCoroutine 4 gives it. */
typealias MutationOwner = Mutator
