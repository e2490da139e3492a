/*
 * Holds one mutable state flag, created through StateFactory with the initial value false.
 */
package unnamed;

public final class ValueHolder2 implements UiStateHolder {
    public final MutableValue flag;

    public ValueHolder2() {
        this.flag = StateFactory.create(Boolean.FALSE);
    }
}
