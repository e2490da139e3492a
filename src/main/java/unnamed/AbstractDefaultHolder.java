/*
 * Base holder that passes null to its parent constructor and exposes a zero flags constant.
 */
package unnamed;

public abstract class AbstractDefaultHolder extends HolderBase implements FlagsHolder {
    public static final int NO_FLAGS;
    static {
        NO_FLAGS = 0;
    }
    protected AbstractDefaultHolder() {
        super(null);
    }
}
