package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.WeakHashMap;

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

    private static final WeakHashMap<Object, MutableStateValue> FOCUSED = new WeakHashMap<>();

    /**
     * collectIsFocusedAsState: whether a text field of the interaction source holds the focus, as
     * a state that recomposes its readers when the host moves the focus.
     */
    public static MutableStateValue collectIsFocused(Object interactionSource, DialogScope composer, int changed) {
        return focusState(interactionSource);
    }

    public static synchronized MutableStateValue focusState(Object interactionSource) {
        return FOCUSED.computeIfAbsent(interactionSource, source -> new MutableStateValue(false));
    }
}
