package unnamed

/** How an Animatable's animation ended (AnimationResult): its end state and why. */
class Completed(@JvmField val endState: SessionState, @JvmField val endReason: Outcome)

enum class Outcome { BoundReached, Finished }
