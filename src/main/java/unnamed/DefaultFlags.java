/*
 * Sets DEFAULT_FLAG to 0 and constructs a FlagSet(0) once, during class initialization.
 */
package unnamed;

public abstract class DefaultFlags {
    public static final int DEFAULT_FLAG;

    static {
        DEFAULT_FLAG = 0;
        new FlagSet(0);
    }
}
