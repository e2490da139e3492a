/*
 * Marker interface that extends Resolvable and declares no members of its own.
 */
package unnamed;

public interface ViewScope extends Resolvable {
}
