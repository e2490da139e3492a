package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** A state that scrolls (ScrollableState): deltas go through dispatchRawDelta, a scroll runs block one at a time. */
public interface Scrollable {
    boolean canScrollForward();

    boolean canScrollBackward();

    /** Whether a scroll (a drag or a fling) is running. */
    boolean isAnimationRunning();

    /** Runs block (a suspend function of the scroll's scope, ScrollDelegate) once the scroll before it is cancelled. */
    Object scroll(ScopeOwner mutatePriority, Function2 block, Continuation continuation);

    /** Scrolls by delta pixels at once; gives what was consumed. */
    float dispatchRawDelta(float delta);
}
