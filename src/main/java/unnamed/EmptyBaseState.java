/*
 * Abstract BaseState marked as StateMarker, adding only DEFAULT_VALUE, which is 0.
 */
package unnamed;

public abstract class EmptyBaseState extends BaseState implements StateMarker {
    public static final int DEFAULT_VALUE = 0;
}
