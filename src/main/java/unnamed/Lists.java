package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Read-only lists. */
public final class Lists {
    private Lists() {
    }

    public static List of(Object element) {
        return Collections.singletonList(element);
    }

    public static List of(Object[] elements) {
        return Collections.unmodifiableList(Arrays.asList(elements));
    }

    /**
     * collectIsFocusedAsState: whether a text field of the interaction source holds the focus, as a
     * state that follows the source's focus interactions (PressTracker 2) while it is composed.
     */
    public static MutableStateValue collectIsFocused(Object interactionSource, DialogScope composer, int changed) {
        Object state = composer.rememberedValue();
        if (state == EmptyHolder.EMPTY) {
            state = new MutableStateValue(false);
            composer.updateRememberedValue(state);
        }
        Object tracker = composer.rememberedValue();
        if (tracker == EmptyHolder.EMPTY) {
            tracker = new PressTracker((ActionHandler) interactionSource, (Callback2) state, null, 2);
            composer.updateRememberedValue(tracker);
        }
        CallEndReporter.launchedEffect(composer, (kotlin.jvm.functions.Function2) tracker, interactionSource);
        return (MutableStateValue) state;
    }
}
