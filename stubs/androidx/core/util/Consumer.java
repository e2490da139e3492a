// Replaces androidx.core's Consumer (an AAR only): what takes the values that a callback hands on.
package androidx.core.util;

public interface Consumer<T> {
    void accept(T value);
}
