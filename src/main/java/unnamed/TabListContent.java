package unnamed;

/**
 * The items that TabRowLambda's kind 0 puts into its lazy column (kind 1). Nothing in the build
 * composes kind 0, so the items' body is not written: only the states it captures.
 */
public final class TabListContent implements Function {
    public final int kind;
    public final Callback2 first;
    public final Scheduler second;
    public final Callback2 third;
    public final Callback2 fourth;
    public final Callback2 fifth;
    public final Scheduler sixth;

    public TabListContent(Callback2 first, Scheduler second, Callback2 third, Callback2 fourth, Callback2 fifth, Scheduler sixth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }
}
