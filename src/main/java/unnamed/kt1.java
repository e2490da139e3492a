package unnamed;

/** A holder marked disposed (f) when it leaves the composition. */
public final class kt1 {
    public boolean f;
}
