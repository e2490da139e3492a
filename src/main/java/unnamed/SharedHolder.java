/*
 * Holds two process-wide static instances, created once when the class initializes.
 */
package unnamed;

public abstract class SharedHolder {
    public static final FormatterHolder primary = new FormatterHolder(new HashFormatter(9));
    public static final SharedState secondary = new SharedState();
}
