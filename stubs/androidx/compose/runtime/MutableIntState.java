// Replaces Compose runtime's MutableIntState (not served): unnamed.Scheduler implements it.
package androidx.compose.runtime;

public interface MutableIntState {
    int getIntValue();

    void setIntValue(int value);
}
