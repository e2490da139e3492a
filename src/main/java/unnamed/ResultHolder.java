/*
 * Wraps a single ConcurrentHashMap, created with each instance and exposed as a public field.
 */
package unnamed;

public final class ResultHolder {
    public final java.util.concurrent.ConcurrentHashMap store = new java.util.concurrent.ConcurrentHashMap();
}
