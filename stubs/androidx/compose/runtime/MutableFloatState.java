// Replaces Compose runtime's MutableFloatState (not served): unnamed.MutableStateValue and unnamed.FloatState implement it.
package androidx.compose.runtime;

public interface MutableFloatState {
    float getFloatValue();

    void setFloatValue(float value);
}
