package unnamed;

/** An animation vector: the animated value's components (Compose's AnimationVector). */
public abstract class od {
}
