package unnamed

/** MultiCaseSuspendLambda under the name that SuspendCoroutineTasks 1 gives it (kind 3: whether a username is free, auth/username). */
typealias AccountQueryTask = MultiCaseSuspendLambda
