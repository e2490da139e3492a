/*
 * Mutable holder with no logic of its own: a block, its context, a slot, an owner, a value and
 * three flags.
 */
package unnamed;

public final class CoroutineState {
    public TwoArgFunction block;

    public CallContext context;

    public boolean dirty;

    public boolean active;

    public MutableSlot slot;

    public boolean done;
    public StateRunner owner;
    public Object value;
}
