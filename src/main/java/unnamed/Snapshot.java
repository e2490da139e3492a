package unnamed;

/** An animation vector under the name that the animation specs give it. */
public abstract class Snapshot extends od {
}
