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

    public static DerivedState derived(CallActions calculation) {
        return new DerivedState(calculation);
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

    /**
     * produceState: a state that starts at initial, which producer (a suspend block given the state and
     * its continuation) sets; a change of key1 or key2 launches it again.
     */
    public static MutableStateValue produce(Object initial, Object key1, Object key2, TwoArgFunction producer, DialogScope composer, int changed) {
        Object slot = composer.rememberedValue();
        if (slot == EmptyHolder.EMPTY) {
            slot = mutableStateOf(initial);
            composer.updateRememberedValue(slot);
        }
        MutableStateValue state = (MutableStateValue) slot;
        CallEndReporter.effectWithTwoKeys(key1, key2, (Block2) (scope, continuation) -> producer.invoke(state, continuation), composer);
        return state;
    }
}
