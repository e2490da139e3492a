/*
 * Kotlin property type that adds a plain get() for reading its value.
 */
package unnamed;

public interface ValueSupplier extends kotlin.reflect.KProperty, CallActions {
    Object get();
}
