package unnamed

/** The velocity of a drag from its moves (Compose's VelocityTracker, CacheLoadJob 2). */
class MotionTracker
