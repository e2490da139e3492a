package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;

/**
 * Snapshot state holding one value. A read during a composition pass records the current restart
 * scope; a write of an unequal value invalidates the recorded scopes, which then recompose on the
 * main looper.
 */
public final class MutableStateValue implements p92, LiveFlag, MutableValue, androidx.compose.runtime.MutableState,
        androidx.compose.runtime.MutableFloatState, MutableSlot {
    private volatile Object value;
    private final LinkedHashSet<Closeable2> readers = new LinkedHashSet<>();
    /** Modifier nodes that read the value inside NodeObserver.observeReads. */
    private final LinkedHashSet<EventSinkBase> nodeReaders = new LinkedHashSet<>();

    public MutableStateValue(Object value) {
        this.value = value;
    }

    @Override
    public final Object getValue() {
        DialogScope composer = DialogScope.COMPOSING.get();
        if (composer != null) {
            Closeable2 scope = composer.currentRestarter();
            if (scope != null) {
                scope.flags |= 1;
                synchronized (readers) {
                    if (readers.add(scope)) {
                        scope.reads.add(this);
                    }
                }
            }
        }
        EventSinkBase node = NodeObserver.OBSERVING.get();
        if (node != null) {
            synchronized (readers) {
                nodeReaders.add(node);
            }
        }
        return value;
    }

    @Override
    public final void setValue(Object value) {
        if (Equality.equal(this.value, value)) {
            return;
        }
        this.value = value;
        ArrayList<Closeable2> scopes;
        ArrayList<EventSinkBase> nodes;
        synchronized (readers) {
            scopes = new ArrayList<>(readers);
            nodes = new ArrayList<>(nodeReaders);
            nodeReaders.clear();
        }
        for (Closeable2 scope : scopes) {
            scope.invalidate();
        }
        for (EventSinkBase node : nodes) {
            NodeObserver.readChanged(node);
        }
    }

    /** The value as a float state's (a transfer's progress). */
    @Override
    public final float getFloatValue() {
        return ((Number) getValue()).floatValue();
    }

    @Override
    public final void setFloatValue(float value) {
        setValue(value);
    }

    final void forgetReader(Closeable2 scope) {
        synchronized (readers) {
            readers.remove(scope);
        }
    }

    @Override
    public final String toString() {
        return "MutableState(value=" + value + ")";
    }
}
