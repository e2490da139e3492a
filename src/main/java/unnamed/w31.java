package unnamed;

/** A handle: a while it is active. */
public final class w31 {
    public boolean a = true;
}
