/*
 * Interface with one method that supplies a Lifecycle on request.
 */
package unnamed;

public interface ScopeProvider {
    Lifecycle provideScope();
}
