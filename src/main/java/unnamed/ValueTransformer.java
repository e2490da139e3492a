/*
 * Converts values for saving: toSaved within a SaveScope, and fromSaved back.
 */
package unnamed;

public interface ValueTransformer {
    Object fromSaved(Object value);

    Object toSaved(SaveScope scope, Object value);
}
