package unnamed;

import kotlin.coroutines.Continuation;

/** Takes a channel's elements until it closes (StateMachineContinuation is drain's frame). */
public interface ChannelDrainer {
    Object drain(Continuation continuation);
}
