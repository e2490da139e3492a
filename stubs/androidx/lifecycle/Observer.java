// Replaces androidx.lifecycle's Observer (an AAR only): told of each value a LiveData takes.
package androidx.lifecycle;

public interface Observer<T> {
    void onChanged(T value);
}
