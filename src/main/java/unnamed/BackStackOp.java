package unnamed;

/** One op of a fragment transaction: the command on a fragment, its animations and the lifecycle states (Lifecycle.State) it moves between. */
public final class BackStackOp {
    public int cmd;
    public FragmentNode fragment;
    public boolean flag;
    public int enterValue;
    public int exitValue;
    public int popEnterValue;
    public int popExitValue;
    public Enum<?> currentState;
    public Enum<?> oldState;
}
