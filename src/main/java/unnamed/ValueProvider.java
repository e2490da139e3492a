/*
 * A Resolvable whose resolve() returns a value of unstated type.
 */
package unnamed;

public interface ValueProvider extends Resolvable {
    Object resolve();
}
