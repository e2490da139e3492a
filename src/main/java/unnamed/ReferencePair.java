package unnamed;

/** Two references that DispatchRunnable2 kind 8 clears. */
public final class ReferencePair {
    public Object first;
    public Object second;
}
