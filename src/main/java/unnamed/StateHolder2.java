/*
 * Wraps a StateOwner as a zl1, exposing it through the delegate field.
 */
package unnamed;

public final class StateHolder2 implements zl1 {
    public final StateOwner delegate;

    public StateHolder2(StateOwner delegate) {
        this.delegate = delegate;
    }
}
