package unnamed;

/**
 * The animation of one placeable of a lazy layout's item (LazyLayoutItemAnimation): its specs, whether
 * it runs, and its redraw request (Args 16); released when the item has no such placeable any more.
 */
public final class ItemSlot {
    public final LaunchScope scope;
    public final SlotEnvironment environment;
    public final Args onChange;
    public Object primarySpec;
    public Object secondarySpec;
    public boolean active;

    public ItemSlot(LaunchScope scope, SlotEnvironment environment, Args onChange) {
        this.scope = scope;
        this.environment = environment;
        this.onChange = onChange;
    }

    /** Stops it: nothing runs for it any more. */
    public void release() {
        if (active) {
            active = false;
            onChange.invoke();
        }
    }
}
