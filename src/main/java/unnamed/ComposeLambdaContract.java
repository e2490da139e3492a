/*
 * Marker interface adding nothing to ComposableContract, implemented by ComposableLambda2.
 */
package unnamed;

public interface ComposeLambdaContract extends unnamed.ComposableContract {}
