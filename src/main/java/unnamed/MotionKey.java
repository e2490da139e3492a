package unnamed;

/** The motion scheme's kinds of animation: effects (colour, alpha) and spatial (size, position). */
public enum MotionKey {
    FastEffects,
    FastSpatial,
    DefaultEffects,
    DefaultSpatial
}
