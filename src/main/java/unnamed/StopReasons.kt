package unnamed

import kotlinx.coroutines.flow.first

/** Suspends until the work's constraints stop holding and gives the failing controller's stop reason. */
suspend fun awaitStopReason(tracker: ConstraintTracker, spec: WorkDetails): Int =
    (tracker.track(spec).first { it is ne0 } as ne0).a
