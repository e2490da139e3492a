package unnamed;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;

/** Creates snapshot states. */
public final class StateFactory {
    private StateFactory() {
    }

    public static MutableStateValue newMutableState(Object value) {
        return new MutableStateValue(value);
    }

    public static MutableStateValue mutableStateOf(Object value) {
        return new MutableStateValue(value);
    }

    public static MutableStateValue mutableState(Object value) {
        return new MutableStateValue(value);
    }

    public static MutableStateValue create(Object value) {
        return new MutableStateValue(value);
    }

    /** A state that follows flow: it starts with the flow's current value and takes each value emitted. */
    public static MutableStateValue collectAsState(Flow flow, DialogScope composer) {
        Object slot = composer.rememberedValue();
        if (slot == EmptyHolder.EMPTY) {
            slot = new MutableStateValue(flow instanceof MutableStateImpl ? ((MutableStateImpl) flow).getValue() : null);
            composer.updateRememberedValue(slot);
        }
        MutableStateValue state = (MutableStateValue) slot;
        CallEndReporter.launch(composer, (Function2) FlowStates.collectInto(flow, state), composer.changed(flow));
        return state;
    }
}
